/*
 * Holds a response whose Data part carries two integer codes, an alarm time type and a detect link
 * type, with plain getters and setters and no checks on the values.
 */
package com.galrafen.yun.bean;

public class DetectLinkBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private int AlarmTimeType;
        private int DetectLinkType;

        public int getAlarmTimeType() {
            return AlarmTimeType;
        }

        public int getDetectLinkType() {
            return DetectLinkType;
        }

        public void setAlarmTimeType(int AlarmTimeType) {
            this.AlarmTimeType = AlarmTimeType;
        }

        public void setDetectLinkType(int DetectLinkType) {
            this.DetectLinkType = DetectLinkType;
        }
    }
}
