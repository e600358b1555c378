// Stand-in for the unserved scan kit's code image options: margin (in modules) and an optional
// logo drawn in the middle of a QR code.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

public class HmsBuildBitmapOption {

    private final int mMargin;
    private final Bitmap mQRLogoBitmap;

    private HmsBuildBitmapOption(Creator creator) {
        mMargin = creator.mMargin;
        mQRLogoBitmap = creator.mQRLogoBitmap;
    }

    public int getMargin() {
        return mMargin;
    }

    public Bitmap getQRLogoBitmap() {
        return mQRLogoBitmap;
    }

    public static class Creator {
        private int mMargin = 1;
        private Bitmap mQRLogoBitmap;

        public Creator setBitmapMargin(int margin) {
            mMargin = margin;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            mQRLogoBitmap = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
