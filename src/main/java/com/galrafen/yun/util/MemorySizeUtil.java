/*
 * Reports free and total storage space by reading StatFs block counts and block sizes. External
 * storage is checked only when it is mounted; the data directory is read directly.
 */
package com.galrafen.yun.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class MemorySizeUtil {

    public static boolean isSDCardEnable(){
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean checkFreeSpace(long space){
        // The argument is in megabytes: 500 becomes 524,288,000 bytes. Because getFreeSpace
        // returns 0 when storage is unmounted, any positive request then fails while 0 passes.
        long dataSize = space * 1024 * 1024;
        return dataSize <= getFreeSpace();
    }

    /**
     * The Long variants of the StatFs getters need API 18, which this annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static long getFreeSpace(){
        long dataSize = 0;
        if (!isSDCardEnable()) {
            return dataSize;
        }
        File sdcardFile = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(sdcardFile.getPath());
        dataSize = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        return dataSize;
    }

    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // The int getters are stored in long variables before multiplying, so the product is
        // computed in 64 bits.
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    public static long getTotalExternalMemorySize() {
        if (isSDCardEnable()) {
            File path =  Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            return totalBlocks * blockSize;
        } else {
            // An unmounted card yields -1 here, whereas getFreeSpace yields 0 for the same state.
            return -1;
        }
    }

    public static long getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }
}
