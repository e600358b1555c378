/*
 * Decodes one 64-byte face box record from a ByteBuffer. Four 4-byte fractions give the box, ten
 * more give the landmark points, and two ints give the score and id. The nested fraction class
 * reads two shorts each time, so every value comes from sequential reads.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class Face200V4 {
    public ANTS_COM_PERCENT_U16 x;                  /* 脸框的左上x坐标 */
    public ANTS_COM_PERCENT_U16 y;                  /* 脸框的左上y坐标 */
    public ANTS_COM_PERCENT_U16 w;                  /* 脸框的宽度 */
    public ANTS_COM_PERCENT_U16 h;                  /* 脸框的高度 */
    public ANTS_COM_PERCENT_U16[] shape;              /* 特征点 */
    public int score;                       /* 人脸框得分 */
    public int id;                          /* id */
    /**
     * The offsets passed along track where each fraction sits: perSize, +4, +8 and +12 for the
     * box, then +16 up to +52 for the ten shape points. The reads themselves run back to back for
     * 16 + 40 + 8 = 64 bytes.
     */
    public Face200V4(ByteBuffer byteBuffer,int perSize){
        x = new ANTS_COM_PERCENT_U16(byteBuffer,perSize);
        y = new ANTS_COM_PERCENT_U16(byteBuffer,perSize +4);
        w = new ANTS_COM_PERCENT_U16(byteBuffer,perSize +8);
        h = new ANTS_COM_PERCENT_U16(byteBuffer,perSize+12);
        shape = new ANTS_COM_PERCENT_U16[10];
        int i = 0;
        int perSize2 = perSize+16;
        while (i < shape.length){
            shape[i] = new ANTS_COM_PERCENT_U16(byteBuffer,perSize2);
            perSize2+=4;
            i++;
        }
        // score and id are the last 8 bytes, read after all fourteen fractions.
        score = byteBuffer.getInt();
        id = byteBuffer.getInt();
    }

    /**
     * A fraction stored as two signed shorts, numerator first, 4 bytes.
     */
    public static class ANTS_COM_PERCENT_U16 {
        public short numerator;
        public short denominator;

        // the offset is not used; values are read at the buffer's current position
        public ANTS_COM_PERCENT_U16(ByteBuffer byteBuffer,int size) {
            numerator = byteBuffer.getShort();
            denominator = byteBuffer.getShort();
        }
    }
}
