// Stand-in for the unserved IoT React-Native page SDK: an image for the loading page, given as a
// color, a drawable or an image URI.
package com.aliyun.alink.page.rn.loading;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ImageInfo {
    public enum a_2 {
        Color,
        Drawable,
        Image
    }

    private final a_2 type;
    private int color;
    private Drawable drawable;
    private Uri uri;

    public ImageInfo(a_2 type, int color) {
        this.type = type;
        this.color = color;
    }

    public ImageInfo(a_2 type, Drawable drawable) {
        this.type = type;
        this.drawable = drawable;
    }

    public ImageInfo(a_2 type, Uri uri) {
        this.type = type;
        this.uri = uri;
    }

    public a_2 getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }
}
