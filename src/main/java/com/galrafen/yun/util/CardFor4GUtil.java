/*
 * Builds a request signature from a parameter map. The keys are sorted in natural String order and
 * joined as key=value pairs separated by &, and the string is hashed by EncryptionUtil3.creatMD5;
 * for example, {b=2, a=1} hashes "a=1&b=2".
 */
package com.galrafen.yun.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class CardFor4GUtil {

    public static String getSign(HashMap<String, String> signParams) {
        String sign = "";
        ArrayList<String> keyList = new ArrayList<>();
        keyList.addAll(signParams.keySet());
        Collections.sort(keyList);
        for (String key : keyList) {
            if (TextUtils.isEmpty(sign)) {
                sign = sign + key + "=" + signParams.get(key);
            } else {
                sign = sign + "&" + key + "=" + signParams.get(key);
            }
        }
        sign = EncryptionUtil3.creatMD5(sign);
        return sign;
    }

}
