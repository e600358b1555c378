/*
 * Reads the same x, y, w, h rectangle as PersonStuct, but each fraction is stored as two ints, so
 * one record takes 32 bytes instead of 16. Parsing with the wrong one of the two classes would
 * misalign every later read.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class PersonStuct2 {
    public ANTS_COM_PERCENT_U16 x;
    public ANTS_COM_PERCENT_U16 y;
    public ANTS_COM_PERCENT_U16 w;
    public ANTS_COM_PERCENT_U16 h;

    public PersonStuct2(ByteBuffer buffer){
        x = new ANTS_COM_PERCENT_U16(buffer);
        y = new ANTS_COM_PERCENT_U16(buffer);
        w = new ANTS_COM_PERCENT_U16(buffer);
        h = new ANTS_COM_PERCENT_U16(buffer);
    }

    public static class ANTS_COM_PERCENT_U16{
        public int numerator;
        public int denominator;

        public ANTS_COM_PERCENT_U16(ByteBuffer buffer){
            numerator = buffer.getInt();
            denominator = buffer.getInt();
        }
    }
}
