/*
 * MD5 helpers. A string is UTF-8 encoded and digested in one step. A file is streamed through the
 * digest in 8 KB chunks. Both results go through toHex with an upper- or lower-case digit table.
 * Any failure ends as an empty string, so callers compare text instead of catching exceptions.
 */
package com.galrafen.yun.downfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 摘要：字符串签名（大写或小写十六进制）与下载文件校验（小写十六进制）。
 */
public class MD5Util {
    private static final char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();
    private static final char[] HEX_LOWER = "0123456789abcdef".toCharArray();

    /**
     * 字符串 UTF-8 编码后的 MD5，32 位大写
     */
    public static String getStringMD5(String text) {
        return toHex(digest(text), HEX_UPPER);
    }

    /**
     * 字符串 UTF-8 编码后的 MD5，32 位小写
     */
    public static String getStringMD5Lower(String text) {
        return toHex(digest(text), HEX_LOWER);
    }

    /**
     * A null path returns "" before any File is built.
     */
    public static String getFileMD5(String path) {
        if (path == null) {
            return "";
        }
        return getFileMD5(new File(path));
    }

    /**
     * 文件内容的 MD5，32 位小写；文件不存在或读取失败时返回 ""
     */
    public static String getFileMD5(File file) {
        // A directory or a missing file returns "" without opening a stream.
        if (file == null || !file.isFile()) {
            return "";
        }
        InputStream in = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Only the len bytes actually read are fed to the digest, since the last chunk is
            // usually shorter than the buffer.
            while ((len = in.read(buffer)) != -1) {
                md.update(buffer, 0, len);
            }
            return toHex(md.digest(), HEX_LOWER);
        } catch (Exception e) {
            return "";
        } finally {
            // The stream is closed on every path, including after an exception. A failing close is
            // ignored because the result has already been decided.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static byte[] digest(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null text is hashed as if it were empty.
            return md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // An empty array makes toHex return "".
            return new byte[0];
        }
    }

    private static String toHex(byte[] bytes, char[] digits) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each byte yields two digits, high nibble first. Masking with 0x0F after the shift
            // drops the sign bits of negative bytes: byte -1 (0xFF) gives index 15 twice, "ff" in
            // lower case, rather than a negative index.
            out[i * 2] = digits[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = digits[bytes[i] & 0x0F];
        }
        return new String(out);
    }
}
