/*
 * Decodes one 48-byte face attribute record from a ByteBuffer, reading fields in order from its
 * current position.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class Face200V3 {
    public int confidence        ;                     /*可信度                */
    public int clarity        ;                       /*清晰度                */
    public int brightness        ;                    /*亮度                  */
    public int age               ;                    /*年龄                  */
    public int sex               ;                    /*性别0女1男            */
    public int cres             ;                      /* 人脸属性值 */
    public int temperature       ;                    /* 温度 */
    public short facemask            ;                /* 口罩值（1：没戴口罩，0：戴口罩） */
    public short rev ;                            /* 字节对齐预留 */
    public int res[]  ;                       // int32预留

    public Face200V3(ByteBuffer byteBuffer) {
        confidence = byteBuffer.getInt();
        clarity = byteBuffer.getInt();
        brightness = byteBuffer.getInt();
        // age and sex take one byte each, and cres takes two, even though all three are int
        // fields; this fills bytes 12 to 15 before temperature at byte 16.
        age = byteBuffer.get();
        sex = byteBuffer.get();
        cres = byteBuffer.getShort();
        temperature = byteBuffer.getInt();
        // facemask and rev take two bytes each (bytes 20 to 23), which brings the reserved ints
        // onto a 4-byte boundary at byte 24.
        facemask = byteBuffer.getShort();
        rev = byteBuffer.getShort();
        // Six reserved ints, 24 bytes, end the record and keep later reads aligned.
        res = new int[6];
        for (int i = 0; i < res.length; i++) {
            res[i] = byteBuffer.getInt();
        }
    }
}
