/*
 * Builds and formats the rows of a smart-detection or alarm-input settings screen. creatTypeList
 * picks an ordered list of row types for a DeviceSetFragmentHelp.BaseType, and
 * creatSmartConfigItemBean turns that list and an AlarmGeneralConfigBean into SmartConfigItemBean
 * rows. Most row labels come from the smart_item string array. The remaining static helpers turn
 * raw values into display text through SeeApplication's resources. promptVoiceList is static state
 * shared by every caller: setPromptVoiceList stores it and voiceId reads it, so voiceId yields an
 * empty string until the setter has run.
 */
package com.galrafen.yun.viewhelp;

import androidx.databinding.ObservableField;

import com.alibaba.ailabs.tg.utils.CollectionUtils;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmGeneralConfigBean;
import com.galrafen.yun.bean.AudioCfgLinkConfigPersonBean;
import com.galrafen.yun.bean.SmartConfigItemBean;
import com.galrafen.yun.other.SeeApplication;

import java.util.ArrayList;
import java.util.List;

public class SmartConfigDetailedHelp {

    /**
     * Starts as null and is replaced by whole reference in setPromptVoiceList; voiceId treats null
     * as no voices known.
     */
    static List<AudioCfgLinkConfigPersonBean.Audio> promptVoiceList;


    /**
     * The order of the returned list is the order the rows are built in. For example,
     * smart_regionalinvasion yields enable, sensitivity, detection target, humanoid tracking,
     * track zoom, overlay frame, set area, then the three linkage rows, ten in all. smart_alarm_in
     * yields the alarm-in parameter row plus the three linkage rows.
     */
    public static List<SmartConfigItemBean.Type> creatTypeList(DeviceSetFragmentHelp.BaseType baseType) {
        ArrayList<SmartConfigItemBean.Type> typeList = new ArrayList<>();
        if (baseType == DeviceSetFragmentHelp.BaseType.smart_alarm_in) {
            typeList.add(SmartConfigItemBean.Type.type_alarm_in_parameter);
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_alarm_in_parameter) {
            typeList.add(SmartConfigItemBean.Type.type_serial_number);
            typeList.add(SmartConfigItemBean.Type.type_enable);
            typeList.add(SmartConfigItemBean.Type.type_name);
            typeList.add(SmartConfigItemBean.Type.type_trigger_level);
            // Returning here keeps the three linkage rows out of the alarm-input parameter page;
            // every other base type reaches them below.
            return typeList;
        } else {
            typeList.add(SmartConfigItemBean.Type.type_enable);
            // smart_persondetect gets the minimum-pixels row in place of sensitivity, so each of
            // these lists has exactly one of the two.
            typeList.add(isAdddMinHumanoidPixels(baseType) ? SmartConfigItemBean.Type.type_min_humanoid_pixels : SmartConfigItemBean.Type.type_sensitivity);
            if (isAdddEtectionTarget(baseType)) {
                typeList.add(SmartConfigItemBean.Type.type_detection_target);
            }
            if (isAdddLengthStay(baseType)) {
                typeList.add(SmartConfigItemBean.Type.type_length_stay);
            }

            if (isAdddLeave(baseType)) {
                typeList.add(SmartConfigItemBean.Type.type_leave_time);
                typeList.add(SmartConfigItemBean.Type.type_min_number_people_duty);
                typeList.add(SmartConfigItemBean.Type.type_sleep_detection);
            }
            if (isAdddViolationTime(baseType)) {
                typeList.add(SmartConfigItemBean.Type.type_violation_ime);
            }
            if (baseType == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion) {
                typeList.add(SmartConfigItemBean.Type.type_enable_humanoid_tracking);
                typeList.add(SmartConfigItemBean.Type.type_enable_track_zoom);
            }
            if (isAddVideoStreamOverlayDetectionFrame(baseType)) {
                typeList.add(SmartConfigItemBean.Type.type_video_stream_overlay_detection_frame);
            }

            // The area row always closes the detection-specific rows, so it sits just before the
            // linkage rows.
            typeList.add(SmartConfigItemBean.Type.type_set_area);

        }

        // Reached by every base type except smart_alarm_in_parameter, which returned above.
        typeList.add(SmartConfigItemBean.Type.type_general_linkage_set);
        typeList.add(SmartConfigItemBean.Type.type_lighting_linkage_set);
        typeList.add(SmartConfigItemBean.Type.type_sound_linkage_set);
        return typeList;

    }

