package com.galrafen.yun;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Connects data binding layout tags to this module's generated layout resources. Everything shown
 * here is static lookup data. Nothing is created per instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 219 equals the number of put calls below. HashMap rounds 219 up to a
     * 256-slot table. With the default load factor of 0.75 that table holds at most 192 entries
     * (256 * 0.75), so the 219 entries trigger one resize to 512 while the class initializes.
     * Lookups give the same result at either size. When layouts are added or removed, keep this
     * hint in step with the entry count so the numbers stay easy to check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);

    static {
      // A layout name below may contain an unusual spelling. It must match the resource file name
      // character for character, because the R.layout field and the tag are both built from that
      // file name. Correcting a spelling here alone would break the build, or would leave the tag
      // unmatched at runtime.
      sKeys.put("layout/about_device_item_layout_0", com.galrafen.yun.R.layout.about_device_item_layout);
      sKeys.put("layout/account_binding_item_layout_0", com.galrafen.yun.R.layout.account_binding_item_layout);
      sKeys.put("layout/account_cancellation_layout_0", com.galrafen.yun.R.layout.account_cancellation_layout);
      sKeys.put("layout/add_device_aliyun_search_layout_0", com.galrafen.yun.R.layout.add_device_aliyun_search_layout);
      sKeys.put("layout/add_device_edit_name_layout_0", com.galrafen.yun.R.layout.add_device_edit_name_layout);
      sKeys.put("layout/add_device_for_device_init_layout_0", com.galrafen.yun.R.layout.add_device_for_device_init_layout);
      sKeys.put("layout/add_device_for_options_layout_0", com.galrafen.yun.R.layout.add_device_for_options_layout);
      sKeys.put("layout/add_device_for_qr_load_layout_0", com.galrafen.yun.R.layout.add_device_for_qr_load_layout);
      sKeys.put("layout/add_device_for_search_device_layout_0", com.galrafen.yun.R.layout.add_device_for_search_device_layout);
      sKeys.put("layout/add_device_for_select_device_type_layout_0", com.galrafen.yun.R.layout.add_device_for_select_device_type_layout);
      sKeys.put("layout/add_device_for_set_wifi_info_layout_0", com.galrafen.yun.R.layout.add_device_for_set_wifi_info_layout);
      sKeys.put("layout/add_device_for_show_qr_layout_0", com.galrafen.yun.R.layout.add_device_for_show_qr_layout);
      sKeys.put("layout/add_device_for_sn_layout_0", com.galrafen.yun.R.layout.add_device_for_sn_layout);
      sKeys.put("layout/add_device_for_wifi_load_layout_0", com.galrafen.yun.R.layout.add_device_for_wifi_load_layout);
      sKeys.put("layout/add_device_share_layout_0", com.galrafen.yun.R.layout.add_device_share_layout);
      sKeys.put("layout/add_device_vaa9_layout_0", com.galrafen.yun.R.layout.add_device_vaa9_layout);
      sKeys.put("layout/add_device_wifi_distribution_network_layout_0", com.galrafen.yun.R.layout.add_device_wifi_distribution_network_layout);
      sKeys.put("layout/advanced_config_layout_0", com.galrafen.yun.R.layout.advanced_config_layout);
      sKeys.put("layout/alarm_list_layout_0", com.galrafen.yun.R.layout.alarm_list_layout);
      sKeys.put("layout/alarm_new_item_layout_0", com.galrafen.yun.R.layout.alarm_new_item_layout);
      sKeys.put("layout/alarm_output_layout_0", com.galrafen.yun.R.layout.alarm_output_layout);
      sKeys.put("layout/alarm_push_config_layout_0", com.galrafen.yun.R.layout.alarm_push_config_layout);
      sKeys.put("layout/alarm_push_item_switch_layout_0", com.galrafen.yun.R.layout.alarm_push_item_switch_layout);
      sKeys.put("layout/alarm_push_switch_layout_0", com.galrafen.yun.R.layout.alarm_push_switch_layout);
      sKeys.put("layout/alarm_push_time_layout_0", com.galrafen.yun.R.layout.alarm_push_time_layout);
      sKeys.put("layout/alarm_type_selection_layout_0", com.galrafen.yun.R.layout.alarm_type_selection_layout);
      sKeys.put("layout/aliyun_search_device_item_0", com.galrafen.yun.R.layout.aliyun_search_device_item);
      sKeys.put("layout/automatic_maintenance_item_layout_0", com.galrafen.yun.R.layout.automatic_maintenance_item_layout);
      sKeys.put("layout/automatic_maintenance_item_layout2_0", com.galrafen.yun.R.layout.automatic_maintenance_item_layout2);
      sKeys.put("layout/automatic_maintenance_layout_0", com.galrafen.yun.R.layout.automatic_maintenance_layout);
      sKeys.put("layout/ball_remote_record_layout_0", com.galrafen.yun.R.layout.ball_remote_record_layout);
      sKeys.put("layout/binding_other_account_layout_0", com.galrafen.yun.R.layout.binding_other_account_layout);
      sKeys.put("layout/bluetooth_add_device_layout_0", com.galrafen.yun.R.layout.bluetooth_add_device_layout);
      // This key and the one above it differ by one letter and map to two separate layout ids.
      // They are two distinct resources, not duplicates, so neither may be merged into the other.
      sKeys.put("layout/bluetooth_add_drevice_layout_0", com.galrafen.yun.R.layout.bluetooth_add_drevice_layout);
      sKeys.put("layout/bluetooth_item_layout_0", com.galrafen.yun.R.layout.bluetooth_item_layout);
      // The double underscore comes from the layout file name itself, and the tag must keep it
      // exactly.
      sKeys.put("layout/bluetooth_set_wifi__layout_0", com.galrafen.yun.R.layout.bluetooth_set_wifi__layout);
      sKeys.put("layout/calendar_new_layout_0", com.galrafen.yun.R.layout.calendar_new_layout);
      sKeys.put("layout/calendar_new_layout2_0", com.galrafen.yun.R.layout.calendar_new_layout2);
      sKeys.put("layout/calibration_layout_0", com.galrafen.yun.R.layout.calibration_layout);
      sKeys.put("layout/change_password_layout_0", com.galrafen.yun.R.layout.change_password_layout);
      sKeys.put("layout/channel_alarm_layout_0", com.galrafen.yun.R.layout.channel_alarm_layout);
      sKeys.put("layout/channel_device_info_layout_0", com.galrafen.yun.R.layout.channel_device_info_layout);
      sKeys.put("layout/channel_encode_config_gun_ball_layout_0", com.galrafen.yun.R.layout.channel_encode_config_gun_ball_layout);
      sKeys.put("layout/channel_info_layout_0", com.galrafen.yun.R.layout.channel_info_layout);
      sKeys.put("layout/channel_info_search_layout_0", com.galrafen.yun.R.layout.channel_info_search_layout);
      sKeys.put("layout/channel_manage_layout_0", com.galrafen.yun.R.layout.channel_manage_layout);
      sKeys.put("layout/channel_manage_list_item_0", com.galrafen.yun.R.layout.channel_manage_list_item);
      sKeys.put("layout/channel_manage_search_layout_0", com.galrafen.yun.R.layout.channel_manage_search_layout);
      sKeys.put("layout/channel_search_list_item_0", com.galrafen.yun.R.layout.channel_search_list_item);
      sKeys.put("layout/cloud_service_layout_0", com.galrafen.yun.R.layout.cloud_service_layout);
      sKeys.put("layout/context_dlog_layout_0", com.galrafen.yun.R.layout.context_dlog_layout);
      sKeys.put("layout/context_scroll_dlog_layout_0", com.galrafen.yun.R.layout.context_scroll_dlog_layout);
      sKeys.put("layout/date_select_dlog_layout_0", com.galrafen.yun.R.layout.date_select_dlog_layout);
      sKeys.put("layout/devcie_base_info_layout_0", com.galrafen.yun.R.layout.devcie_base_info_layout);
      sKeys.put("layout/device_casd_detailed_layout_0", com.galrafen.yun.R.layout.device_casd_detailed_layout);
      sKeys.put("layout/device_help_for_offline_layout_0", com.galrafen.yun.R.layout.device_help_for_offline_layout);
      sKeys.put("layout/device_lens_config_gun_ball_layout_0", com.galrafen.yun.R.layout.device_lens_config_gun_ball_layout);
      sKeys.put("layout/device_lens_config_layout_0", com.galrafen.yun.R.layout.device_lens_config_layout);
      sKeys.put("layout/device_light_board_config_layout_0", com.galrafen.yun.R.layout.device_light_board_config_layout);
      sKeys.put("layout/device_light_strategy_layout_0", com.galrafen.yun.R.layout.device_light_strategy_layout);
      sKeys.put("layout/device_list_filter_layout_0", com.galrafen.yun.R.layout.device_list_filter_layout);
      sKeys.put("layout/device_list_item_big_layout_0", com.galrafen.yun.R.layout.device_list_item_big_layout);
      sKeys.put("layout/device_list_item_min_layout_0", com.galrafen.yun.R.layout.device_list_item_min_layout);
      sKeys.put("layout/device_list_new_layout_0", com.galrafen.yun.R.layout.device_list_new_layout);
      sKeys.put("layout/device_operation_item_layout_0", com.galrafen.yun.R.layout.device_operation_item_layout);
      sKeys.put("layout/device_osd_config_gun_ball_layout_0", com.galrafen.yun.R.layout.device_osd_config_gun_ball_layout);
      sKeys.put("layout/device_osd_config_layout_0", com.galrafen.yun.R.layout.device_osd_config_layout);
      sKeys.put("layout/device_ptz_correction_layout_0", com.galrafen.yun.R.layout.device_ptz_correction_layout);
      sKeys.put("layout/device_retrieve_password_layout_0", com.galrafen.yun.R.layout.device_retrieve_password_layout);
      sKeys.put("layout/device_set_new_item_layout_0", com.galrafen.yun.R.layout.device_set_new_item_layout);
      sKeys.put("layout/device_settings_layout_0", com.galrafen.yun.R.layout.device_settings_layout);
      sKeys.put("layout/device_sound_config_layout_0", com.galrafen.yun.R.layout.device_sound_config_layout);
      sKeys.put("layout/device_transfer_layout_0", com.galrafen.yun.R.layout.device_transfer_layout);
      sKeys.put("layout/device_usage_scenarios_layout_0", com.galrafen.yun.R.layout.device_usage_scenarios_layout);
      sKeys.put("layout/device_video_flip_gunball_layout_0", com.galrafen.yun.R.layout.device_video_flip_gunball_layout);
      sKeys.put("layout/device_video_flip_layout_0", com.galrafen.yun.R.layout.device_video_flip_layout);
      sKeys.put("layout/dialog_context_edit_layout_0", com.galrafen.yun.R.layout.dialog_context_edit_layout);
      sKeys.put("layout/diffuser_channel_list_layout_0", com.galrafen.yun.R.layout.diffuser_channel_list_layout);
      sKeys.put("layout/diffuser_new_list_item_layout2_0", com.galrafen.yun.R.layout.diffuser_new_list_item_layout2);
      sKeys.put("layout/disk_format_layout_0", com.galrafen.yun.R.layout.disk_format_layout);
      sKeys.put("layout/drive_set_layout_0", com.galrafen.yun.R.layout.drive_set_layout);
      sKeys.put("layout/edit_device_name_dlog_layout_0", com.galrafen.yun.R.layout.edit_device_name_dlog_layout);
      sKeys.put("layout/edit_device_nickname_layout_0", com.galrafen.yun.R.layout.edit_device_nickname_layout);
      sKeys.put("layout/firmware_upgrade_info_item_layout_0", com.galrafen.yun.R.layout.firmware_upgrade_info_item_layout);
      sKeys.put("layout/foot_view_layout_0", com.galrafen.yun.R.layout.foot_view_layout);
      sKeys.put("layout/forget_password_type_selection_layout_0", com.galrafen.yun.R.layout.forget_password_type_selection_layout);
      sKeys.put("layout/forgot_password_layout_0", com.galrafen.yun.R.layout.forgot_password_layout);
      // Names that start with a digit-bearing prefix are still ordinary layout file names. The key
      // is built from them in the same way as every other entry.
      sKeys.put("layout/fragment_i8h_media_play_nvr_layout_0", com.galrafen.yun.R.layout.fragment_i8h_media_play_nvr_layout);
      sKeys.put("layout/fragment_media_play_video_layout_direct_0", com.galrafen.yun.R.layout.fragment_media_play_video_layout_direct);
      sKeys.put("layout/free_password_layout_0", com.galrafen.yun.R.layout.free_password_layout);
      sKeys.put("layout/gb28181_config_layout_0", com.galrafen.yun.R.layout.gb28181_config_layout);
      sKeys.put("layout/gb28181_device_layout_0", com.galrafen.yun.R.layout.gb28181_device_layout);
      sKeys.put("layout/i8h_add_device_layout_0", com.galrafen.yun.R.layout.i8h_add_device_layout);
      sKeys.put("layout/i8h_add_device_type_layout_0", com.galrafen.yun.R.layout.i8h_add_device_type_layout);
      sKeys.put("layout/i8h_add_wifi_connection_layout_0", com.galrafen.yun.R.layout.i8h_add_wifi_connection_layout);
      sKeys.put("layout/i8h_channel_encode_config_layout_0", com.galrafen.yun.R.layout.i8h_channel_encode_config_layout);
      sKeys.put("layout/i8h_device_lighting_config_layout_0", com.galrafen.yun.R.layout.i8h_device_lighting_config_layout);
      sKeys.put("layout/i8h_device_list_item_big_layout_0", com.galrafen.yun.R.layout.i8h_device_list_item_big_layout);
      sKeys.put("layout/i8h_device_list_layout_0", com.galrafen.yun.R.layout.i8h_device_list_layout);
      sKeys.put("layout/i8h_device_osd_config_layout_0", com.galrafen.yun.R.layout.i8h_device_osd_config_layout);
      sKeys.put("layout/i8h_device_set_layout_0", com.galrafen.yun.R.layout.i8h_device_set_layout);
      sKeys.put("layout/i8h_device_sound_config_layout_0", com.galrafen.yun.R.layout.i8h_device_sound_config_layout);
      sKeys.put("layout/i8h_device_video_flip_layout_0", com.galrafen.yun.R.layout.i8h_device_video_flip_layout);
      sKeys.put("layout/i8h_disk_format_layout_0", com.galrafen.yun.R.layout.i8h_disk_format_layout);
      sKeys.put("layout/i8h_drive_set_layout_0", com.galrafen.yun.R.layout.i8h_drive_set_layout);
      sKeys.put("layout/i8h_lan_search_add_device_layout_0", com.galrafen.yun.R.layout.i8h_lan_search_add_device_layout);
      sKeys.put("layout/i8h_media_play_new_list_item_layout2_0", com.galrafen.yun.R.layout.i8h_media_play_new_list_item_layout2);
      sKeys.put("layout/i8h_play_new_list_item_layout2_0", com.galrafen.yun.R.layout.i8h_play_new_list_item_layout2);
      sKeys.put("layout/i8h_play_video_layout_0", com.galrafen.yun.R.layout.i8h_play_video_layout);
      sKeys.put("layout/i8h_preview_image_config_layout_0", com.galrafen.yun.R.layout.i8h_preview_image_config_layout);
      sKeys.put("layout/i8h_preview_layout_0", com.galrafen.yun.R.layout.i8h_preview_layout);
      sKeys.put("layout/i8h_ptz_control_layout_0", com.galrafen.yun.R.layout.i8h_ptz_control_layout);
      sKeys.put("layout/i8h_remote_record_layout_0", com.galrafen.yun.R.layout.i8h_remote_record_layout);
      sKeys.put("layout/i8h_search_adapter_layout_0", com.galrafen.yun.R.layout.i8h_search_adapter_layout);
      sKeys.put("layout/i8h_video_download_layout_0", com.galrafen.yun.R.layout.i8h_video_download_layout);
      sKeys.put("layout/i8h_video_set_layout_0", com.galrafen.yun.R.layout.i8h_video_set_layout);
      sKeys.put("layout/i_see_layout_0", com.galrafen.yun.R.layout.i_see_layout);
      sKeys.put("layout/login_layout_0", com.galrafen.yun.R.layout.login_layout);
      sKeys.put("layout/login_littel_layout_0", com.galrafen.yun.R.layout.login_littel_layout);
      sKeys.put("layout/main_page_layout_0", com.galrafen.yun.R.layout.main_page_layout);
      sKeys.put("layout/media_file_child_item_layout_0", com.galrafen.yun.R.layout.media_file_child_item_layout);
      sKeys.put("layout/media_file_list_detailed_item_layout_0", com.galrafen.yun.R.layout.media_file_list_detailed_item_layout);
      sKeys.put("layout/media_file_new_item_layout_0", com.galrafen.yun.R.layout.media_file_new_item_layout);
      sKeys.put("layout/media_play_new_gun_ball_layout_0", com.galrafen.yun.R.layout.media_play_new_gun_ball_layout);
      sKeys.put("layout/media_play_new_layout_0", com.galrafen.yun.R.layout.media_play_new_layout);
      sKeys.put("layout/media_play_new_list_item_layout_0", com.galrafen.yun.R.layout.media_play_new_list_item_layout);
      sKeys.put("layout/media_play_new_list_item_layout2_0", com.galrafen.yun.R.layout.media_play_new_list_item_layout2);
      sKeys.put("layout/multicast_configuration_layout_0", com.galrafen.yun.R.layout.multicast_configuration_layout);
      sKeys.put("layout/multimedia_file_details_all_layout_0", com.galrafen.yun.R.layout.multimedia_file_details_all_layout);
      sKeys.put("layout/multimedia_file_details_day_layout_0", com.galrafen.yun.R.layout.multimedia_file_details_day_layout);
      sKeys.put("layout/multimedia_file_filtering_layout_0", com.galrafen.yun.R.layout.multimedia_file_filtering_layout);
      sKeys.put("layout/multimedia_file_play_layout_0", com.galrafen.yun.R.layout.multimedia_file_play_layout);
      sKeys.put("layout/multimedia_layout_0", com.galrafen.yun.R.layout.multimedia_layout);
      sKeys.put("layout/new_version_update_layout2_0", com.galrafen.yun.R.layout.new_version_update_layout2);
      sKeys.put("layout/no_data_layout_0", com.galrafen.yun.R.layout.no_data_layout);
      sKeys.put("layout/no_same_device_layout_0", com.galrafen.yun.R.layout.no_same_device_layout);
      sKeys.put("layout/not_disturb_layout_0", com.galrafen.yun.R.layout.not_disturb_layout);
      sKeys.put("layout/offline_help_item_layout_0", com.galrafen.yun.R.layout.offline_help_item_layout);
      sKeys.put("layout/one_click_login_layout_0", com.galrafen.yun.R.layout.one_click_login_layout);
      sKeys.put("layout/other_login_bind_account_layout_0", com.galrafen.yun.R.layout.other_login_bind_account_layout);
      sKeys.put("layout/permission_instructions_layout_0", com.galrafen.yun.R.layout.permission_instructions_layout);
      sKeys.put("layout/permission_request_layout_0", com.galrafen.yun.R.layout.permission_request_layout);
      sKeys.put("layout/phone_login_layout_0", com.galrafen.yun.R.layout.phone_login_layout);
      sKeys.put("layout/play_video_new_layout_0", com.galrafen.yun.R.layout.play_video_new_layout);
      sKeys.put("layout/play_video_new_layout2_0", com.galrafen.yun.R.layout.play_video_new_layout2);
      sKeys.put("layout/preset_layout_0", com.galrafen.yun.R.layout.preset_layout);
      sKeys.put("layout/preview_channel_list_layout_0", com.galrafen.yun.R.layout.preview_channel_list_layout);
      sKeys.put("layout/preview_gun_ball_layout_0", com.galrafen.yun.R.layout.preview_gun_ball_layout);
      sKeys.put("layout/preview_image_config_layout_0", com.galrafen.yun.R.layout.preview_image_config_layout);
      sKeys.put("layout/preview_layout_0", com.galrafen.yun.R.layout.preview_layout);
      sKeys.put("layout/preview_split_screen_layout_0", com.galrafen.yun.R.layout.preview_split_screen_layout);
      sKeys.put("layout/ptz_control_layout_0", com.galrafen.yun.R.layout.ptz_control_layout);
      sKeys.put("layout/ptz_gun_ball_layout_0", com.galrafen.yun.R.layout.ptz_gun_ball_layout);
      sKeys.put("layout/ptz_new_layout_0", com.galrafen.yun.R.layout.ptz_new_layout);
      sKeys.put("layout/ptz_view_layout_0", com.galrafen.yun.R.layout.ptz_view_layout);
      sKeys.put("layout/receive_alarm_switch_layout_0", com.galrafen.yun.R.layout.receive_alarm_switch_layout);
      sKeys.put("layout/record_alarm_item_layout_0", com.galrafen.yun.R.layout.record_alarm_item_layout);
      sKeys.put("layout/register_account_layout_0", com.galrafen.yun.R.layout.register_account_layout);
      sKeys.put("layout/register_agree_privacy_layout_0", com.galrafen.yun.R.layout.register_agree_privacy_layout);
      sKeys.put("layout/register_type_selection_layout_0", com.galrafen.yun.R.layout.register_type_selection_layout);
      sKeys.put("layout/remote_record_base_layout_0", com.galrafen.yun.R.layout.remote_record_base_layout);
      sKeys.put("layout/remote_record_layout_0", com.galrafen.yun.R.layout.remote_record_layout);
      sKeys.put("layout/remote_record_type_selection_layout_0", com.galrafen.yun.R.layout.remote_record_type_selection_layout);
      sKeys.put("layout/rtmp_clien_config_layout_0", com.galrafen.yun.R.layout.rtmp_clien_config_layout);
      sKeys.put("layout/rtmp_config_layout_0", com.galrafen.yun.R.layout.rtmp_config_layout);
      sKeys.put("layout/search_edit_ip_layout_0", com.galrafen.yun.R.layout.search_edit_ip_layout);
      sKeys.put("layout/search_edit_password_layout_0", com.galrafen.yun.R.layout.search_edit_password_layout);
      sKeys.put("layout/select_country_layout_0", com.galrafen.yun.R.layout.select_country_layout);
      sKeys.put("layout/share_device_for_channel_layout_0", com.galrafen.yun.R.layout.share_device_for_channel_layout);
      sKeys.put("layout/share_device_for_context_layout_0", com.galrafen.yun.R.layout.share_device_for_context_layout);
      sKeys.put("layout/share_device_for_day_layout_0", com.galrafen.yun.R.layout.share_device_for_day_layout);
      sKeys.put("layout/share_device_for_time_layout_0", com.galrafen.yun.R.layout.share_device_for_time_layout);
      sKeys.put("layout/share_device_layout_0", com.galrafen.yun.R.layout.share_device_layout);
      sKeys.put("layout/share_device_modify_select_layout_0", com.galrafen.yun.R.layout.share_device_modify_select_layout);
      sKeys.put("layout/share_device_select_share_type_layout_0", com.galrafen.yun.R.layout.share_device_select_share_type_layout);
      sKeys.put("layout/share_device_with_initiative_layout_0", com.galrafen.yun.R.layout.share_device_with_initiative_layout);
      sKeys.put("layout/share_device_with_qr_layout_0", com.galrafen.yun.R.layout.share_device_with_qr_layout);
      sKeys.put("layout/share_new_item_layout_0", com.galrafen.yun.R.layout.share_new_item_layout);
      sKeys.put("layout/share_sharer_rule_show_layout_0", com.galrafen.yun.R.layout.share_sharer_rule_show_layout);
      sKeys.put("layout/share_time_context_channel_item_layout_0", com.galrafen.yun.R.layout.share_time_context_channel_item_layout);
      sKeys.put("layout/sip_layout_0", com.galrafen.yun.R.layout.sip_layout);
      sKeys.put("layout/smart_config_detailed_item_layout_0", com.galrafen.yun.R.layout.smart_config_detailed_item_layout);
      sKeys.put("layout/smart_config_detailed_layout_0", com.galrafen.yun.R.layout.smart_config_detailed_layout);
      sKeys.put("layout/smart_config_layout_0", com.galrafen.yun.R.layout.smart_config_layout);
      sKeys.put("layout/smart_link_audio_layout_0", com.galrafen.yun.R.layout.smart_link_audio_layout);
      sKeys.put("layout/smart_link_config_layout_0", com.galrafen.yun.R.layout.smart_link_config_layout);
      sKeys.put("layout/smart_link_config_person_layout_0", com.galrafen.yun.R.layout.smart_link_config_person_layout);
      sKeys.put("layout/smart_link_regional_set_layout_0", com.galrafen.yun.R.layout.smart_link_regional_set_layout);
      sKeys.put("layout/smart_link_time_list_layout_0", com.galrafen.yun.R.layout.smart_link_time_list_layout);
      sKeys.put("layout/smart_link_time_time_list_layout_0", com.galrafen.yun.R.layout.smart_link_time_time_list_layout);
      sKeys.put("layout/smart_link_time_week_list_layout_0", com.galrafen.yun.R.layout.smart_link_time_week_list_layout);
      sKeys.put("layout/standard_type_select_layout_0", com.galrafen.yun.R.layout.standard_type_select_layout);
      sKeys.put("layout/stay_add_item_layout_0", com.galrafen.yun.R.layout.stay_add_item_layout);
      sKeys.put("layout/stay_add_layout_0", com.galrafen.yun.R.layout.stay_add_layout);
      sKeys.put("layout/text_item_layout_0", com.galrafen.yun.R.layout.text_item_layout);
      // Two keys point at the same layout id: this entry carries the "layout-fa" folder qualifier
      // and the next one carries the plain "layout" folder. Both tags have to stay, because each
      // variant of time_select_dlog_layout sets its own tag, and the tag of the inflated variant
      // must be found. Dropping either key leaves that variant with no id. The two keys differ, so
      // neither put overwrites the other.
      sKeys.put("layout-fa/time_select_dlog_layout_0", com.galrafen.yun.R.layout.time_select_dlog_layout);
      sKeys.put("layout/time_select_dlog_layout_0", com.galrafen.yun.R.layout.time_select_dlog_layout);
      sKeys.put("layout/title_view_device_i8h_layout_0", com.galrafen.yun.R.layout.title_view_device_i8h_layout);
      sKeys.put("layout/title_view_device_layout_0", com.galrafen.yun.R.layout.title_view_device_layout);
      sKeys.put("layout/title_view_for_media_play_layout_0", com.galrafen.yun.R.layout.title_view_for_media_play_layout);
      sKeys.put("layout/title_view_for_search_layout_0", com.galrafen.yun.R.layout.title_view_for_search_layout);
      sKeys.put("layout/title_view_for_select_layout_0", com.galrafen.yun.R.layout.title_view_for_select_layout);
      sKeys.put("layout/title_view_for_standard_layout_0", com.galrafen.yun.R.layout.title_view_for_standard_layout);
      sKeys.put("layout/trajectory_layout_0", com.galrafen.yun.R.layout.trajectory_layout);
      sKeys.put("layout/type_select_layout_0", com.galrafen.yun.R.layout.type_select_layout);
      sKeys.put("layout/update_firmware_info_layout_0", com.galrafen.yun.R.layout.update_firmware_info_layout);
      sKeys.put("layout/update_firmware_progerss_layout_0", com.galrafen.yun.R.layout.update_firmware_progerss_layout);
      sKeys.put("layout/update_firmware_result_layout_0", com.galrafen.yun.R.layout.update_firmware_result_layout);
      sKeys.put("layout/verification_code_layout_0", com.galrafen.yun.R.layout.verification_code_layout);
      sKeys.put("layout/video_tutorial_layout_0", com.galrafen.yun.R.layout.video_tutorial_layout);
      sKeys.put("layout/virtua_device_add_item_layout_0", com.galrafen.yun.R.layout.virtua_device_add_item_layout);
      sKeys.put("layout/virtua_device_add_layout_0", com.galrafen.yun.R.layout.virtua_device_add_layout);
      sKeys.put("layout/virtua_device_item_layout_0", com.galrafen.yun.R.layout.virtua_device_item_layout);
      sKeys.put("layout/virtua_device_layout_0", com.galrafen.yun.R.layout.virtua_device_layout);
      sKeys.put("layout/virtua_device_sort_item_layout_0", com.galrafen.yun.R.layout.virtua_device_sort_item_layout);
      sKeys.put("layout/virtua_device_sort_layout_0", com.galrafen.yun.R.layout.virtua_device_sort_layout);
      sKeys.put("layout/white_blue_dlog_layout_0", com.galrafen.yun.R.layout.white_blue_dlog_layout);
      sKeys.put("layout/wifi_device_video_manage_layout_0", com.galrafen.yun.R.layout.wifi_device_video_manage_layout);
      // This is the last of the 219 entries. The count has to agree with the capacity hint on the
      // map declaration when the list changes.
      sKeys.put("layout/wifi_help_layout_0", com.galrafen.yun.R.layout.wifi_help_layout);
    }
  }
}
