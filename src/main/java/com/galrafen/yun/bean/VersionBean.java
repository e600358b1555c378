/*
 * Describes a version record: nine strings (type, name, language, time, version, versionName, md5,
 * uri, logs) and three ints (force, upgradeType, upgradeVersion). Access is through plain getters
 * and setters. There are no annotations, so any name-based mapping uses the field names as
 * written. Parcelling writes all twelve fields in one fixed order, with the ints interleaved among
 * the strings, and the Parcel constructor reads them back in that same order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionBean implements Parcelable {
    private String type;
    private String name;
    private String language;
    private String time;
    private String version;
    private String versionName;
    private String md5;
    /**
     * This is an int, not a boolean. It is parcelled with writeInt between md5 and uri.
     */
    private int force;
    private String uri;
    private String logs;
    private int upgradeType;
    private int upgradeVersion;

    /**
     * Lets callers build an empty record and fill it through the setters. Until then the ints
     * default to 0 and the strings to null.
     */
    public VersionBean() {
    }

    /**
     * Order matters because strings and ints are mixed: force is eighth, after md5 and before uri,
     * while upgradeType and upgradeVersion come last. Reading an int where a string was written
     * would misalign every later field.
     */
    protected VersionBean(Parcel in) {
        type = in.readString();
        name = in.readString();
        language = in.readString();
        time = in.readString();
        version = in.readString();
        versionName = in.readString();
        md5 = in.readString();
        force = in.readInt();
        uri = in.readString();
        logs = in.readString();
        upgradeType = in.readInt();
        upgradeVersion = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel in) {
            return new VersionBean(in);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };

    public int getForce() {
        return force;
    }

    public String getLanguage() {
        return language;
    }

    public String getLogs() {
        return logs;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public int getUpgradeVersion() {
        return upgradeVersion;
    }

    public String getUri() {
        return uri;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLogs(String logs) {
        this.logs = logs;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setUpgradeVersion(int upgradeVersion) {
        this.upgradeVersion = upgradeVersion;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence must match the constructor's reads field for field, including where the
        // three writeInt calls fall among the strings.
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(language);
        dest.writeString(time);
        dest.writeString(version);
        dest.writeString(versionName);
        dest.writeString(md5);
        dest.writeInt(force);
        dest.writeString(uri);
        dest.writeString(logs);
        dest.writeInt(upgradeType);
        dest.writeInt(upgradeVersion);
    }

}
