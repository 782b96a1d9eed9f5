package com.calrolin.mall.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.calrolin.mall.config.DirConfig;
import com.calrolin.mall.http.FileDownLoadObserver;
import com.calrolin.mall.http.OkHttpManager;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 下载新版本安装包并交给系统安装器. The APK goes to DirConfig.DOWNLOAD; installing it from
 * Android 7 on goes through the FileProvider "<package>.fileprovider".
 */
public class AppDownloadManager {

    /**
     * Android 8 未知来源安装权限的结果. MainActivity keeps a static slot for one; nothing in the app
     * sets it.
     */
    public interface AndroidOInstallPermissionListener {
    }

    private final Context mContext;

    public AppDownloadManager(Context context) {
        mContext = context;
    }

    /**
     * Downloads apkUrl on OkHttp's worker thread into DirConfig.DOWNLOAD; the observer gets the
     * progress, then the file (or the failure) on the main thread. A non-2xx answer is a failure.
     */
    public void downloadApk(String apkUrl, FileDownLoadObserver<File> observer) {
        // The name is the same on every download (the package name plus ".apk"), so each download
        // goes to the same path.
        String fileName = mContext.getPackageName() + ".apk";
        // asyncGet's callbacks run on OkHttp's worker thread, so the body is saved off the main
        // thread.
        Observable.<File>create(emitter -> OkHttpManager.getInstance().asyncGet(apkUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                emitter.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // The body is never read on this path, so the response is closed here to
                    // release the connection.
                    response.close();
                    emitter.onError(new IOException("download failed: HTTP " + response.code()));
                    return;
                }
                try {
                    // An IOException while saving ends the stream with an error rather than a
                    // file.
                    File file = observer.saveFile(response.body(), DirConfig.DOWNLOAD, fileName);
                    emitter.onNext(file);
                    emitter.onComplete();
                } catch (IOException e) {
                    emitter.onError(e);
                }
            }
        })).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 安装apk: opens the system installer on the file.
     */
    public void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because mContext may not be an activity, and starting an activity from another
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
            // Grants the installer read access to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
