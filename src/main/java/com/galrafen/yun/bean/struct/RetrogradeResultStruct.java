/*
 * Reads four ints, 16 bytes, in declared order: wire id, object count, start offset and data
 * length.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class RetrogradeResultStruct {
	public  int wire_id;
	public  int obj_cnt;
	public  int start_seek;
	public  int data_len;
	
	public RetrogradeResultStruct(ByteBuffer buffer){
		wire_id = buffer.getInt();
		obj_cnt = buffer.getInt();
		start_seek = buffer.getInt();
		data_len = buffer.getInt();


	}
}
