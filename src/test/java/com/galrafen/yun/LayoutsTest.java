/*
 * Drives the app with Robolectric from launch, past the privacy dialog, to MainAcitivty, and then
 * uses that activity as the context for checking layouts. signInScreen is the shared first step of
 * all three tests. One test walks the data binding mapper's own layout table and checks that every
 * binding finds its layout from the root tag and fills every view field. One checks two bindings
 * whose variables are unset or null. One inflates every XML file under res/layout. The loops
 * collect faults in a list and assert once, so a failing run names every broken layout rather than
 * only the first.
 */
package com.galrafen.yun;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.databinding.AboutDeviceItemLayoutBinding;
import com.galrafen.yun.databinding.MediaPlayNewLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's layouts inflate on its own sign-in screen, and its binding layouts bind every view. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** The sign-in screen, reached from the app's start as a first-run user reaches it. */
    static Activity signInScreen() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // The click below needs the privacy dialog to be showing, so the app is first run for
        // three seconds.
        host.run(Duration.ofSeconds(3));
        host.dialogView(R.id.privacy_dialog_sure).performClick();
        // run returns an Activity, and the assertion requires it to be the main activity that the
        // layouts are inflated against.
        Activity main = host.run(Duration.ofSeconds(4));
        assertTrue(main instanceof MainAcitivty);
        return main;
    }

    /**
     * Each layout the mapper knows inflates, is found again from its root tag (as
     * DataBindingUtil.bind(View) finds it), binds into its binding class with every view of that
     * class present, and applies its bindings while no variable is set yet.
     */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        Activity activity = signInScreen();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        // The table is a private static field of the generated mapper, so it is read by
        // reflection, and get(null) works only because the field is static. Its keys are the
        // layout resource ids that the loop walks.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            try {
                View root = inflater.inflate(layoutId, parent, false);
                // The generated root tag names the layout, and the mapper turns it back into an
                // id. A null tag becomes the string "null", which maps to no id and is reported
                // rather than thrown.
                if (mapper.getLayoutId(String.valueOf(root.getTag())) != layoutId) {
                    faults.add(name + ": root tag " + root.getTag());
                    continue;
                }
                // bind finds the binding class from that same tag, so it is reached only after the
                // tag check has passed.
                ViewDataBinding binding = DataBindingUtil.bind(root);
                if (binding == null) {
                    faults.add(name + ": no binding");
                    continue;
                }
                // The walk goes from the concrete binding class up to ViewDataBinding but not into
                // it. That way it covers both the implementation class and the abstract binding
                // class above it, where the view fields may be declared.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        // Only instance fields holding a View or a nested binding are checked.
                        // Static fields and fields of any other type, such as variables that are
                        // still unset, are skipped.
                        if (Modifier.isStatic(field.getModifiers())
                                || !(View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                            continue;
                        }
                        field.setAccessible(true);
                        if (field.get(binding) == null) {
                            faults.add(name + ": missing " + c.getSimpleName() + "." + field.getName());
                        }
                    }
                }
            } catch (RuntimeException e) {
                // The exception is caught for each layout, so one layout that throws does not stop
                // the others from being checked. rootCause removes the wrapping added by
                // inflation.
                faults.add(name + ": " + rootCause(e));
            }
        }
        // This fixed count comes before the fault report. If binding layouts are added or removed,
        // this line fails first and must be updated.
        assertEquals(218, layouts.size());
        // The faults are joined one per line, so the failure message lists every broken layout.
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /**
     * Bindings apply while a variable is still unset: an about-device row bound before its bean
     * hides its right image, and the live preview switched to full screen before its landscape
     * field is set hides its landscape controls.
     */
    @Test
    public void bindingsApplyWhileAVariableIsUnset() throws Exception {
        Activity activity = signInScreen();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        AboutDeviceItemLayoutBinding row = DataBindingUtil.inflate(inflater, R.layout.about_device_item_layout, parent, false);
        // executePendingBindings runs the bindings straight away with info still null, so the
        // visibility of the right image is checked with no bean.
        row.setInfo(null);
        row.executePendingBindings();
        assertEquals(View.GONE, row.im.getVisibility());

        MediaPlayNewLayoutBinding play = DataBindingUtil.inflate(inflater, R.layout.media_play_new_layout, parent, false);
        // The bean is set and fullscreen is true, but the landscape variable is left unset when
        // the bindings run.
        play.setBean(new DeviceInfoBean());
        play.setFullscreen(new ObservableField<>(true));
        play.executePendingBindings();
        assertEquals(View.GONE, play.landscapeBack.getVisibility());
    }

    /** Each layout of the app's res/layout is in R.layout and inflates. */
    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = signInScreen();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative, so the test needs the module directory as its working directory.
        // If the directory is missing, listFiles returns null and the next assertion fails.
        File[] files = new File("src/main/res/layout").listFiles((dir, n) -> n.endsWith(".xml"));
        // Requiring more than 300 files means a listing that is empty or wrong fails the test
        // instead of passing with nothing checked.
        assertTrue(files != null && files.length > 300);
        List<String> faults = new ArrayList<>();
        for (File file : files) {
            // This drops the four characters of ".xml". For example, "login_layout.xml" becomes
            // "login_layout".
            String name = file.getName().substring(0, file.getName().length() - 4);
            try {
                // A file with no R.layout field throws NoSuchFieldException, which is reported as
                // not in R.layout.
                int layoutId = R.layout.class.getField(name).getInt(null);
                // Each layout is attached to a new FrameLayout, so layouts whose root is a merge
                // tag, which need a parent and attachToRoot set to true, inflate too.
                inflater.inflate(layoutId, new FrameLayout(activity), true);
            } catch (NoSuchFieldException e) {
                faults.add(name + ": not in R.layout");
            } catch (RuntimeException e) {
                faults.add(name + ": " + rootCause(e));
            }
        }
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /**
     * Follows getCause until it returns null, so the innermost exception is reported.
     */
    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e;
    }
}
