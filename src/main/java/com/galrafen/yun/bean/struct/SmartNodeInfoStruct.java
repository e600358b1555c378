/*
 * Reads five ints, 20 bytes, in declared order from the buffer's position, with dwMagic first and
 * dwType last.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class SmartNodeInfoStruct {
    public int dwMagic;
    public int dwVersion;
    public int dwId;
    public int dwDataLens;
    public int dwType;

    public SmartNodeInfoStruct(ByteBuffer buffer){
        dwMagic= buffer.getInt();
        dwVersion= buffer.getInt();
        dwId= buffer.getInt();
        dwDataLens= buffer.getInt();
        dwType= buffer.getInt();
    }
}
