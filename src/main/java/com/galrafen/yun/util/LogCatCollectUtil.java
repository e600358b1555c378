/*
 * Captures the device log into files in the app's private files directory, zips them and uploads
 * the archive through AliyunUploadFile. startLogCatCollect starts a thread that runs logcat and
 * writes each output line to a new log file. The thread stops when the stream ends or when
 * threadFlag becomes false, which setLogcatFlag(false) and uploadLogCat both cause. uploadLogCat
 * collects the matching files, zips them under FileUtils.getFileLogcat(), deletes the originals,
 * starts the upload and returns a status code. The debug-mode switch is stored in shared
 * preferences and in CustomVersionFeaturesController.
 */
package com.galrafen.yun.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.other.AliyunUploadFile;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.controller.PreferenceController;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LogCatCollectUtil {

    static String getLogcatTitle() {
        return LOGCAT_TITLE;
    }

    private static String LOGCAT_TITLE = "log";

    private static String LOGCAT_TYPE = ".txt";

    private static String ZIP_TYPE = ".zip";

    /**
     * Each existing path becomes one zip entry named by the file's base name, and missing paths
     * are skipped. Null is returned only when the list or the zip path is empty. IOExceptions
     * during writing are printed and do not change the return value.
     */
    public static String createZipFile(ArrayList<String> files, String zipFile) {
        if (files == null || files.size() == 0 || TextUtils.isEmpty(zipFile))
            return null;
        File zipfile = new File(zipFile);
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(zipfile));
            for (int i = 0; i < files.size(); i++) {
                File f = new File(files.get(i));
                if (f.exists()) {
                    zos.putNextEntry(new ZipEntry(f.getName()));
                    // Each file is copied in 1024-byte chunks.
                    byte[] bytes = new byte[1024];
                    int c;
                    FileInputStream fis = new FileInputStream(f);
                    while ((c = fis.read(bytes)) > 0) {
                        zos.write(bytes, 0, c);
                        zos.flush();
                    }
                    zos.closeEntry();
                    fis.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The zip stream is closed in finally so the archive is finished even if a copy fails
            // part way.
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return zipFile;
    }

    private static LogCatCollectUtil mLogCatCollectUtil;

    /**
     * Read by the collection thread before each write. Clearing it ends the loop.
     */
    private boolean threadFlag = true;

    public static LogCatCollectUtil getInstance() {
        if (mLogCatCollectUtil == null) {
            synchronized (LogCatCollectUtil.class) {
                if (mLogCatCollectUtil == null) {
                    mLogCatCollectUtil = new LogCatCollectUtil();
                }
            }
        }
        return mLogCatCollectUtil;
    }

    /**
     * Matching is by substring, so a name such as "catalog.txt.bak" also qualifies because it
     * contains both "log" and ".txt".
     */
    private ArrayList getLogcatTxt() {
        final File filesDir = SeeApplication.getMyApplication().getFilesDir();
        ArrayList<String> arrayList = new ArrayList<>();
        File files[] = filesDir.listFiles();
        if (files.length > 0) {
            for (File file : files) {
                if (file.getName().contains(LOGCAT_TITLE) && file.getName().contains(LOGCAT_TYPE)) {
                    arrayList.add(file.getAbsolutePath());
                }
            }
        }
        return arrayList;
    }

    /**
     * Deletes every matched log file, then the directory returned by FileUtils.getFileLogcat().
     * Any exception is swallowed.
     */
    public void clearLogcatFile() {
        try {
            ArrayList<String> arrayList = getLogcatTxt();
            for (String name : arrayList) {
                FileUtils.deleteFolderFile(name);
            }
            FileUtils.deleteFolderFile(FileUtils.getFileLogcat());
        } catch (Exception e) {
        }
    }

    public void clearLogcatFile(ArrayList<String> arrayList) {
        try {
            for (String name : arrayList) {
                FileUtils.deleteFolderFile(name);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports the stored debug mode, not whether a collection thread is running.
     */
    public boolean getLogcatFlag() {
        return CustomVersionFeaturesController.getInstance().getFeatures().isDebugModel();
    }

    /**
     * Only false is copied into threadFlag; startLogCatCollect sets it again for a new collection
     * thread.
     */
    public void setLogcatFlag(Boolean logcatFlag) {
        if (!logcatFlag) {
            threadFlag = logcatFlag;
        }
        // The start time is saved as the current millis when enabling and as -1 when disabling.
        SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "logcat", logcatFlag);
        SharedPreferencesUtils.setSharedPreferencesDataLong(StringConstantResource.SHAREDPREFERENCES_NAME, PreferenceController.SHAREDPREFERENCES_DEBUG_MODEL_START_TIME, logcatFlag ? System.currentTimeMillis() : -1);
        CustomVersionFeaturesController.getInstance().getFeatures().setDebugModel(logcatFlag);

    }

    /**
     * Same as setLogcatFlag, except the features object's debug mode is left unchanged.
     */
    public void setLogcatFlag2(Boolean logcatFlag) {
        if (!logcatFlag) {
            threadFlag = logcatFlag;
        }
        SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "logcat", logcatFlag);
        SharedPreferencesUtils.setSharedPreferencesDataLong(StringConstantResource.SHAREDPREFERENCES_NAME, PreferenceController.SHAREDPREFERENCES_DEBUG_MODEL_START_TIME, logcatFlag ? System.currentTimeMillis() : -1);
    }

    public void startLogCatCollect() {
        // Reset before the thread starts, so an earlier stop does not end the new collection at
        // once.
        threadFlag = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                BufferedReader reader = null;
                BufferedWriter writer = null;
                FileOutputStream fileOutputStream = null;
                try {
                    Process process = Runtime.getRuntime().exec(new String[]{"logcat", "adb logcat"});
                    InputStream inputStream = process.getInputStream();

                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    // A new file is created for each run. Its name starts with "log" and ends with
                    // ".txt", so getLogcatTxt later picks it up.
                    fileOutputStream = AApplication.getInstance().openFileOutput(getLogcatTitle() + System.currentTimeMillis() + LOGCAT_TYPE, Context.MODE_APPEND);
                    writer = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
                    String line;
                    // readLine blocks, so after threadFlag turns false the loop ends only when
                    // another line arrives or the stream closes.
                    while ((line = reader.readLine()) != null && threadFlag) {
                        writer.write(line);
                        writer.write("\r\n");
                        // Each line is flushed so the file stays current in case it is zipped
                        // while collection runs.
                        writer.flush();
                    }
                } catch (Exception ex) {
                    Log.e("writelog", "read logcat process failed. message: " + ex.getMessage());
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                        }

                    }
                }
            }
        }).start();
    }

    /**
     * Returns 0 when the upload was started, -3 when no log files exist, -1 when createZipFile
     * returns null, and -2 when an IOException is thrown. The upload outcome arrives through the
     * callback.
     */
    public int uploadLogCat(HttpResultCallBack httpResultCallBack) {
        int result = 0;
        // Cleared first so a running collection stops writing before its file is zipped and
        // deleted.
        threadFlag = false;
        try {
            ArrayList<String> arrayList = getLogcatTxt();
            if (arrayList.size() == 0) {
                result = -3;
                return result;
            }
            String zipLogcatName = LOGCAT_TITLE + System.currentTimeMillis() + ZIP_TYPE;

            String zipLogcatPath = FileUtils.getFileLogcat() + zipLogcatName;
            // The target file is created up front. An IOException from this step becomes result
            // -2.
            FileUtils.creatFile(zipLogcatPath);
            String s = createZipFile(arrayList, zipLogcatPath);
            if (s != null) {
                // The source files are deleted once the zip is built, before the asynchronous
                // upload finishes.
                clearLogcatFile(arrayList);
                AliyunUploadFile.getInstance().uploadLogFile(zipLogcatPath, zipLogcatName, httpResultCallBack);
            } else {
                result = -1;
            }
        } catch (IOException e) {
            result = -2;
            e.printStackTrace();
        }
        return result;
    }

    public int uploadLogCat(String fileName, HttpResultCallBack httpResultCallBack) {
        int result = 0;
        try {
            // The name is the text after the last '/', or the whole string when there is none
            // (lastIndexOf returns -1, and -1 + 1 = 0). For example, "/a/b/log1.zip" becomes
            // "log1.zip". This overload leaves threadFlag unchanged, and any exception yields -2.
            String name = fileName.substring(fileName.lastIndexOf("/") + 1);
            AliyunUploadFile.getInstance().uploadLogFile(fileName, name, httpResultCallBack);
        } catch (Exception e) {
            result = -2;
            e.printStackTrace();
        }
        return result;
    }
}
