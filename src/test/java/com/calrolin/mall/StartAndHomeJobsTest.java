package com.calrolin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calrolin.mall.mvp.ui.MainActivity;
import com.calrolin.mall.mvp.ui.SplashActivity;
import com.calrolin.mall.mvp.ui.WelcomeOneActivity;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.utils.XUtils;

import org.junit.Test;

public class StartAndHomeJobsTest extends JobTestBase {

    @Test
    public void firstRunShowsTheGuideAndItsEnterButtonLeadsThroughTheSplashToLogin() {
        phone.launchApp();
        assertTrue(phone.front() instanceof WelcomeOneActivity);
        View enter = view(R.id.btn_close_guide);
        ViewPager pages = view(R.id.guidePages);
        pages.setCurrentItem(2);
        phone.settle();
        assertEquals(View.VISIBLE, enter.getVisibility());

        phone.click(enter);
        assertTrue(phone.front() instanceof SplashActivity);
        phone.clock(3000);
        assertTrue(phone.front() instanceof LoginByCodeActivity);
        assertTrue(XUtils.getSP("startSign").contains("P202011130000"));
    }

    @Test
    public void debugHome() {
        returningUser("13800000000");
        phone.launchApp();
        phone.clock(3000);
        assertTrue(phone.front() instanceof MainActivity);
        System.out.println("TEXTS " + phone.texts());
    }
}
