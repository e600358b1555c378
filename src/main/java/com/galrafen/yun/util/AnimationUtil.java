/*
 * Plays an animation resource on a view and clears it later. The last loaded animation is kept in
 * a shared static field, and dismissAnim checks it first.
 */
package com.galrafen.yun.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationUtil {

    public static Animation animation;

    public static void showAnim(Context context, int main_menu_enter, View view) {
        try {
            animation = AnimationUtils.loadAnimation(context, main_menu_enter);
            view.startAnimation(animation);
        } catch (Exception e) {

        }

    }

    /**
     * Does nothing until showAnim has loaded an animation at least once, because the field is
     * never reset.
     */
    public static void dismissAnim(View view) {
        try {
            if (animation != null) {
                view.clearAnimation();
            }
        } catch (Exception e) {}

    }
}
