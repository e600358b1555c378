/*
 * Decodes a region rule from a ByteBuffer in declaration order: two ints, an area ratio, an arrow
 * block, and then the vertex count, start offset and data length. The arrow's ten points are built
 * by CountRuleStruct.ANTS_COM_ABS_POINT, so the rule's total size depends on that class's layout.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class RegionRuleStruct {
    public int detect_type;
    public int time;
    public ANTS_COM_RELATIVE_AREA min_area;
    public ANTS_COM_ARROW_STRUCT arrow;
    public int vertex_cnt;
    public int start_seek;
    public int data_len;

    public RegionRuleStruct(ByteBuffer buffer){
        detect_type = buffer.getInt();
        time = buffer.getInt();
        min_area = new ANTS_COM_RELATIVE_AREA(buffer);
        arrow = new ANTS_COM_ARROW_STRUCT(buffer);
        vertex_cnt = buffer.getInt();
        start_seek = buffer.getInt();
        data_len = buffer.getInt();
    }

    public static class ANTS_COM_PERCENT{
        public int numerator;
        public int denominator;

        public ANTS_COM_PERCENT(ByteBuffer buffer){
            numerator = buffer.getInt();
            denominator = buffer.getInt();
        }
    }

    /**
     * Reads x and then y, each as two ints, so one point takes 16 bytes.
     */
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
            // Exactly ten points are read whatever mask holds, so the block is always 4 bytes plus
            // ten points.
            for (int i = 0; i < 10; i++) {
                points.add(new CountRuleStruct.ANTS_COM_ABS_POINT(buffer));
            }
        }
    }

    public static class ANTS_COM_RELATIVE_AREA{
        public int area;
        public int total_area;

        /**
         * Reads two ints, 8 bytes; the ratio is not computed here, so a caller dividing area by
         * total_area must handle a total_area of 0.
         */
        public ANTS_COM_RELATIVE_AREA(ByteBuffer buffer){
            area = buffer.getInt();
            total_area = buffer.getInt();
        }
    }
}
