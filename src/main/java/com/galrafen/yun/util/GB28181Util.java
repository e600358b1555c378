/*
 * Turns GB28181ParameterBean fields and observable selections into display strings, mostly
 * localized text read from the application's resources through SeeApplication. The list getters
 * share one guard: they return an empty string instead of throwing when the bean, the list, the
 * field or its value is missing, or when the index is past the end. The status getters map a
 * numeric code to a label and fall back to a default label for a null bean or any unmatched code.
 */
package com.galrafen.yun.util;

import android.content.res.Resources;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.List;

public class GB28181Util {
    public static String getAlarmInfo(GB28181ParameterBean gb28181ParameterBean, ObservableField<Integer> alarmPosition) {
        // A null value inside the field shows nothing; a negative index passes the size check and
        // throws in get.
        if (gb28181ParameterBean != null && gb28181ParameterBean.alarmInfo != null && alarmPosition != null && alarmPosition.get() != null && gb28181ParameterBean.alarmInfo.size() > alarmPosition.get()) {
            return gb28181ParameterBean.alarmInfo.get(alarmPosition.get()).chanID;
        }
        return "";
    }
    /**
     * Same guard as getAlarmInfo. The level is passed through String.valueOf, so a level of 2 is
     * shown as "2".
     */
    public static String getAlarmLevelInfo(GB28181ParameterBean gb28181ParameterBean, ObservableField<Integer> alarmPosition) {
        if (gb28181ParameterBean != null && gb28181ParameterBean.alarmInfo != null && alarmPosition != null && alarmPosition.get() != null && gb28181ParameterBean.alarmInfo.size() > alarmPosition.get()) {
            return String.valueOf(gb28181ParameterBean.alarmInfo.get(alarmPosition.get()).level);
        }
        return "";
    }
    /**
     * Uses the same selection index, here against chanInfo, and the size check is made against
     * that list rather than alarmInfo.
     */
    public static String getChanInfo(GB28181ParameterBean gb28181ParameterBean, ObservableField<Integer> alarmPosition) {
        if (gb28181ParameterBean != null && gb28181ParameterBean.chanInfo != null && alarmPosition != null && alarmPosition.get() != null && gb28181ParameterBean.chanInfo.size() > alarmPosition.get()) {
            return gb28181ParameterBean.chanInfo.get(alarmPosition.get()).chanID;
        }
        return "";
    }
    public static String getChanLevelInfo(GB28181ParameterBean gb28181ParameterBean, ObservableField<Integer> alarmPosition) {
        if (gb28181ParameterBean != null && gb28181ParameterBean.chanInfo != null && alarmPosition != null && alarmPosition.get() != null && gb28181ParameterBean.chanInfo.size() > alarmPosition.get()) {
            return String.valueOf(gb28181ParameterBean.chanInfo.get(alarmPosition.get()).level);
        }
        return "";
    }
    /**
     * Only a value equal to 1 selects the alternative label. A null field, a null value or any
     * other number gives the first-choice label, and comparing through Integer.valueOf(1).equals
     * avoids unboxing a null.
     */
    public static String formatSIPServer(ObservableField<Integer> sipServerOrder) {
        String personsFace = SeeApplication.getResourcesContext().getResources().getString(R.string.first_choice);
        if (sipServerOrder != null && Integer.valueOf(1).equals(sipServerOrder.get())) {
            personsFace = SeeApplication.getResourcesContext().getResources().getString(R.string.alternative);
        }
        return personsFace;
    }
    /**
     * Only an online status of 0 maps to offline, so a null bean is shown as online.
     */
    public static String getOnlineStatus(GB28181ParameterBean gb28181ParameterBean) {
        String onLine = SeeApplication.getResourcesContext().getResources().getString(R.string.online);
        if (gb28181ParameterBean != null && gb28181ParameterBean.getOnlineStatus() == 0) {
            onLine = SeeApplication.getResourcesContext().getResources().getString(R.string.offline);
        }
        return onLine;
    }
    /**
     * A cmdTranType of 0 gives "UDP"; any other value, or a null bean, gives "TCP". These labels
     * are literals, not resources.
     */
    public static String getSignalingTransmissionMode(GB28181ParameterBean gb28181ParameterBean) {
        String mode = "TCP";
        if (gb28181ParameterBean != null && gb28181ParameterBean.getCmdTranType() == 0) {
            mode = "UDP";
        }
        return mode;
    }

    /**
     * Only IntegerConstantResource.STREAMTYPE_CHILD selects the child label; every other value and
     * a null bean show the main stream label.
     */
    public static String getSteamType(GB28181ParameterBean gb28181ParameterBean) {
        String string = SeeApplication.getResourcesContext().getResources().getString(R.string.stream_type_main);
        if (gb28181ParameterBean != null && gb28181ParameterBean.getStreamType() == IntegerConstantResource.STREAMTYPE_CHILD) {
            string = SeeApplication.getResourcesContext().getResources().getString(R.string.stream_type_child);
        }
        return string;
    }
    /**
     * talkOverTCP 1 returns "UDP", 2 the active TCP label and 3 the passive TCP label. Any other
     * value, or a null bean, returns the R.string.light_cofig_automatic text.
     */
    public static String getStreamingModel(GB28181ParameterBean gb28181ParameterBean) {
        String string = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_automatic);
        if (gb28181ParameterBean != null) {
            switch (gb28181ParameterBean.getTalkOverTCP()) {
                case 1:
                    return "UDP";
                case 2:
                    return SeeApplication.getResourcesContext().getResources().getString(R.string.tcp_active);
                case 3:
                    return SeeApplication.getResourcesContext().getResources().getString(R.string.tcp_passive);
                default:
                    return string;
            }
        }
        return string;
    }
}
