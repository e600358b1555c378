/*
 * Holds a device's general alarm settings as observable data-binding properties, and converts two
 * JSON-string fields to and from structured values. parseArray splits the TargetType JSON array
 * into the TargetTypePeople and TargetTypeCar flags, and turns AlarmInList into a list of
 * AlarmInBean. assembleArray and assembleAlarmIn go the other way, so edits to the derived values
 * reach the string fields only after an assemble call. Most setters also notify bound views
 * through the generated BR id. The Parcel constructor and writeToParcel carry ten of the settings,
 * including both JSON strings, in one shared order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alibaba.ailabs.tg.utils.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import com.galrafen.yun.BR;

public class AlarmGeneralConfigBean extends BaseObservable implements Parcelable {

    @Bindable
    int MinSize;
    @Bindable
    int MinPresentNumber;
    @Bindable
    int ParkingTime;
    @Bindable
    int Enable;
    @Bindable
    int Sensitivity;
    @Bindable
    String TargetType;
    @Bindable
    int RectOnVideo;
    @Bindable
    int StayTime;
    @Bindable
    int SleepingDetect;
    @Bindable
    int AbsentTime;
    @Bindable
    String AlarmInList;

    /**
     * Transient, so default Gson skips it in both directions. Its value comes only from index 0 of
     * TargetType through parseArray, and assembleArray writes it back to that index.
     */
    @Bindable
    @Expose(serialize = false, deserialize = false)
    transient int TargetTypePeople;
    /**
     * Handled the same way as TargetTypePeople, but at index 1 of the TargetType array.
     */
    @Bindable
    @Expose(serialize = false, deserialize = false)
    transient int TargetTypeCar;
    @Bindable
    int PersonTrack;
    @Bindable
    int TrackZoom;
    /**
     * Structured form of AlarmInList. It stays null until parseArray finds a non-empty AlarmInList
     * or a caller sets it.
     */
    List<AlarmInBean> alarmInBeanList;


    int selectedAlarmIn = 0;


    /**
     * One entry of the AlarmInList JSON array; Gson fills its fields by their capitalised names,
     * and its setters send no change notification.
     */
    public class AlarmInBean {
        private int Enable;
        private int No;
        private String Name;
        private int TriggerMode;

        public int getEnable() {
            return Enable;
        }

        public void setEnable(int enable) {
            Enable = enable;
        }

        public int getNo() {
            return No;
        }

        public void setNo(int no) {
            No = no;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getTriggerMode() {
            return TriggerMode;
        }

        public void setTriggerMode(int triggerMode) {
            TriggerMode = triggerMode;
        }
    }

    public AlarmGeneralConfigBean() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering one side alone
     * would load values into the wrong fields. Fields not read here keep their Java defaults.
     */
    protected AlarmGeneralConfigBean(Parcel in) {
        Enable = in.readInt();
        Sensitivity = in.readInt();
        RectOnVideo = in.readInt();
        TargetType = in.readString();
        StayTime = in.readInt();
        SleepingDetect = in.readInt();
        AbsentTime = in.readInt();
        MinPresentNumber = in.readInt();
        ParkingTime = in.readInt();
        AlarmInList = in.readString();
    }

    public static final Creator<AlarmGeneralConfigBean> CREATOR = new Creator<AlarmGeneralConfigBean>() {
        @Override
        public AlarmGeneralConfigBean createFromParcel(Parcel in) {
            return new AlarmGeneralConfigBean(in);
        }

        @Override
        public AlarmGeneralConfigBean[] newArray(int size) {
            return new AlarmGeneralConfigBean[size];
        }
    };

    public int getMinSize() {
        return MinSize;
    }

    public void setMinSize(int minSize) {
        MinSize = minSize;
        notifyPropertyChanged(BR.MinSize);
    }

    public int getParkingTime() {
        return ParkingTime;
    }

    public void setParkingTime(int parkingTime) {
        ParkingTime = parkingTime;
        notifyPropertyChanged(BR.ParkingTime);
    }

    public int getRectOnVideo() {
        return RectOnVideo;
    }

    public void setRectOnVideo(int rectOnVideo) {
        RectOnVideo = rectOnVideo;
        notifyPropertyChanged(BR.RectOnVideo);
    }

    public int getEnable() {
        return Enable;
    }

    public void setEnable(int enable) {
        Enable = enable;
        notifyPropertyChanged(BR.Enable);
    }

    public int getSensitivity() {
        return Sensitivity;
    }

    public void setSensitivity(int sensitivity) {
        Sensitivity = sensitivity;
        notifyPropertyChanged(BR.Sensitivity);
    }

    public String getTargetType() {
        return TargetType;
    }

    public void setTargetType(String targetType) {
        TargetType = targetType;
        notifyPropertyChanged(BR.TargetType);
    }

    public int getStayTime() {
        return StayTime;
    }

    public void setStayTime(int stayTime) {
        StayTime = stayTime;
        notifyPropertyChanged(BR.StayTime);
    }

    public int getSleepingDetect() {
        return SleepingDetect;
    }

    public void setSleepingDetect(int sleepingDetect) {
        SleepingDetect = sleepingDetect;
        notifyPropertyChanged(BR.SleepingDetect);
    }

    public int getAbsentTime() {
        return AbsentTime;
    }

    public void setAbsentTime(int absentTime) {
        AbsentTime = absentTime;
        notifyPropertyChanged(BR.AbsentTime);
    }

    public int getMinPresentNumber() {
        return MinPresentNumber;
    }

    public void setMinPresentNumber(int minPresentNumber) {
        MinPresentNumber = minPresentNumber;
        notifyPropertyChanged(BR.MinPresentNumber);
    }

    public int getPersonTrack() {
        return PersonTrack;
    }

    public void setPersonTrack(int personTrack) {
        PersonTrack = personTrack;
        notifyPropertyChanged(BR.PersonTrack);
    }

    public int getTrackZoom() {
        return TrackZoom;
    }

    public void setTrackZoom(int trackZoom) {
        TrackZoom = trackZoom;
    }

    public String getAlarmInList() {
        return AlarmInList;
    }

    public void setAlarmInList(String alarmInList) {
        AlarmInList = alarmInList;
    }

    public List<AlarmInBean> getAlarmInBeanList() {
        return alarmInBeanList;
    }

    public void setAlarmInBeanList(List<AlarmInBean> alarmInBeanList) {
        this.alarmInBeanList = alarmInBeanList;
    }

    public int getSelectedAlarmIn() {
        return selectedAlarmIn;
    }

    public void setSelectedAlarmIn(int selectedAlarmIn) {
        this.selectedAlarmIn = selectedAlarmIn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将TargetType拆解，并解析AlarmInList
     */
    public void parseArray() {
        // One catch covers the whole body, so a failure stops at the failing step. For TargetType
        // "[1,0]" followed by a malformed AlarmInList, the flags become 1 and 0 while
        // alarmInBeanList keeps its previous value.
        try {
            if (!TextUtils.isEmpty(TargetType)) {
                JSONArray array = new JSONArray(TargetType);
                // Only indexes 0 and 1 are used. For "[1,0,1]" the third value is read and
                // ignored; for "[1]" TargetTypeCar keeps its previous value.
                for (int i = 0; i < array.length(); i++) {
                    int value = array.getInt(i);
                    if (i == 0) {
                        setTargetTypePeople(value);
                    } else if (i == 1) {
                        setTargetTypeCar(value);
                    }
                }
            }
            if (!TextUtils.isEmpty(AlarmInList)) {
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // AlarmInBean objects; the result replaces any earlier list.
                alarmInBeanList = gson.fromJson(AlarmInList, new TypeToken<List<AlarmInBean>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将TargetType组装，并组装AlarmInList
     */
    public void assembleArray() {
        try {
            // Always builds two entries, people then car, so people 1 and car 0 give TargetType
            // "[1,0]", the format parseArray reads back.
            List<Integer> targetlist = new ArrayList();
            targetlist.add(getTargetTypePeople());
            targetlist.add(getTargetTypeCar());
            TargetType = new Gson().toJson(targetlist);
            // A null or empty list leaves AlarmInList unchanged, so emptying the list alone does
            // not clear the stored JSON.
            if (!CollectionUtils.isEmpty(alarmInBeanList)) {
                AlarmInList = new Gson().toJson(alarmInBeanList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same list-to-JSON step as assembleArray but leaves TargetType as it is.
     */
    public void assembleAlarmIn() {
        try {
            if (!CollectionUtils.isEmpty(alarmInBeanList)) {
                AlarmInList = new Gson().toJson(alarmInBeanList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getTargetTypePeople() {
        return TargetTypePeople;
    }

    public void setTargetTypePeople(int targetTypePeople) {
        TargetTypePeople = targetTypePeople;
        notifyPropertyChanged(BR.TargetTypePeople);
    }

    public int getTargetTypeCar() {
        return TargetTypeCar;
    }

    public void setTargetTypeCar(int targetTypeCar) {
        TargetTypeCar = targetTypeCar;
        notifyPropertyChanged(BR.TargetTypeCar);
    }


    /**
     * Writes ten fields in the order the Parcel constructor reads them. The target flags and
     * alarm-input list travel only inside TargetType and AlarmInList, so run assembleArray first
     * if those were edited.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Enable);
        dest.writeInt(Sensitivity);
        dest.writeInt(RectOnVideo);
        dest.writeString(TargetType);
        dest.writeInt(StayTime);
        dest.writeInt(SleepingDetect);
        dest.writeInt(AbsentTime);
        dest.writeInt(MinPresentNumber);
        dest.writeInt(ParkingTime);
        dest.writeString(AlarmInList);
    }
}
