/*
 * Holds firmware upgrade details (version, build date, uri, file size, md5, a force flag and a
 * list of log entries) and flattens them to and from an Android Parcel. writeToParcel writes the
 * scalar fields in a fixed order. It then writes the log list as a count followed by level/log
 * pairs, and the Parcel constructor reads the same sequence back. LogListBean is not Parcelable
 * itself, so the outer class writes its two fields inline rather than through nested parceling. A
 * count of -1 stands for a null list.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FirmwareUpgradeBean implements Parcelable {
    private String buildDate;
    private int fileSize;
    private String md5;
    private int updateBeginTime;
    private int updateEndTime;
    private int upgrade;
    private int force;
    private String uri;
    private String version;
    private List<LogListBean> logList;

    /**
     * The public no-argument constructor lets callers build an empty instance and fill it through
     * the setters.
     */
    public FirmwareUpgradeBean() {
    }

    /**
     * Field order here must mirror writeToParcel exactly: version, buildDate, upgrade,
     * updateBeginTime, updateEndTime, uri, fileSize, md5, force, logList. The ints are primitives, so no
     * presence bytes are needed.
     */
    protected FirmwareUpgradeBean(Parcel in) {
        version = in.readString();
        buildDate = in.readString();
        upgrade = in.readInt();
        updateBeginTime = in.readInt();
        updateEndTime = in.readInt();
        uri = in.readString();
        fileSize = in.readInt();
        md5 = in.readString();
        force = in.readInt();
        // A negative count is the -1 that writeToParcel uses for a null list, so logList stays
        // null in that case rather than becoming an empty list; a count of zero gives an empty
        // list.
        int logCount = in.readInt();
        if (logCount >= 0) {
            // Presizing with the count avoids regrowth while filling; a count of 3 reads exactly 3
            // level/log pairs.
            logList = new ArrayList<>(logCount);
            for (int i = 0; i < logCount; i++) {
                // Each entry is rebuilt field by field, level before log, to match the loop in
                // writeToParcel.
                LogListBean item = new LogListBean();
                item.setLevel(in.readInt());
                item.setLog(in.readString());
                logList.add(item);
            }
        }
    }

    public static final Creator<FirmwareUpgradeBean> CREATOR = new Creator<FirmwareUpgradeBean>() {
        @Override
        public FirmwareUpgradeBean createFromParcel(Parcel in) {
            return new FirmwareUpgradeBean(in);
        }

        @Override
        public FirmwareUpgradeBean[] newArray(int size) {
            return new FirmwareUpgradeBean[size];
        }
    };

    public String getBuildDate() {
        return buildDate;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getForce() {
        return force;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<LogListBean> getLogList() {
        return logList;
    }

    public String getMd5() {
        return md5;
    }

    public int getUpdateBeginTime() {
        return updateBeginTime;
    }

    public int getUpdateEndTime() {
        return updateEndTime;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public String getUri() {
        return uri;
    }

    public String getVersion() {
        return version;
    }

    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setLogList(List<LogListBean> logList) {
        this.logList = logList;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUpdateBeginTime(int updateBeginTime) {
        this.updateBeginTime = updateBeginTime;
    }

    public void setUpdateEndTime(int updateEndTime) {
        this.updateEndTime = updateEndTime;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(buildDate);
        dest.writeInt(upgrade);
        dest.writeInt(updateBeginTime);
        dest.writeInt(updateEndTime);
        dest.writeString(uri);
        dest.writeInt(fileSize);
        dest.writeString(md5);
        dest.writeInt(force);
        // Writing -1 for null keeps null apart from an empty list, which writes 0 and no entries.
        // Two entries write 2, then level, log, level, log.
        if (logList == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(logList.size());
            for (LogListBean item : logList) {
                // The level is a primitive int and needs no presence byte; a null log string is
                // still carried by writeString's own null marker.
                dest.writeInt(item.getLevel());
                dest.writeString(item.getLog());
            }
        }
    }

    /**
     * Plain holder with no Parcel support of its own; the enclosing class serialises its two
     * fields directly.
     */
    public static class LogListBean {
        private int level;
        private String log;

        public int getLevel() {
            return level;
        }

        public String getLog() {
            return log;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLog(String log) {
            this.log = log;
        }
    }
}
