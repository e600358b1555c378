// Stand-in for the native side of the utility binding com.p2p.cloudclientsdk.CloudEyeAPI (its
// .so library can't be had): a Robolectric shadow doing the 3DES work with javax.crypto
// (DESede/ECB, key's first 24 bytes, zero padding) and Base64 text for the cipher text.
// The class's static block is kept (it sets mG711Model); Robolectric turns its
// System.loadLibrary call into a no-op in shadowed classes.
package com.p2p.cloudclientsdk.shadows;

import com.p2p.cloudclientsdk.CloudEyeAPI;
import com.sylazo.I8H.shadows.TripleDes;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

@Implements(value = CloudEyeAPI.class, isInAndroidSdk = false)
public class ShadowCloudEyeAPI {

    public static final int SUCCEEDED = 0;
    public static final int FAILED = -1;

    @Implementation
    protected static int Ants_utility_3des_enc(byte[] src, int srcLen, byte[] dst, int dstLen, byte[] key) {
        if (src == null || dst == null || key == null) {
            return FAILED;
        }
        int length = TripleDes.cStringLength(src, srcLen);
        try {
            byte[] cipher = TripleDes.encrypt(key, key.length, src, length);
            byte[] text = Base64.getEncoder().encode(cipher);
            return putCString(text, dst, dstLen);
        } catch (GeneralSecurityException e) {
            return FAILED;
        }
    }

    @Implementation
    protected static int Ants_utility_3des_dec(byte[] src, byte[] dst, int dstLen, byte[] key) {
        if (src == null || dst == null || key == null) {
            return FAILED;
        }
        String text = new String(src, 0, TripleDes.cStringLength(src, src.length), StandardCharsets.US_ASCII).trim();
        try {
            byte[] cipher = decodeBase64(text);
            byte[] plain = TripleDes.decrypt(key, key.length, cipher, cipher.length);
            return putCString(plain, dst, dstLen);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return FAILED;
        }
    }

    /**
     * Standard or URL-safe Base64, padding optional.
     */
    private static byte[] decodeBase64(String text) {
        String standard = text.replace('-', '+').replace('_', '/');
        while (standard.length() % 4 != 0) {
            standard += "=";
        }
        return Base64.getDecoder().decode(standard);
    }

    /**
     * Copies data up to its first zero byte into dst (at most dstLen bytes) and ends it with a
     * zero byte.
     */
    private static int putCString(byte[] data, byte[] dst, int dstLen) {
        int length = TripleDes.cStringLength(data, data.length);
        int capacity = Math.min(dstLen, dst.length);
        if (length + 1 > capacity) {
            return FAILED;
        }
        System.arraycopy(data, 0, dst, 0, length);
        dst[length] = 0;
        return SUCCEEDED;
    }
}
