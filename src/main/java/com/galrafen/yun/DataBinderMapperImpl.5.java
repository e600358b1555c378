package com.galrafen.yun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrafen.yun.databinding.PreviewSplitScreenLayoutBindingImpl;
import com.galrafen.yun.databinding.PtzControlLayoutBindingImpl;
import com.galrafen.yun.databinding.PtzGunBallLayoutBindingImpl;
import com.galrafen.yun.databinding.PtzNewLayoutBindingImpl;
import com.galrafen.yun.databinding.PtzViewLayoutBindingImpl;
import com.galrafen.yun.databinding.ReceiveAlarmSwitchLayoutBindingImpl;
import com.galrafen.yun.databinding.RecordAlarmItemLayoutBindingImpl;
import com.galrafen.yun.databinding.RegisterAccountLayoutBindingImpl;
import com.galrafen.yun.databinding.RegisterAgreePrivacyLayoutBindingImpl;
import com.galrafen.yun.databinding.RegisterTypeSelectionLayoutBindingImpl;
import com.galrafen.yun.databinding.RemoteRecordBaseLayoutBindingImpl;
import com.galrafen.yun.databinding.RemoteRecordLayoutBindingImpl;
import com.galrafen.yun.databinding.RemoteRecordTypeSelectionLayoutBindingImpl;
import com.galrafen.yun.databinding.RtmpClienConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.RtmpConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.SearchEditIpLayoutBindingImpl;
import com.galrafen.yun.databinding.SearchEditPasswordLayoutBindingImpl;
import com.galrafen.yun.databinding.SelectCountryLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareDeviceForChannelLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareDeviceForContextLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareDeviceForDayLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareDeviceForTimeLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareDeviceLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareDeviceModifySelectLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareDeviceSelectShareTypeLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareDeviceWithInitiativeLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareDeviceWithQrLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareNewItemLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareSharerRuleShowLayoutBindingImpl;
import com.galrafen.yun.databinding.ShareTimeContextChannelItemLayoutBindingImpl;
import com.galrafen.yun.databinding.SipLayoutBindingImpl;
import com.galrafen.yun.databinding.SmartConfigDetailedItemLayoutBindingImpl;
import com.galrafen.yun.databinding.SmartConfigDetailedLayoutBindingImpl;
import com.galrafen.yun.databinding.SmartConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.SmartLinkAudioLayoutBindingImpl;
import com.galrafen.yun.databinding.SmartLinkConfigLayoutBindingImpl;
import com.galrafen.yun.databinding.SmartLinkConfigPersonLayoutBindingImpl;
import com.galrafen.yun.databinding.SmartLinkRegionalSetLayoutBindingImpl;
import com.galrafen.yun.databinding.SmartLinkTimeListLayoutBindingImpl;
import com.galrafen.yun.databinding.SmartLinkTimeTimeListLayoutBindingImpl;
import com.galrafen.yun.databinding.SmartLinkTimeWeekListLayoutBindingImpl;
import com.galrafen.yun.databinding.StandardTypeSelectLayoutBindingImpl;
import com.galrafen.yun.databinding.StayAddItemLayoutBindingImpl;
import com.galrafen.yun.databinding.StayAddLayoutBindingImpl;
import com.galrafen.yun.databinding.TextItemLayoutBindingImpl;
import com.galrafen.yun.databinding.TimeSelectDlogLayoutBindingFaImpl;
import com.galrafen.yun.databinding.TimeSelectDlogLayoutBindingImpl;
import com.galrafen.yun.databinding.TitleViewDeviceI8hLayoutBindingImpl;
import com.galrafen.yun.databinding.TitleViewDeviceLayoutBindingImpl;
import com.galrafen.yun.databinding.TitleViewForMediaPlayLayoutBindingImpl;
import com.galrafen.yun.databinding.TitleViewForSearchLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout id in the range 151 to 200, but only after checking the
   * view's tag. Each tag is the folder, a slash, the layout name and "_0". Any id outside this
   * range falls through to null rather than an exception, so a caller can treat null as "not
   * handled here". An id inside the range with a wrong tag always throws. The component and view
   * are passed unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
        // The case numbers and the tag strings must stay paired. If ids shift so that 151 points
        // at another layout, every tag check fails and inflating that screen throws instead of
        // quietly binding the wrong class.
        switch (internalId) {
          case 151: {
            // The literal is the receiver of equals, so a null tag just returns false. A view with
            // no tag then reaches the IllegalArgumentException instead of failing with a
            // NullPointerException. This holds for every case below.
            if ("layout/preview_split_screen_layout_0".equals(tag)) {
              return new PreviewSplitScreenLayoutBindingImpl(component, view);
            }
            // The exception includes the received tag, so a mismatch such as a stale or
            // hand-edited layout tag can be seen in the message. The message text is the same
            // pattern in every case.
            throw new IllegalArgumentException("The tag for preview_split_screen_layout is invalid. Received: " + tag);
          }
          case 152: {
            if ("layout/ptz_control_layout_0".equals(tag)) {
              return new PtzControlLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ptz_control_layout is invalid. Received: " + tag);
          }
          case 153: {
            if ("layout/ptz_gun_ball_layout_0".equals(tag)) {
              return new PtzGunBallLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ptz_gun_ball_layout is invalid. Received: " + tag);
          }
          case 154: {
            if ("layout/ptz_new_layout_0".equals(tag)) {
              return new PtzNewLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ptz_new_layout is invalid. Received: " + tag);
          }
          case 155: {
            if ("layout/ptz_view_layout_0".equals(tag)) {
              return new PtzViewLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ptz_view_layout is invalid. Received: " + tag);
          }
          case 156: {
            if ("layout/receive_alarm_switch_layout_0".equals(tag)) {
              return new ReceiveAlarmSwitchLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for receive_alarm_switch_layout is invalid. Received: " + tag);
          }
          case 157: {
            if ("layout/record_alarm_item_layout_0".equals(tag)) {
              return new RecordAlarmItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for record_alarm_item_layout is invalid. Received: " + tag);
          }
          case 158: {
            if ("layout/register_account_layout_0".equals(tag)) {
              return new RegisterAccountLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for register_account_layout is invalid. Received: " + tag);
          }
          case 159: {
            if ("layout/register_agree_privacy_layout_0".equals(tag)) {
              return new RegisterAgreePrivacyLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for register_agree_privacy_layout is invalid. Received: " + tag);
          }
          case 160: {
            if ("layout/register_type_selection_layout_0".equals(tag)) {
              return new RegisterTypeSelectionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for register_type_selection_layout is invalid. Received: " + tag);
          }
          case 161: {
            if ("layout/remote_record_base_layout_0".equals(tag)) {
              return new RemoteRecordBaseLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for remote_record_base_layout is invalid. Received: " + tag);
          }
          case 162: {
            if ("layout/remote_record_layout_0".equals(tag)) {
              return new RemoteRecordLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for remote_record_layout is invalid. Received: " + tag);
          }
          case 163: {
            if ("layout/remote_record_type_selection_layout_0".equals(tag)) {
              return new RemoteRecordTypeSelectionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for remote_record_type_selection_layout is invalid. Received: " + tag);
          }
          case 164: {
            // The tag spelling "rtmp_clien_config_layout" must match the layout's name exactly,
            // since equals is case- and character-exact. Renaming one side without the other makes
            // this case throw.
            if ("layout/rtmp_clien_config_layout_0".equals(tag)) {
              return new RtmpClienConfigLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for rtmp_clien_config_layout is invalid. Received: " + tag);
          }
          case 165: {
            if ("layout/rtmp_config_layout_0".equals(tag)) {
              return new RtmpConfigLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for rtmp_config_layout is invalid. Received: " + tag);
          }
          case 166: {
            if ("layout/search_edit_ip_layout_0".equals(tag)) {
              return new SearchEditIpLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for search_edit_ip_layout is invalid. Received: " + tag);
          }
          case 167: {
            if ("layout/search_edit_password_layout_0".equals(tag)) {
              return new SearchEditPasswordLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for search_edit_password_layout is invalid. Received: " + tag);
          }
          case 168: {
            if ("layout/select_country_layout_0".equals(tag)) {
              return new SelectCountryLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for select_country_layout is invalid. Received: " + tag);
          }
          case 169: {
            // "share_device_layout" is a prefix of several other share_device names nearby.
            // Whole-string equality keeps each of those tags bound only to its own case.
            if ("layout/share_device_for_channel_layout_0".equals(tag)) {
              return new ShareDeviceForChannelLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_for_channel_layout is invalid. Received: " + tag);
          }
          case 170: {
            if ("layout/share_device_for_context_layout_0".equals(tag)) {
              return new ShareDeviceForContextLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_for_context_layout is invalid. Received: " + tag);
          }
          case 171: {
            if ("layout/share_device_for_day_layout_0".equals(tag)) {
              return new ShareDeviceForDayLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_for_day_layout is invalid. Received: " + tag);
          }
          case 172: {
            if ("layout/share_device_for_time_layout_0".equals(tag)) {
              return new ShareDeviceForTimeLayoutBindingImpl(component, view);
            }
            // Ids 193 and 194 have names where one is a prefix of the other ("stay_add_item" and
            // "stay_add"). Matching is by whole-string equality, so neither tag can be mistaken
            // for the other.
            throw new IllegalArgumentException("The tag for share_device_for_time_layout is invalid. Received: " + tag);
          }
          case 173: {
            if ("layout/share_device_layout_0".equals(tag)) {
              return new ShareDeviceLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_layout is invalid. Received: " + tag);
          }
          case 174: {
            if ("layout/share_device_modify_select_layout_0".equals(tag)) {
              return new ShareDeviceModifySelectLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_modify_select_layout is invalid. Received: " + tag);
          }
          case 175: {
            if ("layout/share_device_select_share_type_layout_0".equals(tag)) {
              return new ShareDeviceSelectShareTypeLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_select_share_type_layout is invalid. Received: " + tag);
          }
          case 176: {
            if ("layout/share_device_with_initiative_layout_0".equals(tag)) {
              return new ShareDeviceWithInitiativeLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_with_initiative_layout is invalid. Received: " + tag);
          }
          case 177: {
            if ("layout/share_device_with_qr_layout_0".equals(tag)) {
              return new ShareDeviceWithQrLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_with_qr_layout is invalid. Received: " + tag);
          }
          case 178: {
            if ("layout/share_new_item_layout_0".equals(tag)) {
              return new ShareNewItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_new_item_layout is invalid. Received: " + tag);
          }
          case 179: {
            if ("layout/share_sharer_rule_show_layout_0".equals(tag)) {
              return new ShareSharerRuleShowLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_sharer_rule_show_layout is invalid. Received: " + tag);
          }
          case 180: {
            if ("layout/share_time_context_channel_item_layout_0".equals(tag)) {
              return new ShareTimeContextChannelItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_time_context_channel_item_layout is invalid. Received: " + tag);
          }
          case 181: {
            if ("layout/sip_layout_0".equals(tag)) {
              return new SipLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sip_layout is invalid. Received: " + tag);
          }
          case 182: {
            if ("layout/smart_config_detailed_item_layout_0".equals(tag)) {
              return new SmartConfigDetailedItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_config_detailed_item_layout is invalid. Received: " + tag);
          }
          case 183: {
            if ("layout/smart_config_detailed_layout_0".equals(tag)) {
              return new SmartConfigDetailedLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_config_detailed_layout is invalid. Received: " + tag);
          }
          case 184: {
            if ("layout/smart_config_layout_0".equals(tag)) {
              return new SmartConfigLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_config_layout is invalid. Received: " + tag);
          }
          case 185: {
            if ("layout/smart_link_audio_layout_0".equals(tag)) {
              return new SmartLinkAudioLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_audio_layout is invalid. Received: " + tag);
          }
          case 186: {
            if ("layout/smart_link_config_layout_0".equals(tag)) {
              return new SmartLinkConfigLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_config_layout is invalid. Received: " + tag);
          }
          case 187: {
            if ("layout/smart_link_config_person_layout_0".equals(tag)) {
              return new SmartLinkConfigPersonLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_config_person_layout is invalid. Received: " + tag);
          }
          case 188: {
            if ("layout/smart_link_regional_set_layout_0".equals(tag)) {
              return new SmartLinkRegionalSetLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_regional_set_layout is invalid. Received: " + tag);
          }
          case 189: {
            if ("layout/smart_link_time_list_layout_0".equals(tag)) {
              return new SmartLinkTimeListLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_time_list_layout is invalid. Received: " + tag);
          }
          case 190: {
            if ("layout/smart_link_time_time_list_layout_0".equals(tag)) {
              return new SmartLinkTimeTimeListLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_time_time_list_layout is invalid. Received: " + tag);
          }
          case 191: {
            if ("layout/smart_link_time_week_list_layout_0".equals(tag)) {
              return new SmartLinkTimeWeekListLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_time_week_list_layout is invalid. Received: " + tag);
          }
          case 192: {
            if ("layout/standard_type_select_layout_0".equals(tag)) {
              return new StandardTypeSelectLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for standard_type_select_layout is invalid. Received: " + tag);
          }
          case 193: {
            if ("layout/stay_add_item_layout_0".equals(tag)) {
              return new StayAddItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stay_add_item_layout is invalid. Received: " + tag);
          }
          case 194: {
            if ("layout/stay_add_layout_0".equals(tag)) {
              return new StayAddLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stay_add_layout is invalid. Received: " + tag);
          }
          case 195: {
            if ("layout/text_item_layout_0".equals(tag)) {
              return new TextItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for text_item_layout is invalid. Received: " + tag);
          }
          case 196: {
            // Two variants share id 196 and are told apart only by the folder prefix in the tag.
            // The "layout-fa" check comes first and returns the Fa binding, so a view inflated
            // from that folder gets a class matched to its own view tree.
            if ("layout-fa/time_select_dlog_layout_0".equals(tag)) {
              return new TimeSelectDlogLayoutBindingFaImpl(component, view);
            }
            // This is the plain "layout" variant for id 196. It is reached only when the tag is
            // not the "layout-fa" form. A tag from any other folder still ends in the exception
            // below, so each new folder variant of this layout needs its own branch here.
            if ("layout/time_select_dlog_layout_0".equals(tag)) {
              return new TimeSelectDlogLayoutBindingImpl(component, view);
            }
            // A single message covers both variants of id 196. It names only the layout, so the
            // received tag is the only clue to which folder the view came from.
            throw new IllegalArgumentException("The tag for time_select_dlog_layout is invalid. Received: " + tag);
          }
          case 197: {
            // Digits and letters in the name, such as "i8h", are part of the exact tag and have to
            // match the layout name character for character.
            if ("layout/title_view_device_i8h_layout_0".equals(tag)) {
              return new TitleViewDeviceI8hLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for title_view_device_i8h_layout is invalid. Received: " + tag);
          }
          case 198: {
            if ("layout/title_view_device_layout_0".equals(tag)) {
              return new TitleViewDeviceLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for title_view_device_layout is invalid. Received: " + tag);
          }
          case 199: {
            if ("layout/title_view_for_media_play_layout_0".equals(tag)) {
              return new TitleViewForMediaPlayLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for title_view_for_media_play_layout is invalid. Received: " + tag);
          }
          case 200: {
            if ("layout/title_view_for_search_layout_0".equals(tag)) {
              return new TitleViewForSearchLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for title_view_for_search_layout is invalid. Received: " + tag);
          }
        }
        // This is reached only when internalId matches no case, because every case either returns
        // a binding or throws. Returning null here lets ids outside 151 to 200 be looked up
        // elsewhere without raising an error.
        return null;
  }

}
