/*
 * Reads a two-int, 8-byte header from the buffer's current position.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class Face200V1 {
    public int dwMagic        ;                     /* 数据块魔数 */
    public int dwNodeNum        ;                   /* 检测到的人数 */

    public Face200V1(ByteBuffer byteBuffer){
        dwMagic = byteBuffer.getInt();
        dwNodeNum = byteBuffer.getInt();
    }
}
