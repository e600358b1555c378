/*
 * Lets Room store the list of integer detect types as JSON array text through fastjson and rebuild
 * it on read, so [1, 3] is stored as "[1,3]".
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room;

import androidx.room.TypeConverter;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class DevNetTypeConverter {
    @TypeConverter
    public static String toJson(List<Integer> detectTypes) {
        return JSON.toJSONString(detectTypes);
    }

    @TypeConverter
    public static List<Integer> fromJson(String detectTypesJson) {
        return JSON.parseArray(detectTypesJson, Integer.class);
    }
}
