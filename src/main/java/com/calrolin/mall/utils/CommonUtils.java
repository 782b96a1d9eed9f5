/*
 * Small stateless helpers: dp-to-pixel conversion using the app's display density, short toasts,
 * null-safe equality, an unchecked generic cast, and reading a process name from the proc
 * filesystem.
 */
package com.calrolin.mall.utils;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.calrolin.mall.base.App;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CommonUtils {


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dp2px(float dpValue) {
        final float scale = App.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: at density 2.75, 10
        // dp gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }


    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Application application, String message) {
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Check whether the target is equals
     *
     * @return true equals<br>false
     */
    public static boolean isEquals(final Object src, final Object dest) {
        return (src == null) ? (dest == null) : src.equals(dest);
    }

    /**
     * Casts the object to the caller's target type without checking
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(final Object pObject) {
        // No check happens here, so a wrong type fails with ClassCastException only where the
        // caller first uses the result.
        return (T) pObject;
    }


    /**
     * 获取进程名称
     */
	public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The cmdline file separates arguments with NUL characters. trim strips the trailing
            // NULs along with any whitespace. Returns null on any read failure, and the finally
            // block closes the reader on every path.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
