/*
 * Reads, writes and clears the system clipboard, looking up ClipboardManager through the
 * application singleton on every call. The clear and read paths swallow any exception; copy has no
 * such guard.
 */
package com.galrafen.yun.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;

public class ClipboardManagerUtil {
    
    /**
     * 清空剪切版内容
     */
    public static void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) AApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData clipData = clipboard.getPrimaryClip();
                // The current clip is written back before the text is set to null, and any
                // exception in these steps makes the method return silently.
                clipboard.setPrimaryClip(clipData);
                clipboard.setText(null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Copy对应内容到剪切版
     */
    public static void copy(String string) {
        if (!TextUtils.isEmpty(string)) {
            ClipboardManager clipboard = (ClipboardManager) AApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(string.trim());
            // This runs after the trimmed setText, so the clip left on the clipboard holds the
            // untrimmed string, with a null label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, string));
        }
    }

    /**
     * 获取剪切版第一项的文本内容
     */
    public static String getClipContent() {
        ClipboardManager clipboard = (ClipboardManager) AApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                // Only the first item's text is used; a missing clip, zero items, null or empty
                // text, or any exception all end at the "" return.
                if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                    CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
                    String addedText = text == null ? "" : String.valueOf(text);
                    if (!TextUtils.isEmpty(addedText)) {
                        return addedText;
                    }
                }
            } catch (Exception e) {
            }
        }
        return "";
    }
}
