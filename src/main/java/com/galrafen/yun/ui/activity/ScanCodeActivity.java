/*
 * Builds a dark screen in code with a drawn scan frame, a back control and an album control, and
 * returns a QR code's text to the activity that started it. The album control opens the system
 * image picker. The chosen picture comes back in onActivityResult, is read at reduced size by
 * loadBitmap and is searched by decodeQRCode at several scales. A found text goes through
 * scanResult, which sets the result and finishes; any failure shows the same error toast.
 */
package com.galrafen.yun.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.ui.base.BaseActivity;
import com.galrafen.yun.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫描二维码
 * <p>
 * Started for a result; the caller's request code comes in the "requestCode" extra. The scanned
 * text goes back with RESULT_OK under "QRScanResult". The live camera scan is done by the device's
 * scan service; a picture chosen from the album is decoded here.
 */
public class ScanCodeActivity extends BaseActivity {
    public static final String TAG = "ScanCodeActivity";
    /**
     * 返回结果的键
     */
    public static final String SCAN_RESULT = "QRScanResult";
    /**
     * Request code for the album pick; onActivityResult ignores every result that does not carry
     * it.
     */
    private static final int REQUEST_CODE_PHOTO = 4371;

    protected int requestCode = -1;
    private TextView mBackView;
    private TextView mAlbumView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCode = getIntent().getIntExtra("requestCode", -1);
        setContentView(creatContentView());
    }

    /**
     * A dark screen with the scan frame in the middle, back at the top left and the album entry at
     * the bottom.
     */
    private View creatContentView() {
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(new ScanFrameView(this), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        mBackView = new TextView(this);
        mBackView.setText("\u2190");
        mBackView.setTextColor(Color.WHITE);
        mBackView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // 16 dp in pixels, truncated: at density 2.75 it gives 44 px and at 2.0 it gives 32 px;
        // the same value pads both controls.
        int padding = (int) (16 * density);
        mBackView.setPadding(padding, padding, padding, padding);
        // Both controls share the activity as listener; BaseActivity.onClick filters fast repeats
        // and forwards to onSingleClick, where the view is told apart by identity.
        mBackView.setOnClickListener(this);
        root.addView(mBackView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        mAlbumView = new TextView(this);
        mAlbumView.setText(getResources().getString(R.string.select_picture));
        mAlbumView.setTextColor(Color.WHITE);
        mAlbumView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mAlbumView.setPadding(padding, padding, padding, (int) (48 * density));
        mAlbumView.setOnClickListener(this);
        root.addView(mAlbumView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return root;
    }

    @Override
    public void registerLiveData() {
    }

    @Override
    public void unregisterLiveData() {
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        if (v == mBackView) {
            onBackPressed();
        } else if (v == mAlbumView) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // When no app can take the pick intent, starting it throws and the user gets the same
            // error toast as for an unreadable picture.
            try {
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            } catch (Exception e) {
                ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.parse_qr_error));
            }
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick or a reply without a picture URI end here with no
        // toast.
        if (requestCode != REQUEST_CODE_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // loadBitmap gives null on any read failure and decodeQRCode passes that null on, so an
        // unreadable file and a picture without a code end in the same toast.
        String result = decodeQRCode(loadBitmap(data.getData()));
        if (result == null) {
            ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.parse_qr_error));
        } else {
            scanResult(result);
        }
    }

    /**
     * Hands the scanned text back to the caller and closes.
     */
    protected void scanResult(String result) {
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, result);
        intent.putExtra("requestCode", requestCode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Reads the picture scaled down so its longer side is at most about 1024 pixels.
     */
    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                // Each stream can be read only once, so the first is closed here and a fresh one
                // is opened for the real decode.
                in.close();
            }
            int sample = 1;
            // Doubles the sample until the longer side divided by it is at most 1024: a 4000 by
            // 3000 picture goes 4000, 2000, 1000 and ends at sample 4; a 2048 side stops at 2,
            // since 1024 is not greater than 1024.
            while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 识别图片中的二维码
     *
     * @return the text of the code, or null when none is found
     */
    public static String decodeQRCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel: a 1000 by 750 bitmap needs 750,000 ints, about 3 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER trades speed for accuracy, the character set is used to turn the code's bytes
        // into text, and only QR codes are looked for.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        // One reader serves every size and is reset in finally after each try, so no state carries
        // into the next attempt.
        MultiFormatReader reader = new MultiFormatReader();
        // A large, sharp code (such as a saved share QR) is at times not found at full size;
        // smaller copies (every step-th pixel) are read before giving up.
        for (int step = 1; step <= 8 && width / step >= 21 && height / step >= 21; step++) {
            int w = width / step;
            int h = height / step;
            // Step 1 uses the full array as is, and the step > 1 test below skips the copy for it.
            int[] sampled = step == 1 ? pixels : new int[w * h];
            for (int y = 0; step > 1 && y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Keeps the top-left pixel of each step by step block: at step 2 with width
                    // 1000, point (3, 1) of the copy takes pixels[2 * 1000 + 6].
                    sampled[y * w + x] = pixels[y * step * width + x * step];
                }
            }
            try {
                Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, sampled))), hints);
                return result.getText();
            } catch (Exception e) {
                // not found at this size
            } finally {
                reader.reset();
            }
        }
        return null;
    }

    /**
     * The square scan frame in the middle of the screen with dimmed surroundings.
     */
    private static class ScanFrameView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ScanFrameView(android.content.Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int width = getWidth();
            int height = getHeight();
            // The frame is 65% of the shorter side, centred: on a 1080 by 1920 view, size is 702,
            // left 189 and top 609.
            float size = Math.min(width, height) * 0.65f;
            float left = (width - size) / 2;
            float top = (height - size) / 2;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.parseColor("#60000000"));
            // Four rectangles cover the areas above, below, left and right of the frame without
            // overlapping, so the dimming is even and the frame itself stays clear.
            canvas.drawRect(0, 0, width, top, mPaint);
            canvas.drawRect(0, top + size, width, height, mPaint);
            canvas.drawRect(0, top, left, top + size, mPaint);
            canvas.drawRect(left + size, top, width, top + size, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            mPaint.setColor(Color.parseColor("#2196F3"));
            canvas.drawRect(left, top, left + size, top + size, mPaint);
        }
    }
}
