/*
 * Tests the paid features against the stubbed mall backend: membership bought with WeChat Pay,
 * Alipay or gold, setting and changing the pay password, withdrawing gold to Alipay or WeChat, and
 * binding either account. WeChat results reach the app through wechatAnswers, which goes through
 * the SDK's own message channel. The backend's users, orders and balances are both seeded and
 * checked directly through its fields. Each test logs in as ME. It then either starts a screen by
 * intent or launches the app and taps through it, moving the simulated clock forward where dialogs
 * or the payment worker need time.
 */
package com.calrolin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.mall.dialog.ShowTishiDialog;
import com.calrolin.mall.dialog.TixianOneDialog;
import com.calrolin.mall.dialog.TixianSuccessDaiDialog;
import com.calrolin.mall.mvp.ui.BindWxCodeActivity;
import com.calrolin.mall.mvp.ui.BindZfbActivity;
import com.calrolin.mall.mvp.ui.MemberActivity;
import com.calrolin.mall.mvp.ui.PayByGoldActivity;
import com.calrolin.mall.mvp.ui.PaySuccessActivity;
import com.calrolin.mall.mvp.ui.SetActivity;
import com.calrolin.mall.mvp.ui.SetPayPassWordActivity;
import com.calrolin.mall.mvp.ui.UpdatePayPassWordActivity;
import com.calrolin.mall.mvp.ui.WithdrawalActivity;
import com.calrolin.mall.stub.MallBackend;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 23-28: membership (WeChat, Alipay, gold), pay password, withdrawal, Alipay and WeChat binding. */
public class MoneyJobsTest extends JobTestBase {
    /**
     * The phone number of the account each test in this class logs in as.
     */
    private static final String ME = "13911112222";

    /** WeChat answers the app as it does after a payment or an authorisation: it opens the app's wxapi screen with the response. */
    private void wechatAnswers(String entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response is written into a bundle, and MMessageActV2 sends it the way the WeChat app
        // would. The wxapi activity named by entry therefore receives it through its normal intent
        // handling rather than a direct onResp call.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi." + entry;
        args.bundle = bundle;
        // The content URI carries the app's APP_ID, set next to wx_token_key as a reply from
        // WeChat would carry them.
        args.content = "weixin://sendresp?appid=" + com.calrolin.mall.base.App.APP_ID;
        // This wrapper reports the WeChat package name to MMessageActV2.send, so the message
        // carries WeChat's package instead of the app's own.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        phone.settle();
    }

    private Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Walks payOrders to its last value, which callers treat as the order just placed. Returns
     * null when there are no orders.
     */
    private MallBackend.PayOrder lastOrder() {
        MallBackend.PayOrder last = null;
        for (MallBackend.PayOrder o : backend.payOrders.values()) {
            last = o;
        }
        return last;
    }

    @Test
    public void memberBoughtByWechatOpensPaySuccessOncePaid() {
        returningUser(ME);
        appProcessStarts();
        phone.start(screen(MemberActivity.class));
        RecyclerView plans = view(R.id.recyclerview_member);
        // Position 1 is the second plan, which the backend books as item 2. Once paid, it gives
        // grade 2, shown as 金卡会员.
        phone.click(plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_bg));
        phone.click(R.id.tv_open);

        MallBackend.PayOrder order = lastOrder();
        assertEquals("wx", order.channel);
        assertEquals("2", order.item);
        assertFalse(order.paid);
        // The order is marked paid before WeChat answers, so it is already paid when the app acts
        // on the response. prepayId carries the order number back.
        assertTrue(backend.markPaid(order.orderNo));
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.prepayId = order.orderNo;
        wechatAnswers("WXPayEntryActivity", paid);

