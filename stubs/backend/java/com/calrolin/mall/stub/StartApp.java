// The start (not a test, and not run by `mvn test`): the phone stand-in launches the app against the backend
// stand-in, as a phone would, prints each screen that comes to the front with the texts it shows, and saves a PNG of
// the last one under target/. Run it with `mvn -B -Pstart test`.
package com.calrolin.mall.stub;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.calrolin.mall.R;
import com.calrolin.mall.mvp.ui.WelcomeOneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MallBackend backend = new MallBackend();
        backend.start();
        try {
            Phone phone = new Phone(backend);
            Activity shown = phone.launchApp();
            print(phone, shown);
            // the splash countdown and the first-run guide go on as on a device: follow each screen for a while; on the
            // guide, a first-time user pages to its end and taps its enter button
            for (int second = 0; second < 12; second++) {
                if (shown instanceof WelcomeOneActivity) {
                    ViewPager pages = shown.findViewById(R.id.guidePages);
                    pages.setCurrentItem(pages.getAdapter().getCount() - 1);
                    phone.click(R.id.btn_close_guide);
                }
                phone.clock(1000);
                if (phone.front() != shown) {
                    shown = phone.front();
                    print(phone, shown);
                }
            }
            File png = new File("target/start-screen.png");
            phone.screenshot(png);
            System.out.println("== saved " + png.getPath());
        } finally {
            backend.shutdown();
        }
    }

    private static void print(Phone phone, Activity activity) {
        System.out.println("== " + (activity == null ? "(no screen)" : activity.getClass().getSimpleName()));
        if (activity != null) {
            for (String text : phone.texts()) {
                System.out.println("   " + text);
            }
        }
    }
}
