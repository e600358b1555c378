/*
 * Resizes bitmaps, re-encodes them and writes them to files: bounded JPEG copies at most 1920x1080
 * or 300x300, a PNG over a filled background, and a JPEG downsampled by height from a file on
 * disk. The bounded copies compute a target size that keeps the aspect ratio, scale with
 * ThumbnailUtils, compress to JPEG quality 100 in memory and write the bytes out. The file-based
 * path first reads only the image bounds. decodeWithFixDimension then picks a sample size from the
 * height, decodes, writes the result and closes the stream. The saving methods return false on the
 * failures they catch.
 */
package com.galrafen.yun.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.ThumbnailUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapThumbnailUtil {
    private static String creatNewPath(String oldPath) {
        return null;
    }

    /**
     * 将图片缩放到1920x1080以内并保存为JPEG
     *
     * @param tempBitmap 原图
     * @param thumbPath  保存路径
     */
    public static boolean createCompressImage(Bitmap tempBitmap, String thumbPath) {
        try {
            int width = tempBitmap.getWidth();//获取宽度
            int height = tempBitmap.getHeight();//获取高度

            int newWidth;
            int newHeight;

            if (width < 1920 && height < 1080 || tempBitmap.getHeight() * tempBitmap.getWidth() <= 1920 * 1080) {
                newWidth = tempBitmap.getWidth();
                newHeight = tempBitmap.getHeight();
            } else {
                // Start from the source size; the steps below scale it down to fit.
                newWidth = tempBitmap.getWidth();
                newHeight = tempBitmap.getHeight();
            }
            // Width is fitted first, then height. A 4000x3000 source becomes 1920x1440 here and
            // 1440x1080 in the next step. A 1000x2000 source skips this step and becomes 540x1080.
            // The casts truncate, so the ratio can drift by a pixel, and smaller sources keep
            // their size.
            if (tempBitmap.getWidth() >= 1920) {//按宽度1920等比缩放
                newHeight = (int) (tempBitmap.getHeight() / ((float) tempBitmap.getWidth() / 1920.0f));
                newWidth = 1920;
            }
            if (newHeight >= 1080) {//按高度1080等比缩放
                newWidth = (int) (newWidth / (newHeight / 1080.0f));
                newHeight = 1080;
            }

            // extractThumbnail scales the image to fill the target and centre-crops the rest;
            // because the target keeps the source ratio, little or nothing is cropped.
            Bitmap new_bitmap = ThumbnailUtils.extractThumbnail(tempBitmap, newWidth, newHeight);
            File forIdThumb = new File(thumbPath);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            // The JPEG is built in memory first; the file is opened and overwritten only after
            // compress returns.
            new_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            FileOutputStream stream = new FileOutputStream(forIdThumb);
            stream.write(b.toByteArray());
            stream.close();
            return true;
        } catch (Exception e) {
            // Any exception, including one from a null bitmap or an unwritable path, ends here as
            // false.
            return false;
        }
    }

    /**
     * 加白色背景后保存为PNG
     *
     * @param tempBitmap  原始图
     * @param filePathStr 保存路径
     */
    public static boolean createImageFileForQR(Bitmap tempBitmap, String filePathStr) {

        try {
            File file = new File(filePathStr);
            // An existing file is reused, and FileOutputStream truncates it before the PNG is
            // written.
            if (!file.exists()) {
                file.createNewFile();
            }
            // The colour comes from the app's resources through the AApplication singleton, so
            // that instance must exist when this runs.
            int backColor = AApplication.getInstance().getResources().getColor(R.color.white);//背景色

            // Transparent pixels of the source show this colour in the saved PNG.
            Bitmap mbBitmap = drawBg4Bitmap(backColor, tempBitmap);
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect.
            mbBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 缩略图方式创建300x300以内的小图
     *
     * @param tempBitmap  原图
     * @param liteImgPath 保存路径
     */
    public static boolean createLiteImage(Bitmap tempBitmap, String liteImgPath) {
        try {
            int width = tempBitmap.getWidth();//获取宽度
            int height = tempBitmap.getHeight();//获取高度

            int newWidth;
            int newHeight;

            // Images over 300 in either side start from their own size here and are scaled by the
            // steps below.
            if (width <= 300 && height <= 300) {
                newWidth = tempBitmap.getWidth();
                newHeight = tempBitmap.getHeight();
            } else {
                newWidth = tempBitmap.getWidth();
                newHeight = tempBitmap.getHeight();
            }
            // Example: 600x400 becomes 300x200 here and then skips the height step; 200x500 skips
            // this step and becomes 120x300 below.
            if (tempBitmap.getWidth() >= 300) {//按宽度300等比缩放
                newHeight = (int) (tempBitmap.getHeight() / ((float) tempBitmap.getWidth() / 300.0f));
                newWidth = 300;
            }
            if (newHeight >= 300) {//按高度300等比缩放
                newWidth = (int) (newWidth / (newHeight / 300.0f));
                newHeight = 300;
            }

            Bitmap new_bitmap = ThumbnailUtils.extractThumbnail(tempBitmap, newWidth, newHeight);
            File forIdThumb = new File(liteImgPath);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            new_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            FileOutputStream stream = new FileOutputStream(forIdThumb);
            stream.write(b.toByteArray());
            stream.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 按高度120采样后压缩保存新图
     */
    public static boolean createNewBitmapAndCompressByFile(String imagePath, String outFilePath) {
        // A missing file makes FileInputStream throw, which returns false. Once opened, the stream
        // is closed by decodeWithFixDimension.
        File file = new File(imagePath);
// 只解析文件获取宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight without
        // allocating pixels; its return value is ignored.
        options.inJustDecodeBounds = true;
        options.inDither = false;
        BitmapFactory.decodeFile(imagePath, options);
        try {
            // The result of decodeWithFixDimension is returned to the caller.
            return decodeWithFixDimension(new FileInputStream(file), outFilePath, options, true);
        } catch (FileNotFoundException e) {
            return false;
        }

    }

    private static boolean decodeWithFixDimension(InputStream context, String outFilePath,
                                                  BitmapFactory.Options options, boolean gd) {

        if (options.outHeight < 120) {
            options.inSampleSize = 1;
        } else {
            // The ratio is truncated, and the decoder rounds a sample size down to a power of two.
            // A height of 600 gives 5, which is used as 4, decoding at 150 high. Heights under 120
            // decode at full size.
            options.inSampleSize = (int) (options.outHeight / 120.0f);
        }
        // This flag must be cleared; otherwise decodeStream would again read only the bounds and
        // return a null bitmap.
        options.inJustDecodeBounds = false;

        try {
            Bitmap bm = BitmapFactory.decodeStream(context, null, options);
            // A stream the decoder cannot read yields null, which returns false.
            if (bm == null) {
                return false;
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            // 将采样后的图片压缩，再使用输出流接收，压缩格式为jpg，注意这里的100，表示压缩质量
            bm.compress(Bitmap.CompressFormat.JPEG, 100, b);

            try {
                File f = new File(outFilePath);
                if (!f.exists()) {
                    f.createNewFile();
                }

                FileOutputStream fos = new FileOutputStream(f);
                fos.write(b.toByteArray());
                fos.flush();
                fos.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }

            // Write failures and the out-of-memory path report false.
            return true;
        } catch (OutOfMemoryError oom) {
            // An out-of-memory decode requests a garbage collection and then falls through to the
            // final return false.
            System.gc();

        } finally {
            // This runs on every path, including the early returns, so the stream is closed
            // whatever the outcome.
            if (context != null) {
                try {
                    context.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    /**
     * Returns a new bitmap with the source's size and config; the source is only read.
     */
    public static Bitmap drawBg4Bitmap(
            int color, Bitmap orginBitmap) {
        Paint paint = new Paint();
        paint.setColor(color);
        // 创建一个与原图同尺寸、同格式的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(),
                orginBitmap.getHeight(), orginBitmap.getConfig());
        // The source is drawn over the filled rectangle, so its opaque pixels stay as they are and
        // the fill shows through the transparent ones.
        Canvas canvas = new Canvas(bitmap);
        // 绘制（填充）背景颜色
        canvas.drawRect(0, 0, orginBitmap.getWidth(),
                orginBitmap.getHeight(), paint);
        // 在 0，0坐标开始画入src
        canvas.drawBitmap(orginBitmap, 0, 0, paint);
        return bitmap;
    }
}
