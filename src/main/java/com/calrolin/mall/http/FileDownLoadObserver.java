package com.calrolin.mall.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import okhttp3.ResponseBody;

/**
 * Observer of a file download. The downloader calls saveFile on its worker thread to write the
 * body to disk (progress is reported on the main thread), then emits the written file, which
 * arrives in onDownLoadSuccess; any failure arrives in onDownLoadFail.
 */
public abstract class FileDownLoadObserver<T> extends DefaultObserver<T> {

    /**
     * Each emission is a saved file, so success fires once per emission. onComplete adds nothing.
     */
    @Override
    public void onNext(T t) {
        onDownLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {

    }

    //下载成功的回调
    public abstract void onDownLoadSuccess(T t);

    //下载失败回调
    public abstract void onDownLoadFail(Throwable throwable);

    //下载进度监听, progress in percent (0..100), total in bytes (-1 when the server does not say)
    public abstract void onProgress(int progress, long total);

    /**
     * 将文件写入本地. Creates destFileDir when missing and overwrites destFileName in it.
     */
    public File saveFile(ResponseBody responseBody, String destFileDir, String destFileName) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // contentLength is -1 when the length is unknown. The total > 0 check then skips every
        // progress call.
        final long total = responseBody.contentLength();
        InputStream is = null;
        FileOutputStream fos = null;
        byte[] buf = new byte[2048];
        try {
            is = responseBody.byteStream();
            fos = new FileOutputStream(file);
            long sum = 0;
            int lastProgress = -1;
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                if (total > 0) {
                    // The product is computed in long before the cast, so sizes above about 21 MB
                    // cannot overflow int. For example, 512 of 2048 bytes gives 25.
                    final int progress = (int) (sum * 100 / total);
                    // Only whole-percent changes are posted, so the main thread gets at most 101
                    // progress calls.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        // progress and total are final per step, so the posted lambda sees this
                        // step's values, not later ones.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> onProgress(progress, total));
                    }
                }
            }
            fos.flush();
            return file;
        } finally {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
            responseBody.close();
        }
    }
}
