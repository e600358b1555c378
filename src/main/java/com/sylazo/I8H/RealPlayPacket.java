/*
 * Holds one packet as separate header and body arrays. Each setter stores its own copy, and the
 * size getters return 0 while a part is unset.
 */
package com.sylazo.I8H;

import java.util.Arrays;

public class RealPlayPacket {
    byte[] mHeader = null;
    byte[] mBody = null;

    public byte[] getBody() {
        return mBody;
    }

    public int getBodySize() {
        if (mBody == null) {
            return 0;
        }

        return mBody.length;
    }

    public byte[] getHeader() {
        return mHeader;
    }

    public int getHeaderSize() {
        if (mHeader == null) {
            return 0;
        }

        return mHeader.length;
    }

    /**
     * Arrays.copyOf keeps the first size bytes, or pads with zeros when size is larger than the
     * array. It throws for a negative size or a null array. setHeader applies the same rules.
     */
    public void setBody(byte[] body, int size) {
        mBody = Arrays.copyOf(body, size);
    }

    public void setHeader(byte[] header, int size) {
        mHeader = Arrays.copyOf(header, size);
    }
}
