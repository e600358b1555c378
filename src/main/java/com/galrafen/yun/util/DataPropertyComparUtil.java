/*
 * Deep-copies objects and checks them for differences by serializing through one shared Gson
 * instance into JSON trees. Each compare method starts from true ("different"). It keeps that
 * result when either input is null or serialization throws, and only matching JSON text turns it
 * to false.
 */
package com.galrafen.yun.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

/**
 * @Description 对象工具类
 */
public class DataPropertyComparUtil {

    private static Gson gson = new Gson();

    /**
     * 对象深拷贝
     *
     * @param data 拷贝对象
     * @param tClass 对象类型
     * @param <T> 对象泛型
     * @return 拷贝结果，失败时为null
     */
    public static <T> T copyData(T data, Class<T> tClass) {
        // The copy is a Gson round trip, so only fields Gson serializes carry over; any failure
        // returns null.
        T copyDa = null;
        try {
            JsonElement jsonElement = gson.toJsonTree(data);
            copyDa = gson.fromJson(jsonElement, tClass);
        } catch (Exception e) {
        }
        return copyDa;
    }


    /**
     * 判断两个对象是否有相同属性不同值
     * @param object1 对象1
     * @param object2 对象2
     * @return 是否不一致（任一为null时也返回true）
     */
    public static boolean moreConsistent(Object object1, Object object2) {
        boolean flag = true;
        if (object1 != null && object2 != null) {
            try {
                String jsonStr1 = gson.toJsonTree(object1).toString();
                String jsonStr2 = gson.toJsonTree(object2).toString();
                // The comparison is textual, so equal contents serialized with a different key
                // order still count as different.
                flag = !jsonStr1.equals(jsonStr2);
            } catch (Exception e) {
            }
        }
        return flag;
    }

    /**
     * 判断两个对象是否有相同属性不同值
     * @param jsonObject json对象
     * @param data 对象
     * @return 是否不一致（任一为null时也返回true）
     */
    public static boolean moreConsistent(JSONObject jsonObject, Object data) {
        boolean flag = true;
        if (jsonObject != null && data != null) {
            try {
                String jsonStr1 = jsonObject.toString();
                // The JSONObject's text is compared with Gson's compact output, so the two match
                // only if both serializers emit the same keys, order and number formatting.
                String jsonStr2 = gson.toJsonTree(data).toString();
                flag = !jsonStr1.equals(jsonStr2);
            } catch (Exception e) {
            }
        }
        return flag;
    }

    /**
     * 判断两个对象是否有相同属性不同值 time专属（忽略Time字段）
     * @param object1 对象1
     * @param object2 对象2
     * @return 是否不一致（任一为null时也返回true）
     */
    public static boolean moreConsistentToTimeSetDedicated(Object object1, Object object2) {
        boolean flag = true;
        if (object1 != null && object2 != null) {
            try {
                // getAsJsonObject throws for anything that serializes to a non-object, and the
                // catch turns that into true; only the top-level "Time" key is removed, not nested
                // ones.
                JsonObject jsonObject1 = gson.toJsonTree(object1).getAsJsonObject();
                jsonObject1.remove("Time");
                String jsonStr1 = jsonObject1.toString();
                JsonObject jsonObject2 = gson.toJsonTree(object2).getAsJsonObject();
                jsonObject2.remove("Time");
                String jsonStr2 = jsonObject2.toString();
                flag = !jsonStr1.equals(jsonStr2);
            } catch (Exception e) {
            }
        }
        return flag;
    }

}
