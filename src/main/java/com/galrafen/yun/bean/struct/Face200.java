/*
 * Decodes a fixed 68-byte header from a ByteBuffer: thirteen ints, then two two-element int
 * arrays. The offset and length fields let a caller locate the other blocks of the same message.
 * All values are read sequentially from the buffer's current position.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class Face200 {
    public int result_cnt;                             /* 请求处理结果数 */
    public int start_seek;                             /* 第一条请求结果的绝对偏移量 */
    public int data_len;                                /* 第一条处理结果数据块的长度 */
    public int pic_start_seek;                         /* 运行图片的起始偏移 */
    public int pic_data_len;                           /* 运行图片的长度 */
    public int ext_start_seek;                         /* 只读扩展数据块块的起始偏移 */
    public int ext_data_len;                            /* 只读扩展数据块的长度 */
    public int org_start_seek;                         /* 原始图抠图块的起始偏移量 */
    public int org_data_len;                           /* 原始图抠图数据块的长度 */
    public int feature_start_seek;                     /* 特征值块的起始偏移 */
    public int feature_data_len;                        /* 特征值数据块的长度 */
    public int compera_result_start_seek;              /* 比对结果块的起始偏移 */
    public int compera_result_data_len;                 /* 比对结果数据块的长度 */
    public int[] rev_start_seek;                    /* 预留块起始偏移 */
    public int[] rev_data_len;                     /* 预留块数据长度 */

    /**
     * The thirteen scalar ints take the first 52 bytes, read in declaration order.
     */
    public Face200(ByteBuffer byteBuffer) {
        result_cnt = byteBuffer.getInt();
        start_seek = byteBuffer.getInt();
        data_len = byteBuffer.getInt();
        pic_start_seek = byteBuffer.getInt();
        pic_data_len = byteBuffer.getInt();
        ext_start_seek = byteBuffer.getInt();
        ext_data_len = byteBuffer.getInt();
        org_start_seek = byteBuffer.getInt();
        org_data_len = byteBuffer.getInt();
        feature_start_seek = byteBuffer.getInt();
        feature_data_len = byteBuffer.getInt();
        compera_result_start_seek = byteBuffer.getInt();
        compera_result_data_len = byteBuffer.getInt();
        // Both reserved start offsets are read before both reserved lengths, so the layout is
        // start0, start1, len0, len1 rather than pairs of start and length.
        rev_start_seek = new int[2];
        rev_start_seek[0] = byteBuffer.getInt();
        rev_start_seek[1] = byteBuffer.getInt();
        rev_data_len = new int[2];
        rev_data_len[0] = byteBuffer.getInt();
        rev_data_len[1] = byteBuffer.getInt();
    }
}
