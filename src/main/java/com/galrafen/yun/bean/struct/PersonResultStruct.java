/*
 * Reads three ints, 12 bytes, from the buffer's position: result count, start offset and data
 * length, in that order.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class PersonResultStruct {
    public int result_cnt;
    public int start_seek;
    public int data_len;

    public PersonResultStruct(ByteBuffer buffer) {
        result_cnt = buffer.getInt();
        start_seek = buffer.getInt();
        data_len = buffer.getInt();
    }
}
