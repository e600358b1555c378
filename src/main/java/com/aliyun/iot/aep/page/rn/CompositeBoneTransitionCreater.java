/*
 * Combines several transition creators into one by asking them in a fixed order and returning the
 * first usable answer for each property. The Bundle constructor queues a parcelled custom creator
 * if present, then a JSON-driven creator, then the factory default or a built-in gray-and-black
 * default. The String constructor skips the custom creator. What counts as usable differs by
 * getter: an image with a non-null type, a duration of zero or more, a non-empty color array, or a
 * non-null title. For int colors, the first creator that does not throw wins.
 */
package com.aliyun.iot.aep.page.rn;

import android.graphics.Color;
import android.os.Bundle;

import com.aliyun.alink.page.rn.loading.ImageInfo;
import com.aliyun.alink.page.rn.loading.TransitionFactory;
import com.aliyun.alink.page.rn.loading.creater.BoneTransitionCreater;
import com.aliyun.alink.page.rn.loading.creater.DefaultBoneTransitionCreater;

import java.util.ArrayList;
import java.util.List;

public class CompositeBoneTransitionCreater extends BoneTransitionCreater {
    /**
     * Ordered by priority, with index 0 asked first; each constructor ends the list with a default
     * creator, so lookups normally find an answer there.
     */
    private List<BoneTransitionCreater> creators = new ArrayList<>();


    /**
     * Gives null when there is no bundle or nothing is stored under the key.
     */
    private CustomBoneTransitionCreater readCustomCreater(Bundle bundle) {
        if (bundle == null) return null;
        CustomBoneTransitionCreater creater =  bundle.getParcelable("CustomBoneTransitionCreater");
        return creater;
    }


    public CompositeBoneTransitionCreater (Bundle bundle) {
        CustomBoneTransitionCreater creater = readCustomCreater(bundle);
        if (creater != null) {
            creators.add(creater);
        }

        // Added even for a null bundle or one without configId; that creator then gets no DSL and
        // reports immersed, which makes this composite's isImmersed true.
        creators.add(new JsonBoneTransitionCreater(bundle));


        // The factory-wide default takes precedence; the built-in one below is used only when the
        // factory has none, with a 200 fade duration and a 600 max interval.
        BoneTransitionCreater defaultTransitionCreater = TransitionFactory.getInstance().getDefaultTransitionCreater();
        if (defaultTransitionCreater == null) {
            defaultTransitionCreater = DefaultBoneTransitionCreater.newBuilder()
                    .setTitleColor(Color.BLACK)
                    .setBackArrowColor(Color.BLACK)
                    .setFadeDuration(200)
                    .setMaxInterval(600)
                    .setErrorMessageColor(Color.BLACK)
                    .setBackground(Color.parseColor("#CCCCCC"))
                    .setProgressColors(new int[]{
                            Color.parseColor("#00FFFFFF"),
                            Color.parseColor("#333333"),
                    })
                    .build();
        }
        creators.add(defaultTransitionCreater);
    }


    /**
     * With a null or empty dsl, the JSON creator reports immersed and yields no background or
     * title, so those come from the default creator.
     */
    public CompositeBoneTransitionCreater(String dsl) {
        creators.add(new JsonBoneTransitionCreater(dsl));
        BoneTransitionCreater defaultTransitionCreater = TransitionFactory.getInstance().getDefaultTransitionCreater();
        if (defaultTransitionCreater == null) {
            defaultTransitionCreater = DefaultBoneTransitionCreater.newBuilder()
                    .setTitleColor(Color.BLACK)
                    .setBackArrowColor(Color.BLACK)
                    .setFadeDuration(200)
                    .setMaxInterval(600)
                    .setErrorMessageColor(Color.BLACK)
                    .setBackground(Color.parseColor("#CCCCCC"))
                    .setProgressColors(new int[]{
                            Color.parseColor("#00FFFFFF"),
                            Color.parseColor("#333333"),
                    })
                    .build();
        }
        creators.add(defaultTransitionCreater);
    }


    @Override
    public int getBackArrowColor() {
        // An int color has no "unset" value, so the first creator that returns without throwing
        // wins and later creators are reached only on exceptions; if all of them throw, the result
        // is 0.
        for (BoneTransitionCreater creater : creators) {
            try {
                return creater.getBackArrowColor();
            } catch (Exception ex) {

            }
        }
        return 0;
    }

    @Override
    public ImageInfo getBackground() {
        for (BoneTransitionCreater creater : creators) {
            ImageInfo info = creater.getBackground();
            // A null info or a null type means that creator has no background, so the next one is
            // asked.
            if (info != null && info.getType() != null) {
                return info;
            }
        }
        return null;
    }

    @Override
    public ImageInfo getErrorIcon() {
        for (BoneTransitionCreater creater : creators) {
            ImageInfo info = creater.getErrorIcon();
            if (info != null && info.getType() != null) {
                return info;
            }
        }
        return null;
    }

    @Override
    public int getErrorMessageColor() {
        // Same first-non-throwing rule as getBackArrowColor.
        for (BoneTransitionCreater creater : creators) {
            try {
                return creater.getErrorMessageColor();
            } catch (Exception ex) {

            }
        }
        return 0;
    }

    @Override
    public long getFadeDuration() {
        for (BoneTransitionCreater creater : creators) {
            long value = creater.getFadeDuration();
            // Values of -1 or below mean "not set" and move on to the next creator; 0 is accepted
            // as a real duration.
            if (value > -1) return value;
        }
        return 0;
    }

    @Override
    public long getMaxInterval() {
        for (BoneTransitionCreater creater : creators) {
            // Same rule as getFadeDuration: the first value of zero or more wins.
            long value = creater.getMaxInterval();
            if (value > -1) return value;
        }
        return 0;
    }

    @Override
    public int[] getProgressColors() {
        for (BoneTransitionCreater creater : creators) {
            int[] value = creater.getProgressColors();
            // Null or empty arrays are skipped, so an empty array cannot hide the default colors.
            if (value != null && value.length > 0) return value;
        }
        return null;
    }


    @Override
    public String getTitle() {
        for (BoneTransitionCreater creater : creators) {
            String value = creater.getTitle();
            // Only null is skipped; an empty string from an earlier creator is returned as the
            // title.
            if (value != null) return value;
        }
        return null;
    }

    @Override
    public int getTitleColor() {
        // Same first-non-throwing rule as getBackArrowColor.
        for (BoneTransitionCreater creater : creators) {
            try {
                return creater.getTitleColor();
            } catch (Exception ex) {

            }
        }
        return 0;
    }

    @Override
    public boolean isImmersed() {
        for (BoneTransitionCreater creater : creators) {
            // Immersion is opt-in by any creator: one true answer wins, otherwise the base class
            // decides.
            if (creater.isImmersed()) return true;
        }
        return super.isImmersed();
    }
}
