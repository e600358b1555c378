/*
 * Lets the user make a custom alarm voice by recording the microphone or by turning typed text
 * into speech, preview it, and pass it, or a request for the default voice, to the enclosing
 * WifiDeviceAlarmConfigFragment. Clicks go through onSingleClick to the nested AudioRecorder. The
 * recorder keeps one PCM buffer shared by both pages and remembers which text, if any, produced
 * it. Recording runs on its own thread, and synthesis writes a cache WAV file that is read back.
 * Both report through a Listener on the main thread, and the recorder is released when the view is
 * destroyed.
 */
package com.galrafen.yun.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * 自定义报警音
 * <p>
 * The alarm voice is either recorded (tap the microphone to start, tap again to stop, at most
 * MAX_RECORD_SECONDS) or spoken from a typed text. Either can be listened to before it is saved;
 * saving uploads it as 8 kHz 16-bit mono PCM, base64 encoded, with its MD5. The default voice can
 * be restored.
 */
public class WifiDeviceAlarmConfigRecordFragment extends BaseFragment {
    public static final String TAG = "WifiDeviceAlarmConfigRecordFragment";

    @BindView(R.id.voice_record_back)
    ImageView mBackView;
    @BindView(R.id.voice_record_record)
    ImageView mRecordView;
    @BindView(R.id.voice_record_record1)
    ImageView mRecordView1;
    @BindView(R.id.voice_record_record2)
    ImageView mRecordView2;
    @BindView(R.id.voice_record_time)
    TextView mTimeTextView;
    @BindView(R.id.voice_record_listen)
    RelativeLayout mListenLayout;
    @BindView(R.id.voice_record_save)
    RelativeLayout mSaveLayout;
    @BindView(R.id.voice_record_text_rl)
    RelativeLayout mTextRelativeLayout;
    @BindView(R.id.voice_record_text_rl_tv)
    TextView mTextTextView;
    @BindView(R.id.voice_record_record_rl)
    RelativeLayout mRecordRelativeLayout;
    @BindView(R.id.voice_record_record_rl_tv)
    TextView mRecordTextView;
    @BindView(R.id.voice_record_text_ly)
    LinearLayout mTextLayout;
    @BindView(R.id.voice_record_record_ly)
    LinearLayout mRecordLayout;
    @BindView(R.id.voice_record_text)
    EditText mEditText;
    @BindView(R.id.voice_record_rb1)
    RadioButton mRB1;
    @BindView(R.id.voice_record_rb2)
    RadioButton mRB2;
    @BindView(R.id.voice_record_listen2)
    RelativeLayout mListenLayout2;
    @BindView(R.id.voice_record_save2)
    RelativeLayout mSaveLayout2;
    @BindView(R.id.voice_record_title_ly)
    LinearLayout mTitleLinearLayout;
    @BindView(R.id.voice_record_title)
    TextView mTitleTextView;
    @BindView(R.id.voice_record_edit_ly)
    LinearLayout mEditLinearLayout;
    @BindView(R.id.voice_record_default_ly)
    LinearLayout mDefaultLinearLayout;
    @BindView(R.id.voice_record_default_ly2)
    LinearLayout mDefaultLinearLayout2;

