/*
 * Holds a two-part response, a header with one integer code and a data block of capture and
 * detection settings, and lets the whole tree travel through Android Parcels. PersonBean writes
 * its header and then its data as nested Parcelables. DataBean writes its ints, its one string and
 * five DetectRegionBean rectangles in one fixed sequence, and each nested type does the same for
 * its own fields. Every constructor taking a Parcel reads back in exactly the order its
 * writeToParcel writes, so each pair must be edited together. Getters and setters only store and
 * return references, so callers share any nested bean they pass in.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Top-level container. Either part may be null: writeParcelable records a null marker for it, and
 * the matching readParcelable then returns null instead of building an empty bean.
 */
public class PersonBean implements Parcelable {
    private HeaderBean Header;
    private DataBean Data;

    /**
     * Returns the stored HeaderBean itself, so a change made through the result shows in this bean
     * too.
     */
    public HeaderBean getHeader() {
        return Header;
    }

    public void setHeader(HeaderBean Header) {
        this.Header = Header;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public PersonBean() {
    }

    /**
     * Reads Header before Data because writeToParcel writes them in that order. The class loaders
     * let readParcelable find each nested class and its CREATOR.
     */
    protected PersonBean(Parcel in) {
        Header = in.readParcelable(HeaderBean.class.getClassLoader());
        Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android unmarshals through this static field, found by its name CREATOR. createFromParcel
     * hands off to the Parcel constructor, and newArray only allocates a typed array of null
     * slots.
     */
    public static final Creator<PersonBean> CREATOR = new Creator<PersonBean>() {
        @Override
        public PersonBean createFromParcel(Parcel in) {
            return new PersonBean(in);
        }

        @Override
        public PersonBean[] newArray(int size) {
            return new PersonBean[size];
        }
    };

    /**
     * Returns 0 because nothing in this tree holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The same flags are passed on unchanged to both nested beans, so each one writes itself in
     * full rather than by reference.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Header, flags);
        dest.writeParcelable(Data, flags);
    }

    /**
     * Carries a single status code, written and read as one int. Built with the no-arg
     * constructor, the code stays 0 until setCode runs.
     */
    public static class HeaderBean implements Parcelable {
        private int Code;

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public HeaderBean() {
        }

        protected HeaderBean(Parcel in) {
            Code = in.readInt();
        }

        public static final Creator<HeaderBean> CREATOR = new Creator<HeaderBean>() {
            @Override
            public HeaderBean createFromParcel(Parcel in) {
                return new HeaderBean(in);
            }

            @Override
            public HeaderBean[] newArray(int size) {
                return new HeaderBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Code);
        }
    }

    /**
     * Settings block. This class attaches no meaning or range to any value; it only stores the
     * values and moves them through Parcels in a fixed sequence of 40 values.
     */
    public static class DataBean implements Parcelable {
        /**
         * Nested rectangle. Like the four mask regions below, it may be null on its own, and it
         * stays null until a setter or the Parcel constructor fills it.
         */
        private DetectRegionBean DetectRegion;
        private int Enable;
        private int EnableKeyScore;
        private int CaptureQuality;
        private int CaptureInNum;
        private int CaptureOutNum;
        private int CaptureType;
        private int CaptureMaxWidth;
        private int CaptureInSec;
        private int CaptureInMSec;
        private int CaptureFullQuality;
        private int CaptureMaxPersonWidth;
        private int CaptureIntervalSec;
        private int CaptureIntervalMSec;
        private int EnableMaxWidth;
        private int SnapFullJpeg;
        private int EnableMaxImageWidth;
        private int MinSize;
        private int EnableExposure;
        private int ExposureBrightness;
        private int ExposureDelaySec;
        private int SnapEnable;
        private int LandMark;
        private int RecEnable;
        private int DetectIntervalMSec;
        private int RecMode;
        /**
         * Boxed so it can be absent (null), unlike the other int settings. writeToParcel flattens
         * null to 0.
         */
        private Integer Sensitivity;
        private int FtpEnable;
        private int HttpEnable;
        /**
         * The four mask rectangles share the DetectRegionBean type with DetectRegion, so Parcel
         * cannot tell them apart. Only their position in the write and read sequence decides which
         * field each one fills.
         */
        private DetectRegionBean MaskRegion0;
        private DetectRegionBean MaskRegion1;
        private DetectRegionBean MaskRegion2;
        private DetectRegionBean MaskRegion3;
        private int ExtRatioW;
        private int ExtRatioH;
        /**
         * The only String setting. It goes through writeString and readString, which carry null
         * across as null.
         */
        private String DrawRGB;
        private int EnableDraw;
        private int RecIntervalMSec;
        private int RecSimilarity;
        private int OnlyMaxEnable;

        public DetectRegionBean getDetectRegion() {
            return DetectRegion;
        }

        public void setDetectRegion(DetectRegionBean DetectRegion) {
            this.DetectRegion = DetectRegion;
        }

        public int getEnable() {
            return Enable;
        }

        public void setEnable(int Enable) {
            this.Enable = Enable;
        }

        public int getEnableKeyScore() {
            return EnableKeyScore;
        }

        public void setEnableKeyScore(int EnableKeyScore) {
            this.EnableKeyScore = EnableKeyScore;
        }

        public int getCaptureQuality() {
            return CaptureQuality;
        }

        public void setCaptureQuality(int CaptureQuality) {
            this.CaptureQuality = CaptureQuality;
        }

        public int getCaptureInNum() {
            return CaptureInNum;
        }

        public void setCaptureInNum(int CaptureInNum) {
            this.CaptureInNum = CaptureInNum;
        }

        public int getCaptureOutNum() {
            return CaptureOutNum;
        }

        public void setCaptureOutNum(int CaptureOutNum) {
            this.CaptureOutNum = CaptureOutNum;
        }

        public int getCaptureType() {
            return CaptureType;
        }

        public void setCaptureType(int CaptureType) {
            this.CaptureType = CaptureType;
        }

        public int getCaptureMaxWidth() {
            return CaptureMaxWidth;
        }

        public void setCaptureMaxWidth(int CaptureMaxWidth) {
            this.CaptureMaxWidth = CaptureMaxWidth;
        }

        public int getCaptureInSec() {
            return CaptureInSec;
        }

        public void setCaptureInSec(int CaptureInSec) {
            this.CaptureInSec = CaptureInSec;
        }

        public int getCaptureInMSec() {
            return CaptureInMSec;
        }

        public void setCaptureInMSec(int CaptureInMSec) {
            this.CaptureInMSec = CaptureInMSec;
        }

        public int getCaptureFullQuality() {
            return CaptureFullQuality;
        }

        public void setCaptureFullQuality(int CaptureFullQuality) {
            this.CaptureFullQuality = CaptureFullQuality;
        }

        public int getCaptureMaxPersonWidth() {
            return CaptureMaxPersonWidth;
        }

        public void setCaptureMaxPersonWidth(int CaptureMaxPersonWidth) {
            this.CaptureMaxPersonWidth = CaptureMaxPersonWidth;
        }

        public int getCaptureIntervalSec() {
            return CaptureIntervalSec;
        }

        public void setCaptureIntervalSec(int CaptureIntervalSec) {
            this.CaptureIntervalSec = CaptureIntervalSec;
        }

        public int getCaptureIntervalMSec() {
            return CaptureIntervalMSec;
        }

        public void setCaptureIntervalMSec(int CaptureIntervalMSec) {
            this.CaptureIntervalMSec = CaptureIntervalMSec;
        }

        public int getEnableMaxWidth() {
            return EnableMaxWidth;
        }

        public void setEnableMaxWidth(int EnableMaxWidth) {
            this.EnableMaxWidth = EnableMaxWidth;
        }

        public int getSnapFullJpeg() {
            return SnapFullJpeg;
        }

        public void setSnapFullJpeg(int SnapFullJpeg) {
            this.SnapFullJpeg = SnapFullJpeg;
        }

        public int getEnableMaxImageWidth() {
            return EnableMaxImageWidth;
        }

        public void setEnableMaxImageWidth(int EnableMaxImageWidth) {
            this.EnableMaxImageWidth = EnableMaxImageWidth;
        }

        public int getMinSize() {
            return MinSize;
        }

        public void setMinSize(int MinSize) {
            this.MinSize = MinSize;
        }

        public int getEnableExposure() {
            return EnableExposure;
        }

        public void setEnableExposure(int EnableExposure) {
            this.EnableExposure = EnableExposure;
        }

        public int getExposureBrightness() {
            return ExposureBrightness;
        }

        public void setExposureBrightness(int ExposureBrightness) {
            this.ExposureBrightness = ExposureBrightness;
        }

        public int getExposureDelaySec() {
            return ExposureDelaySec;
        }

        public void setExposureDelaySec(int ExposureDelaySec) {
            this.ExposureDelaySec = ExposureDelaySec;
        }

        public int getSnapEnable() {
            return SnapEnable;
        }

        public void setSnapEnable(int SnapEnable) {
            this.SnapEnable = SnapEnable;
        }

        public int getLandMark() {
            return LandMark;
        }

        public void setLandMark(int LandMark) {
            this.LandMark = LandMark;
        }

        public int getRecEnable() {
            return RecEnable;
        }

        public void setRecEnable(int RecEnable) {
            this.RecEnable = RecEnable;
        }

        public int getDetectIntervalMSec() {
            return DetectIntervalMSec;
        }

        public void setDetectIntervalMSec(int DetectIntervalMSec) {
            this.DetectIntervalMSec = DetectIntervalMSec;
        }

        public int getRecMode() {
            return RecMode;
        }

        public void setRecMode(int RecMode) {
            this.RecMode = RecMode;
        }

        /**
         * May return null on a bean built with the no-arg constructor or given
         * setSensitivity(null), but never after unparceling, because the Parcel path always reads
         * a plain int into it.
         */
        public Integer getSensitivity() {
            return Sensitivity;
        }

        public void setSensitivity(Integer Sensitivity) {
            this.Sensitivity = Sensitivity;
        }

        public int getFtpEnable() {
            return FtpEnable;
        }

        public void setFtpEnable(int FtpEnable) {
            this.FtpEnable = FtpEnable;
        }

        public int getHttpEnable() {
            return HttpEnable;
        }

        public void setHttpEnable(int HttpEnable) {
            this.HttpEnable = HttpEnable;
        }

        /**
         * Returns the stored region itself, not a copy, so editing its X, Y, W or H changes this
         * bean.
         */
        public DetectRegionBean getMaskRegion0() {
            return MaskRegion0;
        }

        public void setMaskRegion0(DetectRegionBean MaskRegion0) {
            this.MaskRegion0 = MaskRegion0;
        }

        public DetectRegionBean getMaskRegion1() {
            return MaskRegion1;
        }

        public void setMaskRegion1(DetectRegionBean MaskRegion1) {
            this.MaskRegion1 = MaskRegion1;
        }

        public DetectRegionBean getMaskRegion2() {
            return MaskRegion2;
        }

        public void setMaskRegion2(DetectRegionBean MaskRegion2) {
            this.MaskRegion2 = MaskRegion2;
        }

        public DetectRegionBean getMaskRegion3() {
            return MaskRegion3;
        }

        public void setMaskRegion3(DetectRegionBean MaskRegion3) {
            this.MaskRegion3 = MaskRegion3;
        }

        public int getExtRatioW() {
            return ExtRatioW;
        }

        public void setExtRatioW(int ExtRatioW) {
            this.ExtRatioW = ExtRatioW;
        }

        public int getExtRatioH() {
            return ExtRatioH;
        }

        public void setExtRatioH(int ExtRatioH) {
            this.ExtRatioH = ExtRatioH;
        }

        public String getDrawRGB() {
            return DrawRGB;
        }

        public void setDrawRGB(String DrawRGB) {
            this.DrawRGB = DrawRGB;
        }

        public int getEnableDraw() {
            return EnableDraw;
        }

        public void setEnableDraw(int EnableDraw) {
            this.EnableDraw = EnableDraw;
        }

        public int getRecIntervalMSec() {
            return RecIntervalMSec;
        }

        public void setRecIntervalMSec(int recIntervalMSec) {
            RecIntervalMSec = recIntervalMSec;
        }

        public int getRecSimilarity() {
            return RecSimilarity;
        }

        public void setRecSimilarity(int recSimilarity) {
            RecSimilarity = recSimilarity;
        }

        public int getOnlyMaxEnable() {
            return OnlyMaxEnable;
        }

        public void setOnlyMaxEnable(int onlyMaxEnable) {
            OnlyMaxEnable = onlyMaxEnable;
        }

        /**
         * Leaves every int at 0 and every reference, including Sensitivity, DrawRGB and all five
         * regions, at null until setters run.
         */
        public DataBean() {
        }

        /**
         * Reads in a fixed order that differs from the declaration order, from ExtRatioW first to
         * CaptureFullQuality last, and it must match writeToParcel line for line. Adding, dropping
         * or swapping one line here without the same change there shifts every later value. For
         * example, dropping the RecMode read would put the written RecMode value into
         * EnableKeyScore and push each later int one slot along.
         */
        protected DataBean(Parcel in) {
            ExtRatioW = in.readInt();
            RecMode = in.readInt();
            EnableKeyScore = in.readInt();
            LandMark = in.readInt();
            CaptureQuality = in.readInt();
            CaptureInNum = in.readInt();
            // DetectRegion is read as a nested Parcelable in the seventh slot, between
            // CaptureInNum and RecEnable, matching where writeToParcel places it.
            DetectRegion = in.readParcelable(DetectRegionBean.class.getClassLoader());
            RecEnable = in.readInt();
            FtpEnable = in.readInt();
            OnlyMaxEnable = in.readInt();
            CaptureIntervalSec = in.readInt();
            Enable = in.readInt();
            CaptureOutNum = in.readInt();
            ExposureDelaySec = in.readInt();
            CaptureType = in.readInt();
            EnableDraw = in.readInt();
            EnableMaxImageWidth = in.readInt();
            EnableMaxWidth = in.readInt();
            DetectIntervalMSec = in.readInt();
            ExposureBrightness = in.readInt();
            SnapFullJpeg = in.readInt();
            CaptureMaxPersonWidth = in.readInt();
            CaptureInSec = in.readInt();
            HttpEnable = in.readInt();
            SnapEnable = in.readInt();
            RecIntervalMSec = in.readInt();
            MinSize = in.readInt();
            CaptureMaxWidth = in.readInt();
            // readInt autoboxes, so Sensitivity is never null after this line. A null that was
            // written as 0 comes back as Integer 0, so a round trip cannot tell unset from 0.
            Sensitivity = in.readInt();
            ExtRatioH = in.readInt();
            EnableExposure = in.readInt();
            CaptureIntervalMSec = in.readInt();
            RecSimilarity = in.readInt();
            // DrawRGB is a string slot between RecSimilarity and CaptureInMSec. Reading it with
            // readInt would misalign everything after it.
            DrawRGB = in.readString();
            CaptureInMSec = in.readInt();
            // The masks are read in the order 2, 3, 0, 1, matching writeToParcel. Because all four
            // have the same type, reading them as 0, 1, 2, 3 would raise no error but would
            // silently swap the rectangles.
            MaskRegion2 = in.readParcelable(DetectRegionBean.class.getClassLoader());
            MaskRegion3 = in.readParcelable(DetectRegionBean.class.getClassLoader());
            MaskRegion0 = in.readParcelable(DetectRegionBean.class.getClassLoader());
            MaskRegion1 = in.readParcelable(DetectRegionBean.class.getClassLoader());
            CaptureFullQuality = in.readInt();
        }

        /**
         * Static factory found by the name CREATOR, used when this bean is read through
         * readParcelable or a typed array.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the sequence the Parcel constructor reads, with ints, one string and five nested
         * regions interleaved. Any null region is written as a null marker and comes back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ExtRatioW);
            dest.writeInt(RecMode);
            dest.writeInt(EnableKeyScore);
            dest.writeInt(LandMark);
            dest.writeInt(CaptureQuality);
            dest.writeInt(CaptureInNum);
            dest.writeParcelable(DetectRegion, flags);
            dest.writeInt(RecEnable);
            dest.writeInt(FtpEnable);
            dest.writeInt(OnlyMaxEnable);
            dest.writeInt(CaptureIntervalSec);
            dest.writeInt(Enable);
            dest.writeInt(CaptureOutNum);
            dest.writeInt(ExposureDelaySec);
            dest.writeInt(CaptureType);
            dest.writeInt(EnableDraw);
            dest.writeInt(EnableMaxImageWidth);
            dest.writeInt(EnableMaxWidth);
            dest.writeInt(DetectIntervalMSec);
            dest.writeInt(ExposureBrightness);
            dest.writeInt(SnapFullJpeg);
            dest.writeInt(CaptureMaxPersonWidth);
            dest.writeInt(CaptureInSec);
            dest.writeInt(HttpEnable);
            dest.writeInt(SnapEnable);
            dest.writeInt(RecIntervalMSec);
            dest.writeInt(MinSize);
            dest.writeInt(CaptureMaxWidth);
            // Sensitivity is unboxed here (null as 0) and written as a plain int in the slot the
            // constructor reads between CaptureMaxWidth and ExtRatioH.
            dest.writeInt(Sensitivity != null ? Sensitivity : 0);
            dest.writeInt(ExtRatioH);
            dest.writeInt(EnableExposure);
            dest.writeInt(CaptureIntervalMSec);
            dest.writeInt(RecSimilarity);
            dest.writeString(DrawRGB);
            dest.writeInt(CaptureInMSec);
            // The masks are written in the order 2, 3, 0, 1 so that the constructor's reads put
            // each one back in the same field.
            dest.writeParcelable(MaskRegion2, flags);
            dest.writeParcelable(MaskRegion3, flags);
            dest.writeParcelable(MaskRegion0, flags);
            dest.writeParcelable(MaskRegion1, flags);
            // CaptureFullQuality closes the sequence, so a new field must be added at the same
            // position in this method and in the Parcel constructor.
            dest.writeInt(CaptureFullQuality);
        }

        /**
         * Rectangle held as four floats. This class places no range on them and does not check
         * that W or H is positive.
         */
        public static class DetectRegionBean implements Parcelable {
            private float X;
            private float Y;
            private float W;
            private float H;

            public float getX() {
                return X;
            }

            public void setX(float X) {
                this.X = X;
            }

            public float getY() {
                return Y;
            }

            public void setY(float Y) {
                this.Y = Y;
            }

            public float getW() {
                return W;
            }

            public void setW(float W) {
                this.W = W;
            }

            public float getH() {
                return H;
            }

            public void setH(float H) {
                this.H = H;
            }

            public DetectRegionBean() {
            }

            /**
             * Reads W, X, H, Y rather than X, Y, W, H. A region with X=0.1, Y=0.2, W=0.5 and H=0.3
             * goes out as 0.5, 0.1, 0.3, 0.2, and only this same order maps those values back to
             * the right fields.
             */
            protected DetectRegionBean(Parcel in) {
                W = in.readFloat();
                X = in.readFloat();
                H = in.readFloat();
                Y = in.readFloat();
            }

            public static final Creator<DetectRegionBean> CREATOR = new Creator<DetectRegionBean>() {
                @Override
                public DetectRegionBean createFromParcel(Parcel in) {
                    return new DetectRegionBean(in);
                }

                @Override
                public DetectRegionBean[] newArray(int size) {
                    return new DetectRegionBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeFloat(W);
                dest.writeFloat(X);
                dest.writeFloat(H);
                dest.writeFloat(Y);
            }
        }
    }
}
