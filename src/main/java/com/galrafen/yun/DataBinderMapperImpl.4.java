package com.galrafen.yun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrafen.yun.databinding.I8hDeviceSetLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hDeviceSoundConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hDeviceVideoFlipLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hDiskFormatLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hDriveSetLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hLanSearchAddDeviceLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hMediaPlayNewListItemLayout2BindingImpl;
import com.galrafen.yun.databinding.I8hPlayNewListItemLayout2BindingImpl;
import com.galrafen.yun.databinding.I8hPlayVideoLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hPreviewImageConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hPreviewLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hPtzControlLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hRemoteRecordLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hSearchAdapterLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hVideoDownloadLayoutBindingImpl;
import com.galrafen.yun.databinding.I8hVideoSetLayoutBindingImpl;
import com.galrafen.yun.databinding.ISeeLayoutBindingImpl;
import com.galrafen.yun.databinding.LoginLayoutBindingImpl;
import com.galrafen.yun.databinding.LoginLittelLayoutBindingImpl;
import com.galrafen.yun.databinding.MainPageLayoutBindingImpl;
import com.galrafen.yun.databinding.MediaFileChildItemLayoutBindingImpl;
import com.galrafen.yun.databinding.MediaFileListDetailedItemLayoutBindingImpl;
import com.galrafen.yun.databinding.MediaFileNewItemLayoutBindingImpl;
import com.galrafen.yun.databinding.MediaPlayNewGunBallLayoutBindingImpl;
import com.galrafen.yun.databinding.MediaPlayNewLayoutBindingImpl;
import com.galrafen.yun.databinding.MediaPlayNewListItemLayout2BindingImpl;
import com.galrafen.yun.databinding.MediaPlayNewListItemLayoutBindingImpl;
import com.galrafen.yun.databinding.MulticastConfigurationLayoutBindingImpl;
import com.galrafen.yun.databinding.MultimediaFileDetailsAllLayoutBindingImpl;
import com.galrafen.yun.databinding.MultimediaFileDetailsDayLayoutBindingImpl;
import com.galrafen.yun.databinding.MultimediaFileFilteringLayoutBindingImpl;
import com.galrafen.yun.databinding.MultimediaFilePlayLayoutBindingImpl;
import com.galrafen.yun.databinding.MultimediaLayoutBindingImpl;
import com.galrafen.yun.databinding.NewVersionUpdateLayout2BindingImpl;
import com.galrafen.yun.databinding.NoDataLayoutBindingImpl;
import com.galrafen.yun.databinding.NoSameDeviceLayoutBindingImpl;
import com.galrafen.yun.databinding.NotDisturbLayoutBindingImpl;
import com.galrafen.yun.databinding.OfflineHelpItemLayoutBindingImpl;
import com.galrafen.yun.databinding.OneClickLoginLayoutBindingImpl;
import com.galrafen.yun.databinding.OtherLoginBindAccountLayoutBindingImpl;
import com.galrafen.yun.databinding.PermissionInstructionsLayoutBindingImpl;
import com.galrafen.yun.databinding.PermissionRequestLayoutBindingImpl;
import com.galrafen.yun.databinding.PhoneLoginLayoutBindingImpl;
import com.galrafen.yun.databinding.PlayVideoNewLayout2BindingImpl;
import com.galrafen.yun.databinding.PlayVideoNewLayoutBindingImpl;
import com.galrafen.yun.databinding.PresetLayoutBindingImpl;
import com.galrafen.yun.databinding.PreviewChannelListLayoutBindingImpl;
import com.galrafen.yun.databinding.PreviewGunBallLayoutBindingImpl;
import com.galrafen.yun.databinding.PreviewImageConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.PreviewLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Picks the binding class for a given layout id, checking the layout tag before creating it.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Covers internal ids 101 through 150 only. Any other id falls through the switch and returns
    // null rather than throwing, so a caller must handle null as meaning that no case in this
    // method applies.
    switch(internalId) {
      // Each case pairs one id with one tag string and one binding class. If a layout is renamed,
      // the tag literal, the message text and the class must all change together, or inflation
      // will fail with this exception.
      case  101: {
        // The string literal comes first in the comparison, so a null tag makes equals return
        // false and the method throws. It never throws a NullPointerException here.
        if ("layout/i8h_device_set_layout_0".equals(tag)) {
          return new I8hDeviceSetLayoutBindingImpl(component, view);
        }
        // This throws instead of returning null when the id matches but the tag does not. That
        // keeps a view inflated from a different layout from being bound to the wrong binding
        // class. The message includes the received tag, which may be null.
        throw new IllegalArgumentException("The tag for i8h_device_set_layout is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/i8h_device_sound_config_layout_0".equals(tag)) {
          return new I8hDeviceSoundConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_sound_config_layout is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/i8h_device_video_flip_layout_0".equals(tag)) {
          return new I8hDeviceVideoFlipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_video_flip_layout is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/i8h_disk_format_layout_0".equals(tag)) {
          return new I8hDiskFormatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_disk_format_layout is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/i8h_drive_set_layout_0".equals(tag)) {
          return new I8hDriveSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_drive_set_layout is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/i8h_lan_search_add_device_layout_0".equals(tag)) {
          return new I8hLanSearchAddDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_lan_search_add_device_layout is invalid. Received: " + tag);
      }
      // Ids 107 and 127 have similar names, but they map to different tags,
      // "i8h_media_play_new_list_item_layout2" and "media_play_new_list_item_layout2". Each tag
      // must stay with its own id.
      case  107: {
        if ("layout/i8h_media_play_new_list_item_layout2_0".equals(tag)) {
          return new I8hMediaPlayNewListItemLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_media_play_new_list_item_layout2 is invalid. Received: " + tag);
      }
      // Ids 108 and 145 end in "layout2", like several other layouts. The trailing "2" is part of
      // the layout name, and the "_0" suffix is added after it, as in
      // "layout/i8h_play_new_list_item_layout2_0".
      case  108: {
        if ("layout/i8h_play_new_list_item_layout2_0".equals(tag)) {
          return new I8hPlayNewListItemLayout2BindingImpl(component, view);
        }
        // Ids 110 and 149 differ only by the "i8h_" prefix. The same holds for 111 and 150, and
        // for 109 and 144/145 in spirit. Keep these pairs distinct when editing, because swapping
        // them would still compile but would fail at runtime.
        throw new IllegalArgumentException("The tag for i8h_play_new_list_item_layout2 is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/i8h_play_video_layout_0".equals(tag)) {
          return new I8hPlayVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_play_video_layout is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/i8h_preview_image_config_layout_0".equals(tag)) {
          return new I8hPreviewImageConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_preview_image_config_layout is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/i8h_preview_layout_0".equals(tag)) {
          // Id 126 is the plain list item layout, and id 127 is its "layout2" variant. The two
          // have separate binding classes and are not interchangeable.
          return new I8hPreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_preview_layout is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/i8h_ptz_control_layout_0".equals(tag)) {
          return new I8hPtzControlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_ptz_control_layout is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/i8h_remote_record_layout_0".equals(tag)) {
          return new I8hRemoteRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_remote_record_layout is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/i8h_search_adapter_layout_0".equals(tag)) {
          // Id 144 is "play_video_new_layout" and id 145 is "play_video_new_layout2". Both tags
          // share a prefix, but equals compares the whole string, so neither tag matches the
          // other's case.
          return new I8hSearchAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_search_adapter_layout is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/i8h_video_download_layout_0".equals(tag)) {
          return new I8hVideoDownloadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_video_download_layout is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/i8h_video_set_layout_0".equals(tag)) {
          return new I8hVideoSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_video_set_layout is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/i_see_layout_0".equals(tag)) {
          return new ISeeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_see_layout is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/login_layout_0".equals(tag)) {
          return new LoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/login_littel_layout_0".equals(tag)) {
          return new LoginLittelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_littel_layout is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/main_page_layout_0".equals(tag)) {
          return new MainPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_page_layout is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/media_file_child_item_layout_0".equals(tag)) {
          return new MediaFileChildItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_file_child_item_layout is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/media_file_list_detailed_item_layout_0".equals(tag)) {
          return new MediaFileListDetailedItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_file_list_detailed_item_layout is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/media_file_new_item_layout_0".equals(tag)) {
          return new MediaFileNewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_file_new_item_layout is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/media_play_new_gun_ball_layout_0".equals(tag)) {
          return new MediaPlayNewGunBallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_play_new_gun_ball_layout is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/media_play_new_layout_0".equals(tag)) {
          return new MediaPlayNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_play_new_layout is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/media_play_new_list_item_layout_0".equals(tag)) {
          return new MediaPlayNewListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_play_new_list_item_layout is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/media_play_new_list_item_layout2_0".equals(tag)) {
          return new MediaPlayNewListItemLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_play_new_list_item_layout2 is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/multicast_configuration_layout_0".equals(tag)) {
          return new MulticastConfigurationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multicast_configuration_layout is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/multimedia_file_details_all_layout_0".equals(tag)) {
          return new MultimediaFileDetailsAllLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimedia_file_details_all_layout is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/multimedia_file_details_day_layout_0".equals(tag)) {
          return new MultimediaFileDetailsDayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimedia_file_details_day_layout is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/multimedia_file_filtering_layout_0".equals(tag)) {
          return new MultimediaFileFilteringLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimedia_file_filtering_layout is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/multimedia_file_play_layout_0".equals(tag)) {
          return new MultimediaFilePlayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimedia_file_play_layout is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/multimedia_layout_0".equals(tag)) {
          return new MultimediaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimedia_layout is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/new_version_update_layout2_0".equals(tag)) {
          return new NewVersionUpdateLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_version_update_layout2 is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/no_data_layout_0".equals(tag)) {
          return new NoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/no_same_device_layout_0".equals(tag)) {
          return new NoSameDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_same_device_layout is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/not_disturb_layout_0".equals(tag)) {
          return new NotDisturbLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_disturb_layout is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/offline_help_item_layout_0".equals(tag)) {
          return new OfflineHelpItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_help_item_layout is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/one_click_login_layout_0".equals(tag)) {
          return new OneClickLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_click_login_layout is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/other_login_bind_account_layout_0".equals(tag)) {
          return new OtherLoginBindAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_login_bind_account_layout is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/permission_instructions_layout_0".equals(tag)) {
          return new PermissionInstructionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_instructions_layout is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/permission_request_layout_0".equals(tag)) {
          return new PermissionRequestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_request_layout is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/phone_login_layout_0".equals(tag)) {
          return new PhoneLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_login_layout is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/play_video_new_layout_0".equals(tag)) {
          return new PlayVideoNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_video_new_layout is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/play_video_new_layout2_0".equals(tag)) {
          return new PlayVideoNewLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_video_new_layout2 is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/preset_layout_0".equals(tag)) {
          return new PresetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preset_layout is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/preview_channel_list_layout_0".equals(tag)) {
          return new PreviewChannelListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_channel_list_layout is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/preview_gun_ball_layout_0".equals(tag)) {
          return new PreviewGunBallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_gun_ball_layout is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/preview_image_config_layout_0".equals(tag)) {
          return new PreviewImageConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_image_config_layout is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/preview_layout_0".equals(tag)) {
          return new PreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_layout is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 101 to 150. Each case inside the switch
    // either returns a binding or throws, so no matched id ever ends up here.
    return null;
  }

}
