/*
 * Maps a JSON lattice payload with a "Main" and a "Sub" section, each holding a first and a second
 * title block of data plus its dimensions. The data is only carried between JSON and callers;
 * nothing is computed or checked. The Integer fields stay null when a key is absent, so callers
 * must test for null before unboxing.
 */
package com.galrafen.yun.bean;

import com.google.gson.annotations.SerializedName;

public class LatticeDTO {

    @SerializedName("Main")
    private MainDTO main;
    /**
     * The sub section reuses MainDTO, so both sections expect the same FirstTitle/SecondTitle
     * structure.
     */
    @SerializedName("Sub")
    private MainDTO sub;

    public MainDTO getMain() {
        return main;
    }

    public MainDTO getSub() {
        return sub;
    }

    public void setMain(MainDTO main) {
        this.main = main;
    }

    public void setSub(MainDTO sub) {
        this.sub = sub;
    }

    public static class MainDTO {

        @SerializedName("FirstTitle")
        private FirstTitleDTO firstTitle;
        /**
         * The second title is also a FirstTitleDTO and carries the same four keys as the first.
         */
        @SerializedName("SecondTitle")
        private FirstTitleDTO secondTitle;

        public FirstTitleDTO getFirstTitle() {
            return firstTitle;
        }

        public FirstTitleDTO getSecondTitle() {
            return secondTitle;
        }

        public void setFirstTitle(FirstTitleDTO firstTitle) {
            this.firstTitle = firstTitle;
        }

        public void setSecondTitle(FirstTitleDTO secondTitle) {
            this.secondTitle = secondTitle;
        }

        public static class FirstTitleDTO {

            /**
             * Data stays a raw String as received; this class does not decode it or relate it to
             * the dimensions below.
             */
            @SerializedName("Data")
            private String data;
            /**
             * Boxed so that a missing key reads as null instead of 0; unboxing into an int throws
             * NullPointerException in that case.
             */
            @SerializedName("Height")
            private Integer height;
            @SerializedName("Length")
            private Integer length;
            @SerializedName("Width")
            private Integer width;

            public String getData() {
                return data;
            }

            public Integer getHeight() {
                return height;
            }

            public Integer getLength() {
                return length;
            }

            public Integer getWidth() {
                return width;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setHeight(Integer height) {
                this.height = height;
            }

            public void setLength(Integer length) {
                this.length = length;
            }

            public void setWidth(Integer width) {
                this.width = width;
            }
        }
    }
}
