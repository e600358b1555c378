/*
 * Derives loading-screen settings from a JSON DSL string: the background and title objects and the
 * isImmersed flag inside its extraInfo object. The DSL is passed in directly or looked up through
 * DSLManager by the Bundle's configId. Each getter reads the stored JSON when called and catches
 * its own exceptions, falling back to null or the base class value. The background's gray value
 * picks the foreground: below 65 gives a white title and white progress colors, and 65 or more
 * gives black and #333333.
 */
package com.aliyun.iot.aep.page.rn;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.page.rn.loading.ImageInfo;
import com.aliyun.alink.page.rn.loading.creater.BoneTransitionCreater;
import com.aliyun.alink.page.rn.router.DSLManager;
import com.aliyun.alink.sdk.bone.plugins.config.BoneConfig;

import java.util.Arrays;

public class JsonBoneTransitionCreater extends BoneTransitionCreater {
    /**
     * Stays null when the DSL is empty, fails to parse or lacks these keys; every getter checks
     * for that.
     */
    private JSONObject backgroundJson;
    private JSONObject titleJson;
    private boolean immersed;


    public JsonBoneTransitionCreater(String dsl) {
        try {
            // A null or empty DSL marks the page immersed and leaves both JSON fields null.
            if (TextUtils.isEmpty(dsl)) {
                immersed = true;
                return;
            }

            JSONObject queryObject = JSON.parseObject(dsl);
            // fastjson returns null for a missing extraInfo, so the next line throws; the catch
            // leaves both fields null and immersed false.
            JSONObject extraObject = queryObject.getJSONObject("extraInfo");
            backgroundJson = extraObject.getJSONObject("background");
            titleJson = extraObject.getJSONObject("title");
            // Reads false when the key is absent.
            immersed = extraObject.getBooleanValue("isImmersed");

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }




    /**
     * Gives null for a missing bundle or configId; otherwise it gives whatever DSLManager holds
     * for that id.
     */
    private static String getDslFromBundle(Bundle bundle) {
        if (bundle == null || bundle.getString("configId") == null) {
            return null;
        }
        return DSLManager.getInstance().getDSL(bundle.getString("configId"));
    }

    public JsonBoneTransitionCreater(Bundle bundle) {
        this(getDslFromBundle(bundle));
    }

    /**
     * Expects an array of objects with a "color" string and a numeric "percentage". Stops are
     * sorted by descending percentage and laid out bottom to top. For example, red at 0.2 and blue
     * at 0.8 sort to blue then red, so blue sits at the bottom and red at the top. The percentages
     * only decide order, not spacing.
     */
    private GradientDrawable buildGradient(JSONArray array) {
        int[] colors = new int[array.size()];
        ColorStop[] stops = new ColorStop[array.size()];

        for (int i = 0; i< array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            ColorStop colorStop = new ColorStop();
            // An invalid color string throws, and the exception propagates to getBackground, which
            // returns null.
            colorStop.color = Color.parseColor(object.getString("color"));
            // A missing percentage fails when unboxed; getBackground catches this as well.
            colorStop.percentage = object.getDouble("percentage");
            stops[i] = colorStop;
        }


        Arrays.sort(stops);


        for (int i = 0; i< array.size(); i++) {
            colors[i] = stops[i].color;
        }
        return new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                colors);
    }


    @Override
    public int getBackArrowColor() {
        // Shares the gray-based color with the title.
        return getTitleColor();
    }

    @Override
    public ImageInfo getBackground() {

        try {
            if (backgroundJson != null) {
                String type = backgroundJson.getString("type");
                // The type matches case-insensitively; an unknown or missing type falls through to
                // null, so a composite asks its next creator.
                if ("color".equalsIgnoreCase(type)) {
                    return new ImageInfo(ImageInfo.a_2.Color, Color.parseColor(backgroundJson.getString("color")));
                } else if ("gradient".equalsIgnoreCase(type)) {
                    final GradientDrawable gradientDrawable = buildGradient(backgroundJson.getJSONArray("colors"));
                    return new ImageInfo(ImageInfo.a_2.Drawable, gradientDrawable);
                } else if ("image".equalsIgnoreCase(type)) {
                    Uri uri = Uri.parse(backgroundJson.getString("url"));
                    return new ImageInfo(ImageInfo.a_2.Image, uri);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }

    @Override
    public int getErrorMessageColor() {
        return getTitleColor();
    }

    @Override
    public int[] getProgressColors() {
        try {
            if (backgroundJson != null) {
                // A missing gray reads as 0 and gives the light colors; for example, 64 gives
                // #FFFFFF and 65 gives #333333.
                if (backgroundJson.getIntValue("gray") < 65) {
                    return new int[]{
                            Color.parseColor("#00FFFFFF"),
                            Color.parseColor("#FFFFFF"),
                    };
                } else {
                    return new int[]{
                            Color.parseColor("#00FFFFFF"),
                            Color.parseColor("#333333"),
                    };
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Reached only without a background object or after an exception.
        return super.getProgressColors();
    }

    @Override
    public String getTitle() {
        try {
            if (titleJson != null) {
                JSONArray values = titleJson.getJSONArray("values");
                if (values != null) {
                    for (int i = 0; i< values.size(); i++) {
                        JSONObject object = values.getJSONObject(i);
                        String language = object.getString("language");
                        // The first entry matching the configured language case-insensitively
                        // wins; a null configured language throws, and the method returns null.
                        if (BoneConfig.get("language").equalsIgnoreCase(language)) {
                            return object.getString("value");
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    @Override
    public int getTitleColor() {
        try {
            if (backgroundJson != null) {
                int gray = backgroundJson.getIntValue("gray");
                // Same threshold as the progress colors: for example, gray 65 gives black and a
                // missing gray (0) gives white.
                return gray >= 65 ? Color.BLACK : Color.WHITE;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return super.getTitleColor();
    }

    @Override
    public boolean isImmersed() {
        // Set only by the constructor; true for an empty DSL.
        return immersed;
    }
}
