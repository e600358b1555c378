package com.galrafen.yun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrafen.yun.databinding.ContextDlogLayoutBindingImpl;
import com.galrafen.yun.databinding.ContextScrollDlogLayoutBindingImpl;
import com.galrafen.yun.databinding.DateSelectDlogLayoutBindingImpl;
import com.galrafen.yun.databinding.DevcieBaseInfoLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceCasdDetailedLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceHelpForOfflineLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceLensConfigGunBallLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceLensConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceLightBoardConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceLightStrategyLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceListFilterLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceListItemBigLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceListItemMinLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceListNewLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceOperationItemLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceOsdConfigGunBallLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceOsdConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.DevicePtzCorrectionLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceRetrievePasswordLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceSetNewItemLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceSettingsLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceSoundConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceTransferLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceUsageScenariosLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceVideoFlipGunballLayoutBindingImpl;
import com.galrafen.yun.databinding.DeviceVideoFlipLayoutBindingImpl;
import com.galrafen.yun.databinding.DialogContextEditLayoutBindingImpl;
import com.galrafen.yun.databinding.DiffuserChannelListLayoutBindingImpl;
import com.galrafen.yun.databinding.DiffuserNewListItemLayout2BindingImpl;
import com.galrafen.yun.databinding.DiskFormatLayoutBindingImpl;
import com.galrafen.yun.databinding.DriveSetLayoutBindingImpl;
import com.galrafen.yun.databinding.EditDeviceNameDlogLayoutBindingImpl;
import com.galrafen.yun.databinding.EditDeviceNicknameLayoutBindingImpl;
import com.galrafen.yun.databinding.FirmwareUpgradeInfoItemLayoutBindingImpl;
import com.galrafen.yun.databinding.FootViewLayoutBindingImpl;
import com.galrafen.yun.databinding.ForgetPasswordTypeSelectionLayoutBindingImpl;
import com.galrafen.yun.databinding.ForgotPasswordLayoutBindingImpl;
import com.galrafen.yun.databinding.FragmentI8hMediaPlayNvrLayoutBindingImpl;
import com.galrafen.yun.databinding.FragmentMediaPlayVideoLayoutDirectBindingImpl;
import com.galrafen.yun.databinding.FreePasswordLayoutBindingImpl;
import com.galrafen.yun.databinding.Gb28181ConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.Gb28181DeviceLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hAddDeviceLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hAddDeviceTypeLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hAddWifiConnectionLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hChannelEncodeConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hDeviceLightingConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hDeviceListItemBigLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hDeviceListLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hDeviceOsdConfigLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the view binding for a layout id in the range 51 to 100, checking the layout tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only ids 51 to 100 are handled here. Any other id matches no case and falls through to the
    // final return, so this method must not be called for a layout outside that block.
    switch(localizedLayoutId)  {
      case  51: {
        // The tag is compared with equals on the literal, so a null tag never throws here. It
        // fails the match and reaches the IllegalArgumentException, and the message then reads
        // "Received: null".
        if ("layout/context_dlog_layout_0".equals(tag)) {
          return new ContextDlogLayoutBindingImpl(component, view);
        }
        // A view whose tag does not match its id is treated as an error. No binding is returned
        // for it.
        throw new IllegalArgumentException("The tag for context_dlog_layout is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/context_scroll_dlog_layout_0".equals(tag)) {
          return new ContextScrollDlogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for context_scroll_dlog_layout is invalid. Received: " + tag);
      }
      // Ids are assigned in order of layout name, so 53 follows 52 alphabetically. If a layout is
      // inserted in this range, every later id shifts and the case labels must move with it.
      case  53: {
        if ("layout/date_select_dlog_layout_0".equals(tag)) {
          return new DateSelectDlogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_select_dlog_layout is invalid. Received: " + tag);
      }
      case  54: {
        // The spelling "devcie" has to stay as it is. It must match the layout resource name, the
        // tag literal and the binding class DevcieBaseInfoLayoutBindingImpl, all of which use that
        // spelling.
        if ("layout/devcie_base_info_layout_0".equals(tag)) {
          return new DevcieBaseInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devcie_base_info_layout is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/device_casd_detailed_layout_0".equals(tag)) {
          return new DeviceCasdDetailedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_casd_detailed_layout is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/device_help_for_offline_layout_0".equals(tag)) {
          return new DeviceHelpForOfflineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_help_for_offline_layout is invalid. Received: " + tag);
      }
      case  57: {
        // Case 57 holds the gun_ball variant and case 58 holds the plain layout. Each one checks
        // its own tag, so a gun_ball view passed with id 58 fails on the tag instead of getting
        // the wrong binding.
        if ("layout/device_lens_config_gun_ball_layout_0".equals(tag)) {
          return new DeviceLensConfigGunBallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_lens_config_gun_ball_layout is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/device_lens_config_layout_0".equals(tag)) {
          return new DeviceLensConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_lens_config_layout is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/device_light_board_config_layout_0".equals(tag)) {
          return new DeviceLightBoardConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_light_board_config_layout is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/device_light_strategy_layout_0".equals(tag)) {
          return new DeviceLightStrategyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_light_strategy_layout is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/device_list_filter_layout_0".equals(tag)) {
          return new DeviceListFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_filter_layout is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/device_list_item_big_layout_0".equals(tag)) {
          return new DeviceListItemBigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_item_big_layout is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/device_list_item_min_layout_0".equals(tag)) {
          return new DeviceListItemMinLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_item_min_layout is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/device_list_new_layout_0".equals(tag)) {
          return new DeviceListNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_new_layout is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/device_operation_item_layout_0".equals(tag)) {
          return new DeviceOperationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_operation_item_layout is invalid. Received: " + tag);
      }
      case  66: {
        // Case 66 is the osd gun_ball variant and case 67 is the plain osd layout. They follow the
        // same pairing as the lens config cases at 57 and 58.
        if ("layout/device_osd_config_gun_ball_layout_0".equals(tag)) {
          return new DeviceOsdConfigGunBallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_osd_config_gun_ball_layout is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/device_osd_config_layout_0".equals(tag)) {
          return new DeviceOsdConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_osd_config_layout is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/device_ptz_correction_layout_0".equals(tag)) {
          return new DevicePtzCorrectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_ptz_correction_layout is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/device_retrieve_password_layout_0".equals(tag)) {
          return new DeviceRetrievePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_retrieve_password_layout is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/device_set_new_item_layout_0".equals(tag)) {
          return new DeviceSetNewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_set_new_item_layout is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/device_settings_layout_0".equals(tag)) {
          return new DeviceSettingsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_settings_layout is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/device_sound_config_layout_0".equals(tag)) {
          return new DeviceSoundConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_sound_config_layout is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/device_transfer_layout_0".equals(tag)) {
          return new DeviceTransferLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_transfer_layout is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/device_usage_scenarios_layout_0".equals(tag)) {
          return new DeviceUsageScenariosLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_usage_scenarios_layout is invalid. Received: " + tag);
      }
      case  75: {
        // Here the variant name is spelled "gunball", with no underscore, unlike the "gun_ball"
        // layouts above. The tag literal has to keep this exact spelling.
        if ("layout/device_video_flip_gunball_layout_0".equals(tag)) {
          return new DeviceVideoFlipGunballLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_video_flip_gunball_layout is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/device_video_flip_layout_0".equals(tag)) {
          return new DeviceVideoFlipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_video_flip_layout is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/dialog_context_edit_layout_0".equals(tag)) {
          return new DialogContextEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_context_edit_layout is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/diffuser_channel_list_layout_0".equals(tag)) {
          return new DiffuserChannelListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diffuser_channel_list_layout is invalid. Received: " + tag);
      }
      case  79: {
        // The trailing "2" is part of the layout name, so the tag ends "layout2_0" and not
        // "layout_0".
        if ("layout/diffuser_new_list_item_layout2_0".equals(tag)) {
          return new DiffuserNewListItemLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diffuser_new_list_item_layout2 is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/disk_format_layout_0".equals(tag)) {
          return new DiskFormatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disk_format_layout is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/drive_set_layout_0".equals(tag)) {
          return new DriveSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drive_set_layout is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/edit_device_name_dlog_layout_0".equals(tag)) {
          return new EditDeviceNameDlogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_device_name_dlog_layout is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/edit_device_nickname_layout_0".equals(tag)) {
          return new EditDeviceNicknameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_device_nickname_layout is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/firmware_upgrade_info_item_layout_0".equals(tag)) {
          return new FirmwareUpgradeInfoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firmware_upgrade_info_item_layout is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/foot_view_layout_0".equals(tag)) {
          return new FootViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_view_layout is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/forget_password_type_selection_layout_0".equals(tag)) {
          return new ForgetPasswordTypeSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forget_password_type_selection_layout is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/forgot_password_layout_0".equals(tag)) {
          return new ForgotPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_layout is invalid. Received: " + tag);
      }
      case  88: {
        // Names that start with a digit-bearing token such as "i8h" or "gb28181" sort after
        // letters in this order. That is why fragment_i8h at 88 comes before gb28181 at 91 and i8h
        // at 93.
        if ("layout/fragment_i8h_media_play_nvr_layout_0".equals(tag)) {
          return new FragmentI8hMediaPlayNvrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_i8h_media_play_nvr_layout is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_media_play_video_layout_direct_0".equals(tag)) {
          return new FragmentMediaPlayVideoLayoutDirectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_play_video_layout_direct is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/free_password_layout_0".equals(tag)) {
          return new FreePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_password_layout is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/gb28181_config_layout_0".equals(tag)) {
          return new Gb28181ConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gb28181_config_layout is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/gb28181_device_layout_0".equals(tag)) {
          return new Gb28181DeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gb28181_device_layout is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/i8h_add_device_layout_0".equals(tag)) {
          return new I8hAddDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_add_device_layout is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/i8h_add_device_type_layout_0".equals(tag)) {
          return new I8hAddDeviceTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_add_device_type_layout is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/i8h_add_wifi_connection_layout_0".equals(tag)) {
          return new I8hAddWifiConnectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_add_wifi_connection_layout is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/i8h_channel_encode_config_layout_0".equals(tag)) {
          return new I8hChannelEncodeConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_channel_encode_config_layout is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/i8h_device_lighting_config_layout_0".equals(tag)) {
          return new I8hDeviceLightingConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_lighting_config_layout is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/i8h_device_list_item_big_layout_0".equals(tag)) {
          return new I8hDeviceListItemBigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_list_item_big_layout is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/i8h_device_list_layout_0".equals(tag)) {
          return new I8hDeviceListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_list_layout is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/i8h_device_osd_config_layout_0".equals(tag)) {
          return new I8hDeviceOsdConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_osd_config_layout is invalid. Received: " + tag);
      }
    }
    // This is reached only when the id is outside 51 to 100, because every case inside that range
    // either returns a binding or throws. The null tells the caller that this block does not
    // handle the id.
    return null;
  }
}
