/*
 * Resolves the generated data binding class for this module's layouts. getDataBinder turns a
 * layout resource id into an internal id from 1 to 218 through INTERNAL_LAYOUT_ID_LOOKUP, and
 * picks one of five helper methods by blocks of 50 ids. That helper checks the root view's tag
 * string and then constructs the matching binding from the component and the view. getLayoutId
 * goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a property id into its name through InnerBrLookup. All three tables
 * are static, are filled once by static initializers, and are only read by the methods shown.
 */
package com.galrafen.yun;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.galrafen.yun.databinding.TitleViewForSelectLayoutBindingImpl;
import com.galrafen.yun.databinding.TitleViewForStandardLayoutBindingImpl;
import com.galrafen.yun.databinding.TrajectoryLayoutBindingImpl;
import com.galrafen.yun.databinding.TypeSelectLayoutBindingImpl;
import com.galrafen.yun.databinding.UpdateFirmwareInfoLayoutBindingImpl;
import com.galrafen.yun.databinding.UpdateFirmwareProgerssLayoutBindingImpl;
import com.galrafen.yun.databinding.UpdateFirmwareResultLayoutBindingImpl;
import com.galrafen.yun.databinding.VerificationCodeLayoutBindingImpl;
import com.galrafen.yun.databinding.VideoTutorialLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceAddItemLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceAddLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceItemLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceSortItemLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceSortLayoutBindingImpl;
import com.galrafen.yun.databinding.WhiteBlueDlogLayoutBindingImpl;
import com.galrafen.yun.databinding.WifiDeviceVideoManageLayoutBindingImpl;
import com.galrafen.yun.databinding.WifiHelpLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the static lookup table that maps each layout resource id to its internal layout id.
 *
 * Maps a layout's internal id and its root view's tag to the binding class for that layout. Each
 * id from 1 to 50 matches exactly one layout, and each layout has exactly one accepted tag.
 *
 * Connects data binding layout tags to this module's generated layout resources. Everything shown
 * here is static lookup data. Nothing is created per instance.
 *
 * Maps data-binding property ids to their names so they can be logged or looked up as strings. The
 * table is only read after the static initializer has filled it, so it is never seen half-built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Initial capacity 218 equals the number of put calls below, so the table fills without growing.
   * If entries are added or removed, keep this figure in step with the highest id. A smaller
   * number still works, because SparseIntArray grows itself, but it then reallocates during class
   * loading.
   *
   * The initial capacity matches the 218 internal ids the dispatch handles; the lookup still
   * depends on the entries actually put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(218);

  static {
    // Internal ids are numbered from 1 in this block and run up to 218 with no gaps, and the five
    // dispatch blocks in getDataBinder rely on that. The value 0 is never assigned, because
    // SparseIntArray.get returns 0 for a key that was never put, and getDataBinder reads 0 as "not
    // one of this module's layouts".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.about_device_item_layout, 1);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.automatic_maintenance_item_layout2, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.automatic_maintenance_layout, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.ball_remote_record_layout, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.binding_other_account_layout, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.bluetooth_add_device_layout, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.bluetooth_add_drevice_layout, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.bluetooth_item_layout, 35);
        // The resource name has a doubled underscore before "layout". Case 36 and
        // InnerLayoutIdLookup both use the tag spelled the same way, while the binding class name
        // it maps to drops the extra underscore.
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
        // Id 50 is the last id of block 0, since (50 - 1) / 50 = 0 sends it to
        // internalGetViewDataBinding0. The next entry, id 51, gives (51 - 1) / 50 = 1 and starts
        // block 1.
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
        // Id 100 closes block 1, since (100 - 1) / 50 = 1. Id 101 on the next line gives (101 - 1)
        // / 50 = 2, so it is handled by internalGetViewDataBinding2.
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
        // Id 150 is the last id routed to internalGetViewDataBinding2, since (150 - 1) / 50 = 2.
        // Id 151 gives 150 / 50 = 3 and moves to block 3.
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
        // This layout gets one internal id, 196, but case 196 accepts two different tags, and
        // InnerLayoutIdLookup holds both tags as keys for this same resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.time_select_dlog_layout, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.title_view_device_i8h_layout, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.title_view_device_layout, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.title_view_for_media_play_layout, 199);
        // Id 200 ends block 3, since (200 - 1) / 50 = 3. Id 201 gives 200 / 50 = 4 and is handled
        // by internalGetViewDataBinding4.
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
        // 218 is the highest internal id: (218 - 1) / 50 = 4, so it is the last case of block 4.
        // Block 4 could take ids up to 250 by the arithmetic, but only 201 to 218 have cases. Any
        // new layout appended here needs the next id, 219, and a matching case in
        // internalGetViewDataBinding4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrafen.yun.R.layout.wifi_help_layout, 218);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when the view has no tag, and lets the
   * helper throw IllegalArgumentException when the tag does not belong to the layout. Example: a
   * resource id mapped to internal id 120 computes (120 - 1) / 50 = 2 and goes to
   * internalGetViewDataBinding2, which checks for "layout/main_page_layout_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for any resource id that was never put, for example a layout
    // that is not in this table. That makes the > 0 test below the membership check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An unknown layout whose
      // view has no tag therefore gets null rather than the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any binding is built. Every helper compares the tag against fixed strings,
        // and a null tag could match none of them, so the missing tag gets its own message here
        // instead of an "invalid tag" one.
        throw new RuntimeException("view must have a tag");
      }
      // Each internal lookup method handles a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers internal ids 1 to 50. Example: id 1 gives (1 - 1) / 50 = 0 and id 50
        // gives 49 / 50 = 0.
        case 0:
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 1 covers ids 51 to 100. Subtracting 1 first keeps 100 here: (100 - 1) / 50 = 1,
        // whereas 100 / 50 would be 2.
        case 1:
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 2 covers ids 101 to 150, for example id 125 gives 124 / 50 = 2.
        case 2:
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 3 covers ids 151 to 200, including id 196, the only layout with two accepted
        // tags.
        case 3:
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        // Quotient 4 covers ids 201 to 250 by the arithmetic, but the lookup holds ids up to 218
        // only.
        case 4:
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids that are not in the lookup. The switch has no default, so a quotient
    // above 4 would also land here, but ids 1 to 218 never produce one.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case builds its binding only when the tag equals that
   * layout's one accepted string, and any other tag throws IllegalArgumentException naming the
   * layout and the tag received. Every case either returns or throws, so no case falls through
   * into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId reaches this switch only after getDataBinder has computed quotient 0, so it lies
    // in 1..50.
    switch(internalId) {
      // Id 1 comes from the first put in the static block. The tag accepted here is also the first
      // key put into InnerLayoutIdLookup, so getLayoutId and this case agree on the string.
      case 1: {
        // The literal is the receiver of equals, so the comparison works for any tag object. A tag
        // that is not a String, or a String spelled differently, is never equal and goes to the
        // throw.
        if ("layout/about_device_item_layout_0".equals(tag)) {
          return new AboutDeviceItemLayoutBindingImpl(component, view);
        }
        // The message concatenates the tag, so a view tagged "layout/foo_0" produces "The tag for
        // about_device_item_layout is invalid. Received: layout/foo_0". Because a case throws
        // instead of returning null, a view that does not match its layout fails loudly.
        throw new IllegalArgumentException("The tag for about_device_item_layout is invalid. Received: " + tag);
      }
      // Id 2. A tag with a different suffix, such as "layout/account_binding_item_layout_1", does
      // not equal the literal and reaches the throw below.
      case 2: {
        if ("layout/account_binding_item_layout_0".equals(tag)) {
          return new AccountBindingItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_binding_item_layout is invalid. Received: " + tag);
      }
      // Id 3, reached when getDataBinder computes (3 - 1) / 50 = 0.
      case 3: {
        if ("layout/account_cancellation_layout_0".equals(tag)) {
          return new AccountCancellationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_cancellation_layout is invalid. Received: " + tag);
      }
      // Id 4. The binding is constructed here with the caller's component and root view. No
      // instance is cached, so each call creates a new binding.
      case 4: {
        if ("layout/add_device_aliyun_search_layout_0".equals(tag)) {
          return new AddDeviceAliyunSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_aliyun_search_layout is invalid. Received: " + tag);
      }
      // Id 5. The check is case sensitive, so "Layout/add_device_edit_name_layout_0" would be
      // rejected.
      case 5: {
        if ("layout/add_device_edit_name_layout_0".equals(tag)) {
          return new AddDeviceEditNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_edit_name_layout is invalid. Received: " + tag);
      }
      // Id 6, the sixth put in INTERNAL_LAYOUT_ID_LOOKUP. The internal ids follow the order of
      // those puts, not the values of the resource ids.
      case 6: {
        if ("layout/add_device_for_device_init_layout_0".equals(tag)) {
          return new AddDeviceForDeviceInitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_device_init_layout is invalid. Received: " + tag);
      }
      // Id 7: (7 - 1) / 50 = 0 routes it here.
      case 7: {
        if ("layout/add_device_for_options_layout_0".equals(tag)) {
          return new AddDeviceForOptionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_options_layout is invalid. Received: " + tag);
      }
      // Id 8. If the view's tag is present but belongs to another layout, this case throws rather
      // than searching the other cases for a match.
      case 8: {
        if ("layout/add_device_for_qr_load_layout_0".equals(tag)) {
          return new AddDeviceForQrLoadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_qr_load_layout is invalid. Received: " + tag);
      }
      // Id 9. The matching tag string is also a key in InnerLayoutIdLookup, mapped back to the
      // same resource id.
      case 9: {
        if ("layout/add_device_for_search_device_layout_0".equals(tag)) {
          return new AddDeviceForSearchDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_search_device_layout is invalid. Received: " + tag);
      }
      // Id 10. Like every case in this block, it accepts exactly one tag.
      case 10: {
        if ("layout/add_device_for_select_device_type_layout_0".equals(tag)) {
          return new AddDeviceForSelectDeviceTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_select_device_type_layout is invalid. Received: " + tag);
      }
      // Id 11 routes through quotient (11 - 1) / 50 = 0.
      case 11: {
        if ("layout/add_device_for_set_wifi_info_layout_0".equals(tag)) {
          return new AddDeviceForSetWifiInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_set_wifi_info_layout is invalid. Received: " + tag);
      }
      // Id 12. When the tag check fails, no binding object is created, so the view is left
      // untouched.
      case 12: {
        if ("layout/add_device_for_show_qr_layout_0".equals(tag)) {
          return new AddDeviceForShowQrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_show_qr_layout is invalid. Received: " + tag);
      }
      // Id 13. The layout name in the exception message is written out in the literal, not derived
      // from the tag.
      case 13: {
        if ("layout/add_device_for_sn_layout_0".equals(tag)) {
          return new AddDeviceForSnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_sn_layout is invalid. Received: " + tag);
      }
      // Id 14, the fourteenth entry of the lookup table.
      case 14: {
        if ("layout/add_device_for_wifi_load_layout_0".equals(tag)) {
          return new AddDeviceForWifiLoadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_for_wifi_load_layout is invalid. Received: " + tag);
      }
      // Id 15. A changed tag string in the layout resource must be mirrored both here and in
      // InnerLayoutIdLookup, or this case starts throwing.
      case 15: {
        if ("layout/add_device_share_layout_0".equals(tag)) {
          return new AddDeviceShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_share_layout is invalid. Received: " + tag);
      }
      // Id 16: (16 - 1) / 50 = 0.
      case 16: {
        if ("layout/add_device_vaa9_layout_0".equals(tag)) {
          return new AddDeviceVaa9LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_vaa9_layout is invalid. Received: " + tag);
      }
      // Id 17. The binding class is selected by id alone, and the tag only confirms it.
      case 17: {
        if ("layout/add_device_wifi_distribution_network_layout_0".equals(tag)) {
          return new AddDeviceWifiDistributionNetworkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_wifi_distribution_network_layout is invalid. Received: " + tag);
      }
      // Id 18.
      case 18: {
        if ("layout/advanced_config_layout_0".equals(tag)) {
          return new AdvancedConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advanced_config_layout is invalid. Received: " + tag);
      }
      // Id 19. The alarm layouts occupy ids 19 to 26, consecutive because their puts are
      // consecutive.
      case 19: {
        if ("layout/alarm_list_layout_0".equals(tag)) {
          return new AlarmListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_list_layout is invalid. Received: " + tag);
      }
      // Id 20: 19 / 50 = 0 keeps it in block 0.
      case 20: {
        if ("layout/alarm_new_item_layout_0".equals(tag)) {
          return new AlarmNewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_new_item_layout is invalid. Received: " + tag);
      }
      // Id 21.
      case 21: {
        if ("layout/alarm_output_layout_0".equals(tag)) {
          return new AlarmOutputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_output_layout is invalid. Received: " + tag);
      }
      // Id 22.
      case 22: {
        if ("layout/alarm_push_config_layout_0".equals(tag)) {
          return new AlarmPushConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_push_config_layout is invalid. Received: " + tag);
      }
      // Id 23.
      case 23: {
        if ("layout/alarm_push_item_switch_layout_0".equals(tag)) {
          return new AlarmPushItemSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_push_item_switch_layout is invalid. Received: " + tag);
      }
      // Id 24.
      case 24: {
        if ("layout/alarm_push_switch_layout_0".equals(tag)) {
          return new AlarmPushSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_push_switch_layout is invalid. Received: " + tag);
      }
      // Id 25.
      case 25: {
        if ("layout/alarm_push_time_layout_0".equals(tag)) {
          return new AlarmPushTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_push_time_layout is invalid. Received: " + tag);
      }
      // Id 26, the last of the consecutive alarm layouts.
      case 26: {
        if ("layout/alarm_type_selection_layout_0".equals(tag)) {
          return new AlarmTypeSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_type_selection_layout is invalid. Received: " + tag);
      }
      // Id 27. This layout name has no "_layout" suffix, and its tag is built from the name
      // exactly as it stands.
      case 27: {
        if ("layout/aliyun_search_device_item_0".equals(tag)) {
          return new AliyunSearchDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aliyun_search_device_item is invalid. Received: " + tag);
      }
      // Id 28. This case and case 29 differ only by the trailing "2" in name, tag and binding
      // class.
      case 28: {
        if ("layout/automatic_maintenance_item_layout_0".equals(tag)) {
          return new AutomaticMaintenanceItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for automatic_maintenance_item_layout is invalid. Received: " + tag);
      }
      // Id 29. The "2" stays before the "_0" suffix in the tag, so
      // "layout/automatic_maintenance_item_layout_0" matches case 28, not this one.
      case 29: {
        if ("layout/automatic_maintenance_item_layout2_0".equals(tag)) {
          return new AutomaticMaintenanceItemLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for automatic_maintenance_item_layout2 is invalid. Received: " + tag);
      }
      // Id 30.
      case 30: {
        if ("layout/automatic_maintenance_layout_0".equals(tag)) {
          return new AutomaticMaintenanceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for automatic_maintenance_layout is invalid. Received: " + tag);
      }
      // Id 31: (31 - 1) / 50 = 0.
      case 31: {
        if ("layout/ball_remote_record_layout_0".equals(tag)) {
          return new BallRemoteRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ball_remote_record_layout is invalid. Received: " + tag);
      }
      // Id 32.
      case 32: {
        if ("layout/binding_other_account_layout_0".equals(tag)) {
          return new BindingOtherAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_other_account_layout is invalid. Received: " + tag);
      }
      // Id 33. Case 34 has a similarly spelled name with its own tag and binding class, so the two
      // are never interchangeable.
      case 33: {
        if ("layout/bluetooth_add_device_layout_0".equals(tag)) {
          return new BluetoothAddDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_add_device_layout is invalid. Received: " + tag);
      }
      // Id 34. It must keep the spelling of its resource name, or the equals check below fails.
      case 34: {
        if ("layout/bluetooth_add_drevice_layout_0".equals(tag)) {
          return new BluetoothAddDreviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_add_drevice_layout is invalid. Received: " + tag);
      }
      // Id 35.
      case 35: {
        if ("layout/bluetooth_item_layout_0".equals(tag)) {
          return new BluetoothItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_item_layout is invalid. Received: " + tag);
      }
      // Id 36. The accepted tag keeps the doubled underscore of the resource name.
      case 36: {
        if ("layout/bluetooth_set_wifi__layout_0".equals(tag)) {
          return new BluetoothSetWifiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_set_wifi__layout is invalid. Received: " + tag);
      }
      // Id 37. It is paired with case 38, which accepts only the "layout2" tag.
      case 37: {
        if ("layout/calendar_new_layout_0".equals(tag)) {
          return new CalendarNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_new_layout is invalid. Received: " + tag);
      }
      // Id 38.
      case 38: {
        if ("layout/calendar_new_layout2_0".equals(tag)) {
          return new CalendarNewLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_new_layout2 is invalid. Received: " + tag);
      }
      // Id 39.
      case 39: {
        if ("layout/calibration_layout_0".equals(tag)) {
          return new CalibrationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calibration_layout is invalid. Received: " + tag);
      }
      // Id 40: (40 - 1) / 50 = 0.
      case 40: {
        if ("layout/change_password_layout_0".equals(tag)) {
          return new ChangePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
      }
      // Id 41. The channel layouts fill ids 41 to 49.
      case 41: {
        if ("layout/channel_alarm_layout_0".equals(tag)) {
          return new ChannelAlarmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_alarm_layout is invalid. Received: " + tag);
      }
      // Id 42.
      case 42: {
        if ("layout/channel_device_info_layout_0".equals(tag)) {
          return new ChannelDeviceInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_device_info_layout is invalid. Received: " + tag);
      }
      // Id 43.
      case 43: {
        if ("layout/channel_encode_config_gun_ball_layout_0".equals(tag)) {
          return new ChannelEncodeConfigGunBallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_encode_config_gun_ball_layout is invalid. Received: " + tag);
      }
      // Id 44.
      case 44: {
        if ("layout/channel_info_layout_0".equals(tag)) {
          return new ChannelInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_info_layout is invalid. Received: " + tag);
      }
      // Id 45.
      case 45: {
        if ("layout/channel_info_search_layout_0".equals(tag)) {
          return new ChannelInfoSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_info_search_layout is invalid. Received: " + tag);
      }
      // Id 46.
      case 46: {
        if ("layout/channel_manage_layout_0".equals(tag)) {
          return new ChannelManageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_manage_layout is invalid. Received: " + tag);
      }
      // Id 47. The tag ends in "list_item_0" because the resource name has no "_layout" part.
      case 47: {
        if ("layout/channel_manage_list_item_0".equals(tag)) {
          return new ChannelManageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_manage_list_item is invalid. Received: " + tag);
      }
      // Id 48.
      case 48: {
        if ("layout/channel_manage_search_layout_0".equals(tag)) {
          return new ChannelManageSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_manage_search_layout is invalid. Received: " + tag);
      }
      // Id 49.
      case 49: {
        if ("layout/channel_search_list_item_0".equals(tag)) {
          return new ChannelSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_search_list_item is invalid. Received: " + tag);
      }
      // Id 50, the upper bound of block 0, since (50 - 1) / 50 = 0.
      case 50: {
        if ("layout/cloud_service_layout_0".equals(tag)) {
          return new CloudServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cloud_service_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId in 1..50 without a case. Cases 1 to 50 are all present, so
    // dispatch from getDataBinder does not get here.
    return null;
  }

  /**
   * Builds the view binding for a layout id in the range 51 to 100, checking the layout tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Entered with quotient 1, so localizedLayoutId lies in 51..100. Each case accepts one tag.
    switch(localizedLayoutId)  {
      // Id 51 is the first of block 1: (51 - 1) / 50 = 1.
      case  51: {
        // Only the exact string is accepted. A view whose tag was set to anything else, including
        // a non-String object, goes on to the throw.
        if ("layout/context_dlog_layout_0".equals(tag)) {
          return new ContextDlogLayoutBindingImpl(component, view);
        }
        // Example message for a wrong tag "x": "The tag for context_dlog_layout is invalid.
        // Received: x".
        throw new IllegalArgumentException("The tag for context_dlog_layout is invalid. Received: " + tag);
      }
      // Id 52.
      case  52: {
        if ("layout/context_scroll_dlog_layout_0".equals(tag)) {
          return new ContextScrollDlogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for context_scroll_dlog_layout is invalid. Received: " + tag);
      }
      // Id 53.
      case  53: {
        if ("layout/date_select_dlog_layout_0".equals(tag)) {
          return new DateSelectDlogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_select_dlog_layout is invalid. Received: " + tag);
      }
      // Id 54. The tag reproduces the resource name's spelling exactly, and so does the binding
      // class name.
      case  54: {
        if ("layout/devcie_base_info_layout_0".equals(tag)) {
          return new DevcieBaseInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devcie_base_info_layout is invalid. Received: " + tag);
      }
      // Id 55.
      case  55: {
        if ("layout/device_casd_detailed_layout_0".equals(tag)) {
          return new DeviceCasdDetailedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_casd_detailed_layout is invalid. Received: " + tag);
      }
      // Id 56.
      case  56: {
        if ("layout/device_help_for_offline_layout_0".equals(tag)) {
          return new DeviceHelpForOfflineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_help_for_offline_layout is invalid. Received: " + tag);
      }
      // Id 57 accepts the tag for the gun-ball variant and case 58 the plain variant, so each
      // layout gets its own binding class.
      case  57: {
        if ("layout/device_lens_config_gun_ball_layout_0".equals(tag)) {
          return new DeviceLensConfigGunBallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_lens_config_gun_ball_layout is invalid. Received: " + tag);
      }
      // Id 58.
      case  58: {
        if ("layout/device_lens_config_layout_0".equals(tag)) {
          return new DeviceLensConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_lens_config_layout is invalid. Received: " + tag);
      }
      // Id 59.
      case  59: {
        if ("layout/device_light_board_config_layout_0".equals(tag)) {
          return new DeviceLightBoardConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_light_board_config_layout is invalid. Received: " + tag);
      }
      // Id 60: (60 - 1) / 50 = 1.
      case  60: {
        if ("layout/device_light_strategy_layout_0".equals(tag)) {
          return new DeviceLightStrategyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_light_strategy_layout is invalid. Received: " + tag);
      }
      // Id 61.
      case  61: {
        if ("layout/device_list_filter_layout_0".equals(tag)) {
          return new DeviceListFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_filter_layout is invalid. Received: " + tag);
      }
      // Id 62.
      case  62: {
        if ("layout/device_list_item_big_layout_0".equals(tag)) {
          return new DeviceListItemBigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_item_big_layout is invalid. Received: " + tag);
      }
      // Id 63.
      case  63: {
        if ("layout/device_list_item_min_layout_0".equals(tag)) {
          return new DeviceListItemMinLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_item_min_layout is invalid. Received: " + tag);
      }
      // Id 64.
      case  64: {
        if ("layout/device_list_new_layout_0".equals(tag)) {
          return new DeviceListNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_new_layout is invalid. Received: " + tag);
      }
      // Id 65.
      case  65: {
        if ("layout/device_operation_item_layout_0".equals(tag)) {
          return new DeviceOperationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_operation_item_layout is invalid. Received: " + tag);
      }
      // Id 66, the gun-ball variant paired with the plain one at id 67.
      case  66: {
        if ("layout/device_osd_config_gun_ball_layout_0".equals(tag)) {
          return new DeviceOsdConfigGunBallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_osd_config_gun_ball_layout is invalid. Received: " + tag);
      }
      // Id 67.
      case  67: {
        if ("layout/device_osd_config_layout_0".equals(tag)) {
          return new DeviceOsdConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_osd_config_layout is invalid. Received: " + tag);
      }
      // Id 68.
      case  68: {
        if ("layout/device_ptz_correction_layout_0".equals(tag)) {
          return new DevicePtzCorrectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_ptz_correction_layout is invalid. Received: " + tag);
      }
      // Id 69.
      case  69: {
        if ("layout/device_retrieve_password_layout_0".equals(tag)) {
          return new DeviceRetrievePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_retrieve_password_layout is invalid. Received: " + tag);
      }
      // Id 70: 69 / 50 = 1.
      case  70: {
        if ("layout/device_set_new_item_layout_0".equals(tag)) {
          return new DeviceSetNewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_set_new_item_layout is invalid. Received: " + tag);
      }
      // Id 71.
      case  71: {
        if ("layout/device_settings_layout_0".equals(tag)) {
          return new DeviceSettingsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_settings_layout is invalid. Received: " + tag);
      }
      // Id 72.
      case  72: {
        if ("layout/device_sound_config_layout_0".equals(tag)) {
          return new DeviceSoundConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_sound_config_layout is invalid. Received: " + tag);
      }
      // Id 73.
      case  73: {
        if ("layout/device_transfer_layout_0".equals(tag)) {
          return new DeviceTransferLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_transfer_layout is invalid. Received: " + tag);
      }
      // Id 74.
      case  74: {
        if ("layout/device_usage_scenarios_layout_0".equals(tag)) {
          return new DeviceUsageScenariosLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_usage_scenarios_layout is invalid. Received: " + tag);
      }
      // Id 75. Its name uses "gunball" with no underscore, unlike ids 57 and 66, and the tag
      // follows that spelling.
      case  75: {
        if ("layout/device_video_flip_gunball_layout_0".equals(tag)) {
          return new DeviceVideoFlipGunballLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_video_flip_gunball_layout is invalid. Received: " + tag);
      }
      // Id 76.
      case  76: {
        if ("layout/device_video_flip_layout_0".equals(tag)) {
          return new DeviceVideoFlipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_video_flip_layout is invalid. Received: " + tag);
      }
      // Id 77.
      case  77: {
        if ("layout/dialog_context_edit_layout_0".equals(tag)) {
          return new DialogContextEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_context_edit_layout is invalid. Received: " + tag);
      }
      // Id 78.
      case  78: {
        if ("layout/diffuser_channel_list_layout_0".equals(tag)) {
          return new DiffuserChannelListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diffuser_channel_list_layout is invalid. Received: " + tag);
      }
      // Id 79.
      case  79: {
        if ("layout/diffuser_new_list_item_layout2_0".equals(tag)) {
          return new DiffuserNewListItemLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diffuser_new_list_item_layout2 is invalid. Received: " + tag);
      }
      // Id 80: (80 - 1) / 50 = 1.
      case  80: {
        if ("layout/disk_format_layout_0".equals(tag)) {
          return new DiskFormatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disk_format_layout is invalid. Received: " + tag);
      }
      // Id 81.
      case  81: {
        if ("layout/drive_set_layout_0".equals(tag)) {
          return new DriveSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drive_set_layout is invalid. Received: " + tag);
      }
      // Id 82.
      case  82: {
        if ("layout/edit_device_name_dlog_layout_0".equals(tag)) {
          return new EditDeviceNameDlogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_device_name_dlog_layout is invalid. Received: " + tag);
      }
      // Id 83.
      case  83: {
        if ("layout/edit_device_nickname_layout_0".equals(tag)) {
          return new EditDeviceNicknameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_device_nickname_layout is invalid. Received: " + tag);
      }
      // Id 84.
      case  84: {
        if ("layout/firmware_upgrade_info_item_layout_0".equals(tag)) {
          return new FirmwareUpgradeInfoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firmware_upgrade_info_item_layout is invalid. Received: " + tag);
      }
      // Id 85.
      case  85: {
        if ("layout/foot_view_layout_0".equals(tag)) {
          return new FootViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_view_layout is invalid. Received: " + tag);
      }
      // Id 86.
      case  86: {
        if ("layout/forget_password_type_selection_layout_0".equals(tag)) {
          return new ForgetPasswordTypeSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forget_password_type_selection_layout is invalid. Received: " + tag);
      }
      // Id 87.
      case  87: {
        if ("layout/forgot_password_layout_0".equals(tag)) {
          return new ForgotPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_layout is invalid. Received: " + tag);
      }
      // Id 88. The tag starts with "fragment_" because the resource name does.
      case  88: {
        if ("layout/fragment_i8h_media_play_nvr_layout_0".equals(tag)) {
          return new FragmentI8hMediaPlayNvrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_i8h_media_play_nvr_layout is invalid. Received: " + tag);
      }
      // Id 89. Here "_direct" follows "_layout" in the name, so the tag ends in "layout_direct_0".
      case  89: {
        if ("layout/fragment_media_play_video_layout_direct_0".equals(tag)) {
          return new FragmentMediaPlayVideoLayoutDirectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_play_video_layout_direct is invalid. Received: " + tag);
      }
      // Id 90: 89 / 50 = 1.
      case  90: {
        if ("layout/free_password_layout_0".equals(tag)) {
          return new FreePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_password_layout is invalid. Received: " + tag);
      }
      // Id 91. The tag keeps the digits of the resource name unchanged.
      case  91: {
        if ("layout/gb28181_config_layout_0".equals(tag)) {
          return new Gb28181ConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gb28181_config_layout is invalid. Received: " + tag);
      }
      // Id 92.
      case  92: {
        if ("layout/gb28181_device_layout_0".equals(tag)) {
          return new Gb28181DeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gb28181_device_layout is invalid. Received: " + tag);
      }
      // Id 93 starts the run of "i8h" layouts, which continues across the block boundary to id
      // 116.
      case  93: {
        if ("layout/i8h_add_device_layout_0".equals(tag)) {
          return new I8hAddDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_add_device_layout is invalid. Received: " + tag);
      }
      // Id 94.
      case  94: {
        if ("layout/i8h_add_device_type_layout_0".equals(tag)) {
          return new I8hAddDeviceTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_add_device_type_layout is invalid. Received: " + tag);
      }
      // Id 95.
      case  95: {
        if ("layout/i8h_add_wifi_connection_layout_0".equals(tag)) {
          return new I8hAddWifiConnectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_add_wifi_connection_layout is invalid. Received: " + tag);
      }
      // Id 96.
      case  96: {
        if ("layout/i8h_channel_encode_config_layout_0".equals(tag)) {
          return new I8hChannelEncodeConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_channel_encode_config_layout is invalid. Received: " + tag);
      }
      // Id 97.
      case  97: {
        if ("layout/i8h_device_lighting_config_layout_0".equals(tag)) {
          return new I8hDeviceLightingConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_lighting_config_layout is invalid. Received: " + tag);
      }
      // Id 98.
      case  98: {
        if ("layout/i8h_device_list_item_big_layout_0".equals(tag)) {
          return new I8hDeviceListItemBigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_list_item_big_layout is invalid. Received: " + tag);
      }
      // Id 99.
      case  99: {
        if ("layout/i8h_device_list_layout_0".equals(tag)) {
          return new I8hDeviceListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_list_layout is invalid. Received: " + tag);
      }
      // Id 100 is the last id of block 1, because of the minus one: (100 - 1) / 50 = 1.
      case  100: {
        if ("layout/i8h_device_osd_config_layout_0".equals(tag)) {
          return new I8hDeviceOsdConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_osd_config_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 51..100 without a case. All fifty are present, so normal dispatch
    // does not get here.
    return null;
  }

  // Picks the binding class for a given layout id, checking the layout tag before creating it.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Entered with quotient 2, so internalId lies in 101..150.
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2.
      case  101: {
        // The same one-tag check as in the other blocks. The resource's tag string has to equal
        // this literal.
        if ("layout/i8h_device_set_layout_0".equals(tag)) {
          return new I8hDeviceSetLayoutBindingImpl(component, view);
        }
        // A tag of, say, "layout/i8h_device_set_layout_1" reaches this throw, and the message
        // shows that value after "Received: ".
        throw new IllegalArgumentException("The tag for i8h_device_set_layout is invalid. Received: " + tag);
      }
      // Id 102.
      case  102: {
        if ("layout/i8h_device_sound_config_layout_0".equals(tag)) {
          return new I8hDeviceSoundConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_sound_config_layout is invalid. Received: " + tag);
      }
      // Id 103.
      case  103: {
        if ("layout/i8h_device_video_flip_layout_0".equals(tag)) {
          return new I8hDeviceVideoFlipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_device_video_flip_layout is invalid. Received: " + tag);
      }
      // Id 104.
      case  104: {
        if ("layout/i8h_disk_format_layout_0".equals(tag)) {
          return new I8hDiskFormatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_disk_format_layout is invalid. Received: " + tag);
      }
      // Id 105.
      case  105: {
        if ("layout/i8h_drive_set_layout_0".equals(tag)) {
          return new I8hDriveSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_drive_set_layout is invalid. Received: " + tag);
      }
      // Id 106.
      case  106: {
        if ("layout/i8h_lan_search_add_device_layout_0".equals(tag)) {
          return new I8hLanSearchAddDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_lan_search_add_device_layout is invalid. Received: " + tag);
      }
      // Id 107.
      case  107: {
        if ("layout/i8h_media_play_new_list_item_layout2_0".equals(tag)) {
          return new I8hMediaPlayNewListItemLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_media_play_new_list_item_layout2 is invalid. Received: " + tag);
      }
      // Id 108.
      case  108: {
        if ("layout/i8h_play_new_list_item_layout2_0".equals(tag)) {
          return new I8hPlayNewListItemLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_play_new_list_item_layout2 is invalid. Received: " + tag);
      }
      // Id 109.
      case  109: {
        if ("layout/i8h_play_video_layout_0".equals(tag)) {
          return new I8hPlayVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_play_video_layout is invalid. Received: " + tag);
      }
      // Id 110: 109 / 50 = 2.
      case  110: {
        if ("layout/i8h_preview_image_config_layout_0".equals(tag)) {
          return new I8hPreviewImageConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_preview_image_config_layout is invalid. Received: " + tag);
      }
      // Id 111.
      case  111: {
        if ("layout/i8h_preview_layout_0".equals(tag)) {
          return new I8hPreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_preview_layout is invalid. Received: " + tag);
      }
      // Id 112.
      case  112: {
        if ("layout/i8h_ptz_control_layout_0".equals(tag)) {
          return new I8hPtzControlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_ptz_control_layout is invalid. Received: " + tag);
      }
      // Id 113.
      case  113: {
        if ("layout/i8h_remote_record_layout_0".equals(tag)) {
          return new I8hRemoteRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_remote_record_layout is invalid. Received: " + tag);
      }
      // Id 114.
      case  114: {
        if ("layout/i8h_search_adapter_layout_0".equals(tag)) {
          return new I8hSearchAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_search_adapter_layout is invalid. Received: " + tag);
      }
      // Id 115.
      case  115: {
        if ("layout/i8h_video_download_layout_0".equals(tag)) {
          return new I8hVideoDownloadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_video_download_layout is invalid. Received: " + tag);
      }
      // Id 116, the last of the "i8h" run that began at id 93.
      case  116: {
        if ("layout/i8h_video_set_layout_0".equals(tag)) {
          return new I8hVideoSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i8h_video_set_layout is invalid. Received: " + tag);
      }
      // Id 117.
      case  117: {
        if ("layout/i_see_layout_0".equals(tag)) {
          return new ISeeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for i_see_layout is invalid. Received: " + tag);
      }
      // Id 118. It is paired with id 119, which has its own tag and binding class.
      case  118: {
        if ("layout/login_layout_0".equals(tag)) {
          return new LoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
      }
      // Id 119.
      case  119: {
        if ("layout/login_littel_layout_0".equals(tag)) {
          return new LoginLittelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_littel_layout is invalid. Received: " + tag);
      }
      // Id 120: (120 - 1) / 50 = 2.
      case  120: {
        if ("layout/main_page_layout_0".equals(tag)) {
          return new MainPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_page_layout is invalid. Received: " + tag);
      }
      // Id 121.
      case  121: {
        if ("layout/media_file_child_item_layout_0".equals(tag)) {
          return new MediaFileChildItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_file_child_item_layout is invalid. Received: " + tag);
      }
      // Id 122.
      case  122: {
        if ("layout/media_file_list_detailed_item_layout_0".equals(tag)) {
          return new MediaFileListDetailedItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_file_list_detailed_item_layout is invalid. Received: " + tag);
      }
      // Id 123.
      case  123: {
        if ("layout/media_file_new_item_layout_0".equals(tag)) {
          return new MediaFileNewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_file_new_item_layout is invalid. Received: " + tag);
      }
      // Id 124.
      case  124: {
        if ("layout/media_play_new_gun_ball_layout_0".equals(tag)) {
          return new MediaPlayNewGunBallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_play_new_gun_ball_layout is invalid. Received: " + tag);
      }
      // Id 125.
      case  125: {
        if ("layout/media_play_new_layout_0".equals(tag)) {
          return new MediaPlayNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_play_new_layout is invalid. Received: " + tag);
      }
      // Id 126. It accepts only the tag without the trailing "2", and case 127 accepts the one
      // with it.
      case  126: {
        if ("layout/media_play_new_list_item_layout_0".equals(tag)) {
          return new MediaPlayNewListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_play_new_list_item_layout is invalid. Received: " + tag);
      }
      // Id 127.
      case  127: {
        if ("layout/media_play_new_list_item_layout2_0".equals(tag)) {
          return new MediaPlayNewListItemLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_play_new_list_item_layout2 is invalid. Received: " + tag);
      }
      // Id 128.
      case  128: {
        if ("layout/multicast_configuration_layout_0".equals(tag)) {
          return new MulticastConfigurationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multicast_configuration_layout is invalid. Received: " + tag);
      }
      // Id 129.
      case  129: {
        if ("layout/multimedia_file_details_all_layout_0".equals(tag)) {
          return new MultimediaFileDetailsAllLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimedia_file_details_all_layout is invalid. Received: " + tag);
      }
      // Id 130: 129 / 50 = 2.
      case  130: {
        if ("layout/multimedia_file_details_day_layout_0".equals(tag)) {
          return new MultimediaFileDetailsDayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimedia_file_details_day_layout is invalid. Received: " + tag);
      }
      // Id 131.
      case  131: {
        if ("layout/multimedia_file_filtering_layout_0".equals(tag)) {
          return new MultimediaFileFilteringLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimedia_file_filtering_layout is invalid. Received: " + tag);
      }
      // Id 132.
      case  132: {
        if ("layout/multimedia_file_play_layout_0".equals(tag)) {
          return new MultimediaFilePlayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimedia_file_play_layout is invalid. Received: " + tag);
      }
      // Id 133.
      case  133: {
        if ("layout/multimedia_layout_0".equals(tag)) {
          return new MultimediaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimedia_layout is invalid. Received: " + tag);
      }
      // Id 134. There is no layout without the "2" suffix in this table, so this layout2 tag is
      // its only one.
      case  134: {
        if ("layout/new_version_update_layout2_0".equals(tag)) {
          return new NewVersionUpdateLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_version_update_layout2 is invalid. Received: " + tag);
      }
      // Id 135.
      case  135: {
        if ("layout/no_data_layout_0".equals(tag)) {
          return new NoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
      }
      // Id 136.
      case  136: {
        if ("layout/no_same_device_layout_0".equals(tag)) {
          return new NoSameDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_same_device_layout is invalid. Received: " + tag);
      }
      // Id 137.
      case  137: {
        if ("layout/not_disturb_layout_0".equals(tag)) {
          return new NotDisturbLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_disturb_layout is invalid. Received: " + tag);
      }
      // Id 138.
      case  138: {
        if ("layout/offline_help_item_layout_0".equals(tag)) {
          return new OfflineHelpItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_help_item_layout is invalid. Received: " + tag);
      }
      // Id 139.
      case  139: {
        if ("layout/one_click_login_layout_0".equals(tag)) {
          return new OneClickLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_click_login_layout is invalid. Received: " + tag);
      }
      // Id 140: (140 - 1) / 50 = 2.
      case  140: {
        if ("layout/other_login_bind_account_layout_0".equals(tag)) {
          return new OtherLoginBindAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_login_bind_account_layout is invalid. Received: " + tag);
      }
      // Id 141.
      case  141: {
        if ("layout/permission_instructions_layout_0".equals(tag)) {
          return new PermissionInstructionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_instructions_layout is invalid. Received: " + tag);
      }
      // Id 142.
      case  142: {
        if ("layout/permission_request_layout_0".equals(tag)) {
          return new PermissionRequestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_request_layout is invalid. Received: " + tag);
      }
      // Id 143.
      case  143: {
        if ("layout/phone_login_layout_0".equals(tag)) {
          return new PhoneLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_login_layout is invalid. Received: " + tag);
      }
      // Id 144, paired with the layout2 variant at id 145.
      case  144: {
        if ("layout/play_video_new_layout_0".equals(tag)) {
          return new PlayVideoNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_video_new_layout is invalid. Received: " + tag);
      }
      // Id 145.
      case  145: {
        if ("layout/play_video_new_layout2_0".equals(tag)) {
          return new PlayVideoNewLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_video_new_layout2 is invalid. Received: " + tag);
      }
      // Id 146.
      case  146: {
        if ("layout/preset_layout_0".equals(tag)) {
          return new PresetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preset_layout is invalid. Received: " + tag);
      }
      // Id 147.
      case  147: {
        if ("layout/preview_channel_list_layout_0".equals(tag)) {
          return new PreviewChannelListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_channel_list_layout is invalid. Received: " + tag);
      }
      // Id 148.
      case  148: {
        if ("layout/preview_gun_ball_layout_0".equals(tag)) {
          return new PreviewGunBallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_gun_ball_layout is invalid. Received: " + tag);
      }
      // Id 149.
      case  149: {
        if ("layout/preview_image_config_layout_0".equals(tag)) {
          return new PreviewImageConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_image_config_layout is invalid. Received: " + tag);
      }
      // Id 150, the last id of block 2: (150 - 1) / 50 = 2.
      case  150: {
        if ("layout/preview_layout_0".equals(tag)) {
          return new PreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 101..150 without a case. All fifty are present.
    return null;
  }

  /**
   * Handles internal ids 151 to 200. It works like the other helpers, except that case 196 accepts
   * two tags and builds a different binding class for each.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
        // Entered with quotient 3, so internalId lies in 151..200.
        switch (internalId) {
          // Id 151: (151 - 1) / 50 = 3.
          case 151: {
            if ("layout/preview_split_screen_layout_0".equals(tag)) {
              return new PreviewSplitScreenLayoutBindingImpl(component, view);
            }
            // A wrong tag ends here. The message names the layout written in the literal, whatever
            // the tag says.
            throw new IllegalArgumentException("The tag for preview_split_screen_layout is invalid. Received: " + tag);
          }
          // Id 152.
          case 152: {
            if ("layout/ptz_control_layout_0".equals(tag)) {
              return new PtzControlLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ptz_control_layout is invalid. Received: " + tag);
          }
          // Id 153.
          case 153: {
            if ("layout/ptz_gun_ball_layout_0".equals(tag)) {
              return new PtzGunBallLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ptz_gun_ball_layout is invalid. Received: " + tag);
          }
          // Id 154.
          case 154: {
            if ("layout/ptz_new_layout_0".equals(tag)) {
              return new PtzNewLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ptz_new_layout is invalid. Received: " + tag);
          }
          // Id 155.
          case 155: {
            if ("layout/ptz_view_layout_0".equals(tag)) {
              return new PtzViewLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ptz_view_layout is invalid. Received: " + tag);
          }
          // Id 156.
          case 156: {
            if ("layout/receive_alarm_switch_layout_0".equals(tag)) {
              return new ReceiveAlarmSwitchLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for receive_alarm_switch_layout is invalid. Received: " + tag);
          }
          // Id 157.
          case 157: {
            if ("layout/record_alarm_item_layout_0".equals(tag)) {
              return new RecordAlarmItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for record_alarm_item_layout is invalid. Received: " + tag);
          }
          // Id 158.
          case 158: {
            if ("layout/register_account_layout_0".equals(tag)) {
              return new RegisterAccountLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for register_account_layout is invalid. Received: " + tag);
          }
          // Id 159.
          case 159: {
            if ("layout/register_agree_privacy_layout_0".equals(tag)) {
              return new RegisterAgreePrivacyLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for register_agree_privacy_layout is invalid. Received: " + tag);
          }
          // Id 160: 159 / 50 = 3.
          case 160: {
            if ("layout/register_type_selection_layout_0".equals(tag)) {
              return new RegisterTypeSelectionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for register_type_selection_layout is invalid. Received: " + tag);
          }
          // Id 161.
          case 161: {
            if ("layout/remote_record_base_layout_0".equals(tag)) {
              return new RemoteRecordBaseLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for remote_record_base_layout is invalid. Received: " + tag);
          }
          // Id 162.
          case 162: {
            if ("layout/remote_record_layout_0".equals(tag)) {
              return new RemoteRecordLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for remote_record_layout is invalid. Received: " + tag);
          }
          // Id 163.
          case 163: {
            if ("layout/remote_record_type_selection_layout_0".equals(tag)) {
              return new RemoteRecordTypeSelectionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for remote_record_type_selection_layout is invalid. Received: " + tag);
          }
          // Id 164. The tag reproduces the resource name's spelling, so it has to stay as written.
          case 164: {
            if ("layout/rtmp_clien_config_layout_0".equals(tag)) {
              return new RtmpClienConfigLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for rtmp_clien_config_layout is invalid. Received: " + tag);
          }
          // Id 165.
          case 165: {
            if ("layout/rtmp_config_layout_0".equals(tag)) {
              return new RtmpConfigLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for rtmp_config_layout is invalid. Received: " + tag);
          }
          // Id 166.
          case 166: {
            if ("layout/search_edit_ip_layout_0".equals(tag)) {
              return new SearchEditIpLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for search_edit_ip_layout is invalid. Received: " + tag);
          }
          // Id 167.
          case 167: {
            if ("layout/search_edit_password_layout_0".equals(tag)) {
              return new SearchEditPasswordLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for search_edit_password_layout is invalid. Received: " + tag);
          }
          // Id 168.
          case 168: {
            if ("layout/select_country_layout_0".equals(tag)) {
              return new SelectCountryLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for select_country_layout is invalid. Received: " + tag);
          }
          // Id 169 starts the run of "share_device" layouts up to id 177.
          case 169: {
            if ("layout/share_device_for_channel_layout_0".equals(tag)) {
              return new ShareDeviceForChannelLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_for_channel_layout is invalid. Received: " + tag);
          }
          // Id 170: (170 - 1) / 50 = 3.
          case 170: {
            if ("layout/share_device_for_context_layout_0".equals(tag)) {
              return new ShareDeviceForContextLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_for_context_layout is invalid. Received: " + tag);
          }
          // Id 171.
          case 171: {
            if ("layout/share_device_for_day_layout_0".equals(tag)) {
              return new ShareDeviceForDayLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_for_day_layout is invalid. Received: " + tag);
          }
          // Id 172.
          case 172: {
            if ("layout/share_device_for_time_layout_0".equals(tag)) {
              return new ShareDeviceForTimeLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_for_time_layout is invalid. Received: " + tag);
          }
          // Id 173.
          case 173: {
            if ("layout/share_device_layout_0".equals(tag)) {
              return new ShareDeviceLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_layout is invalid. Received: " + tag);
          }
          // Id 174.
          case 174: {
            if ("layout/share_device_modify_select_layout_0".equals(tag)) {
              return new ShareDeviceModifySelectLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_modify_select_layout is invalid. Received: " + tag);
          }
          // Id 175.
          case 175: {
            if ("layout/share_device_select_share_type_layout_0".equals(tag)) {
              return new ShareDeviceSelectShareTypeLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_select_share_type_layout is invalid. Received: " + tag);
          }
          // Id 176.
          case 176: {
            if ("layout/share_device_with_initiative_layout_0".equals(tag)) {
              return new ShareDeviceWithInitiativeLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_with_initiative_layout is invalid. Received: " + tag);
          }
          // Id 177.
          case 177: {
            if ("layout/share_device_with_qr_layout_0".equals(tag)) {
              return new ShareDeviceWithQrLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_device_with_qr_layout is invalid. Received: " + tag);
          }
          // Id 178.
          case 178: {
            if ("layout/share_new_item_layout_0".equals(tag)) {
              return new ShareNewItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_new_item_layout is invalid. Received: " + tag);
          }
          // Id 179.
          case 179: {
            if ("layout/share_sharer_rule_show_layout_0".equals(tag)) {
              return new ShareSharerRuleShowLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_sharer_rule_show_layout is invalid. Received: " + tag);
          }
          // Id 180: 179 / 50 = 3.
          case 180: {
            if ("layout/share_time_context_channel_item_layout_0".equals(tag)) {
              return new ShareTimeContextChannelItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_time_context_channel_item_layout is invalid. Received: " + tag);
          }
          // Id 181.
          case 181: {
            if ("layout/sip_layout_0".equals(tag)) {
              return new SipLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sip_layout is invalid. Received: " + tag);
          }
          // Id 182.
          case 182: {
            if ("layout/smart_config_detailed_item_layout_0".equals(tag)) {
              return new SmartConfigDetailedItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_config_detailed_item_layout is invalid. Received: " + tag);
          }
          // Id 183.
          case 183: {
            if ("layout/smart_config_detailed_layout_0".equals(tag)) {
              return new SmartConfigDetailedLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_config_detailed_layout is invalid. Received: " + tag);
          }
          // Id 184.
          case 184: {
            if ("layout/smart_config_layout_0".equals(tag)) {
              return new SmartConfigLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_config_layout is invalid. Received: " + tag);
          }
          // Id 185.
          case 185: {
            if ("layout/smart_link_audio_layout_0".equals(tag)) {
              return new SmartLinkAudioLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_audio_layout is invalid. Received: " + tag);
          }
          // Id 186.
          case 186: {
            if ("layout/smart_link_config_layout_0".equals(tag)) {
              return new SmartLinkConfigLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_config_layout is invalid. Received: " + tag);
          }
          // Id 187.
          case 187: {
            if ("layout/smart_link_config_person_layout_0".equals(tag)) {
              return new SmartLinkConfigPersonLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_config_person_layout is invalid. Received: " + tag);
          }
          // Id 188.
          case 188: {
            if ("layout/smart_link_regional_set_layout_0".equals(tag)) {
              return new SmartLinkRegionalSetLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_regional_set_layout is invalid. Received: " + tag);
          }
          // Id 189.
          case 189: {
            if ("layout/smart_link_time_list_layout_0".equals(tag)) {
              return new SmartLinkTimeListLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_time_list_layout is invalid. Received: " + tag);
          }
          // Id 190: (190 - 1) / 50 = 3.
          case 190: {
            if ("layout/smart_link_time_time_list_layout_0".equals(tag)) {
              return new SmartLinkTimeTimeListLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_time_time_list_layout is invalid. Received: " + tag);
          }
          // Id 191.
          case 191: {
            if ("layout/smart_link_time_week_list_layout_0".equals(tag)) {
              return new SmartLinkTimeWeekListLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smart_link_time_week_list_layout is invalid. Received: " + tag);
          }
          // Id 192.
          case 192: {
            if ("layout/standard_type_select_layout_0".equals(tag)) {
              return new StandardTypeSelectLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for standard_type_select_layout is invalid. Received: " + tag);
          }
          // Id 193.
          case 193: {
            if ("layout/stay_add_item_layout_0".equals(tag)) {
              return new StayAddItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stay_add_item_layout is invalid. Received: " + tag);
          }
          // Id 194.
          case 194: {
            if ("layout/stay_add_layout_0".equals(tag)) {
              return new StayAddLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stay_add_layout is invalid. Received: " + tag);
          }
          // Id 195.
          case 195: {
            if ("layout/text_item_layout_0".equals(tag)) {
              return new TextItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for text_item_layout is invalid. Received: " + tag);
          }
          // Id 196 is the one case with two accepted tags. Both tag strings are keys in
          // InnerLayoutIdLookup for the same resource id, which is why that map has 219 entries
          // against 218 internal ids.
          case 196: {
            // The "layout-fa" tag is tested first and builds TimeSelectDlogLayoutBindingFaImpl.
            // The two strings differ, so the order of the tests does not change which tag picks
            // which class.
            if ("layout-fa/time_select_dlog_layout_0".equals(tag)) {
              return new TimeSelectDlogLayoutBindingFaImpl(component, view);
            }
            // The plain "layout" tag builds TimeSelectDlogLayoutBindingImpl, so the two tags of
            // one layout get different binding classes.
            if ("layout/time_select_dlog_layout_0".equals(tag)) {
              return new TimeSelectDlogLayoutBindingImpl(component, view);
            }
            // Reached only when the tag equals neither of the two strings above. The message still
            // names only the layout, not which of its two tags was expected.
            throw new IllegalArgumentException("The tag for time_select_dlog_layout is invalid. Received: " + tag);
          }
          // Id 197.
          case 197: {
            if ("layout/title_view_device_i8h_layout_0".equals(tag)) {
              return new TitleViewDeviceI8hLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for title_view_device_i8h_layout is invalid. Received: " + tag);
          }
          // Id 198.
          case 198: {
            if ("layout/title_view_device_layout_0".equals(tag)) {
              return new TitleViewDeviceLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for title_view_device_layout is invalid. Received: " + tag);
          }
          // Id 199.
          case 199: {
            if ("layout/title_view_for_media_play_layout_0".equals(tag)) {
              return new TitleViewForMediaPlayLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for title_view_for_media_play_layout is invalid. Received: " + tag);
          }
          // Id 200, the last id of block 3: (200 - 1) / 50 = 3.
          case 200: {
            if ("layout/title_view_for_search_layout_0".equals(tag)) {
              return new TitleViewForSearchLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for title_view_for_search_layout is invalid. Received: " + tag);
          }
        }
        // Reached only for an id in 151..200 without a case. All fifty are present.
        return null;
  }
  /**
   * Handles internal ids 201 to 218. Its component parameter is named bindingComponent and is
   * passed to each constructor the same way as in the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Entered with quotient 4. Only 201 to 218 have cases, although the arithmetic could also send
    // 219 to 250 here.
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/title_view_for_select_layout_0".equals(tag)) {
          return new TitleViewForSelectLayoutBindingImpl(bindingComponent, view);
        }
        // Example message for a tag "title": "The tag for title_view_for_select_layout is invalid.
        // Received: title".
        throw new IllegalArgumentException("The tag for title_view_for_select_layout is invalid. Received: " + tag);
      }
      // Id 202.
      case  202: {
        if ("layout/title_view_for_standard_layout_0".equals(tag)) {
          return new TitleViewForStandardLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_view_for_standard_layout is invalid. Received: " + tag);
      }
      // Id 203.
      case  203: {
        if ("layout/trajectory_layout_0".equals(tag)) {
          return new TrajectoryLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trajectory_layout is invalid. Received: " + tag);
      }
      // Id 204.
      case  204: {
        if ("layout/type_select_layout_0".equals(tag)) {
          return new TypeSelectLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for type_select_layout is invalid. Received: " + tag);
      }
      // Id 205, the first of three firmware update layouts at 205 to 207.
      case  205: {
        if ("layout/update_firmware_info_layout_0".equals(tag)) {
          return new UpdateFirmwareInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for update_firmware_info_layout is invalid. Received: " + tag);
      }
      // Id 206. The tag keeps the resource name's spelling.
      case  206: {
        if ("layout/update_firmware_progerss_layout_0".equals(tag)) {
          return new UpdateFirmwareProgerssLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for update_firmware_progerss_layout is invalid. Received: " + tag);
      }
      // Id 207.
      case  207: {
        if ("layout/update_firmware_result_layout_0".equals(tag)) {
          return new UpdateFirmwareResultLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for update_firmware_result_layout is invalid. Received: " + tag);
      }
      // Id 208.
      case  208: {
        if ("layout/verification_code_layout_0".equals(tag)) {
          return new VerificationCodeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for verification_code_layout is invalid. Received: " + tag);
      }
      // Id 209.
      case  209: {
        if ("layout/video_tutorial_layout_0".equals(tag)) {
          return new VideoTutorialLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_tutorial_layout is invalid. Received: " + tag);
      }
      // Id 210 starts the "virtua_device" layouts, which run to id 215.
      case  210: {
        if ("layout/virtua_device_add_item_layout_0".equals(tag)) {
          return new VirtuaDeviceAddItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_add_item_layout is invalid. Received: " + tag);
      }
      // Id 211.
      case  211: {
        if ("layout/virtua_device_add_layout_0".equals(tag)) {
          return new VirtuaDeviceAddLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_add_layout is invalid. Received: " + tag);
      }
      // Id 212.
      case  212: {
        if ("layout/virtua_device_item_layout_0".equals(tag)) {
          return new VirtuaDeviceItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_item_layout is invalid. Received: " + tag);
      }
      // Id 213.
      case  213: {
        if ("layout/virtua_device_layout_0".equals(tag)) {
          return new VirtuaDeviceLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_layout is invalid. Received: " + tag);
      }
      // Id 214.
      case  214: {
        if ("layout/virtua_device_sort_item_layout_0".equals(tag)) {
          return new VirtuaDeviceSortItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_sort_item_layout is invalid. Received: " + tag);
      }
      // Id 215.
      case  215: {
        if ("layout/virtua_device_sort_layout_0".equals(tag)) {
          return new VirtuaDeviceSortLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_sort_layout is invalid. Received: " + tag);
      }
      // Id 216.
      case  216: {
        if ("layout/white_blue_dlog_layout_0".equals(tag)) {
          return new WhiteBlueDlogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for white_blue_dlog_layout is invalid. Received: " + tag);
      }
      // Id 217.
      case  217: {
        if ("layout/wifi_device_video_manage_layout_0".equals(tag)) {
          return new WifiDeviceVideoManageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wifi_device_video_manage_layout is invalid. Received: " + tag);
      }
      // Id 218 is the highest id in the lookup: (218 - 1) / 50 = 4.
      case  218: {
        if ("layout/wifi_help_layout_0".equals(tag)) {
          return new WifiHelpLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wifi_help_layout is invalid. Received: " + tag);
      }
    }
    // Reached for an id in 219..250, which block 4 could receive by arithmetic, but no such id is
    // put into INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The overload for a layout inflated as several root views. As written, it checks the arguments
   * and the first view's tag, and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup. This also keeps views[0] below from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same membership test as the single-view overload: 0 means the resource id was never put.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a first view with no tag gets the same RuntimeException message as
        // in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string to a layout resource id. It returns 0 for a null tag and for any tag that is
   * not a key, so callers must treat 0 as "not found". Example: "layout/login_layout_0" yields
   * R.layout.login_layout, while "layout/login_layout_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before the map is touched, so a null tag never reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first triggers that nested class's static
    // initializer, so the map is filled before this first lookup completes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry's null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a property id, or null when the id has no entry, since
   * SparseArray.get returns null for a missing key. Example: 13 gives "password" and 264 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first access runs InnerBrLookup's static initializer and fills its
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this one depends on. Here there is exactly one, the base adapters
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so callers do not share one dependency object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 219 equals the number of put calls below. HashMap rounds 219 up to a
     * 256-slot table. With the default load factor of 0.75 that table holds at most 192 entries
     * (256 * 0.75), so the 219 entries trigger one resize to 512 while the class initializes.
     * Lookups give the same result at either size. When layouts are added or removed, keep this
     * hint in step with the entry count so the numbers stay easy to check.
     *
     * The initial capacity is only a sizing hint; lookups depend on the entries actually put into
     * the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);

    static {
      // Each key is a tag string and each value a layout resource id. This first key is the same
      // string that case 1 accepts in internalGetViewDataBinding0.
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
      sKeys.put("layout/bluetooth_add_drevice_layout_0", com.galrafen.yun.R.layout.bluetooth_add_drevice_layout);
      sKeys.put("layout/bluetooth_item_layout_0", com.galrafen.yun.R.layout.bluetooth_item_layout);
      // The key keeps the doubled underscore, matching the resource name and the tag accepted by
      // case 36.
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
      // This is the last key whose layout is handled by block 0, internal id 50.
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
      // This is the last key whose layout has an id in block 1, internal id 100.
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
      // This is the last key whose layout has an id in block 2, internal id 150.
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
      // The first of two keys for the same resource id. Both tags map to
      // R.layout.time_select_dlog_layout, so getLayoutId returns the same id for either of them.
      sKeys.put("layout-fa/time_select_dlog_layout_0", com.galrafen.yun.R.layout.time_select_dlog_layout);
      // The second key for this resource, the plain "layout" form. A HashMap key replaces only an
      // equal key, and the two strings differ, so both entries remain.
      sKeys.put("layout/time_select_dlog_layout_0", com.galrafen.yun.R.layout.time_select_dlog_layout);
      sKeys.put("layout/title_view_device_i8h_layout_0", com.galrafen.yun.R.layout.title_view_device_i8h_layout);
      sKeys.put("layout/title_view_device_layout_0", com.galrafen.yun.R.layout.title_view_device_layout);
      sKeys.put("layout/title_view_for_media_play_layout_0", com.galrafen.yun.R.layout.title_view_for_media_play_layout);
      // This is the last key whose layout has an id in block 3, internal id 200.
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
      // The last of the 219 keys, for the layout with the highest internal id, 218.
      sKeys.put("layout/wifi_help_layout_0", com.galrafen.yun.R.layout.wifi_help_layout);
    }
  }

    // Maps binding ids to their property names.
    private static class InnerBrLookup {
        /**
         * Capacity 265 is only a sizing hint. The block below puts ids 0 to 263, which is 264
         * entries.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(265);
        static {
            // Id 0 carries the name "_all". Every other id from 1 to 263 maps to one property
            // name.
            sKeys.put(0, "_all");
            // The keys are put in ascending order starting from 0, so SparseArray appends each one
            // instead of inserting it in the middle.
            sKeys.put(1, "sIP1Code");
            sKeys.put(2, "dropDown");
            sKeys.put(3, "sIP2Port");
            sKeys.put(4, "sDStatus");
            sKeys.put(5, "year");
            sKeys.put(6, "maintain");
            sKeys.put(7, "tvShow");
            sKeys.put(8, "alarmNum");
            // The name strings are stored exactly as given, including mixed case, and
            // convertBrIdToString returns them unchanged.
            sKeys.put(9, "showPassword2");
            sKeys.put(10, "showNoNetWork");
            sKeys.put(11, "pushCfg");
            sKeys.put(12, "showOtherLogin");
            sKeys.put(13, "password");
            sKeys.put(14, "dynamicMode");
            sKeys.put(15, "streamType");
            sKeys.put(16, "rtspport");
            sKeys.put(17, "numberNroadcasts");
            sKeys.put(18, "showType");
            sKeys.put(19, "deviceType");
            sKeys.put(20, "titleenble");
            sKeys.put(21, "edit");
            sKeys.put(22, "sIP1Password");
            sKeys.put(23, "timeshowformat");
            sKeys.put(24, "str");
            sKeys.put(25, "groupName");
            sKeys.put(26, "nowVersion");
            sKeys.put(27, "fromtype");
            sKeys.put(28, "lightConfigType");
            // Some names begin with a capital letter. The lookup does not change case, so id 29
            // returns "SupportBroadcastTalk" exactly.
            sKeys.put(29, "SupportBroadcastTalk");
            sKeys.put(30, "mainStreamFont");
            sKeys.put(31, "mirror");
            sKeys.put(32, "mic");
            sKeys.put(33, "resultCode");
            sKeys.put(34, "icon");
            sKeys.put(35, "videotime");
            sKeys.put(36, "alarmInfo");
            sKeys.put(37, "StayTime");
            sKeys.put(38, "search");
            sKeys.put(39, "keepaliveCnt");
            sKeys.put(40, "Enable");
            sKeys.put(41, "password2");
            sKeys.put(42, "sn");
            sKeys.put(43, "ParkingTime");
            sKeys.put(44, "recordMode");
            sKeys.put(45, "isselect");
            sKeys.put(46, "subStreamFont");
            // Single-letter names such as "b" at id 47 and "s" at id 52 are stored and returned
            // like any other name.
            sKeys.put(47, "b");
            sKeys.put(48, "sw");
            sKeys.put(49, "deviceNickName");
            sKeys.put(50, "timeformat");
            sKeys.put(51, "chanInfo");
            sKeys.put(52, "s");
            sKeys.put(53, "devicePropertyBean");
            sKeys.put(54, "startHour");
            sKeys.put(55, "contextcontext");
            sKeys.put(56, "progress");
            sKeys.put(57, "channelName");
            sKeys.put(58, "endTime");
            sKeys.put(59, "saturability");
            sKeys.put(60, "country");
            sKeys.put(61, "client4");
            sKeys.put(62, "client3");
            sKeys.put(63, "client2");
            sKeys.put(64, "client1");
            sKeys.put(65, "deviceName");
            sKeys.put(66, "videoPause");
            sKeys.put(67, "MinPresentNumber");
            sKeys.put(68, "yunOpen");
            sKeys.put(69, "sIP1Port");
            sKeys.put(70, "voiceId");
            sKeys.put(71, "enableLight");
            sKeys.put(72, "ptzShow");
            sKeys.put(73, "videoTime");
            sKeys.put(74, "sDTotalSpace");
            sKeys.put(75, "info");
            sKeys.put(76, "serialNumber");
            sKeys.put(77, "localPort");
            sKeys.put(78, "showTime");
            sKeys.put(79, "chroma");
            sKeys.put(80, "SleepingDetect");
            sKeys.put(81, "showshot");
            sKeys.put(82, "subEnableAudio");
            sKeys.put(83, "ptzNumber");
            sKeys.put(84, "selectAll");
            sKeys.put(85, "picInPicShow");
            sKeys.put(86, "month");
            sKeys.put(87, "port");
            sKeys.put(88, "showWX");
            sKeys.put(89, "trumpet");
            sKeys.put(90, "hint");
            // Names that differ only by a suffix, such as "contextcontext", "contextcontext1" and
            // "contextcontext2", are separate entries with ids 55, 91 and 93.
            sKeys.put(91, "contextcontext1");
            sKeys.put(92, "name");
            sKeys.put(93, "contextcontext2");
            sKeys.put(94, "mainEnableAudio");
            sKeys.put(95, "multicastEnable");
            sKeys.put(96, "TargetTypePeople");
            sKeys.put(97, "contextshow");
            sKeys.put(98, "luminance");
            sKeys.put(99, "expires");
            sKeys.put(100, "promptVoice");
            sKeys.put(101, "hasCustomizeType");
            sKeys.put(102, "show");
            sKeys.put(103, "backlight");
            sKeys.put(104, "cmdTranType");
            sKeys.put(105, "rightString");
            sKeys.put(106, "title");
            sKeys.put(107, "speed");
            sKeys.put(108, "ArmState");
            sKeys.put(109, "duration");
            sKeys.put(110, "tvrightshow");
            sKeys.put(111, "armingTime");
            sKeys.put(112, "isMinions");
            sKeys.put(113, "numberAlarm");
            sKeys.put(114, "isPlay");
            sKeys.put(115, "gat");
            sKeys.put(116, "networkType");
            sKeys.put(117, "startdaytime");
            sKeys.put(118, "chanNum");
            sKeys.put(119, "onespil");
            sKeys.put(120, "permission");
            // Ids 45 and 121 hold "isselect" and "isSelect". These are different strings, so each
            // id resolves to its own spelling.
            sKeys.put(121, "isSelect");
            sKeys.put(122, "userName");
            sKeys.put(123, "isShow");
            sKeys.put(124, "landfunction");
            sKeys.put(125, "schedule");
            sKeys.put(126, "errorString");
            sKeys.put(127, "gropShow");
            sKeys.put(128, "sDRecordableDays");
            sKeys.put(129, "AlarmInList");
            sKeys.put(130, "time");
            sKeys.put(131, "tvright");
            sKeys.put(132, "ptzEnableSwitch");
            sKeys.put(133, "startMinute");
            sKeys.put(134, "enableSwitch");
            sKeys.put(135, "select");
            sKeys.put(136, "channelNo");
            sKeys.put(137, "audioType");
            sKeys.put(138, "onlineStatus");
            sKeys.put(139, "starttime");
            sKeys.put(140, "type");
            sKeys.put(141, "number");
            sKeys.put(142, "notDistur");
            sKeys.put(143, "dynamicLevel");
            sKeys.put(144, "enable");
            sKeys.put(145, "context");
            sKeys.put(146, "model");
            sKeys.put(147, "selectType");
            sKeys.put(148, "infoProperty");
            sKeys.put(149, "text");
            sKeys.put(150, "wifi");
            sKeys.put(151, "lightswitch");
            sKeys.put(152, "swich");
            sKeys.put(153, "ip");
            sKeys.put(154, "subEnable");
            sKeys.put(155, "index");
            sKeys.put(156, "clickEnble");
            sKeys.put(157, "agree");
            sKeys.put(158, "recordSched");
            sKeys.put(159, "fullscreen");
            sKeys.put(160, "daylight");
            sKeys.put(161, "hasIpcType");
            sKeys.put(162, "contrast");
            sKeys.put(163, "isReAdd");
            sKeys.put(164, "chanID");
            sKeys.put(165, "enableAudio");
            sKeys.put(166, "sureshow");
            sKeys.put(167, "status");
            sKeys.put(168, "timewhere");
            sKeys.put(169, "contextwhere");
            sKeys.put(170, "videoReset");
            sKeys.put(171, "preset");
            sKeys.put(172, "RectOnVideo");
            sKeys.put(173, "TargetTypeCar");
            sKeys.put(174, "showPtz2");
            sKeys.put(175, "isSearch");
            sKeys.put(176, "sIP2Zone");
            sKeys.put(177, "TargetType");
            sKeys.put(178, "fatherDeviceId");
            sKeys.put(179, "startTime");
            sKeys.put(180, "showProgressbar");
            sKeys.put(181, "trigger");
            sKeys.put(182, "TrackZoom");
            sKeys.put(183, "rtmpPort");
            sKeys.put(184, "timeshow");
            sKeys.put(185, "endHour");
            sKeys.put(186, "Sensitivity");
            sKeys.put(187, "showPassword");
            sKeys.put(188, "multicastPort");
            sKeys.put(189, "mainUrl");
            sKeys.put(190, "newVersion");
            sKeys.put(191, "showPtz");
            sKeys.put(192, "agreementType");
            sKeys.put(193, "keepalive");
            sKeys.put(194, "sip2ip");
            // "time1" to "time8" are not consecutive ids. They are interleaved with other names,
            // with time1 at 195 and time8 at 209.
            sKeys.put(195, "time1");
            sKeys.put(196, "mode");
            sKeys.put(197, "time2");
            sKeys.put(198, "selectTotal");
            sKeys.put(199, "time3");
            sKeys.put(200, "time4");
            sKeys.put(201, "sIP2Code");
            sKeys.put(202, "net");
            sKeys.put(203, "time5");
            sKeys.put(204, "day");
            sKeys.put(205, "time6");
            sKeys.put(206, "bean");
            sKeys.put(207, "verification");
            sKeys.put(208, "time7");
            sKeys.put(209, "time8");
            sKeys.put(210, "offLine");
            sKeys.put(211, "accountMy");
            sKeys.put(212, "parameterBean");
            sKeys.put(213, "level");
            sKeys.put(214, "totalTime");
            sKeys.put(215, "weekType");
            sKeys.put(216, "sort");
            sKeys.put(217, "pause");
            sKeys.put(218, "dirvecount");
            sKeys.put(219, "videotype");
            sKeys.put(220, "PersonTrack");
            sKeys.put(221, "talkOverTCP");
            sKeys.put(222, "filterDeviceName");
            sKeys.put(223, "week");
            sKeys.put(224, "code");
            sKeys.put(225, "showPhone");
            sKeys.put(226, "showProgress");
            sKeys.put(227, "sip1ip");
            sKeys.put(228, "titleShow");
            sKeys.put(229, "modle");
            sKeys.put(230, "error");
            sKeys.put(231, "sIP1Zone");
            sKeys.put(232, "nowTime");
            sKeys.put(233, "hasNvrType");
            sKeys.put(234, "enddayTime");
            sKeys.put(235, "AbsentTime");
            sKeys.put(236, "total");
            sKeys.put(237, "lightDuration");
            sKeys.put(238, "subUrl");
            sKeys.put(239, "multicastAddr");
            sKeys.put(240, "areaType");
            sKeys.put(241, "offlineTime");
            sKeys.put(242, "showOneClick");
            sKeys.put(243, "dto");
            sKeys.put(244, "endMinute");
            sKeys.put(245, "showptz");
            sKeys.put(246, "timeenble");
            sKeys.put(247, "btStr");
            sKeys.put(248, "sDFreeSpace");
            sKeys.put(249, "cardType");
            sKeys.put(250, "sIP2Password");
            sKeys.put(251, "mainEnable");
            sKeys.put(252, "imrightshow");
            sKeys.put(253, "sIPDeviceID");
            // The "st" names are also not in numeric order: st2 is 254, st1 is 256, st4 is 257 and
            // st3 is 259.
            sKeys.put(254, "st2");
            sKeys.put(255, "MinSize");
            sKeys.put(256, "st1");
            sKeys.put(257, "st4");
            sKeys.put(258, "showBlack");
            sKeys.put(259, "st3");
            sKeys.put(260, "user");
            sKeys.put(261, "account");
            sKeys.put(262, "numberChannel");
            // 263 is the highest id, so convertBrIdToString(263) returns "switchState" and any
            // larger id returns null.
            sKeys.put(263, "switchState");
        }
    }
}
