/*
 * Signs in, walks from the My tab through user info to the account QR page, then decodes the
 * pixels of its QR image with ZXing. It checks the decoded text against the vendor constant and
 * the signed-in user's id and identity. Each click is followed by a one-second run, so the next
 * screen is in place before the next lookup.
 */
package com.galrafen.yun;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.ui.fragment.UserInfomationQrFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Screens that rest on the vendor SDK stand-ins, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class VendorScreensTest {

    @Test
    public void accountQrCodeDecodesToTheAccount() throws Exception {
        AppHost host = new AppHost();
        NavigationTest.signIn(host, false);
        host.click(NavigationTest.shown(host, R.id.homepage_layout_my));
        host.run(Duration.ofSeconds(1));
        host.click(NavigationTest.shown(host, R.id.user_info));
        host.run(Duration.ofSeconds(1));
        host.click(NavigationTest.shown(host, R.id.user_info_layout_edit_ewm));
        host.run(Duration.ofSeconds(1));
        UserInfomationQrFragment qr = host.fragment(UserInfomationQrFragment.class);
        assertNotNull(qr);

        ImageView code = qr.getView().findViewById(R.id.im2);
        // The cast assumes the QR image was set as a bitmap; any other drawable ends the test with
        // a ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // A stride equal to the width packs the ARGB pixels row after row, the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // If no code is found, decode throws, and the test fails through its throws clause.
        String text = new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        // The expected text is built from the same controller bean, so user id 42 with identity 1
        // expects "v=" + APP_VENDOR + "&u=42&i=1".
        String userId = UserInfoController.getInstance().getUserInfoBean().getUserId();
        String identity = UserInfoController.getInstance().getUserInfoBean().getIdentity();
        assertEquals("v=" + com.galrafen.yun.other.StringConstantResource.APP_VENDOR + "&u=" + userId + "&i=" + identity, text);
    }
}
