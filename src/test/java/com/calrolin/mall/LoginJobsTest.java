package com.calrolin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.calrolin.mall.mvp.ui.MainActivity;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.utils.XUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginJobsTest extends JobTestBase {

    private void agreeAndAskCode(String mobile) {
        Dialog consent = ShadowDialog.getLatestDialog();
        phone.click(consent.findViewById(R.id.tv_sure));
        type(R.id.phone_num_sms_login, mobile);
        phone.click(R.id.get_code);
    }

    @Test
    public void smsLoginFromTheLauncherOpensMain() {
        returningUser(null);
        assertTrue(phone.launchApp() instanceof com.calrolin.mall.mvp.ui.SplashActivity);
        phone.clock(4000);
        assertTrue(phone.front() instanceof LoginByCodeActivity);

        agreeAndAskCode("13912345678");
        type(R.id.phone_num_sms_code, backend.smsCode("13912345678"));
        phone.click(R.id.btn_send_sms);

        assertTrue(phone.front() instanceof MainActivity);
        assertEquals(backend.tokens.keySet().iterator().next(), XUtils.getToken());
    }
}
