package com.calrolin.mall;

import android.view.View;
import android.widget.EditText;

import com.calrolin.mall.config.Constants;
import com.calrolin.mall.config.SharedConfig;
import com.calrolin.mall.stub.MallBackend;
import com.calrolin.mall.stub.Phone;
import com.calrolin.mall.utils.XUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The one helper the job tests share: the backend stand-in, the phone pointed at it, and a user's moves. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected MallBackend backend;
    protected Phone phone;

    @Before
    public void bootPhone() throws Exception {
        backend = new MallBackend();
        backend.start();
        phone = new Phone(backend);
    }

    @After
    public void powerOff() throws Exception {
        phone.close();
        backend.shutdown();
    }

    /** A user who has seen the first-run guide and, given a phone number, is logged in as SMS login leaves it. */
    protected void returningUser(String mobile) {
        new SharedConfig(RuntimeEnvironment.getApplication()).GetConfig().edit().putBoolean("First", false).commit();
        if (mobile != null) {
            XUtils.setSP(Constants.SP_TOKEN, backend.login(mobile));
            XUtils.setSP(Constants.SP_MOBILE, mobile);
            XUtils.setSP(Constants.SP_login, "1");
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) phone.front().findViewById(id);
    }

    protected void type(int id, String text) {
        EditText edit = view(id);
        edit.setText(text);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether the screen in front shows a text containing the given one. */
    protected boolean shows(String text) {
        List<String> texts = phone.texts();
        for (String shown : texts) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
