/*
 * Reads a rectangle as four fractions, x, y, w and h, each a pair of signed shorts, so it consumes
 * 16 bytes from the buffer's current position.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class PersonStuct {
    public ANTS_COM_PERCENT_U16 x;
    public ANTS_COM_PERCENT_U16 y;
    public ANTS_COM_PERCENT_U16 w;
    public ANTS_COM_PERCENT_U16 h;

    public PersonStuct(ByteBuffer buffer){
        x = new ANTS_COM_PERCENT_U16(buffer);
        y = new ANTS_COM_PERCENT_U16(buffer);
        w = new ANTS_COM_PERCENT_U16(buffer);
        h = new ANTS_COM_PERCENT_U16(buffer);
    }

    public static class ANTS_COM_PERCENT_U16{
        public short numerator;
        public short denominator;

        /**
         * Shorts sign-extend, so a stored 40000 reads as -25536; use value & 0xFFFF to get the
         * unsigned number.
         */
        public ANTS_COM_PERCENT_U16(ByteBuffer buffer){
            numerator = buffer.getShort();
            denominator = buffer.getShort();
        }
    }
}
