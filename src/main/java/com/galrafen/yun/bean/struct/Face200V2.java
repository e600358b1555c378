package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

/**
 * Twelve-byte block header giving the block type, then the offset and length of the first data
 * block.
 */
public class Face200V2 {
    public int dwType        ;                      /*1 FACE_SDK_TYPE_DETECTION_RESULT   人脸更新数据块*/
    /*2 FACE_SDK_TYPE_CO_OCCLUSION_RESULT		遮挡更新数据块*/
    /*3 FACE_SDK_TYPE_MASK_RESULT				口罩更新数据块*/
    /*4 FACE_SDK_TYPE_ID_CARD_RESULT			身份证更新数据块*/
    /*5 FACE_SDK_TYPE_CAPTURE_INFO				抓拍数据块*/
    /*6 FACE_SDK_TYPE_CO_OCCLUSION_DATA_INFO	遮挡数据块 */
    /*7 FACE_SDK_TYPE_ID_CARD_DATA_INFO		证件数据块 */
    /*8 FACE_SDK_TYPE_NEW_DETECTION_RESULT		202 人脸扩展数据块*/
    /*9 FACE_SDK_TYPE_APET_DETECTION_RESULT		202 人脸APET数据块*/
    public int start_seek        ;                    /*第一条数据块有效数据起始偏移量 */
    public int data_len    ;                       /*第一条数据块数据长度 */

    /**
     * The type is read first, and its value decides how the data at start_seek is interpreted.
     */
    public Face200V2(ByteBuffer byteBuffer) {
        dwType = byteBuffer.getInt();
        start_seek = byteBuffer.getInt();
        data_len = byteBuffer.getInt();
    }

}
