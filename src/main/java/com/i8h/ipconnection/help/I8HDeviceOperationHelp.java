/*
 * Builds the list of device operations and turns it into display beans that pair each operation
 * with an icon and a label resource. createOperationEnum supplies a default ordered list, which a
 * caller can filter or reorder before passing it to createOperationItemBean. The second method
 * keeps the input order, so the order of the list decides the order of the resulting beans.
 */
package com.i8h.ipconnection.help;

import com.i8h.ipconnection.bean.OperationItemBean;
import com.galrafen.yun.R;

import java.util.ArrayList;
import java.util.List;

public class I8HDeviceOperationHelp {

    /**
     * Each constant keys one case in createOperationItemBean; a constant added here without a
     * matching case there is left out of the bean list rather than causing an error.
     */
    public enum OperationType {
        device_shot, device_video, device_talk, device_monitor, device_clarity, split_screen, playback, device_ptz, device_smart, device_drive
    }

    /**
     * Returns a new mutable list of nine types in a fixed order. device_drive is the one constant
     * not included, so it only gets a bean when a caller adds it to the list.
     */
    public List<OperationType> createOperationEnum() {
        List<OperationType> items = new ArrayList<>();
        items.add(OperationType.device_shot);
        items.add(OperationType.device_video);
        items.add(OperationType.device_talk);
        items.add(OperationType.device_monitor);
        items.add(OperationType.device_clarity);
        items.add(OperationType.split_screen);
        items.add(OperationType.playback);
        items.add(OperationType.device_ptz);
        items.add(OperationType.device_smart);
        return items;

    }

    public List<OperationItemBean> createOperationItemBean(List<OperationType> types) {
        List<OperationItemBean> items = new ArrayList<>();
        for (OperationType operationType : types) {
            OperationItemBean item = null;
            switch (operationType) {
                case device_shot:
                    item = new OperationItemBean(operationType, R.mipmap.function_shot, R.string.screen_shot);
                    break;
                case device_video:
                    item = new OperationItemBean(operationType, R.mipmap.function_video, R.string.video);
                    break;
                case device_talk:
                    item = new OperationItemBean(operationType, R.mipmap.function_talk, R.string.talkback);
                    break;
                case device_monitor:
                    item = new OperationItemBean(operationType, R.mipmap.funtion_jianting, R.string.monitor);
                    break;
                case device_clarity:
                    item = new OperationItemBean(operationType, R.mipmap.function_sd, R.string.definition_sd);
                    break;
                case split_screen:
                    item = new OperationItemBean(operationType, R.mipmap.function_four, R.string.screen_spilt);
                    break;
                case playback:
                    item = new OperationItemBean(operationType, R.mipmap.function_playback, R.string.playback);
                    break;
                case device_ptz:
                    item = new OperationItemBean(operationType, R.mipmap.function_ptz, R.string.ptz);
                    break;
                case device_smart:
                    item = new OperationItemBean(operationType, R.mipmap.smart_hide, R.string.intelligent);
                    break;
                case device_drive:
                    item = new OperationItemBean(operationType, R.mipmap.function_drie, R.string.drive);
                    break;
            }
            // A bean is made only for a type that matched a case. Since every current constant has
            // a case, each input type gives exactly one bean, and an empty input gives an empty
            // list.
            if (item != null) {
                items.add(item);
            }
        }

        return items;

    }

}
