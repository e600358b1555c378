/*
 * Decodes one fixed-size face record from a ByteBuffer by reading the fields in the order they are
 * declared, with each read advancing the buffer's position. The outer constructor reads four
 * fraction pairs, four more pairs, a ten-entry shape array, eight ints and four reserved ints, 120
 * bytes in all, and every fraction is the nested two-short ANTS_COM_PERCENT_U16. The caller must
 * place the buffer at the start of the record and set its byte order, since neither is changed
 * here. A buffer with fewer bytes left throws BufferUnderflowException partway through.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class FaceRectV4Struct {
    public ANTS_COM_PERCENT_U16 x;
    public ANTS_COM_PERCENT_U16 y;
    public ANTS_COM_PERCENT_U16 w;
    public ANTS_COM_PERCENT_U16 h;

    public ANTS_COM_PERCENT_U16 hel_x;
    public ANTS_COM_PERCENT_U16 hel_y;
    public ANTS_COM_PERCENT_U16 hel_w;
    public ANTS_COM_PERCENT_U16 hel_h;

    public ANTS_COM_PERCENT_U16[] shape;

    public int score;
    public int id;
    public int liveness;

    public int helmet_type;

    public int temp_type;
    public float temp;
    public int temp_valid;
    public int emask;

    public int reserve[];

    public FaceRectV4Struct(ByteBuffer buffer) {
        x = new ANTS_COM_PERCENT_U16(buffer);
        y = new ANTS_COM_PERCENT_U16(buffer);
        w = new ANTS_COM_PERCENT_U16(buffer);
        h = new ANTS_COM_PERCENT_U16(buffer);

        hel_x = new ANTS_COM_PERCENT_U16(buffer);
        hel_y = new ANTS_COM_PERCENT_U16(buffer);
        hel_w = new ANTS_COM_PERCENT_U16(buffer);
        hel_h = new ANTS_COM_PERCENT_U16(buffer);

        // Ten entries of 4 bytes take 40 bytes, so this count must match the record layout or
        // every later field shifts.
        shape = new ANTS_COM_PERCENT_U16[10];

        for (int i = 0; i < shape.length; i++) {
            shape[i] = new ANTS_COM_PERCENT_U16(buffer);
        }

        score = buffer.getInt();
        id = buffer.getInt();
        liveness = buffer.getInt();
        helmet_type = buffer.getInt();
        temp_type=buffer.getInt();
        // The 4 bytes are read as an int and widened to float, so a stored 365 becomes 365.0.
        temp=buffer.getInt();
        temp_valid=buffer.getInt();
        emask=buffer.getInt();


        reserve = new int[4];
        for (int i = 0; i < reserve.length; i++) {
            reserve[i] = buffer.getInt();
        }
    }

    public static class ANTS_COM_PERCENT_U16 {
        public short numerator;
        public short denominator;

        /**
         * Shorts are signed, so a stored 40000 reads as -25536; use value & 0xFFFF to get 0 to
         * 65535.
         */
        public ANTS_COM_PERCENT_U16(ByteBuffer buffer) {
            numerator = buffer.getShort();
            denominator = buffer.getShort();
        }
    }

    public static class ANTS_COM_PERCENT_10 {
        public List<ANTS_COM_PERCENT_U16> percents = new ArrayList();

        public ANTS_COM_PERCENT_10(ByteBuffer buffer) {
            for (int i = 0; i < 10; i++) {
                ANTS_COM_PERCENT_U16 s = new ANTS_COM_PERCENT_U16(buffer);
                percents.add(s);
            }
        }
    }

    public static class ANTS_COM_INT_4 {
        public List<Integer> ints = new ArrayList();

        public ANTS_COM_INT_4(ByteBuffer buffer) {
            for (int i = 0; i < 4; i++) {
                ints.add(buffer.getInt());
            }
        }
    }
}
