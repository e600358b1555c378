/*
 * Reorders the four colour values into the cloud bean's constructor.
 */
package com.i8h.ipconnection.bean;

/**
 * Picture colours of a camera on the direct connection (its VideoEffect object); the same as the
 * cloud one.
 */
public class I8HVideoeffectBean extends com.galrafen.yun.bean.VideoeffectBean {

    public I8HVideoeffectBean() {
    }

    /**
     * The direct-connection page gives the values in this order.
     */
    public I8HVideoeffectBean(int brigthness, int contrast, int saturation, int hue) {
        // The super constructor takes brightness, hue, contrast and saturation in that order; for
        // example, (50, 40, 30, 20) passes hue 20, contrast 40 and saturation 30.
        super(brigthness, hue, contrast, saturation);
    }
}
