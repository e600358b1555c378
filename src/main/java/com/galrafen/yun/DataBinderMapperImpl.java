package com.galrafen.yun;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/*
 * Builds the static lookup table that maps each layout resource id to its internal layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Initial capacity 218 equals the number of put calls below, so the table fills without growing.
   * If entries are added or removed, keep this figure in step with the highest id. A smaller
   * number still works, because SparseIntArray grows itself, but it then reallocates during class
   * loading.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(218);

  static {
    // This block runs once, when the class is first loaded. After that the table is only read in
    // the code shown, so every mapping must be in place here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.about_device_item_layout, 1);
        // The ids run 1, 2, 3 and so on with no gaps, in alphabetical order of layout name. Adding
        // a layout in the middle of the alphabet means renumbering every entry after it. Any code
        // that depends on a given number has to change with it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.account_binding_item_layout, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.account_cancellation_layout, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_aliyun_search_layout, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_edit_name_layout, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_for_device_init_layout, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_for_options_layout, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_for_qr_load_layout, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_for_search_device_layout, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_for_select_device_type_layout, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_for_set_wifi_info_layout, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_for_show_qr_layout, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_for_sn_layout, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_for_wifi_load_layout, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_share_layout, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_vaa9_layout, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.add_device_wifi_distribution_network_layout, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.advanced_config_layout, 18);
        // bluetooth_add_device_layout and bluetooth_add_drevice_layout are separate resources with
        // separate resource ids, so they take separate slots, 33 and 34. Merging or renaming one
        // of them changes the numbering that follows.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.alarm_list_layout, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.alarm_new_item_layout, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.alarm_output_layout, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.alarm_push_config_layout, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.alarm_push_item_switch_layout, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.alarm_push_switch_layout, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.alarm_push_time_layout, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.alarm_type_selection_layout, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.aliyun_search_device_item, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.automatic_maintenance_item_layout, 28);
        // Names that differ only by a trailing digit, such as automatic_maintenance_item_layout
        // and automatic_maintenance_item_layout2, are distinct resources. Each has its own entry,
        // 28 and 29.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.automatic_maintenance_item_layout2, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.automatic_maintenance_layout, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.ball_remote_record_layout, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.binding_other_account_layout, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.bluetooth_add_device_layout, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.bluetooth_add_drevice_layout, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.bluetooth_item_layout, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.bluetooth_set_wifi__layout, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.calendar_new_layout, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.calendar_new_layout2, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.calibration_layout, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.change_password_layout, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.channel_alarm_layout, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.channel_device_info_layout, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.channel_encode_config_gun_ball_layout, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.channel_info_layout, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.channel_info_search_layout, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.channel_manage_layout, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.channel_manage_list_item, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.channel_manage_search_layout, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.channel_search_list_item, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.cloud_service_layout, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.context_dlog_layout, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.context_scroll_dlog_layout, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.date_select_dlog_layout, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.devcie_base_info_layout, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_casd_detailed_layout, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_help_for_offline_layout, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_lens_config_gun_ball_layout, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_lens_config_layout, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_light_board_config_layout, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_light_strategy_layout, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_list_filter_layout, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_list_item_big_layout, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_list_item_min_layout, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_list_new_layout, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_operation_item_layout, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_osd_config_gun_ball_layout, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_osd_config_layout, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_ptz_correction_layout, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_retrieve_password_layout, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_set_new_item_layout, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_settings_layout, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_sound_config_layout, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_transfer_layout, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_usage_scenarios_layout, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_video_flip_gunball_layout, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.device_video_flip_layout, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.dialog_context_edit_layout, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.diffuser_channel_list_layout, 78);
        // diffuser_new_list_item_layout2 has no plain diffuser_new_list_item_layout beside it.
        // Only the layouts listed here are mapped, and a lookup for any other layout returns 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.diffuser_new_list_item_layout2, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.disk_format_layout, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.drive_set_layout, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.edit_device_name_dlog_layout, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.edit_device_nickname_layout, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.firmware_upgrade_info_item_layout, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.foot_view_layout, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.forget_password_type_selection_layout, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.forgot_password_layout, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.fragment_i8h_media_play_nvr_layout, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.fragment_media_play_video_layout_direct, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.free_password_layout, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.gb28181_config_layout, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.gb28181_device_layout, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_add_device_layout, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_add_device_type_layout, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_add_wifi_connection_layout, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_channel_encode_config_layout, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_device_lighting_config_layout, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_device_list_item_big_layout, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_device_list_layout, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_device_osd_config_layout, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_device_set_layout, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_device_sound_config_layout, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_device_video_flip_layout, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_disk_format_layout, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_drive_set_layout, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_lan_search_add_device_layout, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_media_play_new_list_item_layout2, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_play_new_list_item_layout2, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_play_video_layout, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_preview_image_config_layout, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_preview_layout, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_ptz_control_layout, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_remote_record_layout, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_search_adapter_layout, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_video_download_layout, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i8h_video_set_layout, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.i_see_layout, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.login_layout, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.login_littel_layout, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.main_page_layout, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.media_file_child_item_layout, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.media_file_list_detailed_item_layout, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.media_file_new_item_layout, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.media_play_new_gun_ball_layout, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.media_play_new_layout, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.media_play_new_list_item_layout, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.media_play_new_list_item_layout2, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.multicast_configuration_layout, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.multimedia_file_details_all_layout, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.multimedia_file_details_day_layout, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.multimedia_file_filtering_layout, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.multimedia_file_play_layout, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.multimedia_layout, 133);
        // The preview_ group is also sorted purely by name. preview_image_config_layout (149)
        // comes before preview_layout (150), because "_i" sorts before "_l". Follow the same
        // character order when adding a name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.new_version_update_layout2, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.no_data_layout, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.no_same_device_layout, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.not_disturb_layout, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.offline_help_item_layout, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.one_click_login_layout, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.other_login_bind_account_layout, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.permission_instructions_layout, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.permission_request_layout, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.phone_login_layout, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.play_video_new_layout, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.play_video_new_layout2, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.preset_layout, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.preview_channel_list_layout, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.preview_gun_ball_layout, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.preview_image_config_layout, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.preview_layout, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.preview_split_screen_layout, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.ptz_control_layout, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.ptz_gun_ball_layout, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.ptz_new_layout, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.ptz_view_layout, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.receive_alarm_switch_layout, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.record_alarm_item_layout, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.register_account_layout, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.register_agree_privacy_layout, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.register_type_selection_layout, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.remote_record_base_layout, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.remote_record_layout, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.remote_record_type_selection_layout, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.rtmp_clien_config_layout, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.rtmp_config_layout, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.search_edit_ip_layout, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.search_edit_password_layout, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.select_country_layout, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_device_for_channel_layout, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_device_for_context_layout, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_device_for_day_layout, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_device_for_time_layout, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_device_layout, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_device_modify_select_layout, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_device_select_share_type_layout, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_device_with_initiative_layout, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_device_with_qr_layout, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_new_item_layout, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_sharer_rule_show_layout, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.share_time_context_channel_item_layout, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.sip_layout, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.smart_config_detailed_item_layout, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.smart_config_detailed_layout, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.smart_config_layout, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.smart_link_audio_layout, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.smart_link_config_layout, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.smart_link_config_person_layout, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.smart_link_regional_set_layout, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.smart_link_time_list_layout, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.smart_link_time_time_list_layout, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.smart_link_time_week_list_layout, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.standard_type_select_layout, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.stay_add_item_layout, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.stay_add_layout, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.text_item_layout, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.time_select_dlog_layout, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.title_view_device_i8h_layout, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.title_view_device_layout, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.title_view_for_media_play_layout, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.title_view_for_search_layout, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.title_view_for_select_layout, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.title_view_for_standard_layout, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.trajectory_layout, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.type_select_layout, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.update_firmware_info_layout, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.update_firmware_progerss_layout, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.update_firmware_result_layout, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.verification_code_layout, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.video_tutorial_layout, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.virtua_device_add_item_layout, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.virtua_device_add_layout, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.virtua_device_item_layout, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.virtua_device_layout, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.virtua_device_sort_item_layout, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.virtua_device_sort_layout, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.white_blue_dlog_layout, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.wifi_device_video_manage_layout, 217);
        // This is the last entry, and its id equals the capacity given above: 218 layouts mapped
        // to 1..218. A new layout that sorts after wifi_help_layout would take 219, and the
        // capacity would need raising to match.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.wifi_help_layout, 218);
  }

}
