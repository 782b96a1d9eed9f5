/*
 * Drives the account screens reached from Settings through the simulated phone, then checks the
 * screen in front, the toast raised and the record the in-memory backend keeps. Each test first
 * sets up a returning user, mostly through openSettings, and only then starts an activity, taps
 * rows by view id and types into fields. The helpers all and tapInDialog reach widgets inside
 * dialogs by walking the dialog's view tree rather than by id. The tests after the divider check
 * refusals: the screen stays in front and the backend record keeps its old value.
 */
package com.calrolin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calrolin.mall.mvp.ui.AboutMeActivity;
import com.calrolin.mall.mvp.ui.ContactUsActivity;
import com.calrolin.mall.mvp.ui.DestroyActivity;
import com.calrolin.mall.mvp.ui.InviteActivity;
import com.calrolin.mall.mvp.ui.MainActivity;
import com.calrolin.mall.mvp.ui.SetActivity;
import com.calrolin.mall.mvp.ui.UserInfoActivity;
import com.calrolin.mall.mvp.ui.WeboldActivity;
import com.calrolin.mall.mvp.ui.login.InviteCodeActivity;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.mvp.ui.login.SetPassWordActivity;
import com.calrolin.mall.utils.XUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class AccountJobsTest extends JobTestBase {

    /**
     * Number of the user most tests act on; its last four digits give the default nickname 用户6666
     * that the profile tests expect.
     */
    private static final String MOBILE = "13955556666";

    /** Settings as My's gear icon opens it, for a logged-in user. */
    private void openSettings(String mobile) {
        // The returning user is set up before SetActivity starts, because the screen is expected
        // to load that user's data, such as the number in tv_phnone, as it opens.
        returningUser(mobile);
        phone.start(new Intent(RuntimeEnvironment.getApplication(), SetActivity.class));
    }

    private String text(int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Collects, depth first with each parent before its children, every view in the tree that is
     * an instance of type, the root included. Results are appended to out and the same list is
     * returned, so callers can pass a fresh list inline. profileEditSavesNicknameSexAndBirthday
     * relies on this order to take the year, month and day wheels as entries 0, 1 and 2.
     */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** Taps the button of the latest dialog that shows the given label. */
    private void tapInDialog(String label) {
        // Dialog buttons are TextView subclasses, so collecting TextViews covers them.
        // contentEquals compares against the shown CharSequence, so styled text matches too, and
        // the first match in tree order is clicked.
        for (TextView t : all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (label.contentEquals(t.getText())) {
                phone.click(t);
                return;
            }
        }
        // Failing here with the label makes a missing dialog button plain, instead of letting a
        // later assertion fail for an unclear reason.
        throw new AssertionError("no " + label);
    }

    @Test
    public void setLoginPasswordFromSettings() {
        openSettings(MOBILE);
        phone.click(R.id.rl_user_psd);
        assertTrue(phone.front() instanceof SetPassWordActivity);

        // The SMS code is read from the backend only after get_code has requested one, and both
        // password fields carry the same value, so the change is accepted.
        phone.click(R.id.get_code);
        type(R.id.ed_code, backend.smsCode(MOBILE));
        type(R.id.ed_pwd, "pass12345");
        type(R.id.ed_pwd_again, "pass12345");
        phone.click(R.id.tv_sure_update);

        assertEquals("密码设置成功", toast());
        assertTrue(phone.front() instanceof SetActivity);
        assertEquals("pass12345", backend.user(MOBILE).password);
    }

    @Test
    public void inviteCodeFromSettingsBindsTheInviter() {
        openSettings(MOBILE);
        phone.click(R.id.rl_user_invite);
        assertTrue(phone.front() instanceof InviteActivity);

        // M8K2Q9 is the invite code shown on the My tab of the demo user 13800000000 in
        // MyTabJobsTest, so binding it here links MOBILE to another existing account.
        type(R.id.et_invite, "M8K2Q9");
        phone.click(R.id.tv_update);

        assertEquals("修改成功", toast());
        assertTrue(phone.front() instanceof SetActivity);
        // The settings row shows the bound code as soon as SetActivity is back in front.
        assertEquals("M8K2Q9", text(R.id.tv_invite));
        assertEquals("M8K2Q9", backend.user(MOBILE).parentInviteCode);
    }

    @Test
    public void inviteCodeScreenTurnsItsButtonOnOnlyWithACodeAndBindsTheInviter() {
        returningUser(MOBILE);
        phone.start(new Intent(RuntimeEnvironment.getApplication(), InviteCodeActivity.class));
        // The button state follows the field: non-empty text enables it and clearing the text
        // disables it again.
        type(R.id.password_edit, "M8K2Q9");
        assertTrue(view(R.id.login_btn).isEnabled());
        type(R.id.password_edit, "");
        assertFalse(view(R.id.login_btn).isEnabled());

        type(R.id.password_edit, "M8K2Q9");
        phone.click(R.id.login_btn);
        // Unlike the settings route, a successful bind from this screen moves on to MainActivity.
        assertTrue(phone.front() instanceof MainActivity);
        assertEquals("M8K2Q9", backend.user(MOBILE).parentInviteCode);
    }

    @Test
    public void profileEditSavesNicknameSexAndBirthday() {
        openSettings(MOBILE);
        phone.click(R.id.rl_user_info);
        assertTrue(phone.front() instanceof UserInfoActivity);
        assertEquals("用户6666", text(R.id.et_name));

        type(R.id.et_name, "阿明");
        // The backend stores the woman row as gender "2", as the last assertions check.
        phone.click(R.id.rl_woman);
        phone.click(R.id.rl_birthday);
        // The birthday row opens an AlertDialog whose NumberPickers, in tree order, are year,
        // month and day.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = all(picker.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        wheels.get(0).setValue(1990);
        // Month and day are set as plain numbers and the date is shown zero-padded: 1990, 1 and 2
        // become 1990-01-02.
        wheels.get(1).setValue(1);
        wheels.get(2).setValue(2);
        phone.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1990-01-02", text(R.id.tv_birthday));
        phone.click(R.id.tv_update);

        assertEquals("修改成功", toast());
        assertTrue(phone.front() instanceof SetActivity);
        assertEquals("阿明", text(R.id.user_name));
        assertEquals("阿明", backend.user(MOBILE).nickName);
        assertEquals("2", backend.user(MOBILE).gender);
        assertEquals("1990-01-02", backend.user(MOBILE).birthday);
    }

    @Test
    public void logoutClearsTheTokenAndOpensLogin() {
        openSettings(MOBILE);
        // The token is captured before logout, so the test can check that the backend dropped this
        // exact token and not only that the app cleared its copy.
        String token = XUtils.getToken();
        assertEquals(MOBILE, text(R.id.tv_phnone));

        phone.click(R.id.tv_logout);

        assertEquals("退出登录成功", toast());
        assertTrue(phone.front() instanceof LoginByCodeActivity);
        // The login screen is opened with the extra updateMy set to "1".
        assertEquals("1", phone.front().getIntent().getStringExtra("updateMy"));
        assertEquals("", XUtils.getToken());
        assertFalse(backend.tokens.containsKey(token));
    }

    @Test
    public void deleteAccountWithAnSmsCode() {
        openSettings(MOBILE);
        phone.click(R.id.rl_destroy);
        assertTrue(phone.front() instanceof DestroyActivity);
        assertEquals(MOBILE, text(R.id.tv_phone));

        phone.click(R.id.get_code);
        // Deletion asks twice: once after requesting the code (继续注销) and once after tapping
        // tv_destroy (确认注销). Both are answered through tapInDialog, which matches the buttons by
        // label.
        tapInDialog("继续注销");
        type(R.id.et_code, backend.smsCode(MOBILE));
        type(R.id.et_reason, "不用了");
        phone.click(R.id.tv_destroy);
        tapInDialog("确认注销");

        assertEquals("注销成功", toast());
        assertTrue(phone.front() instanceof LoginByCodeActivity);
        assertEquals("", XUtils.getToken());
        assertNull(backend.user(MOBILE));
        // backend.tokens maps tokens to mobile numbers, so containsValue checks that no session of
        // the deleted user survives.
        assertFalse(backend.tokens.containsValue(MOBILE));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() {
        openSettings(MOBILE);
        phone.click(R.id.rl_user_about_me);
        assertTrue(phone.front() instanceof AboutMeActivity);
        assertEquals("v2.6.0", text(R.id.tv_vsersion));
        // Row one only raises the under-development toast and leaves the About screen in front.
        phone.click(R.id.rl_one);
        assertEquals("功能开发中 敬请期待", toast());

        phone.click(R.id.rl_two);
        assertTrue(phone.front() instanceof WeboldActivity);
        assertEquals("用户服务协议", text(R.id.tv_title));
        assertTrue(shadowOf((WebView) view(R.id.web_view)).getLastLoadedUrl().endsWith("/#/userPact"));
        // Going back to AboutMeActivity first lets the third row open its own agreement page,
        // whose title and URL fragment are checked the same way.
        phone.back();
        phone.click(R.id.rl_three);
        assertEquals("隐私政策", text(R.id.tv_title));
        assertTrue(shadowOf((WebView) view(R.id.web_view)).getLastLoadedUrl().endsWith("/#/privacy"));
    }

    @Test
    public void contactUsSendsFeedbackToTheBackend() {
        // This test uses the demo user, whose nickname 省钱达人 and phone number are expected to be
        // filled into the form already.
        returningUser("13800000000");
        phone.start(new Intent(RuntimeEnvironment.getApplication(), AboutMeActivity.class));
        phone.click(R.id.rl_four);
        assertTrue(phone.front() instanceof ContactUsActivity);
        assertEquals("800012345", text(R.id.tv_qq));
        assertEquals("省钱达人", text(R.id.et_name));
        assertEquals("13800000000", text(R.id.et_phone));

        type(R.id.et_options, "返利没到账");
        phone.click(R.id.tv_commit);

        assertEquals("提交成功", toast());
        assertTrue(phone.front() instanceof AboutMeActivity);
        // Each submission becomes one map in backend.feedback, keyed by field names such as
        // options and phone.
        assertEquals(1, backend.feedback.size());
        assertEquals("返利没到账", backend.feedback.get(0).get("options"));
        assertEquals("13800000000", backend.feedback.get(0).get("phone"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void setPasswordRefusesMismatchedPasswords() {
        openSettings(MOBILE);
        phone.click(R.id.rl_user_psd);
        phone.click(R.id.get_code);
        type(R.id.ed_code, backend.smsCode(MOBILE));
        type(R.id.ed_pwd, "pass12345");
        type(R.id.ed_pwd_again, "pass54321");
        phone.click(R.id.tv_sure_update);

        assertEquals("两次输入的密码不一致", toast());
        assertTrue(phone.front() instanceof SetPassWordActivity);
        // A user who never set a password has null here, so null shows nothing was saved.
        assertNull(backend.user(MOBILE).password);
    }

    @Test
    public void inviteRefusesAnEmptyUnknownOrOwnCode() {
        openSettings(MOBILE);
        phone.click(R.id.rl_user_invite);
        // Three refusals run in order on one screen: an empty field (checked before any typing), a
        // code no user holds, and the user's own code read from the backend.
        phone.click(R.id.tv_update);
        assertEquals("请输入邀请码", toast());
        type(R.id.et_invite, "ZZZZZZ");
        phone.click(R.id.tv_update);
        assertEquals("邀请码不存在", toast());
        type(R.id.et_invite, backend.user(MOBILE).inviteCode);
        phone.click(R.id.tv_update);
        assertEquals("不能绑定自己的邀请码", toast());

        assertTrue(phone.front() instanceof InviteActivity);
        assertNull(backend.user(MOBILE).parentInviteCode);
    }

    @Test
    public void aTokenTheBackendNoLongerKnowsLoadsNothingAndChangesNothing() {
        returningUser(MOBILE);
        // Clearing the backend's tokens after setup leaves the app holding a token the backend no
        // longer accepts. Settings then loads no phone number, and the bind request leaves
        // InviteActivity in front.
        backend.tokens.clear();
        phone.start(new Intent(RuntimeEnvironment.getApplication(), SetActivity.class));
        assertEquals("", text(R.id.tv_phnone));

        phone.click(R.id.rl_user_invite);
        type(R.id.et_invite, "M8K2Q9");
        phone.click(R.id.tv_update);

        assertTrue(phone.front() instanceof InviteActivity);
        assertNull(backend.user(MOBILE).parentInviteCode);
    }

    @Test
    public void profileEditNeedsANickname() {
        openSettings(MOBILE);
        phone.click(R.id.rl_user_info);
        // Submitting an empty name leaves the default nickname on the backend.
        type(R.id.et_name, "");
        phone.click(R.id.tv_update);

        assertEquals("请输入昵称", toast());
        assertTrue(phone.front() instanceof UserInfoActivity);
        assertEquals("用户6666", backend.user(MOBILE).nickName);
    }

    @Test
    public void deleteAccountRefusesAnEmptyOrWrongCode() {
        openSettings(MOBILE);
        phone.click(R.id.rl_destroy);
        phone.click(R.id.tv_destroy);
        assertEquals("请输入验证码", toast());

        phone.click(R.id.get_code);
        tapInDialog("继续注销");
        // The typed code is chosen to differ from the real one: if the backend issued 000000,
        // 111111 is typed, otherwise 000000.
        type(R.id.et_code, backend.smsCode(MOBILE).equals("000000") ? "111111" : "000000");
        phone.click(R.id.tv_destroy);
        tapInDialog("确认注销");

        assertEquals("验证码错误", toast());
        assertTrue(phone.front() instanceof DestroyActivity);
        // Both the account and its session must survive a refused deletion.
        assertTrue(backend.users.containsKey(MOBILE));
        assertTrue(backend.tokens.containsValue(MOBILE));
    }

    @Test
    public void contactUsNeedsAMessage() {
        returningUser("13800000000");
        phone.start(new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class));
        // Clears Robolectric's record of toasts, so a toast raised while the screen opened is not
        // the one checked below.
        ShadowToast.reset();
        phone.click(R.id.tv_commit);

        assertEquals("请输入留言内容", toast());
        assertTrue(phone.front() instanceof ContactUsActivity);
        assertTrue(backend.feedback.isEmpty());
    }
}
