/*
 * Links Java to native recording code. Loading the class pulls in three shared libraries, after
 * which static native methods create, open, feed, read and close media files through long handles.
 * Outputs come back through arrays because Java passes primitives by value, and int constants name
 * the file kinds and numbered results.
 */
package com.p2p.cloudclientsdk;

public class VideoRecordAPI {	
	static {
		// If any of these loads fails, its UnsatisfiedLinkError propagates out of class
		// initialization. Every later use of the class then fails with NoClassDefFoundError.
		System.loadLibrary("VideoRecordJNI");
		System.loadLibrary("VideoRecordSDK");
		System.loadLibrary("utility");
	}
	
	public static native int Init(String xdEupConfigPath, String storageAbsolutePath);
	/**
	 * handle is an array so the native side can hand back a new handle while still returning an
	 * int. Read the handle from the array before passing it on.
	 */
	public static native int CreateFile(long[] handle, String szPathNameUtf8, int fileType, int overWrite, byte[] xderMetaData, int nMetaDataSize);
	public static native int OpenFile(long[] handle, String szPathNameUtf8, int fileType);
	public static native int InputDataFile(long handle, byte[] data, int dataBytes, int itemType);	
	public static native int CloseFile(long handle);

	public static native int Uninit();
	public static native int DestroyFile(long handle);
	public static native int DeleteFile(String szPathNameUtf8, int fileType);
	public static native String LoadFileList();
	public static native int CreateCaptureFile(String szTimeFormatUtf8, int fileType, byte[] xderMetaData, int nMetaDataSize);
	public static native int CreateCaptureFilev2(String szPathNameUtf8, int fileType, byte[] xderMetaData, int nMetaDataSize);
	/**
	 * fileType and itemType are arrays for the same reason. length and itemCapacity state the
	 * sizes of the byte buffers passed in.
	 */
	public static native int GetOneFrame(long handle, byte[] szPathNameUtf8, int length, int[] fileType, byte[] recordItem, int itemCapacity, int[] itemType);
	public static native int FilterH264(byte[] frameBuffer, int bufferBytes, byte[] sps, int spsBytes, int[] spsGot);

	public static final int FileType_None		= 0x00;
	public static final int FileType_Avi		= 0x01;
	public static final int FileType_I8			= 0x02;
	public static final int FileType_MP4		= 0x03;
	public static final int FileType_MPEG		= 0x04;
	public static final int FileType_JPG		= 0x05;
	public static final int FileType_PNG		= 0x06;
	public static final int FileType_BMP		= 0x07;
	/**
	 * FileType_Last, 8, sits one past BMP at 7, so the named kinds run from 1 to 7, with None at
	 * 0.
	 */
	public static final int FileType_Last		= 0x08;
	
	public static final int ResultCode_Succ                    = 0;
	public static final int ResultCode_Failed                  = 1;
	public static final int ResultCode_VersionMisMatch         = 2;
	public static final int ResultCode_NoInit                  = 3;
	public static final int ResultCode_HasInit                 = 4;
	public static final int ResultCode_Unsupported             = 5;
	public static final int ResultCode_HasStarted              = 6;
	public static final int ResultCode_NoStart                 = 7;
	public static final int Resultcode_InvalidParam            = 8;
	public static final int ResultCode_InvalidHandle           = 9;
	public static final int ResultCode_NoMem                   = 10;
	public static final int ResultCode_NoHandle				   = 11;
	public static final int ResultCode_BufTooSmall			   = 12;
	public static final int ResultCode_OverMaxFileSize         = 13;
	public static final int ResultCode_FileFormatError		   = 14;
	public static final int ResultCode_VideoFormatError        = 15;
	public static final int ResultCode_CallFFMpegAPIError	   = 16;
}
