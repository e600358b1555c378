/*
 * Decodes a fixed 20-byte record from a ByteBuffer at its current position: two area ints, then
 * vertex_cnt, start_seek and data_len. Each getInt advances the buffer, so fields must be read in
 * declaration order.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class AbsentRuleStruct {
    public ANTS_COM_RELATIVE_AREA min_area;
    public int vertex_cnt;
    public int start_seek;
    public int data_len;

    public static class ANTS_COM_RELATIVE_AREA {
        public int area;
        public int total_area;

        public ANTS_COM_RELATIVE_AREA(ByteBuffer byteBuffer) {
            area = byteBuffer.getInt();
            total_area = byteBuffer.getInt();
        }
    }

    /**
     * min_area takes the first 8 bytes, then three ints follow, leaving the buffer 20 bytes
     * further on.
     */
    public AbsentRuleStruct(ByteBuffer byteBuffer){
        min_area = new ANTS_COM_RELATIVE_AREA(byteBuffer);
        vertex_cnt = byteBuffer.getInt();
        start_seek = byteBuffer.getInt();
        data_len = byteBuffer.getInt();
    }
}
