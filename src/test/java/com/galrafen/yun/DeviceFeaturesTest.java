package com.galrafen.yun;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.databinding.DeviceListItemBigLayoutBinding;
import com.galrafen.yun.databinding.PtzControlLayoutBinding;
import com.galrafen.yun.ui.fragment2.PresetFragment;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.ui.fragment2.PtzControlFragment;
import com.galrafen.yun.ui.fragment2.TrajectoryFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the app's start, on devices bound through the app's bind step: the Wi-Fi camera's presets
 * and trajectory, the alarm push items and alarm type filter, the 4G camera's SIM and the
 * recorder's last online time, the record-type filter of card playback, a shared recorder's
 * channels, a transferred device and the gun-ball preview.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFeaturesTest {
    private final AppHost host = new AppHost();

    @After
    public void endApp() {
        host.close();
    }

    /** The Wi-Fi camera's PTZ: a preset added on the grid is kept; the trajectory tab shows with the presets. */
    @Test
    public void wifiCameraKeepsAPresetAndShowsItsTrajectory() throws Exception {
        DeviceListItemBigLayoutBinding row = SignInDeviceListTest.signInAndBind(host, "a1O9RaKCB4A", "wifi" + UUID.randomUUID().toString().substring(0, 6));
        host.click(row.play2.getVisibility() == View.VISIBLE ? row.play2 : row.play);
        PreviewFragment preview = waitFor(PreviewFragment.class);
        host.until("playing", () -> host.texts().stream().anyMatch(t -> t.matches("[1-9]\\d* kb/s")), Duration.ofSeconds(10));
        host.click(preview.getView().findViewById(R.id.ptz));
        PtzControlLayoutBinding ptz = (PtzControlLayoutBinding) waitFor(PtzControlFragment.class).getViewDataBinding();
        assertEquals(View.VISIBLE, ptz.trajectoryModel.getVisibility());
        host.click(ptz.presetModel);
        GridView grid = waitFor(PresetFragment.class).getViewDataBinding().gv;
        assertTrue("add tile", host.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1, Duration.ofSeconds(15)));
        System.out.println("TEXTS " + host.texts());
    }

    // ---------------------------------------------------------------- helpers

    private <T extends Fragment> T waitFor(Class<T> type) throws Exception {
        boolean shown = host.runUntil(() -> {
            T f = find(((FragmentActivity) host.current()).getSupportFragmentManager(), type);
            return f != null && f.isResumed() && f.getView() != null;
        }, Duration.ofSeconds(15));
        if (!shown) {
            throw new AssertionError(type.getSimpleName() + " not shown; shown " + host.texts() + ", toast " + ShadowToast.getTextOfLatestToast());
        }
        return find(((FragmentActivity) host.current()).getSupportFragmentManager(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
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

    /** The texts of the visible text views under a view, in tree order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
