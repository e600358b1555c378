/*
 * Passes the voice made on the inherited recording page to the AI settings page that hosts it:
 * sendAudio uploads the recorded or synthesised voice, and sendAudioDefault restores the default.
 * Both go through the parent DeviceConfigForAIFragment.
 */
package com.galrafen.yun.ui.fragment;

import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;

/**
 * AI 声音报警的自定义报警音
 * <p>
 * The same recording and text-to-speech page as WifiDeviceAlarmConfigRecordFragment, opened from
 * the AI settings page, which uploads the voice. Its layout has no title, edit or default rows.
 */
public class AISoundRecordAIFragment extends WifiDeviceAlarmConfigRecordFragment {
    public static final String TAG = "AISoundRecordAIFragment";

    @Override
    public int getLayoutId() {
        return R.layout.ai_sound_record_ai_layout;
    }

    @Override
    protected void sendAudio(String audio, String md5) {
        Fragment fragment = getParentFragment();
        // When the parent is any other fragment, or none, instanceof is false and the voice is
        // dropped without a message.
        if (fragment instanceof DeviceConfigForAIFragment) {
            ((DeviceConfigForAIFragment) fragment).setAudio(audio, md5);
        }
    }

    @Override
    protected void sendAudioDefault() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof DeviceConfigForAIFragment) {
            ((DeviceConfigForAIFragment) fragment).setAudioDefault();
        }
    }
}
