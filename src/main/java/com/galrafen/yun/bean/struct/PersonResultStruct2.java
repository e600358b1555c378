/*
 * Reads four ints, 16 bytes, in declared order; it has the same layout as PersonResultStruct plus
 * a leading wire_id.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class PersonResultStruct2 {
    public int wire_id;
    public int result_cnt;
    public int start_seek;
    public int data_len;

    public PersonResultStruct2(ByteBuffer buffer){
        wire_id = buffer.getInt();
        result_cnt = buffer.getInt();
        start_seek = buffer.getInt();
        data_len = buffer.getInt();
    }
}
