/*
 * Decodes a wire rule from a ByteBuffer in declaration order: a direction made of start and end
 * points, an area ratio, an arrow block, and then the vertex count, start offset and data length.
 * The direction uses this file's point type, two fractions of two ints each, so it takes 32 bytes.
 * The arrow reads ten CountRuleStruct.ANTS_COM_ABS_POINT values, so its size follows that class.
 * Byte order is left as the caller set it, and the position only advances past the rule.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class WireRuleStruct {
    public ANTS_COM_WIRE_DIRECTION direction;
    public ANTS_COM_RELATIVE_AREA min_area;
    public ANTS_COM_ARROW_STRUCT arrow;
    public int vertex_cnt;
    public int start_seek;
    public int data_len;

    public WireRuleStruct(ByteBuffer buffer){
        direction = new ANTS_COM_WIRE_DIRECTION(buffer);
        min_area = new ANTS_COM_RELATIVE_AREA(buffer);
        arrow = new ANTS_COM_ARROW_STRUCT(buffer);
        vertex_cnt = buffer.getInt();
        start_seek = buffer.getInt();
        data_len=buffer.getInt();
    }

    public static class ANTS_COM_PERCENT{
        public int numerator;
        public int denominator;

        public ANTS_COM_PERCENT(ByteBuffer buffer){
            numerator = buffer.getInt();
            denominator = buffer.getInt();
        }
    }

    public static class ANTS_COM_ABS_POINT{
        public ANTS_COM_PERCENT x;
        public ANTS_COM_PERCENT y;

        public ANTS_COM_ABS_POINT(ByteBuffer buffer){
            x =  new ANTS_COM_PERCENT(buffer);
            y =  new ANTS_COM_PERCENT(buffer);
        }
    }

    public static class ANTS_COM_ARROW_STRUCT{
        public int mask;
        public List<CountRuleStruct.ANTS_COM_ABS_POINT> points;

        public ANTS_COM_ARROW_STRUCT(ByteBuffer buffer){
            mask = buffer.getInt();
            points = new ArrayList<CountRuleStruct.ANTS_COM_ABS_POINT>();
            // Ten points are always read regardless of mask, which keeps the block at a fixed size
            // so vertex_cnt and the fields after it line up.
            for (int i = 0; i < 10; i++) {
                points.add(new CountRuleStruct.ANTS_COM_ABS_POINT(buffer));
            }
        }
    }

    public static class ANTS_COM_RELATIVE_AREA{
        public int area;
        public int total_area;

        public ANTS_COM_RELATIVE_AREA(ByteBuffer buffer){
            area = buffer.getInt();
            total_area = buffer.getInt();
        }
    }

    public static class ANTS_COM_WIRE_DIRECTION{
        public ANTS_COM_ABS_POINT start_pt;
        public ANTS_COM_ABS_POINT end_pt;

        /**
         * start_pt is read first and takes 16 bytes, and end_pt follows it.
         */
        public ANTS_COM_WIRE_DIRECTION(ByteBuffer buffer){
            start_pt =  new ANTS_COM_ABS_POINT(buffer);
            end_pt =  new ANTS_COM_ABS_POINT(buffer);
        }
    }
}
