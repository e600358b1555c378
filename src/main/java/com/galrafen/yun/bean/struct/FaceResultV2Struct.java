/*
 * Reads seven consecutive ints, 28 bytes, into public fields in declared order; the buffer must
 * hold at least 28 remaining bytes from its current position.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class FaceResultV2Struct {
    public int result_cnt;
    public int start_seek;
    public int data_len;
    public int pic_start_seek;
    public int pic_data_len;
    public int face_rec_start_seek;
    public int face_rec_data_len;

    public FaceResultV2Struct(ByteBuffer buffer){
        result_cnt=buffer.getInt();
        start_seek=buffer.getInt();
        data_len=buffer.getInt();
        pic_start_seek=buffer.getInt();
        pic_data_len=buffer.getInt();
        face_rec_start_seek=buffer.getInt();
        face_rec_data_len=buffer.getInt();
    }
}
