/*
 * Holds a camera's light settings and its nested day and night switching rules, and passes both
 * through a Parcel. writeToParcel writes the six top-level fields in order and hands DayNightMode
 * to writeParcelable. The constructor reverses this with readParcelable, using the nested class's
 * loader. The nested class parcels its six ints in one fixed order. No SerializedName is used, so
 * the JSON keys must match the field names exactly.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Light settings of a camera (LightConfig service, replies 20577, 65641, 65648), read with Gson; the
 * direct connection builds it from the same fields.
 */
public class LightConfigResultBean implements Parcelable {
    /**
     * 1 when the camera has true wide dynamic range.
     */
    private int SupportTWDR;
    /**
     * Light modes the camera supports.
     */
    private List<String> SupportLights;
    /**
     * Light mode in use.
     */
    private String LightType;
    /**
     * Switch of the light.
     */
    private int IcrLightMode;
    /**
     * Brightness of the light.
     */
    private int IcrLightAue;
    /**
     * May be null; writeParcelable and readParcelable carry a null through the parcel as null.
     */
    private DayNightMode DayNightMode;

    public LightConfigResultBean() {
    }

    protected LightConfigResultBean(Parcel in) {
        SupportTWDR = in.readInt();
        // createStringArrayList restores the list written by writeStringList and gives back null
        // when null was written.
        SupportLights = in.createStringArrayList();
        LightType = in.readString();
        IcrLightMode = in.readInt();
        IcrLightAue = in.readInt();
        // Uses the nested class's class loader so that readParcelable can find its CREATOR.
        DayNightMode = in.readParcelable(DayNightMode.class.getClassLoader());
    }

    public static final Creator<LightConfigResultBean> CREATOR = new Creator<LightConfigResultBean>() {
        @Override
        public LightConfigResultBean createFromParcel(Parcel in) {
            return new LightConfigResultBean(in);
        }

        @Override
        public LightConfigResultBean[] newArray(int size) {
            return new LightConfigResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the same order as the Parcel constructor; a change on one side shifts every
        // later field.
        dest.writeInt(SupportTWDR);
        dest.writeStringList(SupportLights);
        dest.writeString(LightType);
        dest.writeInt(IcrLightMode);
        dest.writeInt(IcrLightAue);
        dest.writeParcelable(DayNightMode, flags);
    }

    public void setSupportTWDR(int supportTWDR) {
        this.SupportTWDR = supportTWDR;
    }

    public List<String> getSupportLights() {
        return SupportLights;
    }

    public void setSupportLights(List<String> supportLights) {
        this.SupportLights = supportLights;
    }

    public String getLightType() {
        return LightType;
    }

    public void setLightType(String lightType) {
        this.LightType = lightType;
    }

    public int getIcrLightMode() {
        return IcrLightMode;
    }

    public void setIcrLightMode(int icrLightMode) {
        this.IcrLightMode = icrLightMode;
    }

    public int getIcrLightAue() {
        return IcrLightAue;
    }

    public void setIcrLightAue(int icrLightAue) {
        this.IcrLightAue = icrLightAue;
    }

    public DayNightMode getDayNightMode() {
        return DayNightMode;
    }

    public void setDayNightMode(DayNightMode dayNightMode) {
        this.DayNightMode = dayNightMode;
    }

    /**
     * When the camera turns between day and night.
     */
    public static class DayNightMode implements Parcelable {
        /**
         * How the camera turns between day and night (automatic, always day, always night, timed).
         */
        private int DayNightMode;
        /**
         * Light level (0 to 255) below which the camera turns to night.
         */
        private int DayToNightThreshold;
        /**
         * Light level (0 to 255) above which it turns back to day.
         */
        private int NightToDayThreshold;
        /**
         * Seconds the level must hold before the camera turns.
         */
        private int Delay;
        /**
         * Start of the day for a timed switch (time of day as the device counts it).
         */
        private int DayStart;
        /**
         * Paired with DayStart; both are stored and parceled as plain ints with no range check.
         */
        private int DayEnd;

        public DayNightMode() {
        }

        /**
         * Reads the six ints in the order writeToParcel writes them. The thresholds are taken as
         * given, with no check that they lie in 0 to 255.
         */
        protected DayNightMode(Parcel in) {
            DayNightMode = in.readInt();
            DayToNightThreshold = in.readInt();
            NightToDayThreshold = in.readInt();
            Delay = in.readInt();
            DayStart = in.readInt();
            DayEnd = in.readInt();
        }

        public static final Creator<DayNightMode> CREATOR = new Creator<DayNightMode>() {
            @Override
            public DayNightMode createFromParcel(Parcel in) {
                return new DayNightMode(in);
            }

            @Override
            public DayNightMode[] newArray(int size) {
                return new DayNightMode[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(DayNightMode);
            dest.writeInt(DayToNightThreshold);
            dest.writeInt(NightToDayThreshold);
            dest.writeInt(Delay);
            dest.writeInt(DayStart);
            dest.writeInt(DayEnd);
        }

        public int getDayNightMode() {
            return DayNightMode;
        }

        /**
         * The setters store any int unchecked, so the caller must choose a mode and thresholds the
         * camera accepts.
         */
        public void setDayNightMode(int dayNightMode) {
            this.DayNightMode = dayNightMode;
        }

        public int getDayToNightThreshold() {
            return DayToNightThreshold;
        }

        public void setDayToNightThreshold(int dayToNightThreshold) {
            this.DayToNightThreshold = dayToNightThreshold;
        }

        public int getNightToDayThreshold() {
            return NightToDayThreshold;
        }

        public void setNightToDayThreshold(int nightToDayThreshold) {
            this.NightToDayThreshold = nightToDayThreshold;
        }

        public int getDelay() {
            return Delay;
        }

        public void setDelay(int delay) {
            this.Delay = delay;
        }

        public int getDayStart() {
            return DayStart;
        }

        public void setDayStart(int dayStart) {
            this.DayStart = dayStart;
        }

        public int getDayEnd() {
            return DayEnd;
        }

        public void setDayEnd(int dayEnd) {
            this.DayEnd = dayEnd;
        }
    }
}
