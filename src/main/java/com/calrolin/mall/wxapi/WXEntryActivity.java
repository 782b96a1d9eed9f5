package com.calrolin.mall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calrolin.mall.base.App;
import com.calrolin.mall.config.EventMessageObj;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调. WeChat opens this screen with the result of a login or bind authorisation (and of a
 * share). An accepted authorisation hands its code to the app as EventUpdateLoginWx, which the
 * SMS-code login and the withdrawal screen wait for; the screen then closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One API object per instance. Both launch paths below hand their intent to it.
        api = WXAPIFactory.createWXAPI(this, App.APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the screen is reused for another callback, the new intent carries the result.
        // getIntent() then returns it too.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled. The screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only an accepted authorisation is passed on; a refused or cancelled one, and every share
        // result, just closes this screen.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventMessageObj.EventUpdateLoginWx(((SendAuth.Resp) baseResp).code));
        }
        // Every response ends here, so the screen never stays open over the app.
        finish();
    }
}
