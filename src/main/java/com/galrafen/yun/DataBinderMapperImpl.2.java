package com.galrafen.yun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.databinding.AboutDeviceItemLayoutBindingImpl;
import com.galrafen.yun.databinding.AccountBindingItemLayoutBindingImpl;
import com.galrafen.yun.databinding.AccountCancellationLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceAliyunSearchLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceEditNameLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceForDeviceInitLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceForOptionsLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceForQrLoadLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceForSearchDeviceLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceForSelectDeviceTypeLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceForSetWifiInfoLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceForShowQrLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceForSnLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceForWifiLoadLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceShareLayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceVaa9LayoutBindingImpl;
import com.galrafen.yun.databinding.AddDeviceWifiDistributionNetworkLayoutBindingImpl;
import com.galrafen.yun.databinding.AdvancedConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.AlarmListLayoutBindingImpl;
import com.galrafen.yun.databinding.AlarmNewItemLayoutBindingImpl;
import com.galrafen.yun.databinding.AlarmOutputLayoutBindingImpl;
import com.galrafen.yun.databinding.AlarmPushConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.AlarmPushItemSwitchLayoutBindingImpl;
import com.galrafen.yun.databinding.AlarmPushSwitchLayoutBindingImpl;
import com.galrafen.yun.databinding.AlarmPushTimeLayoutBindingImpl;
import com.galrafen.yun.databinding.AlarmTypeSelectionLayoutBindingImpl;
import com.galrafen.yun.databinding.AliyunSearchDeviceItemBindingImpl;
import com.galrafen.yun.databinding.AutomaticMaintenanceItemLayout2BindingImpl;
import com.galrafen.yun.databinding.AutomaticMaintenanceItemLayoutBindingImpl;
import com.galrafen.yun.databinding.AutomaticMaintenanceLayoutBindingImpl;
import com.galrafen.yun.databinding.BallRemoteRecordLayoutBindingImpl;
import com.galrafen.yun.databinding.BindingOtherAccountLayoutBindingImpl;
import com.galrafen.yun.databinding.BluetoothAddDeviceLayoutBindingImpl;
import com.galrafen.yun.databinding.BluetoothAddDreviceLayoutBindingImpl;
import com.galrafen.yun.databinding.BluetoothItemLayoutBindingImpl;
import com.galrafen.yun.databinding.BluetoothSetWifiLayoutBindingImpl;
import com.galrafen.yun.databinding.CalendarNewLayout2BindingImpl;
import com.galrafen.yun.databinding.CalendarNewLayoutBindingImpl;
import com.galrafen.yun.databinding.CalibrationLayoutBindingImpl;
import com.galrafen.yun.databinding.ChangePasswordLayoutBindingImpl;
import com.galrafen.yun.databinding.ChannelAlarmLayoutBindingImpl;
import com.galrafen.yun.databinding.ChannelDeviceInfoLayoutBindingImpl;
import com.galrafen.yun.databinding.ChannelEncodeConfigGunBallLayoutBindingImpl;
import com.galrafen.yun.databinding.ChannelInfoLayoutBindingImpl;
import com.galrafen.yun.databinding.ChannelInfoSearchLayoutBindingImpl;
import com.galrafen.yun.databinding.ChannelManageLayoutBindingImpl;
import com.galrafen.yun.databinding.ChannelManageListItemBindingImpl;
import com.galrafen.yun.databinding.ChannelManageSearchLayoutBindingImpl;
import com.galrafen.yun.databinding.ChannelSearchListItemBindingImpl;
import com.galrafen.yun.databinding.CloudServiceLayoutBindingImpl;

