/*
 * Builds an HTTP Digest Authorization header value from a server's WWW-Authenticate challenge, a
 * user name, a password and a request URI. creatAuthenticate parses the challenge into a map and
 * adds the client fields. creatResponse then derives the MD5 response, the password is dropped,
 * and the map is joined as "Digest key=value, ...". A null or empty challenge, a challenge of any
 * other shape, or any exception gives an empty string.
 */
package com.galrafen.yun.request.location;

import android.text.TextUtils;

import com.galrafen.yun.downfile.MD5Util;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AuthenticateUtil {
    public static String creatAuthenticate(String www_Authenticate, String userName, String password, String uri) {
        String creatAuthenticate = "";
        try {
            if (!TextUtils.isEmpty(www_Authenticate)) {
                String Authenticate = www_Authenticate.replace("Digest", "");
                // Exactly four comma-separated parts are required. For example, 'Digest realm="r",
                // qop="auth", nonce="n", opaque="o"' gives four parts. An extra algorithm field,
                // or a comma inside a quoted value, makes the count differ and returns "".
                String[] split = Authenticate.split(",");
                if (split.length != 4)
                    return "";
                HashMap<String, String> map = new HashMap<>();
                // 只放入头中实际出现的字段
                for (int i = 0; i < 4; i++) {
                    // A part that contains none of the four keys is dropped, and a later part with
                    // the same key overwrites an earlier one.
                    if (split[i].contains("realm=")) {
                        map.put("realm", split[i].replace("realm=", "").trim());
                    } else if (split[i].contains("qop=")) {
                        map.put("qop", split[i].replace("qop=", "").trim());
                    } else if (split[i].contains("nonce=")) {
                        map.put("nonce", split[i].replace("nonce=", "").trim());
                    } else if (split[i].contains("opaque=")) {
                        map.put("opaque", split[i].replace("opaque=", "").trim());
                    }
                }
                // The cnonce is 32 random alphanumeric characters. The nonce count is always sent
                // as 00000002.
                map.put("cnonce", randomString());
                map.put("username", userName);
                map.put("password", password);
                map.put("uri", uri);
                map.put("nc", "00000002");

                // If realm, nonce or qop was missing, map.get returns null and the builder appends
                // the text "null" into the hash input.
                String response = creatResponse(map);
                map.put("response", response);

                // The response is already computed, so the password can be removed and is not
                // written into the header.
                map.remove("password");

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Digest");
                stringBuilder.append(" ");
                int i = 0;
                // HashMap iteration order is unspecified, so the field order varies. realm, nonce,
                // qop and opaque keep any quotes from the challenge, while the other fields are
                // written unquoted.
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    i++;
                    stringBuilder.append(entry.getKey()
                            + "=" + entry.getValue()
                            + (i < map.size() ? ", " : ""));
                }
                creatAuthenticate = stringBuilder.toString();
            }
        } catch (Exception e) {
            // Any exception, for example from MD5Util, gives an empty header value.
            return "";
        }
        return creatAuthenticate;

    }

    /**
     * HA1 hashes "username:realm:password" and HA2 hashes "GET:uri", so the method is always GET.
     * The result hashes "HA1:nonce:nc:cnonce:qop:HA2". realm, nonce and qop are unquoted first.
     */
    private static String creatResponse(HashMap<String, String> map) throws Exception {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(map.get("username"));
        stringBuilder.append(":");
        stringBuilder.append(unquote(map.get("realm")));
        stringBuilder.append(":");
        stringBuilder.append(map.get("password"));
        String HA1 = MD5Util.getStringMD5Lower(stringBuilder.toString());

        stringBuilder.delete(0, stringBuilder.length());

        stringBuilder.append("GET");
        stringBuilder.append(":");
        stringBuilder.append(map.get("uri"));
        String HA2 = MD5Util.getStringMD5Lower(stringBuilder.toString());

        stringBuilder.delete(0, stringBuilder.length());

        stringBuilder.append(HA1);
        stringBuilder.append(":");
        stringBuilder.append(unquote(map.get("nonce")));
        stringBuilder.append(":");
        stringBuilder.append(map.get("nc"));
        stringBuilder.append(":");
        stringBuilder.append(map.get("cnonce"));
        stringBuilder.append(":");
        stringBuilder.append(unquote(map.get("qop")));
        stringBuilder.append(":");
        stringBuilder.append(HA2);

        return MD5Util.getStringMD5Lower(stringBuilder.toString());
    }

    private static String unquote(String value) {
        // Strips one pair of surrounding double quotes, so "\"abc\"" becomes abc. A single quote
        // character (length 1) or null is returned unchanged.
        if (value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public static String randomString() {
        // The alphabet has 62 characters (lowercase, uppercase, digits), each picked with
        // java.util.Random.
        String str = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 32; i++) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sb.append(charAt);
        }
        return sb.toString();
    }

}