    /**
     * Maps a raw value string to display text for the given row type. Sensitivity "1" gives low,
     * "2" gives middle, and any other value, including null, gives high. Trigger level "0" gives
     * normally open and anything else gives normally closed. The three time types get the seconds
     * text appended, so "30" becomes "30" followed by that text. Types not matched here return the
     * value unchanged.
     */
    public static String itemFormatToString(SmartConfigItemBean.Type type, String value) {

        if (type == SmartConfigItemBean.Type.type_sensitivity) {
            if ("1".equals(value)) {
                return SeeApplication.getResourcesContext().getResources().getString(R.string.low);
            } else if ("2".equals(value)) {
                return SeeApplication.getResourcesContext().getResources().getString(R.string.middle);
            } else {
                return SeeApplication.getResourcesContext().getResources().getString(R.string.high);
            }
        } else if (type == SmartConfigItemBean.Type.type_min_number_people_duty) {
            return value + SeeApplication.getResourcesContext().getResources().getString(R.string.people);
        } else if (type == SmartConfigItemBean.Type.type_violation_ime || type == SmartConfigItemBean.Type.type_length_stay || type == SmartConfigItemBean.Type.type_leave_time) {
            return value + SeeApplication.getResourcesContext().getResources().getString(R.string.second);
        } else if (type == SmartConfigItemBean.Type.type_trigger_level) {
            if ("0".equals(value)) {
                return SeeApplication.getResourcesContext().getResources().getString(R.string.normally_open);
            } else {
                return SeeApplication.getResourcesContext().getResources().getString(R.string.normally_closed);
            }
        }

        return value;
    }

    /**
     * Each private predicate below decides whether creatTypeList adds one optional row for the
     * base type.
     */
    private static boolean isAdddMinHumanoidPixels(DeviceSetFragmentHelp.BaseType baseType) {
        return baseType == DeviceSetFragmentHelp.BaseType.smart_persondetect;
    }

    private static boolean isAdddEtectionTarget(DeviceSetFragmentHelp.BaseType baseType) {
        return (baseType == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion || baseType == DeviceSetFragmentHelp.BaseType.smart_detectwire);
    }

    private static boolean isAdddLengthStay(DeviceSetFragmentHelp.BaseType baseType) {
        return (baseType == DeviceSetFragmentHelp.BaseType.smart_personstaying);
    }

    private static boolean isAdddLeave(DeviceSetFragmentHelp.BaseType baseType) {
        return (baseType == DeviceSetFragmentHelp.BaseType.smart_detectabsent);
    }

    private static boolean isAdddViolationTime(DeviceSetFragmentHelp.BaseType baseType) {
        return (baseType == DeviceSetFragmentHelp.BaseType.smart_parkingviolation);
    }


    /**
     * Six base types get the overlay row; smart_persondetect is not among them, so its list has no
     * overlay row.
     */
    private static boolean isAddVideoStreamOverlayDetectionFrame(DeviceSetFragmentHelp.BaseType baseType) {
        return (baseType == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion
                || baseType == DeviceSetFragmentHelp.BaseType.smart_detectwire
                || baseType == DeviceSetFragmentHelp.BaseType.smart_personstaying
                || baseType == DeviceSetFragmentHelp.BaseType.smart_detectabsent
                || baseType == DeviceSetFragmentHelp.BaseType.smart_parkingviolation
                || baseType == DeviceSetFragmentHelp.BaseType.smart_retrograde
        );
    }


