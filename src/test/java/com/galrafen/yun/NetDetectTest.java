package com.galrafen.yun;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.aiot.lv.netdetect.NetDetectTaskManager;
import com.aliyun.aiot.lv.netdetect.beans.TaskResultInfo;
import com.aliyun.aiot.lv.netdetect.beans.ping.PingConfig;
import com.aliyun.aiot.lv.netdetect.beans.ping.PingResult;
import com.aliyun.aiot.lv.netdetect.beans.settings.DetectSettings;
import com.aliyun.aiot.lv.netdetect.beans.settings.MtuResult;
import com.aliyun.aiot.lv.netdetect.task.MtuDetectTask;
import com.aliyun.aiot.lv.netdetect.task.PingTask;
import com.aliyun.aiot.lv.netdetect.task.async.AsyncDetectTask;
import com.aliyun.aiot.lv.netdetect.ui.AllDetectActivity;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.DevNetDetectActivity;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.history.DevNetHistoryActivity;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetDatabase;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetDetectDao;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetSubTask;
import com.aliyun.aiot.lv.netdetect.ui.view.ItemView;
import com.aliyun.iot.aep.sdk.apiclient.LocalIoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.fragment2.DeviceListNewFragment;
import com.galrafen.yun.ui.fragment2.DeviceSettingFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network detection, reached from the app's start: the tool screen's detection of this
 * machine (test servers on 127.0.0.x from the IoT cloud stand-in), and a device's detection run
 * kept in the Room database and listed by the history screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NetDetectTest {
    private static final String[] SERVER_HOSTS = {"127.0.0.1", "127.0.0.2", "127.0.0.3"};
    private static final String[] HOST_PROPS = {LocalIoTCloud.PROP_STREAMING_HOST, LocalIoTCloud.PROP_CLOUD_FILE_HOST, LocalIoTCloud.PROP_LOCAL_FILE_HOST};
    private static final String[] PORT_PROPS = {LocalIoTCloud.PROP_STREAMING_PORT, LocalIoTCloud.PROP_CLOUD_FILE_PORT, LocalIoTCloud.PROP_LOCAL_FILE_PORT};

    private final AppHost host = new AppHost();
    private final List<ServerSocket> servers = new ArrayList<>();

    @After
    public void tearDown() throws IOException {
        // the cloud stand-in lives as long as the test sandbox: leave no account signed in
        LocalIoTCloud.get().signOut();
        for (ServerSocket server : servers) {
            server.close();
        }
        for (int i = 0; i < HOST_PROPS.length; i++) {
            System.clearProperty(HOST_PROPS[i]);
            System.clearProperty(PORT_PROPS[i]);
        }
    }

    @Test
    public void toolDetectsThisMachineAndShowsResults() throws Exception {
        startTestServers(true);
        signIn();
        Activity detect = openDetectionTool();

        startRun(detect);
        assertEquals(View.VISIBLE, detect.findViewById(R.id.run_cl).getVisibility());
        View retry = detect.findViewById(R.id.run_task_retry_btn);
        waitFor(retry::isEnabled, 60);

        List<ItemView> rows = rows(detect);
        String taskId = row(rows, detect.getString(R.string.lv_task_item_title_task_id)).getInfo();
        assertEquals(36, taskId.length());
        String reachable = detect.getString(R.string.lv_task_connect_enable) + " "
                + detect.getString(R.string.lv_task_port) + detect.getString(R.string.lv_task_connect_enable);
        for (int title : new int[]{R.string.lv_task_item_title_server_live, R.string.lv_task_item_title_server_hls, R.string.lv_task_item_title_server_vod}) {
            assertEquals(reachable, row(rows, detect.getString(title)).getInfo());
        }
        // loopback takes a full 1500 byte packet without fragments
        assertEquals("1500", row(rows, detect.getString(R.string.lv_dev_net_task_item_mtu)).getInfo());
        // the test device went online through the broker: the stream query and the thing service
        // call reached it and its replies came back, each with its time in ms
        for (int title : new int[]{R.string.lv_task_item_title_delay_gateway, R.string.lv_task_item_title_delay_things}) {
            String info = row(rows, detect.getString(title)).getInfo();
            assertTrue(info, info.matches("[0-9]+"));
        }
        assertTrue(detect.findViewById(R.id.run_task_save_btn).isEnabled());
        assertEquals(View.GONE, detect.findViewById(R.id.error_cl).getVisibility());
    }

    @Test
    public void deviceRunIsStoredAndListedByHistory() throws Exception {
        startTestServers(true);
        signIn();
        // online in the cloud: the device runs the checks against the test servers
        MainAcitivty main = (MainAcitivty) host.current();
        Activity device = openDeviceDetection("CAM0001", true);
        View task = device.findViewById(R.id.task_btn);
        // the screen asks the cloud whether the device is online and supports the detection
        waitFor(task::isEnabled, 10);
        task.performClick();
        host.run(Duration.ofMillis(300));
        clickInLatestDialog(R.id.success);
        // the device's results are listed, among them its connection to the first test server
        RecyclerView results = device.findViewById(R.id.recyclerview);
        String firstServer = SERVER_HOSTS[0] + ":" + System.getProperty(PORT_PROPS[0]);
        List<String> shown = new ArrayList<>();
        waitFor(() -> {
            // lay the list out at its full length, so every row, the footer's too, is bound
            results.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            results.layout(0, 0, 320, 4000);
            shown.clear();
            for (int i = 0; i < results.getChildCount(); i++) {
                shown.addAll(textsOf(results.getChildAt(i)));
            }
            View save = results.findViewById(R.id.run_task_save_btn);
            // all checks done: the footer's buttons are enabled again
            return results.getVisibility() == View.VISIBLE && shown.contains(firstServer) && save != null && save.isEnabled();
        }, 60);
        assertEquals(View.GONE, device.findViewById(R.id.error_cl).getVisibility());
        // its ping times to each test server are shown
        ViewGroup delay = results.findViewById(R.id.item_view_download_speed);
        assertEquals(View.VISIBLE, delay.findViewById(R.id.info_tv).getVisibility());
        assertTrue(((ItemView) delay).getInfo().matches("[0-9]+ \\| [0-9]+ \\| [0-9]+"));
        // back to the settings, and the detection opened again: its history lists the run
        device.onBackPressed();
        assertTrue(device.isFinishing());
        RecyclerView items = main.findViewById(R.id.base_body);
        host.click(rowShowing(items, RuntimeEnvironment.getApplication().getString(R.string.device_network_detection)));
        Activity again = host.run(Duration.ofMillis(500));
        assertTrue(again instanceof DevNetDetectActivity);
        View history = again.findViewById(R.id.header_history_iv);
        assertEquals(View.VISIBLE, history.getVisibility());
        history.performClick();
        host.run(Duration.ofMillis(300));
        Activity list = host.current();
        assertTrue(list instanceof DevNetHistoryActivity);
        RecyclerView rv = list.findViewById(R.id.dev_net_history_rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0, 20);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.empty_tv).getVisibility());
    }

    /** An offline device's settings still open its detection: no run, but its history stays reachable. */
    @Test
    public void offlineDeviceDetectionOffersOnlyHistory() throws Exception {
        signIn();
        Activity device = openDeviceDetection("CAM0002", false);
        // the screen learns from the cloud that the device is offline: it says so and runs nothing
        waitFor(device.findViewById(R.id.header_history_iv)::isEnabled, 10);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(device.findViewById(R.id.task_btn).isEnabled());
    }

    /** Without a signed-in account the cloud answers neither query: the tool shows its error screen. */
    @Test
    public void detectionWithoutAccountShowsErrorScreen() throws Exception {
        startTestServers(true);
        host.launch();
        host.run(Duration.ofSeconds(3));
        host.dialogView(R.id.privacy_dialog_sure).performClick();
        host.run(Duration.ofSeconds(4));
        assertNull(LocalIoTCloud.get().currentAccount());
        Activity detect = openDetectionTool();
        startRun(detect);
        waitFor(() -> detect.findViewById(R.id.error_cl).getVisibility() == View.VISIBLE, 30);
        assertEquals(View.GONE, detect.findViewById(R.id.run_cl).getVisibility());
    }

    /** Test servers whose ports take no connection: the port rows say so, the ping still answers. */
    @Test
    public void closedPortsAreReportedPerServer() throws Exception {
        startTestServers(false);
        signIn();
        Activity detect = openDetectionTool();
        startRun(detect);
        waitFor(detect.findViewById(R.id.run_task_retry_btn)::isEnabled, 60);
        String pingOnly = detect.getString(R.string.lv_task_connect_enable) + " "
                + detect.getString(R.string.lv_task_port) + detect.getString(R.string.lv_task_connect_disable);
        List<ItemView> rows = rows(detect);
        for (int title : new int[]{R.string.lv_task_item_title_server_live, R.string.lv_task_item_title_server_hls, R.string.lv_task_item_title_server_vod}) {
            assertEquals(pingOnly, row(rows, detect.getString(title)).getInfo());
        }
    }

    /** A run started again while the first run's test device is still coming online completes. */
    @Test
    public void runStartedAgainDuringDeviceStartCompletes() throws Exception {
        startTestServers(true);
        signIn();
        List<String> completed = new CopyOnWriteArrayList<>();
        NetDetectTaskManager.TaskCallBack callBack = new NetDetectTaskManager.TaskCallBack() {
            @Override
            public void onComplete(TaskResultInfo info) {
                completed.add(info.getTaskId());
            }

            @Override
            public void onPartialComplete(TaskResultInfo info) {
            }
        };
        NetDetectTaskManager manager = NetDetectTaskManager.getInstance();
        manager.startTask(RuntimeEnvironment.getApplication(), new WeakReference<>(callBack));
        String second = manager.startTask(RuntimeEnvironment.getApplication(), new WeakReference<>(callBack));
        waitFor(() -> completed.contains(second), 60);
    }

    /**
     * A probe the ping can't even send (no destination) still answers, as a failure: the
     * diagnosis waits for every probe's answer before it reports.
     */
    @Test
    public void probesWithoutDestinationEndAsFailures() throws Exception {
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        new PingTask().start(new PingConfig(), new AsyncDetectTask.ResultCallback<PingResult>() {
            @Override
            public void onResult(PingResult result) {
                answers.add(result);
            }

            @Override
            public void onCancelled() {
                answers.add("cancelled");
            }
        });
        Object ping = answers.poll(10, TimeUnit.SECONDS);
        assertTrue(ping instanceof PingResult);
        assertFalse(((PingResult) ping).getSuccess());

        new MtuDetectTask().start(new DetectSettings(), new AsyncDetectTask.ResultCallback<MtuResult>() {
            @Override
            public void onResult(MtuResult result) {
                answers.add(result);
            }

            @Override
            public void onCancelled() {
                answers.add("cancelled");
            }
        });
        Object mtu = answers.poll(10, TimeUnit.SECONDS);
        assertTrue(mtu instanceof MtuResult);
        assertEquals(-1, ((MtuResult) mtu).getValue());
    }

    // ------------------------------------------------------------------ helpers

    /** Three loopback test servers; with banner, each answers a connection with a greeting line. */
    private void startTestServers(boolean listening) throws IOException {
        for (int i = 0; i < SERVER_HOSTS.length; i++) {
            ServerSocket server = new ServerSocket(0, 10, InetAddress.getByName(SERVER_HOSTS[i]));
            System.setProperty(HOST_PROPS[i], SERVER_HOSTS[i]);
            System.setProperty(PORT_PROPS[i], String.valueOf(server.getLocalPort()));
            if (!listening) {
                server.close();
                continue;
            }
            servers.add(server);
            Thread t = new Thread(() -> {
                while (!server.isClosed()) {
                    try (Socket s = server.accept()) {
                        OutputStream out = s.getOutputStream();
                        out.write("220 test server ready\r\n".getBytes(StandardCharsets.US_ASCII));
                        out.flush();
                        Thread.sleep(200);
                    } catch (IOException | InterruptedException e) {
                        return;
                    }
                }
            }, "banner-" + SERVER_HOSTS[i]);
            t.setDaemon(true);
            t.start();
        }
    }

    /** From the app's start: privacy consent, then the sign-in screen with an e-mail account. */
    private void signIn() throws Exception {
        host.launch();
        host.run(Duration.ofSeconds(3));
        host.dialogView(R.id.privacy_dialog_sure).performClick();
        Activity main = host.run(Duration.ofSeconds(4));
        assertTrue(main instanceof MainAcitivty);
        // the login screen ignores taps closer than 300 ms (wall clock)
        main.findViewById(R.id.login_email).performClick();
        Thread.sleep(350);
        ((EditText) main.findViewById(R.id.h_auto_4)).setText("t5@example.com");
        ((EditText) main.findViewById(R.id.h_auto_5)).setText("secret123");
        main.findViewById(R.id.agree_im).performClick();
        Thread.sleep(350);
        main.findViewById(R.id.login).performClick();
        waitFor(() -> LocalIoTCloud.get().currentAccount() != null && ((MainAcitivty) main)
                .getSupportFragmentManager().findFragmentByTag("MainPageFragment") != null, 20);
        host.run(Duration.ofSeconds(1));
    }

    /** The tool screen (MainAcitivty.creatToolFragment), then its network detection entry. */
    private Activity openDetectionTool() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        ((MainAcitivty) host.current()).creatToolFragment();
        host.run(Duration.ofSeconds(1));
        host.current().findViewById(R.id.tool_find_dev_psw_ly).performClick();
        Activity detect = host.run(Duration.ofSeconds(1));
        assertTrue(detect instanceof AllDetectActivity);
        return detect;
    }

    private void startRun(Activity detect) throws Exception {
        detect.findViewById(R.id.task_btn).performClick();
        host.run(Duration.ofMillis(300));
        // the notice before a run: its confirm button starts it
        clickInLatestDialog(R.id.success);
    }

    private void clickInLatestDialog(int id) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("dialog shown", dialog);
        dialog.findViewById(id).performClick();
        host.run(Duration.ofMillis(300));
    }

    /** Lets time pass (main looper and wall clock) until the condition holds, at most the given seconds. */
    private void waitFor(BooleanSupplier condition, int seconds) throws Exception {
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out; screen shows " + host.texts());
            }
            Thread.sleep(100);
            host.run(Duration.ofMillis(100));
        }
    }

    /**
     * Binds a camera (online or not in the cloud), lists it by pulling the device list, then opens
     * its settings' network detection entry; returns the detection screen.
     */
    private Activity openDeviceDetection(String deviceName, boolean online) throws Exception {
        String iotId = bindCamera(deviceName);
        LocalIoTCloud.get().setDeviceStatus("Camera", deviceName, online ? 1 : 3);
        DeviceListNewFragment devices = host.fragment(DeviceListNewFragment.class);
        devices.onRefresh();
        View[] row = new View[1];
        RecyclerView list = devices.getViewDataBinding().rv;
        assertTrue(host.runUntil(() -> {
            if ((row[0] = listed(list, deviceName)) != null) {
                return true;
            }
            // as a person does, scroll on through the list (from the top again at its end)
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight());
            } else {
                list.scrollToPosition(0);
            }
            return false;
        }, Duration.ofSeconds(15)));
        host.click(row[0].findViewById(R.id.set));
        assertTrue(host.runUntil(() -> host.fragment(DeviceSettingFragment.class) != null, Duration.ofSeconds(15)));
        RecyclerView items = host.fragment(DeviceSettingFragment.class).getView().findViewById(R.id.base_body);
        host.click(rowShowing(items, RuntimeEnvironment.getApplication().getString(R.string.device_network_detection)));
        Activity device = host.run(Duration.ofMillis(500));
        assertTrue(device instanceof DevNetDetectActivity);
        assertEquals(iotId, device.getIntent().getStringExtra("iotId"));
        return device;
    }

    private static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The device list's row showing the name, or null. */
    private static View listed(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView nick = rows.getChildAt(i).findViewById(R.id.deivce_nick_name);
            if (nick != null && name.contentEquals(nick.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** Scrolls the list as a user does until a row showing the text is on screen; returns it. */
    private View rowShowing(RecyclerView list, String text) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.run(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.findViewById(R.id.tv) instanceof TextView
                    && text.equals(((TextView) holder.itemView.findViewById(R.id.tv)).getText().toString())) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static List<ItemView> rows(Activity detect) {
        List<ItemView> rows = new ArrayList<>();
        ViewGroup items = detect.findViewById(R.id.ll_items_container);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof ItemView) {
                rows.add((ItemView) items.getChildAt(i));
            }
        }
        return rows;
    }

    private static ItemView row(List<ItemView> rows, String title) {
        for (ItemView row : rows) {
            if (title.equals(row.getTitle())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Binds a camera to the signed-in account in the IoT cloud stand-in; returns its iotId. */
    private static String bindCamera(String deviceName) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", "Camera");
        params.put("deviceName", deviceName);
        Object data = LocalIoTCloud.get().handle(new IoTRequestBuilder()
                .setPath("/awss/time/window/user/bind").setParams(params).build()).getData();
        return ((JSONObject) data).getString("iotId");
    }

    /** A device run keeps one row per sub-task: its result replaces the row stored when it was created. */
    @Test
    public void deviceRunStoresOneRowPerSubTask() throws Exception {
        startTestServers(true);
        signIn();
        Activity device = openDeviceDetection("CAM0003", true);
        View task = device.findViewById(R.id.task_btn);
        waitFor(task::isEnabled, 10);
        task.performClick();
        host.run(Duration.ofMillis(300));
        clickInLatestDialog(R.id.success);
        RecyclerView results = device.findViewById(R.id.recyclerview);
        waitFor(() -> {
            results.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            results.layout(0, 0, 320, 4000);
            View save = results.findViewById(R.id.run_task_save_btn);
            return save != null && save.isEnabled();
        }, 60);
        host.run(Duration.ofSeconds(1));
        String iotId = device.getIntent().getStringExtra("iotId");
        DevNetDetectDao dao = DevNetDatabase.getInstance(device).getDevNetDao();
        String groupTaskId = dao.observeGroupTasksByIotId(iotId).subscribeOn(Schedulers.io()).blockingFirst().get(0).getGroupTaskId();
        List<DevNetSubTask> rows = dao.getGroupTaskWithSubTasks(iotId, groupTaskId).subscribeOn(Schedulers.io()).blockingGet().subTasks;
        List<String> taskIds = new ArrayList<>();
        for (DevNetSubTask row : rows) {
            assertFalse(row.toString(), taskIds.contains(row.getNetworkDetectTaskId()));
            taskIds.add(row.getNetworkDetectTaskId());
        }
        assertFalse(rows.isEmpty());
    }
}