    /**
     * Created in initCreat and released in onDestroyView. It keeps the last clip across page
     * switches, so a recording can still be played or saved after moving to the text page and
     * back.
     */
    protected AudioRecorder mAudioRecorder;
    /**
     * true for the text page, false for the recording page
     */
    protected boolean isTextMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.wifi_device_alarm_config_record_layout;
    }

    /**
     * Builds the recorder with a listener that updates the seconds label, hides the wave images
     * when a recording ends, and shows an error only when synthesis fails. It then wires the
     * clicks and opens on the recording page with 0s shown.
     */
    @Override
    public void initCreat() {
        mAudioRecorder = new AudioRecorder(mActivity, new AudioRecorder.Listener() {
            @Override
            public void onRecordTime(int seconds) {
                if (mTimeTextView != null) {
                    mTimeTextView.setText(seconds + "s");
                }
            }

            @Override
            public void onRecordStop() {
                showRecording(false);
            }

            @Override
            public void onSpeechReady(boolean success) {
                if (!success) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
            }
        });
        setClick(mBackView, mRecordView, mListenLayout, mSaveLayout, mTextRelativeLayout, mRecordRelativeLayout,
                mRB1, mRB2, mListenLayout2, mSaveLayout2, mDefaultLinearLayout, mDefaultLinearLayout2);
        mTimeTextView.setText("0s");
        showRecording(false);
        showMode(false);
    }

    /**
     * Null entries are skipped, so a view missing from the layout does not stop the rest from
     * getting this fragment as their click listener.
     */
    private void setClick(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * The wave images show only while recording.
     */
    private void showRecording(boolean recording) {
        // INVISIBLE rather than GONE keeps the images' layout space, so showing or hiding them
        // does not move neighbouring views.
        if (mRecordView1 != null) {
            mRecordView1.setVisibility(recording ? View.VISIBLE : View.INVISIBLE);
        }
        if (mRecordView2 != null) {
            mRecordView2.setVisibility(recording ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Keeps the two tab headers, the two radio buttons and the two panes in step, so exactly one
     * page is shown and marked; isTextMode mirrors the choice.
     */
    protected void showMode(boolean textMode) {
        isTextMode = textMode;
        mTextLayout.setVisibility(textMode ? View.VISIBLE : View.GONE);
        mRecordLayout.setVisibility(textMode ? View.GONE : View.VISIBLE);
        mTextRelativeLayout.setSelected(textMode);
        mRecordRelativeLayout.setSelected(!textMode);
        mRB1.setChecked(textMode);
        mRB2.setChecked(!textMode);
    }

    /**
     * 上传报警音
     */
    protected void sendAudio(String audio, String md5) {
        // Delivered only when the parent fragment is a WifiDeviceAlarmConfigFragment; under any
        // other parent the clip is dropped without notice.
        Fragment fragment = getParentFragment();
        if (fragment instanceof WifiDeviceAlarmConfigFragment) {
            ((WifiDeviceAlarmConfigFragment) fragment).setAudio(audio, md5);
        }
    }

    /**
     * 恢复默认报警音
     */
    protected void sendAudioDefault() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof WifiDeviceAlarmConfigFragment) {
            ((WifiDeviceAlarmConfigFragment) fragment).setAudioDefault();
        }
    }

    /**
     * Shared by both pages: whatever PCM the recorder last produced is sent, whether recorded or
     * spoken. It is base64 encoded without line breaks, and the MD5 is taken over the raw bytes,
     * not the base64 text. A full 10 second clip is 160000 bytes, which becomes 213336 characters.
     * An empty buffer, such as a recording whose first read failed, shows the too-short toast
     * instead.
     */
    private void save() {
        byte[] pcm = mAudioRecorder.getPcm();
        if (pcm == null || pcm.length == 0) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.recording_time_too_short));
            return;
        }
        sendAudio(Base64.encodeToString(pcm, Base64.NO_WRAP), AudioRecorder.md5(pcm));
    }

    /**
     * The microphone permission is checked only when the host is MainAcitivty; any other host goes
     * straight to recording.
     */
    private boolean hasRecordPermission() {
        if (mActivity instanceof MainAcitivty) {
            return ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.RECORD_AUDIO);
        }
        return true;
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.voice_record_back) {
            // The activity goes back only when flagLeftClick() returns false.
            if (!flagLeftClick()) {
                mActivity.onBackPressed();
            }
        } else if (id == R.id.voice_record_record) {
            // The microphone button toggles. A tap while recording only clears the flag; the wave
            // images are hidden later by onRecordStop, once the thread has finished.
            if (mAudioRecorder.isRecording()) {
                mAudioRecorder.stopRecord();
            } else if (hasRecordPermission()) {
                showRecording(true);
                mAudioRecorder.startRecord();
            }
        } else if (id == R.id.voice_record_text_rl || id == R.id.voice_record_rb1) {
            showMode(true);
        } else if (id == R.id.voice_record_record_rl || id == R.id.voice_record_rb2) {
            showMode(false);
        } else if (id == R.id.voice_record_listen) {
            // Plays whatever clip is held, including speech made on the text page, since both
            // pages share the buffer.
            mAudioRecorder.play();
        } else if (id == R.id.voice_record_save) {
            save();
        } else if (id == R.id.voice_record_listen2) {
            // The text is spoken into PCM first, then played.
            String text = mEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                mAudioRecorder.speak(text, true);
            }
        } else if (id == R.id.voice_record_save2) {
            String text = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // The held PCM is reused only when it was synthesized from exactly this trimmed text.
            // A recording clears the spoken text, so after recording, the text is always
            // synthesized again before saving.
            if (text.equals(mAudioRecorder.getSpokenText())) {
                save();
            } else {
                // save runs from afterReady, which fires only after a successful synthesis. On
                // failure the listener shows the error toast and nothing is sent.
                mAudioRecorder.speak(text, false, new Runnable() {
                    @Override
                    public void run() {
                        save();
                    }
                });
            }
        } else if (id == R.id.voice_record_default_ly || id == R.id.voice_record_default_ly2) {
            sendAudioDefault();
        }
    }

    /**
     * Left empty, so clicks delivered here have no effect.
     */
    @Override
    public void onFastClick(View v) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onDestroyView() {
        // The recorder is released before super, so recording, playback and the speech engine are
        // stopped and queued listener callbacks are dropped before the view goes away.
        if (mAudioRecorder != null) {
            mAudioRecorder.release();
        }
        super.onDestroyView();
    }

    /**
     * 报警音录制、文字转语音和试听
     * <p>
     * Records 8 kHz 16-bit mono PCM from the microphone, or speaks a text into the same format,
     * keeps the last result and plays it back. Callbacks arrive on the main thread.
     */
    public static class AudioRecorder {
        /**
         * Every clip uses this rate with 16-bit mono samples, so one second is 8000 × 2 = 16000
         * bytes.
         */
        public static final int SAMPLE_RATE = 8000;
        /**
         * Limits recording to 10 × 16000 = 160000 bytes; synthesized speech is not held to this
         * limit.
         */
        public static final int MAX_RECORD_SECONDS = 10;

        /**
         * Every method is invoked on the main thread through the recorder's handler.
         */
        public interface Listener {
            /**
             * 已录制秒数
             */
            void onRecordTime(int seconds);

            void onRecordStop();

            /**
             * 文字转语音完成
             */
            void onSpeechReady(boolean success);
        }

        /**
         * Holds the application context, which outlives the activity passed in.
         */
        private final Context mContext;
        private final Listener mListener;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        /**
         * Cleared by the main thread to stop, and by the record thread when it finishes, so both
         * threads see the change.
         */
        private volatile boolean isRecording = false;
        /**
         * The last finished clip. It is replaced whole by a recording or a successful synthesis,
         * and read from both the main and record threads.
         */
        private volatile byte[] mPcm;
        /**
         * The text that produced mPcm, or null after a recording; lets a save skip synthesis when
         * the text is unchanged.
         */
        private String mSpokenText;
        private Thread mRecordThread;
        private AudioTrack mAudioTrack;
        private TextToSpeech mTextToSpeech;
        /**
         * Arguments of the latest speak call, read when synthesis finishes; a newer call
         * overwrites them.
         */
        private String mPendingText;
        private boolean mPendingPlay;
        private Runnable mPendingAfter;

        public AudioRecorder(Context context, Listener listener) {
            this.mContext = context.getApplicationContext();
            this.mListener = listener;
        }

        public boolean isRecording() {
            return isRecording;
        }

        public byte[] getPcm() {
            return mPcm;
        }

        public String getSpokenText() {
            return mSpokenText;
        }

        /**
         * Ignored while a recording is running. Preview playback is stopped first, and the flag is
         * set before the thread starts, so the loop's first check already sees it.
         */
        public void startRecord() {
            if (isRecording) {
                return;
            }
            stopPlay();
            isRecording = true;
            mRecordThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    record();
                }
            }, "AlarmAudioRecord");
            mRecordThread.start();
        }

        /**
         * Only clears the flag. The thread notices after its current read, so the clip and
         * onRecordStop arrive shortly afterwards.
         */
        public void stopRecord() {
            isRecording = false;
        }

        /**
         * Runs on the record thread and ends on the stop flag, the length limit, a failed read or
         * an exception.
         */
        private void record() {
            int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord audioRecord = null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                // The recorder's internal buffer is twice the read buffer, so at least 2048 bytes.
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 1024) * 2);
                audioRecord.startRecording();
                byte[] buffer = new byte[Math.max(minSize, 1024)];
                // 8000 samples × 2 bytes × 10 s = 160000. The check runs before each read, so the
                // clip can exceed this by up to one buffer.
                int maxBytes = SAMPLE_RATE * 2 * MAX_RECORD_SECONDS;
                int lastSecond = -1;
                while (isRecording && out.size() < maxBytes) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    // A zero or negative result ends the recording with what was captured so far.
                    if (read <= 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    // Whole seconds captured: 40000 bytes / 16000 = 2. The label is posted only
                    // when this number changes, not on every read.
                    final int second = out.size() / (SAMPLE_RATE * 2);
                    if (second != lastSecond) {
                        lastSecond = second;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mListener.onRecordTime(second);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (audioRecord != null) {
                    try {
                        audioRecord.stop();
                    } catch (Exception e) {
                        // not started
                    }
                    audioRecord.release();
                }
                // Runs after success and after an error alike. The flag is cleared, whatever was
                // captured becomes the clip, even an empty one, and the wave images get hidden.
                isRecording = false;
                mPcm = out.toByteArray();
                // Clearing the spoken text marks the clip as recorded, so a later text save will
                // synthesize again.
                mSpokenText = null;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onRecordStop();
                    }
                });
            }
        }

        /**
         * Reads the field once into a local, since the record thread can replace it. Each call
         * stops the previous track and builds a static track sized exactly to the clip, and the
         * whole clip is written before play starts.
         */
        public void play() {
            final byte[] pcm = mPcm;
            if (pcm == null || pcm.length == 0) {
                return;
            }
            stopPlay();
            try {
                mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, pcm.length, AudioTrack.MODE_STATIC);
                mAudioTrack.write(pcm, 0, pcm.length);
                mAudioTrack.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * stop can throw for a track that never played; release and clearing the field still run.
         */
        private void stopPlay() {
            if (mAudioTrack != null) {
                try {
                    mAudioTrack.stop();
                } catch (Exception e) {
                    // not playing
                }
                mAudioTrack.release();
                mAudioTrack = null;
            }
        }

        public void speak(String text, boolean playWhenReady) {
            speak(text, playWhenReady, null);
        }

        /**
         * Speaks the text into a WAV file at 8 kHz and keeps its PCM.
         *
         * @param afterReady run on the main thread once the PCM is ready
         */
        public void speak(final String text, final boolean playWhenReady, final Runnable afterReady) {
            // Always the same cache file, so each synthesis overwrites the previous output.
            final File file = new File(mContext.getCacheDir(), "alarm_tts.wav");
            mPendingText = text;
            mPendingPlay = playWhenReady;
            mPendingAfter = afterReady;
            final Runnable synthesize = new Runnable() {
                @Override
                public void run() {
                    Bundle params = new Bundle();
                    mTextToSpeech.synthesizeToFile(text, params, file, "alarm_tts");
                }
            };
            // With an engine already present, synthesis starts at once. The first call creates the
            // engine, and synthesis waits for onInit.
            if (mTextToSpeech != null) {
                synthesize.run();
                return;
            }
            mTextToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // A failed init only reports failure; no synthesis is started for this call.
                    if (status != TextToSpeech.SUCCESS) {
                        mListener.onSpeechReady(false);
                        return;
                    }
                    mTextToSpeech.setLanguage(Locale.getDefault());
                    mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // The file is read in the progress callback, and only the result is
                            // handed to the main thread. The pending fields are read there, so
                            // they belong to the latest speak call.
                            final byte[] pcm = readWavPcm(file);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // A failed read keeps the previous clip and spoken text.
                                    if (pcm != null) {
                                        mPcm = pcm;
                                        mSpokenText = mPendingText;
                                    }
                                    mListener.onSpeechReady(pcm != null);
                                    if (pcm != null && mPendingPlay) {
                                        play();
                                    }
                                    // The afterReady action runs only when new PCM was stored,
                                    // after any requested playback has been started.
                                    if (pcm != null && mPendingAfter != null) {
                                        mPendingAfter.run();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(String utteranceId) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.onSpeechReady(false);
                                }
                            });
                        }
                    });
                    synthesize.run();
                }
            });
        }

        /**
         * The sample data of a 16-bit mono WAV file, resampled to 8 kHz; null when unreadable.
         */
        static byte[] readWavPcm(File file) {
            try {
                FileInputStream in = new FileInputStream(file);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                in.close();
                byte[] wav = out.toByteArray();
                // A file of 44 bytes or fewer holds no samples and gives null.
                if (wav.length <= 44) {
                    return null;
                }
                int sampleRate = (wav[24] & 0xff) | (wav[25] & 0xff) << 8 | (wav[26] & 0xff) << 16 | (wav[27] & 0xff) << 24;
                int samples = (wav.length - 44) / 2;
                // A rate that is not positive is treated as already 8 kHz, and the samples are
                // copied unchanged.
                if (sampleRate <= 0 || sampleRate == SAMPLE_RATE) {
                    byte[] pcm = new byte[samples * 2];
                    System.arraycopy(wav, 44, pcm, 0, pcm.length);
                    return pcm;
                }
                // Nearest-sample resampling to 8 kHz.
                int outSamples = (int) ((long) samples * SAMPLE_RATE / sampleRate);
                byte[] pcm = new byte[outSamples * 2];
                for (int i = 0; i < outSamples; i++) {
                    int src = (int) ((long) i * sampleRate / SAMPLE_RATE);
                    pcm[i * 2] = wav[44 + src * 2];
                    pcm[i * 2 + 1] = wav[44 + src * 2 + 1];
                }
                return pcm;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Lower-case hex with two digits per byte, so 32 characters on success; an empty string if
         * MD5 is not available.
         */
        public static String md5(byte[] data) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(data);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Stops a running recording, ends playback, shuts the engine down and drops queued
         * callbacks. A record thread still in a read finishes it before it sees the cleared flag.
         */
        public void release() {
            isRecording = false;
            stopPlay();
            if (mTextToSpeech != null) {
                mTextToSpeech.shutdown();
                mTextToSpeech = null;
            }
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
