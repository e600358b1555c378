/*
 * sign builds the canonical string and hmac picks the algorithm and encodes the digest; both run
 * in that order on every call and keep no state between calls.
 */
package com.aliyun.aiot.lv.netdetect.mqtt.sign;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the MQTT connect parameters with the device secret: the parameters, sorted by name and
 * without sign and signMethod, are joined as name+value and hashed with the given HMAC, in lower
 * case hex.
 */
public class SignUtil {

    public static String sign(Map<String, String> params, String deviceSecret, String signMethod) {
        String[] keys = params.keySet().toArray(new String[0]);
        // Natural String order is case-sensitive, and names and values are joined with no
        // separator: {deviceName=d1, clientId=c1} gives "clientIdc1deviceNamed1".
        Arrays.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            // The skip ignores case, so "SIGN" or "signmethod" are left out too.
            if ("sign".equalsIgnoreCase(key) || "signMethod".equalsIgnoreCase(key)) {
                continue;
            }
            String value = params.get(key);
            content.append(key).append(value == null ? "" : value);
        }
        return hmac(content.toString(), deviceSecret == null ? "" : deviceSecret, signMethod);
    }

    private static String hmac(String content, String key, String signMethod) {
        String algorithm;
        // Any other method, null included, falls back to HmacSHA1.
        if ("hmacsha256".equalsIgnoreCase(signMethod)) {
            algorithm = "HmacSHA256";
        } else if ("hmacmd5".equalsIgnoreCase(signMethod)) {
            algorithm = "HmacMD5";
        } else {
            algorithm = "HmacSHA1";
        }
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
            byte[] digest = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask keeps the shifted value of a negative byte in range: 0xff gives 15 and
                // 15, so "ff". forDigit yields lower-case letters, two per digest byte, for
                // example 40 characters for SHA1.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            // Checked JCA exceptions are wrapped as unchecked, so callers of sign need no try
            // block but must expect a runtime failure.
            throw new IllegalStateException("sign failed: " + e.getMessage(), e);
        }
    }
}