/**
 * Maps a layout's internal id and its root view's tag to the binding class for that layout. Each
 * id from 1 to 50 matches exactly one layout, and each layout has exactly one accepted tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for the view when the id is in 1..50 and the tag matches. Throws
   * IllegalArgumentException when the id is known but the tag differs. Returns null for any other
   * id, including 0, negative ids and ids above 50. The caller must handle a null result, because
   * this method does not report an unknown id as an error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids follow the layout names in order rather than the import order of the binding
    // classes. For example, 28 is automatic_maintenance_item_layout and 29 is
    // automatic_maintenance_item_layout2, and 37 and 38 split calendar_new_layout the same way. If
    // a layout is added or renamed, the ids after it shift, and every case must stay in step with
    // the id the caller passes.
    switch(internalId) {
      case 1: {
        // The tag is compared by calling equals on the string literal, so a null tag goes to the
        // throw below instead of raising a NullPointerException; the message then ends in
        // "Received: null". The match is exact and case sensitive, so any other suffix after the
        // layout name is rejected as well as any other name.
        if ("layout/about_device_item_layout_0".equals(tag)) {
          return new AboutDeviceItemLayoutBindingImpl(component, view);
        }
        // A wrong tag for a known id is treated as a mismatch between the view and the layout it
        // claims to be. Throwing here stops a binding from being built over a view tree it does
        // not describe. The message names the expected layout and echoes the tag it received, so
        // the failing layout can be found from the log alone.
        throw new IllegalArgumentException("The tag for about_device_item_layout is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/account_binding_item_layout_0".equals(tag)) {
          return new AccountBindingItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_binding_item_layout is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/account_cancellation_layout_0".equals(tag)) {
          return new AccountCancellationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_cancellation_layout is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/add_device_aliyun_search_layout_0".equals(tag)) {
          return new AddDeviceAliyunSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_aliyun_search_layout is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/add_device_edit_name_layout_0".equals(tag)) {
          return new AddDeviceEditNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_edit_name_layout is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/add_device_for_device_init_layout_0".equals(tag)) {
          return new AddDeviceForDeviceInitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_device_init_layout is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/add_device_for_options_layout_0".equals(tag)) {
          return new AddDeviceForOptionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_options_layout is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/add_device_for_qr_load_layout_0".equals(tag)) {
          return new AddDeviceForQrLoadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_qr_load_layout is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/add_device_for_search_device_layout_0".equals(tag)) {
          return new AddDeviceForSearchDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_search_device_layout is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/add_device_for_select_device_type_layout_0".equals(tag)) {
          return new AddDeviceForSelectDeviceTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_select_device_type_layout is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/add_device_for_set_wifi_info_layout_0".equals(tag)) {
          return new AddDeviceForSetWifiInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_set_wifi_info_layout is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/add_device_for_show_qr_layout_0".equals(tag)) {
          return new AddDeviceForShowQrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_show_qr_layout is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/add_device_for_sn_layout_0".equals(tag)) {
          return new AddDeviceForSnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_sn_layout is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/add_device_for_wifi_load_layout_0".equals(tag)) {
          return new AddDeviceForWifiLoadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_wifi_load_layout is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/add_device_share_layout_0".equals(tag)) {
          return new AddDeviceShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_share_layout is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/add_device_vaa9_layout_0".equals(tag)) {
          return new AddDeviceVaa9LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_vaa9_layout is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/add_device_wifi_distribution_network_layout_0".equals(tag)) {
          return new AddDeviceWifiDistributionNetworkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_wifi_distribution_network_layout is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/advanced_config_layout_0".equals(tag)) {
          return new AdvancedConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advanced_config_layout is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/alarm_list_layout_0".equals(tag)) {
          return new AlarmListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_list_layout is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/alarm_new_item_layout_0".equals(tag)) {
          return new AlarmNewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_new_item_layout is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/alarm_output_layout_0".equals(tag)) {
          return new AlarmOutputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_output_layout is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/alarm_push_config_layout_0".equals(tag)) {
          return new AlarmPushConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_push_config_layout is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/alarm_push_item_switch_layout_0".equals(tag)) {
          return new AlarmPushItemSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_push_item_switch_layout is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/alarm_push_switch_layout_0".equals(tag)) {
          return new AlarmPushSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_push_switch_layout is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/alarm_push_time_layout_0".equals(tag)) {
          return new AlarmPushTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_push_time_layout is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/alarm_type_selection_layout_0".equals(tag)) {
          return new AlarmTypeSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_type_selection_layout is invalid. Received: " + tag);
      }
      case 27: {
        // This layout name has no "_layout" part, so its tag is
        // "layout/aliyun_search_device_item_0". The same holds for the list item layouts in cases
        // 47 and 49.
        if ("layout/aliyun_search_device_item_0".equals(tag)) {
          return new AliyunSearchDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aliyun_search_device_item is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/automatic_maintenance_item_layout_0".equals(tag)) {
          return new AutomaticMaintenanceItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for automatic_maintenance_item_layout is invalid. Received: " + tag);
      }
      case 29: {
        // As with case 38, the 2 belongs to the layout name and comes before the "_0" suffix.
        if ("layout/automatic_maintenance_item_layout2_0".equals(tag)) {
          return new AutomaticMaintenanceItemLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for automatic_maintenance_item_layout2 is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/automatic_maintenance_layout_0".equals(tag)) {
          return new AutomaticMaintenanceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for automatic_maintenance_layout is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/ball_remote_record_layout_0".equals(tag)) {
          return new BallRemoteRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ball_remote_record_layout is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/binding_other_account_layout_0".equals(tag)) {
          return new BindingOtherAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_other_account_layout is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/bluetooth_add_device_layout_0".equals(tag)) {
          return new BluetoothAddDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_add_device_layout is invalid. Received: " + tag);
      }
      case 34: {
        // The tag spells the layout as bluetooth_add_drevice_layout, and the class is named to
        // match. It is a separate layout from bluetooth_add_device_layout in case 33, so the two
        // ids must not be merged.
        if ("layout/bluetooth_add_drevice_layout_0".equals(tag)) {
          return new BluetoothAddDreviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_add_drevice_layout is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/bluetooth_item_layout_0".equals(tag)) {
          return new BluetoothItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_item_layout is invalid. Received: " + tag);
      }
      case 36: {
        // The double underscore in bluetooth_set_wifi__layout is part of the expected tag. The
        // class name BluetoothSetWifiLayoutBindingImpl does not show it, so the tag string has to
        // be kept exactly as written here rather than rebuilt from the class name.
        if ("layout/bluetooth_set_wifi__layout_0".equals(tag)) {
          return new BluetoothSetWifiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_set_wifi__layout is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/calendar_new_layout_0".equals(tag)) {
          return new CalendarNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_new_layout is invalid. Received: " + tag);
      }
      case 38: {
        // The layout name ends in 2 and the tag then adds "_0", giving "calendar_new_layout2_0". A
        // tag built as "calendar_new_layout_2" would not match.
        if ("layout/calendar_new_layout2_0".equals(tag)) {
          return new CalendarNewLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_new_layout2 is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/calibration_layout_0".equals(tag)) {
          return new CalibrationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calibration_layout is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/change_password_layout_0".equals(tag)) {
          return new ChangePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/channel_alarm_layout_0".equals(tag)) {
          return new ChannelAlarmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_alarm_layout is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/channel_device_info_layout_0".equals(tag)) {
          return new ChannelDeviceInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_device_info_layout is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/channel_encode_config_gun_ball_layout_0".equals(tag)) {
          return new ChannelEncodeConfigGunBallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_encode_config_gun_ball_layout is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/channel_info_layout_0".equals(tag)) {
          return new ChannelInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_info_layout is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/channel_info_search_layout_0".equals(tag)) {
          return new ChannelInfoSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_info_search_layout is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/channel_manage_layout_0".equals(tag)) {
          return new ChannelManageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_manage_layout is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/channel_manage_list_item_0".equals(tag)) {
          return new ChannelManageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_manage_list_item is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/channel_manage_search_layout_0".equals(tag)) {
          return new ChannelManageSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_manage_search_layout is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/channel_search_list_item_0".equals(tag)) {
          return new ChannelSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_search_list_item is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/cloud_service_layout_0".equals(tag)) {
          return new CloudServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cloud_service_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches the id, because every case either returns or throws. A
    // null here means this mapper does not know the id; it does not mean the tag was checked and
    // failed.
    return null;
  }

}
