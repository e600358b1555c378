/*
 * One Robolectric test starts the app, accepts the privacy dialog and signs in to a new random
 * account. It then binds one camera through DeviceListController, and after that opens every page
 * through MainAcitivty's own methods. open runs each call, waits for the page to have a view
 * attached, records either its name or a reason in failures, and then clears the pages through
 * removeListNoBaseAllFragment. A default uncaught-exception handler collects exceptions thrown on
 * other threads into background, and open counts them against the page being opened. Order
 * matters: sign-in must come first, because openAll reads the bound device. The main field is
 * replaced when the last pages restart the activity.
 */
package com.galrafen.yun;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GB28181ConfigBean;
import com.galrafen.yun.bean.LightCfgLinkConfigBean;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.bean.MediaFileFilterBean;
import com.galrafen.yun.bean.MediaFileListBean;
import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.bean.NotDisturbBean;
import com.galrafen.yun.bean.PushMessageBean;
import com.galrafen.yun.bean.RtmpConfigBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.databinding.LoginLayoutBinding;
import com.galrafen.yun.databinding.LoginLittelLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.EditDeviceNameDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.fragment.*;
import com.galrafen.yun.ui.fragment2.*;
import com.galrafen.yun.ui.fragment2.gunballDeviceSet.ChannelEncodeConfigByGunBallFragment;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp.BaseType;
import com.galrafen.yun.viewmodel.BluetoothAddDeviceViewModel;
import com.galrafen.yun.viewmodel.RtmpConfigViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertTrue;

