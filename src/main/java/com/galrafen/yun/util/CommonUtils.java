/*
 * Hex-encodes byte arrays, builds temp-file paths from an id, and maps playback speed factors to
 * display labels.
 */
package com.galrafen.yun.util;

import java.io.File;

/**
 * Common function
 * 
 */
public class CommonUtils {

	public static String bytes2HexString(byte[] b) {
		if (b == null) {
			return "";
		}
		int len = b.length;
		if (len <= 0) {
			return "";
		}
		// Each byte yields two uppercase hex chars, so {0x1A, (byte)0xFF} gives "1AFF"; the mask
		// after the shift drops the sign-extended bits of negative bytes.
		char[] buf = new char[b.length << 1];
		int index = 0;
		for (int i = 0; i < b.length; i++) {
			buf[index++] = HEX_DIGITS[(b[i] >> 4) & 0xf];
			buf[index++] = HEX_DIGITS[b[i] & 0xf];
		}

		return new String(buf);
	}

	private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	public static File getTempFile(String id, String path) {
		File f = new File(path);
		// The temp file sits beside path and is named by the hex of id's default-charset bytes, so
		// id "ab" gives "6162.temp".
		File temp = new File(f.getParentFile().getAbsolutePath(),
				CommonUtils.bytes2HexString(id.getBytes()) + ".temp");
		return temp;
	}

	public static String speed(float value) {
		// Exact float comparison works because every listed factor is a power of two; any other
		// value, such as 0.3f, returns "".
		if (value == 0.0625f) {
			return "1/16";
		} else if (value == 0.125f) {
			return "1/8";
		} else if (value == 0.25f) {
			return "1/4";
		} else if (value == 0.5f) {
			return "1/2";
		} else if (value == 1.0f) {
			return "1";
		} else if (value == 2.0f) {
			return "2";
		} else if (value == 4.0f) {
			return "4";
		} else if (value == 8.0f) {
			return "8";
		} else if (value == 16.0f) {
			return "16";
		}

		return "";
	}
}
