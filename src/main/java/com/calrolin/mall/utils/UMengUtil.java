package com.calrolin.mall.utils;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 友盟集成测试: reads the device id and mac that the Umeng console's test-device list asks for.
 * Nothing is sent anywhere; the values are only logged and returned.
 */
public class UMengUtil {

    private static final String TAG = "UMengUtil";

    /**
     * @return {deviceId, mac} as Umeng sees this device (an entry is null when it cannot be read)
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = UMConfigure.getTestDeviceInfo(context);
        // Both values go to logcat at info level on every call, whatever the debug setting.
        Log.i(TAG, "deviceId=" + deviceInfo[0] + " mac=" + deviceInfo[1]);
        return deviceInfo;
    }

    /**
     * @return the same values as JSON: {"device_id": ..., "mac": ...}
     */
    public static String getDeviceInfo(Context context) {
        String[] deviceInfo = getTestDeviceInfo(context);
        JSONObject json = new JSONObject();
        try {
            // org.json drops a key whose value is null, so an unreadable entry is simply absent.
            json.put("device_id", deviceInfo[0]);
            json.put("mac", deviceInfo[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
