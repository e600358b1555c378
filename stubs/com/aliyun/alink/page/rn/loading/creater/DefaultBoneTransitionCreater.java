// Stand-in for the unserved IoT React-Native page SDK: the loading-page look built from set values.
package com.aliyun.alink.page.rn.loading.creater;

import com.aliyun.alink.page.rn.loading.ImageInfo;

public class DefaultBoneTransitionCreater extends BoneTransitionCreater {
    private int titleColor;
    private int backArrowColor;
    private long fadeDuration = -1;
    private long maxInterval = -1;
    private int errorMessageColor;
    private ImageInfo background;
    private int[] progressColors;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int getTitleColor() {
        return titleColor;
    }

    @Override
    public int getBackArrowColor() {
        return backArrowColor;
    }

    @Override
    public long getFadeDuration() {
        return fadeDuration;
    }

    @Override
    public long getMaxInterval() {
        return maxInterval;
    }

    @Override
    public int getErrorMessageColor() {
        return errorMessageColor;
    }

    @Override
    public ImageInfo getBackground() {
        return background;
    }

    @Override
    public int[] getProgressColors() {
        return progressColors;
    }

    public static class Builder {
        private final DefaultBoneTransitionCreater target = new DefaultBoneTransitionCreater();

        public Builder setTitleColor(int color) {
            target.titleColor = color;
            return this;
        }

        public Builder setBackArrowColor(int color) {
            target.backArrowColor = color;
            return this;
        }

        public Builder setFadeDuration(long duration) {
            target.fadeDuration = duration;
            return this;
        }

        public Builder setMaxInterval(long interval) {
            target.maxInterval = interval;
            return this;
        }

        public Builder setErrorMessageColor(int color) {
            target.errorMessageColor = color;
            return this;
        }

        public Builder setBackground(int color) {
            target.background = new ImageInfo(ImageInfo.a_2.Color, color);
            return this;
        }

        public Builder setProgressColors(int[] colors) {
            target.progressColors = colors;
            return this;
        }

        public DefaultBoneTransitionCreater build() {
            return target;
        }
    }
}
