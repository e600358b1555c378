/*
 * Saves an account the way the app keeps it, launches through the privacy dialog to the sign-in
 * screen, and checks that LoginFragment's data binding works both ways. The saved account fills
 * the bound EditText. Switching to phone mode clears the account and changes the hint. Typed text
 * reaches the binding's account and password fields, and the sign-in rules then read it and show
 * the password-length toast.
 */
package com.galrafen.yun;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galrafen.yun.databinding.LoginLittelLayoutBinding;
import com.galrafen.yun.ui.fragment2.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The sign-in screen (LoginFragment, inflated through DataBindingUtil) binds its ObservableFields:
 * it shows the saved account, follows the fields when the screen changes them, and writes what is
 * typed into its two-way EditTexts back to them, where the sign-in rules read it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingScreenTest {

    @Test
    public void signInScreenBindsAccountBothWays() throws Exception {
        // A returning user: the app saved the last account signed in with.
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is on disk before the app reads it at launch.
        // It holds two comma-separated accounts, and the screen is expected to show the first.
        app.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit()
                .putString("account", "me@example.com,old@example.com").commit();
        AppHost host = new AppHost();
        host.launch();
        host.run(Duration.ofSeconds(3));
        host.dialogView(R.id.privacy_dialog_sure).performClick();
        // run returns the activity the splash starts after consent.
        Activity main = host.run(Duration.ofSeconds(4));

        // The bean's value: the saved account, in e-mail mode.
        LoginFragment login = find(((FragmentActivity) main).getSupportFragmentManager(), LoginFragment.class);
        assertNotNull("sign-in screen shown", login);
        // The default 320x470 screen takes the compact sign-in layout.
        LoginLittelLayoutBinding binding = (LoginLittelLayoutBinding) login.getViewDataBinding();
        // Reference equality: the binding the fragment holds must be the one registered on its
        // root view.
        assertTrue(DataBindingUtil.getBinding(login.getView()) == binding);
        EditText account = binding.loginName;
        assertEquals("me@example.com", account.getText().toString());
        assertEquals(app.getString(R.string.please_enter) + app.getString(R.string.email), account.getHint().toString());

        // The screen changes its beans (phone mode clears the account): the views follow.
        host.tap(main.findViewById(R.id.login_phone));
        // tap waits 350 ms of real time, then 500 ms of app time, before these checks.
        assertEquals("", account.getText().toString());
        assertEquals(app.getString(R.string.please_enter) + app.getString(R.string.phone), account.getHint().toString());

        // Typed text goes back to the ObservableFields.
        account.setText("13800138000");
        binding.loginPassword.setText("12345");
        // Lets looper work run before the bound fields are read.
        host.run(Duration.ofMillis(500));
        assertEquals("13800138000", binding.getAccount().get());
        assertEquals("12345", binding.getPassword().get());

        // The sign-in rules read those fields: the account passes, the 5-letter password does not.
        host.tap(main.findViewById(R.id.agree_im));
        host.tap(main.findViewById(R.id.login));
        // "12345" has 5 characters, so the length toast is the one expected.
        assertEquals(app.getString(R.string.password_in_6_to_16), ShadowToast.getTextOfLatestToast());
    }

    /** The shown fragment of the given type, looked for among the fragments and their children. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Unlike AppHost's search, this one returns a fragment whether or not it is added, and
        // searches every child manager.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