        assertTrue(phone.front() instanceof PaySuccessActivity);
        assertTrue(shows("金卡会员"));
        assertEquals(2, backend.user(ME).grade);
    }

    @Test
    public void unpaidWechatOrAlipayOrdersGrantNoMembership() {
        returningUser(ME);
        appProcessStarts();
        phone.start(screen(MemberActivity.class));
        // With the default selections, opening creates an order, and the cancelled response
        // carries that order's number.
        phone.click(R.id.tv_open);
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.prepayId = lastOrder().orderNo;
        wechatAnswers("WXPayEntryActivity", cancelled);
        assertEquals("支付已取消", toast());
        assertTrue(phone.front() instanceof MemberActivity);

        // Alipay: the real SDK finds no Alipay app and the order query says unpaid
        phone.click(R.id.rl_pay_zfb);
        phone.click(R.id.tv_open);
        // PayTask runs on the app's own worker thread, which the phone does not wait for
        for (int i = 0; i < 50 && !"订单未支付".equals(toast()); i++) {
            phone.clock(200);
        }
        MallBackend.PayOrder order = lastOrder();
        assertEquals("alipay", order.channel);
        assertFalse(order.paid);
        assertEquals("订单未支付", toast());
        assertTrue(phone.front() instanceof MemberActivity);
        // No expiry date means neither attempt granted a membership.
        assertNull(backend.user(ME).memberExpire);
    }

    @Test
    public void memberBoughtWithGoldAndPayPassword() {
        returningUser(ME);
        // 3000 gold covers the 1990 price of the first plan. Paying leaves 3000 − 1990 = 1010 gold
        // and grade 1, as checked below.
        backend.user(ME).gold = 3000;
        backend.user(ME).payPassword = "123456";
        phone.start(screen(MemberActivity.class));
        phone.click(R.id.rl_pay_gold);
        phone.click(R.id.tv_open);
        assertTrue(phone.front() instanceof PayByGoldActivity);
        assertTrue(shows("1990金币"));

        // No button is pressed: typing the six digits alone submits the payment.
        type(R.id.edt_code, "123456");
        phone.settle();

        assertTrue(phone.front() instanceof PaySuccessActivity);
        assertEquals(1010, backend.user(ME).gold);
        assertEquals(1, backend.user(ME).grade);
    }

    @Test
    public void goldPaymentRefusedForTooLittleGoldOrAWrongPassword() {
        returningUser(ME);
        // 500 gold cannot cover the 1990 price.
        backend.user(ME).gold = 500;
        backend.user(ME).payPassword = "123456";
        phone.start(screen(MemberActivity.class));
        phone.click(R.id.rl_pay_gold);
        phone.click(R.id.tv_open);
        // less gold than the cheapest plan: the screen offers WeChat instead of the password page
        assertTrue(phone.front() instanceof MemberActivity);
        assertEquals("微信开通", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_two)).getText().toString());

        Intent pay = screen(PayByGoldActivity.class);
        // The password page is opened directly with plan 1 and its price, to reach the password
        // and balance checks that the member screen skips at this balance.
        phone.start(pay.putExtra("memberId", "1").putExtra("gold_num", "1990"));
        type(R.id.edt_code, "111111");
        phone.settle();
        // A wrong password shows a ShowTishiDialog and empties the box for another try.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShowTishiDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", this.<EditText>view(R.id.edt_code).getText().toString());
        phone.clock(1100);
        type(R.id.edt_code, "123456");
        phone.settle();
        // The right password still fails on balance, with 金币余额不足 in tv_one. Neither gold nor grade
        // changes.
        assertEquals("金币余额不足", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_one)).getText().toString());
        assertEquals(500, backend.user(ME).gold);
        assertEquals(0, backend.user(ME).grade);
    }

    @Test
    public void payPasswordSetThenChangedFromSettings() {
        returningUser(ME);
        phone.start(screen(SetActivity.class));
        // While no pay password exists, this row opens setup. Once one is set, the same row offers
        // rl_one, which leads to changing it.
        phone.click(R.id.rl_user_pay_set);
        assertTrue(phone.front() instanceof SetPayPassWordActivity);
        phone.click(R.id.get_code);
        type(R.id.ed_code_pay, backend.smsCode(ME));
        type(R.id.ed_pwd_pay, "246810");
        type(R.id.ed_pwd_again_pay, "246810");
        phone.click(R.id.tv_sure_pay);
        assertEquals("设置支付密码成功", toast());
        assertEquals("246810", backend.user(ME).payPassword);

        assertTrue(phone.front() instanceof SetActivity);
        phone.click(R.id.rl_user_pay_set);
        phone.click(R.id.rl_one);
        assertTrue(phone.front() instanceof UpdatePayPassWordActivity);
        type(R.id.ed_pwd_pay_old, "246810");
        type(R.id.ed_pwd_pay_new, "135790");
        type(R.id.ed_pwd_pay_new_again, "135790");
        phone.click(R.id.tv_sure_update);
        assertEquals("修改成功", toast());
        assertEquals("135790", backend.user(ME).payPassword);
    }

    @Test
    public void payPasswordChangeRefusesAWrongOldPasswordOrAMismatch() {
        returningUser(ME);
        backend.user(ME).payPassword = "246810";
        phone.start(screen(UpdatePayPassWordActivity.class));
        type(R.id.ed_pwd_pay_old, "111111");
        type(R.id.ed_pwd_pay_new, "135790");
        type(R.id.ed_pwd_pay_new_again, "135799");
        // The first press has both a wrong old password and a mismatch but gets only the mismatch
        // toast. So the confirmation is checked before the old password.
        phone.click(R.id.tv_sure_update);
        assertEquals("密码和确认密码不一致", toast());
        type(R.id.ed_pwd_pay_new_again, "135790");
        phone.click(R.id.tv_sure_update);
        assertEquals("原支付密码错误", toast());
        assertTrue(phone.front() instanceof UpdatePayPassWordActivity);
        assertEquals("246810", backend.user(ME).payPassword);
    }

    @Test
    public void goldWithdrawnToAlipayAfterTheRewardVideo() {
        adPositionOn("P202203290000");
        returningUser(ME);
        MallBackend.User me = backend.user(ME);
        me.gold = 500;
        me.zfbAccount = "zfb@example.com";
        me.zfbName = "张三";
        appProcessStarts();
        phone.launchApp();
        // 3.5 simulated seconds take the launch past the splash to the main screen, where ll_my
        // then t_tixian lead to withdrawal.
        phone.clock(3500);
        phone.click(R.id.ll_my);
        phone.click(R.id.t_tixian);
        assertTrue(phone.front() instanceof WithdrawalActivity);
        assertTrue(shows("zfb@example.com"));

        RecyclerView tiles = view(R.id.recyclerview_with);
        // Tile 0 withdraws 100 gold as ¥1.00, leaving 500 − 100 = 400, as checked below.
        phone.click(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_choose));
        phone.click(R.id.ll_three);
        phone.click(R.id.tv_ti);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TixianOneDialog);
        // Seven simulated seconds pass while the withdrawal dialog is up, before its close button
        // is pressed.
        phone.clock(7000);
        // the double-up offer is declined
        phone.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_close));
        phone.clock(600);

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof TixianSuccessDaiDialog);
        assertEquals("¥1.00", ((TextView) done.findViewById(R.id.tv_money_one)).getText().toString());
        assertEquals(400, me.gold);
        assertEquals("alipay", me.withdrawals.get(0).channel);
        // The backend must have logged both actions 3 and 4 against the same ad id.
        assertTrue(adAction("3", "AD0003") && adAction("4", "AD0003"));
    }

    @Test
    public void wechatWithdrawalWithItsAdPositionOffEndsOnTheSuccessDialog() {
        returningUser(ME);
        MallBackend.User me = backend.user(ME);
        me.gold = 500;
        me.wxOpenId = "wx-open-id";
        me.wxName = "张三";
        appProcessStarts();
        phone.launchApp();
        phone.clock(3500);
        phone.click(R.id.ll_my);
        phone.click(R.id.t_tixian);
        // This test turns no ad position on, unlike the Alipay test, yet the same taps still end
        // on TixianSuccessDaiDialog.
        phone.click(R.id.ll_wx);
        RecyclerView tiles = view(R.id.recyclerview_with);
        phone.click(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_choose));
        phone.click(R.id.tv_ti);
        phone.clock(7000);
        phone.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_close));
        assertTrue(ShadowDialog.getLatestDialog() instanceof TixianSuccessDaiDialog);
        assertEquals("wx", me.withdrawals.get(0).channel);
    }

    @Test
    public void withdrawalNeedsABoundAccountAndEnoughGold() {
        returningUser(ME);
        backend.user(ME).gold = 500;
        phone.start(screen(WithdrawalActivity.class));
        // the balance comes with the bound account: without one it counts as 0
        phone.click(R.id.tv_ti);
        assertEquals("可提现余额不足", toast());
        // On the WeChat tab the missing binding is reported by name. Binding from here needs the
        // WeChat client, which the test phone lacks.
        phone.click(R.id.ll_wx);
        phone.click(R.id.tv_ti);
        assertEquals("请先绑定微信", toast());
        phone.click(R.id.tv_update_wx);
        assertEquals("您需要安装微信客户端", toast());

        // Bound now, but 50 gold is below the 100 that tile 0 takes, so the same toast appears and
        // nothing is booked.
        backend.user(ME).gold = 50;
        backend.user(ME).zfbAccount = "zfb@example.com";
        backend.user(ME).zfbName = "张三";
        // Restarting the screen makes it load the new binding and balance.
        phone.start(screen(WithdrawalActivity.class));
        assertTrue(shows("zfb@example.com"));
        phone.click(R.id.tv_ti);
        assertEquals("可提现余额不足", toast());
        assertTrue(backend.user(ME).withdrawals.isEmpty());
        assertEquals(50, backend.user(ME).gold);
    }

    @Test
    public void alipayAccountBoundFromTheWithdrawalScreen() {
        returningUser(ME);
        phone.start(screen(WithdrawalActivity.class));
        assertTrue(shows("未绑定"));
        phone.click(R.id.tv_update);
        assertTrue(phone.front() instanceof BindZfbActivity);
        type(R.id.et_name, "张三");
        type(R.id.et_account, "zfb@example.com");
        phone.click(R.id.get_code);
        type(R.id.et_code, backend.smsCode(ME));
        phone.click(R.id.tv_bind);

        assertEquals("绑定成功", toast());
        assertTrue(phone.front() instanceof WithdrawalActivity);
        assertTrue(shows("zfb@example.com"));
        assertEquals("张三", backend.user(ME).zfbName);
    }

    @Test
    public void wechatBoundWithTheSmsCodeAfterAuthorisation() {
        returningUser(ME);
        phone.start(screen(WithdrawalActivity.class));
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "wxcode77";
        // With this state, WXEntryActivity opens BindWxCodeActivity instead of logging in.
        auth.state = "wechat_sdk_bind";
        wechatAnswers("WXEntryActivity", auth);
        assertTrue(phone.front() instanceof BindWxCodeActivity);

        phone.click(R.id.get_code);
        type(R.id.et_code, backend.smsCode(ME));
        phone.click(R.id.tv_bind);

        assertEquals("绑定成功", toast());
        assertTrue(phone.front() instanceof WithdrawalActivity);
        // The shown name is 微信用户 plus the first four characters of the code, so wxcode77 gives
        // wxco. The stored openid is "o_" plus the whole code.
        assertTrue(shows("微信用户wxco"));
        assertEquals("o_wxcode77", backend.user(ME).wxOpenId);
    }
}
