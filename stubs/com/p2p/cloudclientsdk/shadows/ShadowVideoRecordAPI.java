// Stand-in for the native side of the recording binding com.p2p.cloudclientsdk.VideoRecordAPI
// (its .so libraries can't be had): a Robolectric shadow implementing each native method. MP4
// files are written for real from the SDK's stream packets (com.sylazo.I8H.shadows.Mp4Writer);
// the other file types, reading files back and captures answer ResultCode_Unsupported.
// FilterH264 finds the SPS in an H.264 frame for real.
package com.p2p.cloudclientsdk.shadows;

import com.p2p.cloudclientsdk.VideoRecordAPI;
import com.sylazo.I8H.shadows.H26x;
import com.sylazo.I8H.shadows.Mp4Writer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = VideoRecordAPI.class, isInAndroidSdk = false)
public class ShadowVideoRecordAPI {

    private static volatile boolean sInitialized;
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Mp4Writer> FILES = new ConcurrentHashMap<>();

    /**
     * Robolectric runs this method in place of the class's static initializer, so loading the
     * native libraries is never tried.
     */
    @Implementation
    protected static void __staticInitializer__() {
        // the static block only loads the native libraries, which this shadow replaces
    }

    @Implementation
    protected static int Init(String xdEupConfigPath, String storageAbsolutePath) {
        if (sInitialized) {
            return VideoRecordAPI.ResultCode_HasInit;
        }
        sInitialized = true;
        return VideoRecordAPI.ResultCode_Succ;
    }

    @Implementation
    protected static int Uninit() {
        if (!sInitialized) {
            return VideoRecordAPI.ResultCode_NoInit;
        }
        sInitialized = false;
        return VideoRecordAPI.ResultCode_Succ;
    }

    @Implementation
    protected static int CreateFile(long[] handle, String szPathNameUtf8, int fileType, int overWrite, byte[] xderMetaData, int nMetaDataSize) {
        if (!sInitialized) {
            return VideoRecordAPI.ResultCode_NoInit;
        }
        if (handle == null || handle.length == 0 || szPathNameUtf8 == null) {
            return VideoRecordAPI.Resultcode_InvalidParam;
        }
        if (fileType != VideoRecordAPI.FileType_MP4) {
            return VideoRecordAPI.ResultCode_Unsupported;
        }
        if (overWrite == 0 && new File(szPathNameUtf8).exists()) {
            return VideoRecordAPI.ResultCode_Failed;
        }
        try {
            long h = NEXT_HANDLE.getAndIncrement();
            FILES.put(h, new Mp4Writer(szPathNameUtf8));
            handle[0] = h;
            return VideoRecordAPI.ResultCode_Succ;
        } catch (IOException e) {
            return VideoRecordAPI.ResultCode_Failed;
        }
    }

    @Implementation
    protected static int OpenFile(long[] handle, String szPathNameUtf8, int fileType) {
        return sInitialized ? VideoRecordAPI.ResultCode_Unsupported : VideoRecordAPI.ResultCode_NoInit;
    }

    @Implementation
    protected static int InputDataFile(long handle, byte[] data, int dataBytes, int itemType) {
        Mp4Writer writer = FILES.get(handle);
        if (writer == null) {
            return VideoRecordAPI.ResultCode_InvalidHandle;
        }
        if (data == null || dataBytes <= 0) {
            return VideoRecordAPI.Resultcode_InvalidParam;
        }
        try {
            return writer.write(data, dataBytes) ? VideoRecordAPI.ResultCode_Succ : VideoRecordAPI.ResultCode_VideoFormatError;
        } catch (IOException e) {
            return VideoRecordAPI.ResultCode_Failed;
        }
    }

    @Implementation
    protected static int CloseFile(long handle) {
        Mp4Writer writer = FILES.remove(handle);
        if (writer == null) {
            return VideoRecordAPI.ResultCode_InvalidHandle;
        }
        try {
            return writer.finish() ? VideoRecordAPI.ResultCode_Succ : VideoRecordAPI.ResultCode_VideoFormatError;
        } catch (IOException e) {
            return VideoRecordAPI.ResultCode_Failed;
        }
    }

    /**
     * Drops the file unfinished and deletes it.
     */
    @Implementation
    protected static int DestroyFile(long handle) {
        Mp4Writer writer = FILES.remove(handle);
        if (writer == null) {
            return VideoRecordAPI.ResultCode_InvalidHandle;
        }
        try {
            writer.finish();
        } catch (IOException ignored) {
            // deleted below anyway
        }
        return writer.getFile().delete() ? VideoRecordAPI.ResultCode_Succ : VideoRecordAPI.ResultCode_Failed;
    }

    @Implementation
    protected static int DeleteFile(String szPathNameUtf8, int fileType) {
        if (szPathNameUtf8 == null) {
            return VideoRecordAPI.Resultcode_InvalidParam;
        }
        return new File(szPathNameUtf8).delete() ? VideoRecordAPI.ResultCode_Succ : VideoRecordAPI.ResultCode_Failed;
    }

    /**
     * The stand-in keeps no file list: empty.
     */
    @Implementation
    protected static String LoadFileList() {
        return "";
    }

    @Implementation
    protected static int CreateCaptureFile(String szTimeFormatUtf8, int fileType, byte[] xderMetaData, int nMetaDataSize) {
        return VideoRecordAPI.ResultCode_Unsupported;
    }

    @Implementation
    protected static int CreateCaptureFilev2(String szPathNameUtf8, int fileType, byte[] xderMetaData, int nMetaDataSize) {
        return VideoRecordAPI.ResultCode_Unsupported;
    }

    @Implementation
    protected static int GetOneFrame(long handle, byte[] szPathNameUtf8, int length, int[] fileType, byte[] recordItem, int itemCapacity, int[] itemType) {
        return VideoRecordAPI.ResultCode_Unsupported;
    }

    /**
     * Copies the frame's SPS (behind a start code) into sps; spsGot[0] is 1 when one was found.
     */
    @Implementation
    protected static int FilterH264(byte[] frameBuffer, int bufferBytes, byte[] sps, int spsBytes, int[] spsGot) {
        if (frameBuffer == null || sps == null || spsGot == null || spsGot.length == 0) {
            return VideoRecordAPI.Resultcode_InvalidParam;
        }
        spsGot[0] = 0;
        byte[] found = H26x.withStartCodes(H26x.findAvc(frameBuffer, bufferBytes, H26x.AVC_SPS));
        if (found.length == 0) {
            return VideoRecordAPI.ResultCode_Succ;
        }
        if (found.length > Math.min(spsBytes, sps.length)) {
            return VideoRecordAPI.ResultCode_BufTooSmall;
        }
        System.arraycopy(found, 0, sps, 0, found.length);
        spsGot[0] = 1;
        return VideoRecordAPI.ResultCode_Succ;
    }
}
