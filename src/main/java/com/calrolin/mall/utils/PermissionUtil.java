package com.calrolin.mall.utils;

import java.util.List;

/**
 * 权限申请结果回调
 */
public class PermissionUtil {

    /**
     * requestCode identifies the request; perms lists the permissions with this outcome, which may
     * be fewer than were asked for.
     */
    public interface OnRequestPermissionsResultCallbacks {
        /**
         * 权限被允许
         *
         * @param isAllGranted whether every permission asked for was granted
         */
        void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted);

        /**
         * 权限被拒绝
         *
         * @param isAllDenied whether every permission asked for was denied
         */
        void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllDenied);
    }
}
