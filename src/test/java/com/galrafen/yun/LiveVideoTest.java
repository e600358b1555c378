package com.galrafen.yun;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galrafen.yun.adapter.MultimediaAdapter;
import com.galrafen.yun.adapter.MultimediaFileShowAdapter;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.bean.MediaFileListBean;
import com.galrafen.yun.ui.fragment.MultimediaFileShowFragment;
import com.galrafen.yun.ui.fragment2.MultimediaFragment;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.util.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the app's start, an online camera's live preview plays; a snapshot and a recording made
 * there are listed on the app's file page, talk opens, and the quality switch changes the stream.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real image files, as the app decodes the snapshot's size
public class LiveVideoTest {
    private final AppHost host = new AppHost();

    @After
    public void endApp() {
        host.close();
    }

    @Test
    public void livePreviewPlaysAndItsSnapshotAndRecordingReachTheFilePage() throws Exception {
        // The phone: storage mounted with a gigabyte free, storage and microphone allowed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 18, 1 << 18, 1 << 18);
        NavigationTest.signIn(host, true);
        host.until("camera in the list", () -> host.texts().contains(NavigationTest.CAMERA_DN), Duration.ofSeconds(10));
        if (host.dialogView(R.id.sure) != null) {
            host.click(host.dialogView(R.id.sure)); // the server's notice
        }

        // Playing: the sub stream's traffic shows instead of 0 kb/s.
        host.click(NavigationTest.shown(host, R.id.play));
        assertNotNull(host.fragment(PreviewFragment.class));
        host.until("sub stream playing", () -> host.texts().contains("8 kb/s"), Duration.ofSeconds(10));

        host.click(NavigationTest.shown(host, R.id.shot));
        assertEquals(text(R.string.screen_shot_success), ShadowToast.getTextOfLatestToast());
        host.click(NavigationTest.shown(host, R.id.video));
        assertEquals(text(R.string.start_video), ShadowToast.getTextOfLatestToast());
        host.runUntil(() -> false, Duration.ofMillis(10200)); // the app keeps recordings of 10 s and more
        host.click(NavigationTest.shown(host, R.id.video));
        assertEquals(text(R.string.stop_video), ShadowToast.getTextOfLatestToast());

        host.click(NavigationTest.shown(host, R.id.talk));
        host.runUntil(() -> text(R.string.please_start_talking).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10));
        assertEquals(text(R.string.please_start_talking), ShadowToast.getTextOfLatestToast());
        host.click(NavigationTest.shown(host, R.id.talk));

        // HD: the main stream plays, at its own rate.
        host.click(NavigationTest.shown(host, R.id.clarity));
        host.until("main stream playing", () -> host.texts().contains("29 kb/s"), Duration.ofSeconds(10));

        // The file page lists the picture, a grey image of the sub stream's size, and the video,
        // an MP4 (the recording's file).
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        // Three more pictures like the snapshot, for the picture viewer below.
        File folder = new File(FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId()));
        File shot = folder.listFiles((dir, name) -> name.endsWith(".jpg"))[0];
        for (int i = 1; i <= 3; i++) {
            Files.copy(shot.toPath(), new File(folder, shot.getName().replace(".jpg", i + ".jpg")).toPath());
        }
        host.click(NavigationTest.shown(host, R.id.homepage_layout_file));
        MultimediaFragment files = host.fragment(MultimediaFragment.class);
        host.until("picture listed", () -> listed(files).endsWith(".jpg"), Duration.ofSeconds(5));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(listed(files), size);
        assertEquals(640 + "x" + 360, size.outWidth + "x" + size.outHeight);
        // A tap on the first picture opens the viewer; only the shown picture and its neighbours
        // are decoded, also after a swipe to the last.
        View day = ((RecyclerView) files.getView().findViewById(R.id.rv)).getChildAt(0);
        host.click(((RecyclerView) day.findViewById(R.id.rv)).getChildAt(0));
        ViewPager pager = host.fragment(MultimediaFileShowFragment.class).getView().findViewById(R.id.media_file_show_layout_viewPager);
        assertEquals("[true, true, false, false]", decoded(pager));
        pager.setCurrentItem(3);
        assertEquals("[false, false, true, true]", decoded(pager));
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        host.click(NavigationTest.shown(host, R.id.select_tv_right));
        host.until("video listed", () -> listed(files).endsWith(".mp4"), Duration.ofSeconds(5));
        String box = new String(Files.readAllBytes(new File(listed(files)).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(box.startsWith("ftyp", 4));
        assertTrue(box.contains("moov") && box.contains("avc1"));
    }

    /** A bound recorder's preview opens in four tiles and its first channel plays. */
    @Test
    public void recorderChannelPlays() throws Exception {
        // signs in to a new account and binds a recorder of 4 channels through the app's bind step
        host.click(SignInDeviceListTest.signInAndBind(host, "a14DlpdtDGF", "nvr" + UUID.randomUUID().toString().substring(0, 6)).play);
        host.until("a channel playing", () -> host.texts().stream().anyMatch(t -> t.matches("[1-9]\\d* kb/s")), Duration.ofSeconds(10));
    }

    /** The path of the first file the file page lists, or "". */
    private static String listed(MultimediaFragment files) {
        List<MediaFileListBean> days = ((MultimediaAdapter) ((RecyclerView) files.getView().findViewById(R.id.rv)).getAdapter()).getList();
        return days == null || days.isEmpty() ? "" : days.get(0).getList().get(0).getFilePath();
    }

    /** For each page of the picture viewer, whether it holds a decoded picture. */
    private static String decoded(ViewPager pager) {
        List<Boolean> pages = new ArrayList<>();
        for (View page : ((MultimediaFileShowAdapter) pager.getAdapter()).mList) {
            Drawable picture = ((ImageView) page).getDrawable();
            pages.add(picture instanceof BitmapDrawable && ((BitmapDrawable) picture).getBitmap() != null);
        }
        return pages.toString();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
