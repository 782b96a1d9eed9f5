package com.calrolin.mall.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片处理, used for the poster shared to WeChat
 */
public class ImageUtil {

    //压缩后的目标大小
    private static final int MAX_SIZE_KB = 100;

    /**
     * 质量压缩: JPEG quality drops by 10 from 100 until the image is at most 100 KB or the quality
     * reaches 10; the pixel size stays the same.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Size is counted in whole KB by integer division, so 100.9 KB counts as 100 and passes.
        // Quality steps 100, 90, ... 10, at most ten compressions.
        while (baos.toByteArray().length / 1024 > MAX_SIZE_KB && options > 10) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        byte[] bytes = baos.toByteArray();
        // The result is decoded from JPEG, so any transparency is lost.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * base64 转 Bitmap. A data URL ("data:image/png;base64,....") is decoded from after its comma;
     * plain base64 text is decoded whole.
     */
    public static Bitmap stringToBitmap(String string) {
        // With no comma, indexOf gives -1 and the substring starts at 0, decoding the whole text.
        String base64 = string.substring(string.indexOf(',') + 1);
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
