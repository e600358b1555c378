/*
 * Decodes one counting result from a ByteBuffer, reading sequentially from its current position.
 * The record is nine ints, a point of four ints and two more ints, 60 bytes in all. The position
 * field is built with CountRuleStruct's point type, which has the same 16-byte layout as the point
 * class nested here.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class CountResultStruct {

    public int wire_id;
    public int count;
    public int total_enable;
    public int real_rate_enable;
    public int total_count;
    public int real_count;
    public int total_alarm_num;
    public int rate_alarm_num;
    public int is_need_alarm;
    public CountRuleStruct.ANTS_COM_ABS_POINT pos;
    public int start_seek;
    public int data_len;

    /**
     * A fraction stored as two ints, numerator first and then denominator, 8 bytes.
     */
    public static class ANTS_COM_PERCENT {
        public int numerator;
        public int denominator;

        public ANTS_COM_PERCENT(ByteBuffer byteBuffer) {
            numerator = byteBuffer.getInt();
            denominator = byteBuffer.getInt();
        }
    }

    /**
     * A point whose x and y are each a fraction, so it takes 16 bytes.
     */
    public static class ANTS_COM_ABS_POINT {
        public ANTS_COM_PERCENT x;
        public ANTS_COM_PERCENT y;

        public ANTS_COM_ABS_POINT(ByteBuffer byteBuffer) {
            x = new ANTS_COM_PERCENT(byteBuffer);
            y = new ANTS_COM_PERCENT(byteBuffer);
        }
    }

    /**
     * Reads, in the buffer's byte order: nine ints (36 bytes), then a 16-byte point, then
     * start_seek and data_len, for 60 bytes in total; reading in any other order would shift every
     * later field.
     */
    public CountResultStruct(ByteBuffer byteBuffer) {
        wire_id = byteBuffer.getInt();
        count = byteBuffer.getInt();
        total_enable = byteBuffer.getInt();
        real_rate_enable = byteBuffer.getInt();
        total_count = byteBuffer.getInt();
        real_count = byteBuffer.getInt();
        total_alarm_num = byteBuffer.getInt();
        rate_alarm_num = byteBuffer.getInt();
        is_need_alarm = byteBuffer.getInt();
        pos = new CountRuleStruct.ANTS_COM_ABS_POINT(byteBuffer);
        start_seek = byteBuffer.getInt();
        data_len = byteBuffer.getInt();
    }
}
