/*
 * Builds a 32-character lowercase hex token. token decodes two hex strings to bytes, appends the
 * UTF-8 bytes of the password, hashes the whole sequence once with SHA-256, and hex-encodes only
 * the first 16 of the 32 digest bytes. hexToByteArray prepares the hash input and byte2Hex formats
 * the output.
 */
package com.galrafen.yun.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;

public class SHA256withRSAUtils {

    private static String byte2Hex(byte[] buffer) {
        StringBuilder strBuilder = new StringBuilder();
        for (byte b : buffer) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" and not "ffffffff".
            // A single digit such as "a" for 0x0a gets the leading zero below, so each byte always
            // takes two characters.
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                strBuilder.append("0");
            }
            strBuilder.append(hex);
        }

        return strBuilder.toString();
    }

    public static byte hexToByte(String inHex){
        // Parses as an int and then narrows, so "ff" gives 255 and then byte -1. Non-hex text
        // throws NumberFormatException.
        return (byte)Integer.parseInt(inHex,16);
    }

    public static byte[] hexToByteArray(String inHex){
        int hexlen = inHex.length();
        byte[] result;
        // An odd-length string gets a leading "0", so "abc" becomes "0abc" and decodes to {0x0a,
        // 0xbc}. An empty string yields an empty array.
        if (hexlen % 2 == 1){
            //奇数
            hexlen++;
            result = new byte[(hexlen/2)];
            inHex="0"+inHex;
        }else {
            //偶数
            result = new byte[(hexlen/2)];
        }
        int j=0;
        for (int i=0;i<hexlen;i+=2){
            result[j]=hexToByte(inHex.substring(i,i+2));
            j++;
        }
        return result;
    }

    // randomHex: 随机密码(十六进制), idHex: 唯一标识(十六进制), password: 登陆密码
    public static String token(String randomHex, String idHex,String password){
        // Hex decoding runs outside the try, so malformed hex propagates as NumberFormatException.
        // A missing algorithm or encoding only prints the trace, and the method returns the empty
        // string.
        byte[] randomBytes = hexToByteArray(randomHex);
        byte[] idBytes = hexToByteArray(idHex);
        String result = "";
        byte []typeByte = {0};
        try {
            randomBytes = ArrayUtils.addAll(randomBytes,idBytes);
            randomBytes = ArrayUtils.addAll(randomBytes,password.getBytes("UTF-8"));
            MessageDigest messageDigest;
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(randomBytes);
            byte messageDigest2[] = messageDigest.digest();
            result = byte2Hex(Arrays.copyOfRange(messageDigest2,0,16));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }
}
