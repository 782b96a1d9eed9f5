package com.calrolin.mall.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ToastUtils;
import com.calrolin.mall.R;
import com.calrolin.mall.dialog.UpdateAppDialog;
import com.calrolin.mall.http.FileDownLoadObserver;

import java.io.File;

/**
 * 版本更新: shows UpdateAppDialog with the update text; "update" swaps the button for the progress
 * bar, downloads the APK through AppDownloadManager and hands it to the installer. A forced update
 * ("1") keeps the dialog up after the download.
 */
public class UpdateManager {

    private static final String TAG = "UpdateManager";
    private final Context mContext;
    private UpdateAppDialog mDialog;

    public UpdateManager(Context context) {
        mContext = context;
    }

    /**
     * @param url           the APK address
     * @param updateContent the text shown in the dialog
     * @param isForceUpdate "1" for a forced update, which hides the close controls
     */
    public void showNoticeDialog(final String url, String updateContent, final String isForceUpdate) {
        // Each call replaces mDialog, and the callbacks read the field, so they act on the latest
        // dialog.
        mDialog = new UpdateAppDialog(mContext, updateContent, isForceUpdate);
        mDialog.setOnClickBottomListener(new UpdateAppDialog.OnClickBottomListener() {
            @Override
            public void onContinueClick() {
                // Switches to the progress bar before the download starts, so it shows at once.
                mDialog.update();
                downloadApk(url, isForceUpdate);
            }

            @Override
            public void onCloseClick() {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    private void downloadApk(String url, final String isForceUpdate) {
        final AppDownloadManager downloadManager = new AppDownloadManager(mContext);
        // Looked up after show, when the dialog's views exist; the layout must have R.id.seekBar.
        final ProgressBar seekBar = mDialog.findViewById(R.id.seekBar);
        downloadManager.downloadApk(url, new FileDownLoadObserver<File>() {
            @Override
            public void onDownLoadSuccess(File file) {
                // A forced update leaves the dialog up, so the app cannot be used while the
                // installer runs.
                if (!"1".equals(isForceUpdate)) {
                    mDialog.dismiss();
                }
                downloadManager.installApk(file);
            }

            @Override
            public void onDownLoadFail(Throwable throwable) {
                Log.e(TAG, "onDownLoadFail: " + throwable.getMessage());
                ToastUtils.showShort("下载失败，请稍后重试");
                // The dialog closes on failure even for a forced update.
                mDialog.dismiss();
            }

            @Override
            public void onProgress(int progress, long total) {
                // The progress value is used as is; its scale must match the bar's maximum.
                seekBar.setProgress(progress);
            }
        });
    }
}