/**
 * From the app's start, signed in with one bound camera: every page that MainAcitivty shows in its
 * R.id.home container opens through MainAcitivty's own method for it, with the arguments its
 * callers pass, and shows (its view attached) without an exception.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /** Screen name to what went wrong, in the order tried. */
    private final Map<String, String> failures = new LinkedHashMap<>();
    /**
     * Simple names of the pages that showed, printed at the end whether or not the test fails.
     */
    private final List<String> opened = new ArrayList<>();
    /**
     * Exceptions from other threads. The handler adds to this list from those threads, so every
     * access synchronizes on the list itself.
     */
    private final List<Throwable> background = new ArrayList<>();
    private AppHost host;
    /**
     * The activity the pages are opened in. The tag loop at the end replaces it with each
     * restarted activity.
     */
    private MainAcitivty main;

    /**
     * Like Runnable, but allowed to throw checked exceptions, so the page-opening calls can be
     * passed as lambdas.
     */
    private interface Call {
        void run() throws Exception;
    }

    /** The update check's newer version stays with this test. */
    @org.junit.After
    public void resetServer() {
        // The version is static state on AccountServer and would outlive this test instance if it
        // were not reset here.
        com.galrafen.yun.standin.server.AccountServer.reset();
    }

    @Test
    public void everyMainScreenOpens() throws Exception {
        // The previous handler is kept and restored in the finally block, even when sign-in
        // throws, so other tests keep their own handling.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            synchronized (background) {
                background.add(e);
            }
        });
        // Three seconds of run time bring up the privacy dialog. Four more after the click bring
        // up MainAcitivty, whose fragment manager every lookup below uses.
        try {
            host = new AppHost();
            host.launch();
            host.run(Duration.ofSeconds(3));
            host.dialogView(R.id.privacy_dialog_sure).performClick();
            main = (MainAcitivty) host.run(Duration.ofSeconds(4));
            signInWithOneCamera();
            openAll();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        StringBuilder report = new StringBuilder();
        // Pages that failed for the same reason are grouped, and the map keeps the order they were
        // tried in. For example, if A and B both gave "not added", the report shows "* [A, B]"
        // followed by "not added" on the next line.
        Map<String, List<String>> byCause = new LinkedHashMap<>();
        for (Map.Entry<String, String> f : failures.entrySet()) {
            byCause.computeIfAbsent(f.getValue(), k -> new ArrayList<>()).add(f.getKey());
        }
        for (Map.Entry<String, List<String>> c : byCause.entrySet()) {
            report.append("\n* ").append(c.getValue()).append("\n    ").append(c.getKey());
        }
        System.out.println("OPENED " + opened.size() + ": " + opened);
        // The assertion message holds the count and the grouped report, so one failed run lists
        // every broken page.
        assertTrue(failures.size() + " screens failed:" + report, failures.isEmpty());
    }

    private void signInWithOneCamera() throws Exception {
        // The sign-in page sits in the R.id.home container. Its binding is one of two layout
        // bindings, which expose the same field names.
        LoginFragment login = (LoginFragment) main.getSupportFragmentManager().findFragmentById(R.id.home);
        Object b = login.getViewDataBinding();
        EditText name, pwd;
        View email, agree, go;
        if (b instanceof LoginLittelLayoutBinding) {
            LoginLittelLayoutBinding l = (LoginLittelLayoutBinding) b;
            name = l.loginName; pwd = l.loginPassword; email = l.loginEmail; agree = l.agreeIm; go = l.login;
        } else {
            LoginLayoutBinding l = (LoginLayoutBinding) b;
            name = l.loginName; pwd = l.loginPassword; email = l.loginEmail; agree = l.agreeIm; go = l.login;
        }
        // The email view is tapped before the name is typed, and the agreement view before sign
        // in. The same order is kept here.
        host.tap(email);
        // A random six-character suffix gives every run a new account.
        name.setText("screens" + UUID.randomUUID().toString().substring(0, 6) + "@example.com");
        pwd.setText("secret123");
        host.tap(agree);
        host.tap(go);
        // Sign-in is complete only when the device list page is resumed and has a view.
        waitFor(DeviceListNewFragment.class);

        // The add-device flow's bind step binds one camera; the app asks for its first name.
        AliyunDeviceBean bean = new AliyunDeviceBean();
        bean.pk = "PKcam";
        bean.dn = "cam-" + UUID.randomUUID().toString().substring(0, 6);
        bean.sn = "SN" + bean.dn;
        bean.netType = "NET_WIFI";
        // The bind goes through the same controller the add-device flow uses. The app then asks
        // for the new camera's first name.
        DeviceListController.getInstance().bindDevice(bean, 0, AddDeviceController.getInstance());
        waitFor(AddDeviceEditNameFragment.class);
        // Tapping door and then sure picks a name and confirms it on the edit-name page.
        host.tap(main.findViewById(R.id.door));
        host.tap(main.findViewById(R.id.sure));
        // Polls at most 50 times 200 ms, which is ten seconds of run time, until the bound camera
        // is in the list. openAll's get(0) needs it there.
        for (int i = 0; i < 50 && DeviceListController.getInstance().getDeviceList().isEmpty(); i++) {
            host.run(Duration.ofMillis(200));
        }
        host.run(Duration.ofSeconds(1));
        // Removes whatever pages the bind flow left, so the first open starts from the home page
        // like all the rest.
        main.removeListNoBaseAllFragment();
        host.run(Duration.ofMillis(500));
    }

    @SuppressWarnings("unchecked")
    private void openAll() throws Exception {
        // Every device page below gets this one bound camera. The list is a mutable copy holding
        // only that camera.
        DeviceInfoBean d = DeviceListController.getInstance().getDeviceList().get(0);
        List<DeviceInfoBean> list = new ArrayList<>(Arrays.asList(d));
        MediaFileFilterBean filter = new MediaFileFilterBean();
        // A single timestamp is shared by the alarm message and the remote-record page, so both
        // point to the same moment.
        long alarmAt = System.currentTimeMillis();

        // Pages of the account and the app (creatFragment tags 12301..12318 and the others).
        open(UserInfomationFragment.class, () -> main.creatUserInfoFragment());
        open(AboutAppFragment.class, () -> main.creatAboutFragment());
        open(OpinionBackFragment.class, () -> main.creatFeedbackFragment());
        open(OpinionBackChooseFragment.class, () -> main.creatFeedbackChooseFragment());
        open(CacheClearFragment.class, () -> main.creatCacheFragment());
        open(LocalConfigFragment.class, () -> main.creatLocatFragment());
        open(DetectionToolFragment.class, () -> main.creatToolFragment());
        open(StationMsgFragment.class, () -> main.creatSystemNotificationFragment());
        open(MsgCenterFragment.class, () -> main.creatMessageCenterFragment());
        open(ReceiveAlarmSwitchFragment.class, () -> main.creatNotificationFragment());
        open(VideoTutorialFragment.class, () -> main.creatDemoFragment());
        open(DeviceHelpForOfflineFragment.class, () -> main.creatDeviceOfflineHelpFragment());
        open(DeviceRetrievePasswordFragment.class, () -> main.creatDeviceResetPasswordFragment());


        // The add-device flow.
        open(AddDeviceForOptionsFragment.class, () -> main.addAddDeviceTypeFragment());
        open(AddDeviceForSelectDeviceTypeFragment.class, () -> main.creatAddDeviceForDeviceTypeFragment());
        open(AddDeviceForVaa9Fragment.class, () -> main.creatAddDeviceForVaa9Fragment());
        open(AddDeviceForAliyunSearchFragment.class, () -> main.creatAddDeviceForSearchFragment());
        open(AddDeviceForSNFragment.class, () -> main.creatAddDeviceForSerialNumberFragment());
        open(AddDeviceForDeviceInitFragment.class, () -> main.creatAddDeviceForLANInitFragment(AddDeviceForDeviceInitFragment.AddDeviceType.QR_ADD));
        open(AddDeviceForSetWifiInfoFragment.class, () -> main.creatAddDeviceSetWifiFragment(AddDeviceForDeviceInitFragment.AddDeviceType.WIFI_ADD));
        open(AddDeviceForShowQRFragment.class, () -> main.creatAddDeviceLANQRFragment("home-wifi", "wifipass1"));
        open(AddDeviceWiFiDistributionNetworkFragment.class, () -> main.creatAddDeviceConnectWifiFragment("home-wifi", "wifipass1"));
        open(AddDeviceForWifiLoadFragment.class, () -> main.creatAddDeviceForWifiProcessFragment());
        open(AddDeviceForQRLoadFragment.class, () -> main.creatAddDeviceLoadFragment());
        open(AddDeviceExplanationFragment.class, () -> main.creatAddDeviceExplainFragment());
        open(AddDeviceShareFragment.class, () -> main.creatAddDeviceShareFragment(""));
        open(AddDeviceFailResultFragment.class, () -> main.creatAddDeviceFail(new AliyunIoTResponse(), "", ""));
        AliyunDeviceBean unnamed = new AliyunDeviceBean();
        unnamed.pk = "PKcam";
        unnamed.dn = "cam-new";
        // A second bean with its own dn, which is passed only to the first-name page.
        open(AddDeviceEditNameFragment.class, () -> main.creatFristEditName(unnamed));
        open(BluetoothSearchFragment.class, () -> main.creatBluetoothSearchFragment());
        // The Bluetooth search page is opened again only to take its view model, which the next
        // two pages take as an argument. If that open fails, bt is null and those two pages get
        // null.
        BluetoothAddDeviceViewModel bt = viewModelOf(BluetoothSearchFragment.class, () -> main.creatBluetoothSearchFragment());
        open(BluetoothSetWifiFragment.class, () -> main.creatBluetoothSetWifiFragment(bt));
        open(BluetoothAddDeviceFragment.class, () -> main.creatBluetoothAddDeviceFragment("home-wifi", "wifipass1", bt));

        // The bound camera's pages.
        // An alarm message of the bound camera, as the alarm list parses it.
        PushMessageBean alarm = parsed(PushMessageBean.class, "{\"keyId\":\"k1\",\"title\":\"Motion\",\"body\":\"At the door\",\"iotId\":\"" + d.getDeviceId()
                + "\",\"gmtCreate\":" + alarmAt + ",\"extData\":{\"iotId\":\"" + d.getDeviceId() + "\",\"productName\":\"cam\",\"extParam\":\"{\\\"eventId\\\":\\\"ev1\\\"}\"}}");
        // initExtParam is called on the parsed message, as the alarm list calls it, before the
        // message reaches the details page.
        alarm.getExtData().initExtParam();
        open(AlarmPicShowFragment.class, () -> main.creatAlarmParticularsFragment(alarm));
        open(PreviewFragment.class, () -> main.enterNewMediaPlay(d, PreviewFragment.EnterDeviceType.ENTER_TYPE_IPC, list));
        open(DeviceCardDetailedFragment.class, () -> main.creatDeviceDetailedFragment(null, d));
        open(EditDeviceNameDialogFragment.class, () -> main.creatShowEditName(d));
        open(DeviceSettingFragment.class, () -> main.createDeviceSetNewFragment(d, 0, new String[0]));
        open(DeviceConfigVideoSetFragment.class, () -> main.creatDeviceSetVideoSetNewFragment(d));
        open(ChannelEncodeConfigFragment.class, () -> main.creatChannelEncodeSetNewFragment(d, 0));
        open(DeviceTimeSetFragment.class, () -> main.creatDeviceTimeAndDstSetNewFragment(d));
        open(DeviceUsageScenariosFragment.class, () -> main.createDeviceUsageScenariosFragment(d));
        open(DevicePtzCorrectionFragment.class, () -> main.createDevicePtzCorrection(d));
        open(WifiModifyFragment.class, () -> main.creatWifiChangeFragment(d));
        open(HumanConfigFragment.class, () -> main.creatHumanoidConfigurationFragment(d));
        open(WifiDeviceAlarmConfigFragment.class, () -> main.creatAlarmConfigFragment(d));
        open(AlarmListFragment.class, () -> main.creatAlarmFragment(d));
        open(AutomaticMaintenanceFragment.class, () -> main.creatAutomaticMaintenanceFragment(d));
        open(CloudServiceFragment.class, () -> main.creatServiceYunFragment(d));
        open(ShareDeviceFragment.class, () -> main.creatShareNewFragment(d));
        open(SharerRuleFragment.class, () -> main.creatSharerFragment(d));
        open(ShareRuleForChannelFragment.class, () -> main.creatShareShowChannelFragment(new ShareRuleHasPowerBean(), d));
        open(DiskInfomationFragment.class, () -> main.creatManageDisinfo(d, null));
        open(DiskFormatFragment.class, () -> main.creatDiskInfoFormatFragment(d, 0));
        // The remote-record call takes the alarm time in seconds. For example, 1700000000123 ms
        // becomes 1700000000, and the same moment is also passed as a date string.
        open(RemoteRecordBaseFragment.class, () -> main.enterMediaPlayVideoNewFragmentFormAlarm(d, alarmAt / 1000, 0, com.galrafen.yun.util.TimeUtils.millisecondToDate(alarmAt)));
        open(SmartConfigDetailedFragment.class, () -> main.creatSmartConfigDetailedFragment(d, BaseType.smart_motiondetect, "motion"));
        open(SmartLinkConfigFragment.class, () -> main.creatSmartLinkConfigFragment("motion", BaseType.smart_motiondetect, 0, d));
        open(SmartLinkConfigForPersonFragment.class, () -> main.creatSmartLinkConfigFragment("person", BaseType.smart_persondetect, 0, d));
        open(SmartLinkRegionalSetFragment.class, () -> main.creatSmartLinkRegionalSetFragment(BaseType.smart_regionalinvasion, d));
        open(SmartLinkAudioFragment.class, () -> main.creatSmartLinkAudioFragment(d, BaseType.smart_motiondetect));
        // Schedules as the app reads them from a device's answer: a week of 8 periods a day.
        NotDisturbBean quiet = parsed(NotDisturbBean.class, "{\"ResultCode\":0,\"ClientList\":[1,0,0,0]}");
        // parse and parseArray turn the parsed answers into the schedule maps and the week list
        // that the next pages read.
        quiet.parse();
        LightCfgLinkConfigBean light = parsed(LightCfgLinkConfigBean.class, "{\"AlarmMode\":0}");
        light.parseArray();
        open(SmartLinkTimeListFragment.class, () -> main.creatSmartLinkTimeListFragment(quiet.getmRecordSchedMap()));
        open(SmartLinkTimeWeekListFragment.class, () -> main.creatSmartLinkTimeWeekListFragment(light.getWeekList(), light.getmRecordSchedMap()));
        open(StandardTypeSelectFragment.class, () -> main.creatGuardTime(null));
        open(RtmpConfigFragment.class, () -> main.creatRtmpConfigFragment(d, parsed(RtmpConfigBean.class, "{\"IsSupport\":1,\"PushCfg\":[],\"RTMPPort\":1935,\"Enable\":0,\"ResultCode\":0}")));
        // The RTMP page is opened a second time only to take its view model for the client page.
        // Its own check was the open on the line above.
        RtmpConfigViewModel rtmp = viewModelOf(RtmpConfigFragment.class, () -> main.creatRtmpConfigFragment(d, parsed(RtmpConfigBean.class, "{\"IsSupport\":1,\"PushCfg\":[],\"RTMPPort\":1935,\"Enable\":0,\"ResultCode\":0}")));
        open(RtmpClienConfigFragment.class, () -> main.creatRtmpClienConfigFragment(rtmp, d));
        open(NotDisturbFragment.class, () -> main.creatNotDisturbFragment(quiet, d));
        open(GB28181ConfigFragment.class, () -> main.creatGb28181ConfigFragment(d, parsed(GB28181ConfigBean.class, "{\"Enable\":0,\"IsSupport\":1,\"ProtocolType\":0,\"ResultCode\":0}")));
        open(GB28181SipFragment.class, () -> main.creatSipFragment(new GB28181ParameterBean(), d));
        open(GB28181DeviceFragment.class, () -> main.creatGB28181DeviceFragment(new GB28181ParameterBean(), d));
        open(GB28181ChannelAlarmFragment.class, () -> main.creatGB28181ChannelAlarmFragment(new GB28181ParameterBean(), d));
        open(GB28181MulticastConfigurationFragment.class, () -> main.creatMulticastConfigurationFragment(new GB28181ParameterBean(), d));
        open(VirtuaDeviceSortFragment.class, () -> main.creatVirtuaDeviceSortFragment(list, "1", "group"));
        open(VirtuaDeviceAddFragment.class, () -> main.creatVirtuaDeviceAddFragment(0, new ArrayList<>()));

        // Local media files.
        open(MultimediaFileFilteringFragment.class, () -> main.creatMediaFileFilterFragment(new ArrayList<>(Arrays.asList("Door")), filter, 0));
        open(MultimediaFileDetailsAllFragment.class, () -> main.creatMediaFileListDetailedAllFragment(0, filter));
        // One snapshot saved on the phone.
        File jpg = new File(main.getFilesDir(), "snap.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaFileNewBean snap = new MediaFileNewBean();
        snap.setFilePath(jpg.getPath());
        MediaFileListBean day = new MediaFileListBean();
        day.setTitle("2024-01-01");
        day.setList(new ArrayList<>(Arrays.asList(snap)));
        open(MultimediaFileDetailsDayFragment.class, () -> main.creatMediaFileListDetailedFragment(day, MultimediaFileDetailsDayFragment.SHOW_MEDIAFILE_DETAILED, MediaFileNewBean.MediaFileTypeJPG));
        open(MultimediaFileShowFragment.class, () -> main.createMediaFileShowFragmentList2(day.getList(), MediaFileNewBean.MediaFileTypeJPG, "2024-01-01", 0));
        open(MultimediaFilePlayFragment.class, () -> main.createMediaFilePlayFragment(jpg.getPath()));

        // A newer version on the account server: the update check shows the update page.
        com.galrafen.yun.standin.server.AccountServer.setVersion("99999", "99.9.9", 30, "");
        open(UpdateVersionFragment.class, () -> main.checkUpdataVersion(com.galrafen.yun.other.StringConstantResource.PACKAGE_NAME,
                com.galrafen.yun.other.StringConstantResource.AILYUN_CN));
        // A permission not yet asked for: the request page shows over the screen.
        open(PermissionRequestFragment.class, () -> main.checkAppPermission(true, android.Manifest.permission.CAMERA));
        // The permission page is also removed through its own method after open's cleanup, so it
        // does not stay over the pages that follow.
        main.removePermissionApplicationFragment();
        // Not opened: PreviewGunBallFragment and ChannelEncodeConfigByGunBallFragment are chosen only
        // for a device whose reported properties name a gun-ball devType and which has channel
        // devices; the cloud stand-in's devices never connect, so they report no properties.
        // WebFragment is made by creatFragment(12303), but MainAcitivty never adds it.

        // Back to the sign-in page: it replaces the home page.
        open(LoginFragment.class, () -> main.creatLoginFragment());

        // The first page chosen by the tag that the splash screen passes to MainAcitivty.
        int[] tags = {12289, 12320, 12293};
        Class<?>[] pages = {LoginFragment.class, FreePasswordFragment.class, MainPageFragment.class};
        for (int i = 0; i < tags.length; i++) {
            int tag = tags[i];
            open((Class<? extends Fragment>) pages[i], () -> {
                Intent intent = new Intent(main, MainAcitivty.class).putExtra("home.activiyt.show.fragment.tag", tag);
                // main is replaced here so that open's lookup and cleanup look at the restarted
                // activity, not the old one.
                main = (MainAcitivty) host.start(intent);
            });
        }
    }

    /** A device's answer, parsed as the app parses it. */
    private static <T> T parsed(Class<T> type, String json) {
        // A new Gson is made for each call. Fields missing from the JSON keep their defaults.
        return new com.google.gson.Gson().fromJson(json, type);
    }

    /** Opens a page to take the view model that the page hands to the next page, as it does. */
    @SuppressWarnings("unchecked")
    private <T> T viewModelOf(Class<? extends BaseViewModelFragment> type, Call call) throws Exception {
        // Any Throwable while opening gives null, so the pages that take this view model are still
        // opened and report their own failures.
        try {
            call.run();
            host.run(Duration.ofMillis(500));
        } catch (Throwable e) {
            return null;
        }
        // If the page is not found the model is null. The pages are cleared afterwards either way,
        // so the next open starts clean.
        BaseViewModelFragment<?, ?> page = find(main.getSupportFragmentManager(), type);
        T model = page == null ? null : (T) page.baseViewModel;
        main.removeListNoBaseAllFragment();
        host.run(Duration.ofMillis(300));
        return model;
    }

    private void open(Class<? extends Fragment> type, Call call) throws ClassNotFoundException {
        String screen = type.getSimpleName();
        synchronized (background) {
            // Cleared before each page, so only exceptions raised while this page opens are
            // counted against it.
            background.clear();
        }
        try {
            call.run();
            Fragment page = null;
            // Answers from the stand-in servers come on real threads: let wall-clock time pass too.
            for (int i = 0; i < 25 && (page == null || page.getView() == null); i++) {
                host.run(Duration.ofMillis(200));
                Thread.sleep(i == 0 ? 0 : 100);
                page = find(main.getSupportFragmentManager(), type);
            }
            synchronized (background) {
                if (!background.isEmpty()) {
                    // The first exception from another thread is rethrown, so the catch below
                    // records it as this page's failure.
                    throw background.get(0);
                }
            }
            if (page == null || page.getView() == null || !page.getView().isAttachedToWindow()) {
                // The three reasons tell apart a page that was never added, one whose view was
                // never made (with its lifecycle state), and one whose view is not attached to a
                // window.
                failures.put(screen, page == null ? "not added" : page.getView() == null
                        ? "no view (" + page.getLifecycle().getCurrentState() + ")" : "view not attached");
            } else {
                opened.add(screen);
            }
        } catch (Throwable e) {
            // Throwable is caught, so assertion errors and errors from the call are also recorded
            // without stopping the pages that follow.
            failures.put(screen, cause(e));
        }
        try {
            // Cleanup runs whether or not the page opened. putIfAbsent keeps an earlier reason
            // rather than overwriting it with a close error.
            main.removeListNoBaseAllFragment();
            host.run(Duration.ofMillis(300));
        } catch (Throwable e) {
            failures.putIfAbsent(screen, "on close: " + cause(e));
        }
    }

    /** The innermost exception with the first frame of the app's own code. */
    private static String cause(Throwable e) {
        Throwable root = e;
        // Stops at a cause that is the exception itself, so a self-referencing chain cannot loop
        // forever.
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        String where = "";
        for (StackTraceElement s : root.getStackTrace()) {
            // The first frame from the com.galrafen or com.i8h packages is named. With none found,
            // up to 1500 characters of the stack trace are used instead.
            if (s.getClassName().startsWith("com.galrafen") || s.getClassName().startsWith("com.i8h")) {
                where = " at " + s;
                break;
            }
        }
        if (where.isEmpty()) {
            StringWriter w = new StringWriter();
            root.printStackTrace(new PrintWriter(w));
            where = "\n" + w.toString().substring(0, Math.min(1500, w.toString().length()));
        }
        // root's toString gives the exception class and message, followed by the place it was
        // thrown.
        return root + where;
    }

    private <T extends Fragment> T waitFor(Class<T> type) throws Exception {
        // wall-clock bound: the stand-in servers answer on their own threads, slowly on a cold start
        host.runUntil(() -> {
            T found = find(main.getSupportFragmentManager(), type);
            return found != null && found.isResumed() && found.getView() != null;
        }, Duration.ofSeconds(20));
        T found = find(main.getSupportFragmentManager(), type);
        if (found != null && found.isResumed() && found.getView() != null) {
            return found;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
