/*
 * Reads five ints, 20 bytes, in declared order: region id, detect type, object count, start offset
 * and data length.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class RegionResultStruct {
    public int region_id;
    public int detect_type;
    public int obj_cnt;
    public int start_seek;
    public int data_len;

    public RegionResultStruct(ByteBuffer buffer){
        region_id = buffer.getInt();
        detect_type = buffer.getInt();
        obj_cnt = buffer.getInt();
        start_seek = buffer.getInt();
        data_len = buffer.getInt();
    }
}
