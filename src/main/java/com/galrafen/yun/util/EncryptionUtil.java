/*
 * Produces the signature fields for one request from an ordered list of values, drawing on one
 * shared SecureRandom; randomString also gives EncryptionUtil3 its nonces.
 */
package com.galrafen.yun.util;

import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.downfile.MD5Util;

import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;

/**
 * 接口参数签名。
 * <p>
 * A random string is put in among the signed parameters at a random position, and the MD5 of
 * the result is sent as "encode"; the position and the random string are sent as "state" so the
 * server can repeat the sum:
 * <ul>
 * <li>randomString: 16 characters from [0-9A-Za-z];</li>
 * <li>index: 0..size of the list, where randomString is inserted (0 = before the first value);</li>
 * <li>randomIndexString ("state"): index as two decimal digits followed by randomString, e.g.
 * "02" + "k3J9...";</li>
 * <li>md5VerifyString ("encode"): 32 lowercase hex digits of MD5(UTF-8 of the values joined with
 * no separator, randomString inserted at index). A null value counts as "".</li>
 * </ul>
 * The order of the list is part of the signature, so callers keep the order the server checks.
 */
public class EncryptionUtil {
    private static final String RANDOM_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final int RANDOM_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static ParameterVerifyBean httParameterMd5(List<String> parameters) {
        ParameterVerifyBean bean = new ParameterVerifyBean();
        // A null list counts as empty: the hash then covers only randomString, and get is never
        // reached.
        int size = parameters == null ? 0 : parameters.size();
        // nextInt(size + 1) gives 0 to size inclusive; with three values, an index of 3 puts
        // randomString after the last value.
        bean.index = RANDOM.nextInt(size + 1);
        bean.randomString = randomString(RANDOM_LENGTH);
        // Padded to two digits; an index of 100 or more gives three.
        bean.randomIndexString = String.format(Locale.US, "%02d", bean.index) + bean.randomString;

        StringBuilder builder = new StringBuilder();
        // The loop runs size + 1 times so that an index equal to size still appends. Example:
        // ["a", "b"] with index 1 hashes "a" + randomString + "b".
        for (int i = 0; i <= size; i++) {
            if (i == bean.index) {
                builder.append(bean.randomString);
            }
            if (i < size) {
                String value = parameters.get(i);
                builder.append(value == null ? "" : value);
            }
        }
        bean.md5VerifyString = MD5Util.getStringMD5Lower(builder.toString());
        return bean;
    }

    /**
     * Package-private so that EncryptionUtil3 shares the alphabet and the generator; each
     * character is drawn uniformly from the 62.
     */
    static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }
}