    /**
     * Walks typeList in order and adds at most one row per type, so the output follows
     * creatTypeList's order. alarmConfigBean must be non-null. When its alarm-in list is
     * non-empty, getSelectedAlarmIn must be a valid index into that list. A type with no branch
     * below, such as type_sleep_detection, adds no row.
     */
    public static List<SmartConfigItemBean> creatSmartConfigItemBean(List<SmartConfigItemBean.Type> typeList,
                                                                     AlarmGeneralConfigBean alarmConfigBean) {
        ArrayList<SmartConfigItemBean> smartConfigItemBeans = new ArrayList<>();

        // Labels are read by fixed index up to 17, so the smart_item array must have at least
        // eighteen entries or an ArrayIndexOutOfBoundsException follows.
        String[] item = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.smart_item);
        for (SmartConfigItemBean.Type type : typeList) {
            if (type == SmartConfigItemBean.Type.type_enable) {
                // An empty alarm-in list means a detection config, so the enable value comes from
                // the config itself rather than from a selected alarm input.
                if (CollectionUtils.isEmpty(alarmConfigBean.getAlarmInBeanList())) {
                    smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_enable, item[0], alarmConfigBean.getEnable()));

                    // A disabled config shows only the enable switch
                    if (alarmConfigBean.getEnable() == 0) {
                        // Because enable is the first row in the detection lists, this early
                        // return leaves a one-row result.
                        return smartConfigItemBeans;
                    }
                } else {
                    // The alarm-input branch has no early return, so a disabled input still shows
                    // its serial number, name and trigger level rows.
                    smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_enable, item[0],
                            alarmConfigBean.getAlarmInBeanList().get(alarmConfigBean.getSelectedAlarmIn()).getEnable()));
                }
            } else if (type == SmartConfigItemBean.Type.type_min_humanoid_pixels) {
                // The label comes from a separate string resource, not the smart_item array.
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_min_humanoid_pixels, SeeApplication.getResourcesContext().getString(R.string.smart_string_person_min), alarmConfigBean.getMinSize() + ""));
            } else if (type == SmartConfigItemBean.Type.type_sensitivity) {
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_sensitivity, item[1], alarmConfigBean.getSensitivity() + ""));
            } else if (type == SmartConfigItemBean.Type.type_set_area) {
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_set_area, item[2]));
            } else if (type == SmartConfigItemBean.Type.type_general_linkage_set) {
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_general_linkage_set, item[3]));
            } else if (type == SmartConfigItemBean.Type.type_lighting_linkage_set) {
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_lighting_linkage_set, item[4]));
            } else if (type == SmartConfigItemBean.Type.type_sound_linkage_set) {
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_sound_linkage_set, item[5]));
            } else if (type == SmartConfigItemBean.Type.type_detection_target) {

                // Unlike the other rows, this one carries two values, the car target flag and the
                // people target flag.
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_detection_target, item[6], alarmConfigBean.getTargetTypeCar(), alarmConfigBean.getTargetTypePeople()));
            } else if (type == SmartConfigItemBean.Type.type_enable_humanoid_tracking) {
                // Index 17 is the highest label index read from the array.
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_enable_humanoid_tracking, item[17], alarmConfigBean.getPersonTrack()));

            } else if (type == SmartConfigItemBean.Type.type_video_stream_overlay_detection_frame) {
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_video_stream_overlay_detection_frame, item[7], alarmConfigBean.getRectOnVideo()));

            } else if (type == SmartConfigItemBean.Type.type_length_stay) {
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_length_stay, item[8], alarmConfigBean.getStayTime() + ""));
            } else if (type == SmartConfigItemBean.Type.type_leave_time) {
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_leave_time, item[9], alarmConfigBean.getAbsentTime() + ""));
            } else if (type == SmartConfigItemBean.Type.type_min_number_people_duty) {
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_min_number_people_duty, item[10], alarmConfigBean.getMinPresentNumber() + ""));

            } else if (type == SmartConfigItemBean.Type.type_violation_ime) {
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_violation_ime, item[12], alarmConfigBean.getParkingTime() + ""));
            } else if (type == SmartConfigItemBean.Type.type_alarm_in_parameter) {
                // Has no value; the row only carries its label.
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_alarm_in_parameter, item[13]));
            } else if (type == SmartConfigItemBean.Type.type_serial_number) {
                // Serial number, name and trigger level all read the selected alarm input, so each
                // is skipped when the list is empty instead of indexing into it.
                if (CollectionUtils.isEmpty(alarmConfigBean.getAlarmInBeanList())) {
                    continue;
                }
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_serial_number, item[14],
                        alarmConfigBean.getAlarmInBeanList().get(alarmConfigBean.getSelectedAlarmIn()).getNo() + ""));
            } else if (type == SmartConfigItemBean.Type.type_name) {
                if (CollectionUtils.isEmpty(alarmConfigBean.getAlarmInBeanList())) {
                    continue;
                }
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_name, item[15],
                        alarmConfigBean.getAlarmInBeanList().get(alarmConfigBean.getSelectedAlarmIn()).getName()));
            } else if (type == SmartConfigItemBean.Type.type_trigger_level) {
                if (CollectionUtils.isEmpty(alarmConfigBean.getAlarmInBeanList())) {
                    continue;
                }
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_trigger_level, item[16],
                        alarmConfigBean.getAlarmInBeanList().get(alarmConfigBean.getSelectedAlarmIn()).getTriggerMode() + ""));
            } else if (type == SmartConfigItemBean.Type.type_enable_track_zoom) {
                // -1 means the device does not support track zoom
                if (alarmConfigBean.getTrackZoom() == -1) {
                    continue;
                }
                // The label comes from the target_zoom string resource, not from the smart_item
                // array.
                smartConfigItemBeans.add(new SmartConfigItemBean(SmartConfigItemBean.Type.type_enable_track_zoom,
                        SeeApplication.getResourcesContext().getResources().getString(R.string.target_zoom),
                        alarmConfigBean.getTrackZoom()));
            }

        }

        return smartConfigItemBeans;
    }

    /**
     * True only for the detection-target row type.
     */
    public static boolean showDetectionTarget(SmartConfigItemBean.Type type) {
        return type == SmartConfigItemBean.Type.type_detection_target;
    }


    /**
     * Overwrites the shared list for all later voiceId calls; passing null makes voiceId return an
     * empty string again.
     */
    public static void setPromptVoiceList(List<AudioCfgLinkConfigPersonBean.Audio> promptVoiceList) {
        SmartConfigDetailedHelp.promptVoiceList = promptVoiceList;
    }

    /**
     * Returns the name of the first voice whose id equals the field's value, or "" when the list
     * is null or nothing matches. The id-8 check runs before the search, so a list entry with id 8
     * is never returned. A null in the field throws NullPointerException when it is unboxed.
     */
    public static String voiceId(ObservableField<Integer> id) {
        if (promptVoiceList != null) {
            // Id 8 is the custom voice
            if (id.get() == 8) {
                return SeeApplication.getResourcesContext().getString(R.string.custom_voice);
            }
            for (AudioCfgLinkConfigPersonBean.Audio audio : promptVoiceList) {
                // intValue compares numbers; comparing two Integer objects with == would compare
                // references.
                if (id.get().intValue() == audio.getId()) {
                    return audio.getName();
                }
            }
        }
        return "";
    }

    /**
     * Prepends the localized preset text to the field's name, with no separator between them.
     */
    public static String addPtzName(ObservableField<String> ptzName) {
        return SeeApplication.getResourcesContext().getResources().getString(R.string.preset) + ptzName.get();
    }

    /**
     * Only type 2 is treated as a duration: (2, "10") gives "10" followed by the seconds text, and
     * any other type returns value untouched.
     */
    public static String stringFormatToLink(int type, String value) {
        if (type == 2) {
            return value + SeeApplication.getResourcesContext().getResources().getString(R.string.second);
        } else {
            return value;
        }

    }

    /**
     * Type 2 picks alarm_config_string14 and type 3 picks alarm_config_string15; every other value
     * falls back to alarm_config_string13. A null field value throws NullPointerException on
     * unboxing.
     */
    public static String getArmTime(ObservableField<Integer> type) {
        if (type.get() == 2) {
            return SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_config_string14);

        } else if (type.get() == 3) {
            return SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_config_string15);

        } else {
            return SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_config_string13);
        }

    }


}
