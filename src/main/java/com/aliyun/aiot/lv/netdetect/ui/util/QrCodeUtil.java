/*
 * Renders a string with ZXing as a black-on-white QR code Bitmap of the requested size, and
 * returns null when encoding fails.
 */
package com.aliyun.aiot.lv.netdetect.ui.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtil {

    /**
     * 生成二维码
     *
     * @param content 输入内容
     * @param width   生成图片宽度
     * @param height  生成图片高度
     * @return 图像
     */
    public static Bitmap encodeQrCode(String content, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix bm = null;
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        // H is the highest QR error-correction level, which lets a scanner recover a code with
        // about 30% of it damaged, at the cost of a denser symbol.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//二维码的纠错级别 此处为 H
        hints.put(EncodeHintType.MARGIN, 0);//设置边距 0不留空白
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置二维码内容的编码
        try {
            bm = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // A WriterException is only printed, so callers must handle a null result.
        if (bm == null) {
            return null;
        }

        // Pixels are stored row by row, so module (m, n) lands at n * width + m; with width 200,
        // column 3 of row 2 goes to index 403.
        int[] pixels = new int[width * height];
        for (int m = 0; m < width; m++) {
            for (int n = 0; n < height; n++) {
                if (bm.get(m, n)) {
                    pixels[n * width + m] = 0xff000000;//设置二维码的颜色为黑色（0xff000000）
                } else {
                    pixels[n * width + m] = 0xffffffff;//设置图片空白部分的颜色为白色（0xffffffff）
                }
            }
        }
        //设置要生成图片的宽高,以及二维码颜色的配置
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);//二维码颜色的设置
        return bitmap;
    }

}
