/*
 * Holds one packet as a header array and a body array. Each is set by copying the first size bytes
 * of the caller's buffer, and the size getters report 0 while a part is unset.
 */
package com.i8h.ipconnection.bean;

import java.util.Arrays;

public class RealPlayPacket {
    byte[] header = null;
    byte[] body = null;

    public byte[] getBody() {
        return body;
    }

    public int getBodySize() {
        if (body == null) {
            return 0;
        }
        return body.length;
    }

    public byte[] getHeader() {
        return header;
    }

    public int getHeaderSize() {
        if (header == null) {
            return 0;
        }
        return header.length;
    }

    /**
     * The copy lets the caller reuse yuv_data. If size exceeds its length, Arrays.copyOf pads with
     * zero bytes; a negative size throws NegativeArraySizeException.
     */
    public void setBody(byte[] yuv_data, int size) {
        body = Arrays.copyOf(yuv_data,size);
    }

    public void setHeader(byte[] bytes, int size) {
        header = Arrays.copyOf(bytes,size);
    }
}
