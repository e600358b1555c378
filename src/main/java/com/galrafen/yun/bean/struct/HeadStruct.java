/*
 * Parses a 36-byte frame header and leaves the buffer just past it: six ints, a two-byte node
 * count read by the nested header, six skipped bytes, a two-byte timestamp, and two trailing
 * skipped bytes.
 */
package com.galrafen.yun.bean.struct;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class HeadStruct {
    public int uiStartId;
    public int uiFrameType;
    public int uiFrameNo;
    public int uiFrameTime;
    public int uiFrameTickCount;
    public int uiFrameLen;

    public ANTS_SMART_HEADER smart_header;

    public int uiTimeStamp;

    public HeadStruct(ByteBuffer buffer) {
        uiStartId = buffer.getInt();
        uiFrameType = buffer.getInt();
        uiFrameNo = buffer.getInt();
        uiFrameTime = buffer.getInt();
        uiFrameTickCount = buffer.getInt();
        uiFrameLen = buffer.getInt();
        smart_header = new ANTS_SMART_HEADER(buffer);
        ((Buffer) buffer).position(buffer.position() + 6);
        // getShort sign-extends, so a stored 0x8000 becomes -32768 in this int field.
        uiTimeStamp = buffer.getShort();
        ((Buffer) buffer).position(buffer.position() + 2);
    }

    public static class ANTS_SMART_HEADER {
        public short ivs_node_num;
        public short recv2;
        public int recv4;

        public ANTS_SMART_HEADER(ByteBuffer buffer) {
            ivs_node_num = buffer.getShort();
        }
    }
}
