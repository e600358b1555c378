// Part of the stand-in for the native camera SDKs (I8HAPI, CloudEyeAPI): 3DES (DESede, ECB)
// through javax.crypto. The key is its first 24 bytes, a shorter key filled up with zero bytes;
// data is padded with zero bytes to a multiple of 8, as C strings are.
package com.sylazo.I8H.shadows;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class TripleDes {

    private TripleDes() {
    }

    public static byte[] encrypt(byte[] key, int keyLength, byte[] data, int dataLength) throws GeneralSecurityException {
        int padded = ((dataLength + 7) / 8) * 8;
        return cipher(Cipher.ENCRYPT_MODE, key, keyLength).doFinal(Arrays.copyOf(data, Math.max(8, padded)));
    }

    /**
     * dataLength must be a multiple of 8; the zero padding is kept in the result.
     */
    public static byte[] decrypt(byte[] key, int keyLength, byte[] data, int dataLength) throws GeneralSecurityException {
        if (dataLength <= 0 || dataLength % 8 != 0) {
            throw new GeneralSecurityException("3DES data length " + dataLength + " is not a multiple of 8");
        }
        return cipher(Cipher.DECRYPT_MODE, key, keyLength).doFinal(data, 0, dataLength);
    }

    private static Cipher cipher(int mode, byte[] key, int keyLength) throws GeneralSecurityException {
        byte[] k = Arrays.copyOf(key, 24);
        if (keyLength < 24) {
            Arrays.fill(k, Math.max(0, keyLength), 24, (byte) 0);
        }
        Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        cipher.init(mode, new SecretKeySpec(k, "DESede"));
        return cipher;
    }

    /**
     * Length of a C string held in the first max bytes of data (up to its first zero byte).
     */
    public static int cStringLength(byte[] data, int max) {
        int end = Math.min(max, data.length);
        for (int i = 0; i < end; i++) {
            if (data[i] == 0) {
                return i;
            }
        }
        return end;
    }
}
