/*
 * Resolves and creates the app's storage directories, and reads and writes whole files as byte
 * arrays. Every directory getter picks its base the same way. When external storage is mounted and
 * the device runs Android Q or later, it uses the app-specific external cache or files directory
 * from the application instance. Otherwise, including when storage is not mounted, it uses the
 * public external storage root plus StringConstantResource.LOCAL_FILE_ADDRESS. Each getter then
 * calls mkdirs on the result and ignores whether it succeeded, so callers get a path that may
 * still not exist; isHasSdcard is the storage check behind all these choices.
 */
package com.galrafen.yun.util;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.other.StringConstantResource;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * create file
     */
    public static File creatFile(String path) throws IOException {
        // An existing file is returned untouched, not truncated. Otherwise an empty file is
        // created, and a missing parent directory makes createNewFile throw an IOException to the
        // caller.
        File file = new File(path);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    // 删除文件夹内所有文件,但不删除文件夹
    public static void deleteFolderFile(String filePath) {
        // Null or empty paths do nothing. The recursion descends into every subdirectory but
        // deletes only non-directories, so the whole folder tree, nested folders included, stays
        // in place with its files removed. Any exception is printed and swallowed.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (File file1 : files) {
                        deleteFolderFile(file1.getAbsolutePath());
                    }
                }
                if (!file.isDirectory()) {// 如果是文件，删除
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Unlike the other getters, the whole argument becomes part of the directory path, and the
     * result has no trailing slash. For example, path "video" on Android Q with storage mounted
     * gives the external cache directory followed by "/video". The full path is created as
     * directories, so a file name passed here becomes a folder of that name.
     */
    public static String getFileDownloadPath(String path) {
        String targetPath = "";
        if (isHasSdcard()) {
            // Android Q and later use the app's own external directory; older versions build the
            // path under the public storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetPath = AApplication.getInstance().getExternalCacheDir().getPath()+"/"+path;
            } else {
                targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/"+path;
            }
        } else {
            // Unmounted storage falls back to the same public path as the pre-Q branch.
            targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/"+path;
        }

        File file_e = new File(targetPath);
        if (!file_e.exists()) {
            // 如果文件不存在，创建文件夹
            file_e.mkdirs();
        }
        return targetPath;
    }
    /**
     * Returns a log directory ending in "/": the "log" subdirectory of the app's external files
     * directory on Q and later, or LOCAL_FILE_ADDRESS/log/ under the public root otherwise.
     */
    public static String  getFileLogcat() {
        String targetPath = "";
        if (isHasSdcard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetPath = AApplication.getInstance().getExternalFilesDir("log").getAbsolutePath()+"/";
            } else {
                targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/log/";
            }
        } else {
            targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/log/";
        }
        File file_e = new File(targetPath);
        if (!file_e.exists()) {
            // 如果文件不存在，创建文件夹
            file_e.mkdirs();
        }
        return targetPath;
    }
    /**
     * Returns the storage root itself with a trailing slash. getFileStoragePathUserImage,
     * getFileStoragePath4Direct and getFileStoragePathUid build this same root and append one more
     * segment.
     */
    public static String getFileStoragePath() {
        String targetPath = "";
        if (isHasSdcard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetPath = AApplication.getInstance().getExternalFilesDir("").getAbsolutePath()+"/";
            } else {
                targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/";
            }
        } else {
            targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/";
        }
        File file_e = new File(targetPath);
        if (!file_e.exists()) {
            // 如果文件不存在，创建文件夹
            file_e.mkdirs();
        }
        return targetPath;
    }

    public static String getFileStoragePathUserImage() {
        String targetPath = "";
        if (isHasSdcard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetPath = AApplication.getInstance().getExternalFilesDir("").getAbsolutePath()+"/";
            } else {
                targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/";
            }
        } else {
            targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/";
        }
        targetPath+="userImage/";
        File file_e = new File(targetPath);
        if (!file_e.exists()) {
            // 如果文件不存在，创建文件夹
            file_e.mkdirs();
        }
        return targetPath;
    }
    public static String getFileStoragePath4Direct() {
        String targetPath = "";
        if (isHasSdcard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetPath = AApplication.getInstance().getExternalFilesDir("").getAbsolutePath()+"/";
            } else {
                targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/";
            }
        } else {
            targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/";
        }
        targetPath+="Direct/";
        File file_e = new File(targetPath);
        if (!file_e.exists()) {
            // 如果文件不存在，创建文件夹
            file_e.mkdirs();
        }
        return targetPath;
    }

    /**
     * A null or empty uid is replaced before concatenation, so a null uid cannot become a literal
     * "null" folder; the result is then the storage root with an extra slash. For uid "abc" the
     * result is the root followed by "abc/".
     */
    public static String getFileStoragePathUid(String uid) {
        String targetPath = "";
        if (TextUtils.isEmpty(uid)) {
            uid = "";
        }
        if (isHasSdcard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetPath = AApplication.getInstance().getExternalFilesDir("").getAbsolutePath()+"/";
            } else {
                targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/";
            }
        } else {
            targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/";
        }
        targetPath+=uid+"/";
        File file_e = new File(targetPath);
        if (!file_e.exists()) {
            // 如果文件不存在，创建文件夹
            file_e.mkdirs();
        }
        return targetPath;
    }

    /**
     * Unlike the root-based getters, on Q and later the subfolder name is passed to
     * getExternalFilesDir, while the older and unmounted branches append it by hand. The Alarm,
     * Cover and Cruise getters below follow the same pattern.
     */
    public static String getFileStoragePathTemp() {
        String targetPath = "";
        if (isHasSdcard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetPath = AApplication.getInstance().getExternalFilesDir("temp").getAbsolutePath()+"/";
            } else {
                targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/temp/";
            }
        } else {
            targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/temp/";
        }
        File file_e = new File(targetPath);
        if (!file_e.exists()) {
            // 如果文件不存在，创建文件夹
            file_e.mkdirs();
        }
        return targetPath;
    }

    public static String getFileStoragePathAlarm() {
        String targetPath = "";
        if (isHasSdcard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetPath = AApplication.getInstance().getExternalFilesDir("Alarm").getAbsolutePath()+"/";
            } else {
                targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/Alarm/";
            }
        } else {
            targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/Alarm/";
        }
        File file_e = new File(targetPath);
        if (!file_e.exists()) {
            // 如果文件不存在，创建文件夹
            file_e.mkdirs();
        }
        return targetPath;
    }
    public static String getFileStoragePathCover() {
        String targetPath = "";
        if (isHasSdcard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetPath = AApplication.getInstance().getExternalFilesDir("Cover").getAbsolutePath()+"/";
            } else {
                targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/Cover/";
            }
        } else {
            targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/Cover/";
        }
        File file_e = new File(targetPath);
        if (!file_e.exists()) {
            // 如果文件不存在，创建文件夹
            file_e.mkdirs();
        }
        return targetPath;
    }
    // 巡航路径
    public static String getFileStoragePathCruise() {
        String targetPath = "";
        if (isHasSdcard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetPath = AApplication.getInstance().getExternalFilesDir("Cruise").getAbsolutePath()+"/";
            } else {
                targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/Cruise/";
            }
        } else {
            targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+StringConstantResource.LOCAL_FILE_ADDRESS+"/Cruise/";
        }
        File file_e = new File(targetPath);
        if (!file_e.exists()) {
            // 如果文件不存在，创建文件夹
            file_e.mkdirs();
        }
        return targetPath;
    }

    /**
     * 读取整个文件为字节数组，失败时返回null
     */
    public static byte[] getFileV5(File image) {
        // Reads in 1024-byte chunks and writes only the count each read returns, because the final
        // chunk is usually short. A 2500-byte file is copied as 1024, 1024 and 452 bytes, after
        // which read returns -1 at end of stream.
        try {
            FileInputStream inputStream = new FileInputStream(image);
            byte[] buff = new byte[1024];
            int len = 0;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while ((len = inputStream.read(buff)) != -1) {
                baos.write(buff, 0, len);
            }
            byte[] bytes = baos.toByteArray();
            baos.close();
            inputStream.close();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveFileV5(byte[] data, String path) {
        // Any existing file is deleted and recreated before writing, so the result holds only the
        // new data. The parent directory must already exist, or createNewFile throws. That
        // exception, like any write error, is only printed, and the caller gets no signal of
        // failure.
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(data);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Looks for a fixed file aa/aa.txt under the public external storage root and returns null
     * when it is absent.
     */
    public static File getTestFile() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/aa/aa.txt";
        File file = new File(path);
        if (!file.exists()) {
            return null;
        } else {
            return file;
        }
    }

    /**
     * 判断手机是否有SD卡。
     *
     * @return 有SD卡返回true，没有返回false。
     */
    public static boolean isHasSdcard() {
        // Only MEDIA_MOUNTED counts; read-only mounted media and every other state return false.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    public static void readFile() {
        // A missing test file arrives here as null; the FileInputStream constructor then throws,
        // and the catch only prints it.
        File file = getTestFile();
        try {
            byte[] content = new byte[1024];
            FileInputStream fis = new FileInputStream(file);
            BufferedInputStream bis = new BufferedInputStream(fis);
            // A single read fills at most 1024 bytes. Any unfilled tail of the array stays zero
            // and is decoded along with the rest.
            bis.read(content);
            String result = new String(content, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
