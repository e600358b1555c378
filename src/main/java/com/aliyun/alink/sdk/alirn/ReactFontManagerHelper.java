/*
 * Edits the React Native font cache. removeTypeface reaches the private mFontCache map of the
 * ReactFontManager singleton by reflection and drops one family, while the two setters register a
 * typeface for a family through the public API.
 */
package com.aliyun.alink.sdk.alirn;

import android.graphics.Typeface;

import com.aliyun.alink.alirn.log.RNLogHolder;
import com.facebook.react.views.text.ReactFontManager;

import java.lang.reflect.Field;
import java.util.Map;

public class ReactFontManagerHelper {


    public void removeTypeface(String fontFamilyName) {
        Field mFontCacheField = null;
        try {
            // Any failure here, such as the field not existing in the React Native build in use,
            // is caught below, logged and ignored, and the cache is left unchanged.
            mFontCacheField = ReactFontManager.class.getDeclaredField("mFontCache");
            mFontCacheField.setAccessible(true);

            if (mFontCacheField != null) {
                ReactFontManager manager = ReactFontManager.getInstance();
                Map<String, Typeface> typefaceMap = (Map<String, Typeface>) mFontCacheField.get(manager);
                typefaceMap.remove(fontFamilyName);
            }
        } catch (Exception e) {
            RNLogHolder.e("ReactFontManagerHelper", "exception happens when remove type face");
            e.printStackTrace();
        }
    }

    public void setTypefaceWithStyle(String fontFamilyName, int style, Typeface typeface) {
        ReactFontManager manager = ReactFontManager.getInstance();
        manager.setTypeface(fontFamilyName, style, typeface);
    }

    public void setTypeface2(String fontFamilyName, Typeface typeface) {
        // Style 0 is Typeface.NORMAL.
        setTypefaceWithStyle(fontFamilyName, 0, typeface);
    }
}
