/*
 * Drives the login screens end to end on a Robolectric phone against the stubbed mall backend. It
 * covers SMS-code login from the launcher, WeChat login with and without a bound phone, password
 * login, registration, password reset and the four-digit code screen, then the refusal path of
 * each. All but the code-screen test start with no stored token and act through view ids as a
 * person would tap and type. Each test then checks the screen in front, the toast, the token held
 * by XUtils and the backend's records. Codes are read back from the backend with smsCode rather
 * than written into the tests. Tests that press a button twice wait 2.1 s of real time between the
 * presses.
 */
package com.calrolin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.calrolin.mall.mvp.ui.MainActivity;
import com.calrolin.mall.mvp.ui.login.BindPhoneActivity;
import com.calrolin.mall.mvp.ui.login.ForgetPasswordActivity;
import com.calrolin.mall.mvp.ui.login.LoginActivity;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.mvp.ui.login.RegisterActivity;
import com.calrolin.mall.mvp.ui.login.SetPassWordActivity;
import com.calrolin.mall.mvp.ui.login.VerifyCodeActivity;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.utils.RoundRectInputEditText;
import com.calrolin.mall.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginJobsTest extends JobTestBase {

    /**
     * Accepts the consent dialog, which must still be the latest dialog shown, then types the
     * number and asks for a code. After this, backend.smsCode(mobile) returns the code issued for
     * that number, and callers type it back in.
     */
    private void agreeAndAskCode(String mobile) {
        Dialog consent = ShadowDialog.getLatestDialog();
        phone.click(consent.findViewById(R.id.tv_sure));
        type(R.id.phone_num_sms_login, mobile);
        phone.click(R.id.get_code);
    }

    /** The SMS-code login screen as Splash opens it for a user without a token. */
    private Activity openLogin() {
        // With null, no token is stored, which tests later check as an empty string from
        // XUtils.getToken().
        returningUser(null);
        return phone.start(new Intent(RuntimeEnvironment.getApplication(), LoginByCodeActivity.class));
    }

    /** WeChat answering the app's auth request: it opens the app's WXEntryActivity, whose handler gets the response. */
    private void wechatAnswers(int errCode, String code) {
        // Opening WXEntryActivity directly and calling onResp takes the place of the WeChat app
        // answering. settle then lets the login request and any screen change finish before the
        // caller checks phone.front().
        WXEntryActivity entry = (WXEntryActivity) phone.start(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        entry.onResp(resp);
        phone.settle();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void smsLoginFromTheLauncherOpensMain() {
        returningUser(null);
        // The launcher opens the splash screen first. Four simulated seconds carry it on to SMS
        // login, because no token is stored.
        assertTrue(phone.launchApp() instanceof com.calrolin.mall.mvp.ui.SplashActivity);
        phone.clock(4000);
        assertTrue(phone.front() instanceof LoginByCodeActivity);

        agreeAndAskCode("13912345678");
        type(R.id.phone_num_sms_code, backend.smsCode("13912345678"));
        phone.click(R.id.btn_send_sms);

        assertTrue(phone.front() instanceof MainActivity);
        // The only token the backend has issued in this test must be the one the app stored.
        assertEquals(backend.tokens.keySet().iterator().next(), XUtils.getToken());
    }

    @Test
    public void wechatLoginOfANewAccountBindsAPhoneThenOpensMain() {
        openLogin();
        // In a fresh backend no account has openid o_wxNew1, so the app asks for a phone to bind
        // instead of opening Main.
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "wxNew1");
        assertTrue(phone.front() instanceof BindPhoneActivity);

        type(R.id.et_name, "13911112222");
        phone.click(R.id.get_code);
        type(R.id.phone_num_sms_code, backend.smsCode("13911112222"));
        phone.click(R.id.tv_send);

        assertTrue(phone.front() instanceof MainActivity);
        // The new token maps to the typed phone, and the backend stored the openid as "o_" plus
        // the WeChat code: wxNew1 becomes o_wxNew1.
        assertEquals("13911112222", backend.tokens.get(XUtils.getToken()));
        assertEquals("o_wxNew1", backend.user("13911112222").loginOpenId);
    }

    @Test
    public void wechatLoginOfABoundAccountOpensMainAndARefusalChangesNothing() {
        // Binding o_wxDemo to the seeded demo account makes code wxDemo resolve to that account.
        backend.user("13800000000").loginOpenId = "o_wxDemo";
        openLogin();
        // A cancelled authorisation must leave login in front and store no token; the empty string
        // is the no-token value.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "wxDemo");
        assertTrue(phone.front() instanceof LoginByCodeActivity);
        assertEquals("", XUtils.getToken());

        wechatAnswers(BaseResp.ErrCode.ERR_OK, "wxDemo");
        assertTrue(phone.front() instanceof MainActivity);
        assertEquals("13800000000", backend.tokens.get(XUtils.getToken()));
    }

    @Test
    public void passwordLoginFromSmsLoginOpensMain() {
        openLogin();
        // Consent is accepted without asking for a code. Switching to password login carries the
        // typed number into the user-name field.
        phone.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        type(R.id.phone_num_sms_login, "13800000000");
        phone.click(R.id.tv_login_by_psd);
        assertTrue(phone.front() instanceof LoginActivity);
        assertEquals("13800000000", text(R.id.et_user_name));

        type(R.id.et_password, "123456");
        phone.click(R.id.btn_login);

        assertTrue(phone.front() instanceof MainActivity);
        assertEquals("13800000000", backend.tokens.get(XUtils.getToken()));
    }

    @Test
    public void registerFromPasswordLoginCreatesTheAccount() {
        openLogin();
        phone.click(R.id.tv_login_by_psd);
        phone.click(R.id.tv_register);
        assertTrue(phone.front() instanceof RegisterActivity);

        type(R.id.phone_numer_edit, "13933334444");
        phone.click(R.id.send_again_btn);
        type(R.id.auth_code_edit, backend.smsCode("13933334444"));
        type(R.id.password_edit, "abc12345");
        type(R.id.et_invitation_username, "M8K2Q9");
        type(R.id.user_likename, "小明");
        phone.click(R.id.next_step_btn);

        // Registration ends back on password login. The backend keeps the password, nickname and
        // invite code exactly as typed.
        assertEquals("注册成功", toast());
        assertTrue(phone.front() instanceof LoginActivity);
        assertEquals("abc12345", backend.user("13933334444").password);
        assertEquals("小明", backend.user("13933334444").nickName);
        assertEquals("M8K2Q9", backend.user("13933334444").parentInviteCode);
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        openLogin();
        phone.click(R.id.tv_login_by_psd);
        phone.click(R.id.tv_forget_password);
        assertTrue(phone.front() instanceof ForgetPasswordActivity);

        type(R.id.et_name, "13800000000");
        phone.click(R.id.get_code);
        // On this screen the code goes into et_phone and the number into et_name.
        type(R.id.et_phone, backend.smsCode("13800000000"));
        type(R.id.et_new_pwd, "newpass1");
        type(R.id.et_new_pwd_again, "newpass1");
        phone.click(R.id.tv_send);

        assertEquals("密码修改成功", toast());
        assertTrue(phone.front() instanceof LoginActivity);
        assertEquals("newpass1", backend.user("13800000000").password);
    }

    @Test
    public void verifyCodeOpensSetPasswordOnceFourDigitsAreIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class);
        intent.putExtra("phone", "13800000000");
        intent.putExtra("code", "1234");
        phone.start(intent);

        RoundRectInputEditText box = view(R.id.edt_code);
        // Real time passes here, not the phone's simulated clock, before settle runs. With three
        // of the four digits, the code screen must stay in front.
        box.setText("123");
        Thread.sleep(1500);
        phone.settle();
        assertTrue(phone.front() instanceof VerifyCodeActivity);

        // Once all four digits match the code extra, SetPassWordActivity opens and receives the
        // phone as user_name.
        box.setText("1234");
        Thread.sleep(1500);
        phone.settle();
        assertTrue(phone.front() instanceof SetPassWordActivity);
        assertEquals("13800000000", phone.front().getIntent().getStringExtra("user_name"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void smsLoginNeedsConsentAndAPhoneNumber() {
        openLogin();
        // Cancelling leaves the agreement unaccepted, and the later login press reports this.
        phone.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));

        phone.click(R.id.get_code);
        assertEquals("请输入正确的手机号", toast());
        type(R.id.phone_num_sms_login, "1391234");
        // The number has only 7 digits, yet the toast is about consent. The login button checks
        // consent before the number.
        phone.click(R.id.btn_send_sms);
        assertEquals("您需要先同意《用户服务协议》《隐私政策》", toast());

        // ll_choose reopens the consent dialog, and accepting it records the agreement.
        phone.click(R.id.ll_choose);
        phone.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        sleepPastThrottle();
        phone.click(R.id.get_code);
        assertEquals("请输入正确的手机号", toast());
        // Both refusals happen before any code is issued for the short number.
        assertTrue(backend.smsCodes.isEmpty());
        sleepPastThrottle();
        // Clearing the earlier identical toast means the next assertion cannot pass on a stale
        // message.
        ShadowToast.reset();
        phone.click(R.id.btn_send_sms);
        assertEquals("请输入正确的手机号", toast());
        assertEquals("", XUtils.getToken());
    }

    @Test
    public void smsLoginRefusesAnEmptyOrWrongCode() {
        openLogin();
        agreeAndAskCode("13912345678");
        String sent = backend.smsCode("13912345678");

        // With the code field still empty, the press gets the same wrong-code toast as a wrong
        // code.
        phone.click(R.id.btn_send_sms);
        assertEquals("验证码错误", toast());
        sleepPastThrottle();
        ShadowToast.reset();
        // Picks a six-digit code that always differs from the one sent, so the test never depends
        // on which code the backend chose.
        type(R.id.phone_num_sms_code, sent.equals("000000") ? "111111" : "000000");
        phone.click(R.id.btn_send_sms);
        assertEquals("验证码错误", toast());

        assertTrue(phone.front() instanceof LoginByCodeActivity);
        assertEquals("", XUtils.getToken());
        // A failed code login must not create an account for the number.
        assertFalse(backend.users.containsKey("13912345678"));
    }

    @Test
    public void passwordLoginRefusesAWrongOrEmptyPassword() {
        openLogin();
        phone.click(R.id.tv_login_by_psd);
        type(R.id.et_user_name, "13800000000");

        // An empty password gets its own toast, separate from the wrong-password message.
        phone.click(R.id.btn_login);
        assertEquals("请输入密码", toast());
        type(R.id.et_password, "654321");
        phone.click(R.id.btn_login);
        assertEquals("账号或密码错误", toast());

        assertTrue(phone.front() instanceof LoginActivity);
        assertEquals("", XUtils.getToken());
        // The backend must issue no token at all, not just have the app leave one unstored.
        assertTrue(backend.tokens.isEmpty());
    }

    @Test
    public void registerRefusesAPhoneThatHasAnAccount() {
        openLogin();
        phone.click(R.id.tv_login_by_psd);
        phone.click(R.id.tv_register);

        type(R.id.phone_numer_edit, "13800000000");
        phone.click(R.id.send_again_btn);
        // A registered number is refused before any code is issued. The button keeps its initial
        // label 获取验证码.
        assertEquals("该手机号已注册", toast());
        assertNull(backend.smsCode("13800000000"));
        assertEquals("获取验证码", text(R.id.send_again_btn));
    }

    @Test
    public void forgotPasswordRefusesMismatchedNewPasswords() {
        openLogin();
        phone.click(R.id.tv_login_by_psd);
        phone.click(R.id.tv_forget_password);

        type(R.id.et_name, "13800000000");
        phone.click(R.id.get_code);
        type(R.id.et_phone, backend.smsCode("13800000000"));
        type(R.id.et_new_pwd, "newpass1");
        type(R.id.et_new_pwd_again, "newpass2");
        phone.click(R.id.tv_send);

        // Mismatched new passwords keep the user on the reset screen and leave the seeded password
        // 123456 untouched.
        assertEquals("两次输入的密码不一致", toast());
        assertTrue(phone.front() instanceof ForgetPasswordActivity);
        assertEquals("123456", backend.user("13800000000").password);
    }

    /**
     * Sleeps 2.1 s of real time before a button is pressed again. If interrupted, it restores the
     * interrupt flag so the test runner still sees it.
     */
    private static void sleepPastThrottle() {
        try {
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
