/*
 * Decodes a counting rule from a ByteBuffer by reading nested fixed-size parts in order from the
 * buffer's current position. The whole record is 264 bytes: type (4), direction line (32), area
 * (8), alarm settings (44), arrow (164), then vertex_cnt, start_seek and data_len (12). Each
 * nested constructor consumes exactly its own bytes, so the outer constructor only has to call
 * them in sequence.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class CountRuleStruct {

    public int type;
    public ANTS_COM_WIRE_DIRECTION direction;
    public ANTS_COM_RELATIVE_AREA min_area;
    public ANTS_COM_COUNTER_ALARM counter_alarm;
    public ANTS_COM_ARROW_STRUCT arrow;
    public int vertex_cnt;
    public int start_seek;
    public int data_len;

    /**
     * Wraps a single int read from the buffer, 4 bytes.
     */
    public static class ANTS_COM_COUNTER_DETECT_TYPE {
        public int detectType;

        public ANTS_COM_COUNTER_DETECT_TYPE(ByteBuffer byteBuffer) {
            detectType = byteBuffer.getInt();
        }
    }

    public static class ANTS_COM_PERCENT {
        public int numerator;
        public int denominator;

        public ANTS_COM_PERCENT(ByteBuffer byteBuffer) {
            numerator = byteBuffer.getInt();
            denominator = byteBuffer.getInt();
        }
    }

    /**
     * Two 8-byte fractions for x and y, 16 bytes; CountResultStruct also uses this class for its
     * position field.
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
     * A line from start_pt to end_pt, two 16-byte points, 32 bytes.
     */
    public static class ANTS_COM_WIRE_DIRECTION {
        public ANTS_COM_ABS_POINT start_pt;
        public ANTS_COM_ABS_POINT end_pt;

        public ANTS_COM_WIRE_DIRECTION(ByteBuffer byteBuffer) {
            start_pt = new ANTS_COM_ABS_POINT(byteBuffer);
            end_pt = new ANTS_COM_ABS_POINT(byteBuffer);
        }
    }

    public static class ANTS_COM_RELATIVE_AREA {
        public int area;
        public int total_area;

        public ANTS_COM_RELATIVE_AREA(ByteBuffer byteBuffer) {
            area = byteBuffer.getInt();
            total_area = byteBuffer.getInt();
        }
    }

    /**
     * Seven ints (28 bytes) followed by a 16-byte result position, 44 bytes in total.
     */
    public static class ANTS_COM_COUNTER_ALARM {
        public int rate_enable;
        public int rate_alarm_interval;
        public int alarm_num;
        public int total_enable;
        public int start_time;
        public int stop_time;
        public int total_alarm_num;
        public ANTS_COM_ABS_POINT result_pos;

        public ANTS_COM_COUNTER_ALARM(ByteBuffer byteBuffer) {
            rate_enable = byteBuffer.getInt();
            rate_alarm_interval = byteBuffer.getInt();
            alarm_num = byteBuffer.getInt();
            total_enable = byteBuffer.getInt();
            start_time = byteBuffer.getInt();
            stop_time = byteBuffer.getInt();
            total_alarm_num = byteBuffer.getInt();
            result_pos = new ANTS_COM_ABS_POINT(byteBuffer);
        }
    }

    /**
     * A mask int followed by exactly ten points, whatever the mask holds: 4 + 10 × 16 = 164 bytes.
     */
    public static class ANTS_COM_ARROW_STRUCT {
        public int mask;
        public List<ANTS_COM_ABS_POINT> points;

        public ANTS_COM_ARROW_STRUCT(ByteBuffer byteBuffer) {
            mask = byteBuffer.getInt();
            points = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                points.add(new ANTS_COM_ABS_POINT(byteBuffer));
            }
        }
    }

    /**
     * Consumes type, then direction, min_area, counter_alarm and arrow, and then the three
     * trailing ints; summing the parts gives 4 + 32 + 8 + 44 + 164 + 12 = 264 bytes.
     */
    public CountRuleStruct(ByteBuffer byteBuffer) {
        type = byteBuffer.getInt();
        direction = new ANTS_COM_WIRE_DIRECTION(byteBuffer);
        min_area = new ANTS_COM_RELATIVE_AREA(byteBuffer);
        counter_alarm = new ANTS_COM_COUNTER_ALARM(byteBuffer);
        arrow = new ANTS_COM_ARROW_STRUCT(byteBuffer);
        vertex_cnt = byteBuffer.getInt();
        start_seek = byteBuffer.getInt();
        data_len = byteBuffer.getInt();
    }
}
