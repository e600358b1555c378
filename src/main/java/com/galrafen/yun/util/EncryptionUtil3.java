/*
 * Both helpers delegate: the nonce comes from EncryptionUtil.randomString, and the digest from
 * MD5Util.getStringMD5Lower.
 */
package com.galrafen.yun.util;

import com.galrafen.yun.downfile.MD5Util;

/**
 * 流量卡接口签名所用的随机数与摘要。
 */
public class EncryptionUtil3 {

    /**
     * 请求随机数（Nonce）：16 位 [0-9A-Za-z]，每次请求不同
     */
    public static String creatRandom() {
        return EncryptionUtil.randomString(16);
    }

    /**
     * 签名串的 MD5，32 位小写十六进制
     */
    public static String creatMD5(String text) {
        return MD5Util.getStringMD5Lower(text);
    }
}
