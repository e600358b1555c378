/*
 * Converts between little-endian byte arrays and short or int values; readers need index plus the
 * value's width inside the array.
 */
package com.galrafen.yun.util;

public class DataConvertUtil {
    
    public static final short byteArray2Byte(byte[] b, int index) {
        // The byte cast undoes the mask, so 0xFF reads back as -1 in the returned short.
        return (byte) (b[index] & 0xff);
    }
    
    public static final short byteArray2Short(byte[] b, int index) {
        // The lowest byte comes first, so {0x34, 0x12} at index 0 gives 0x1234.
        return (short) ((b[index] & 0xff) | (b[index + 1] & 0xff) << 8);
    }

    public static final int byteArray2Int(byte[] b, int index) {
        return (b[index] & 0xff) | (b[index + 1] & 0xff) << 8 | (b[index + 2] & 0xff) << 16 | (b[index + 3] & 0xff) << 24;
    }


    public static final byte[] short2ByteArray(short value) {
        return new byte[] { (byte) (value & 0xff), (byte) (value >> 8) };
    }

    public static final byte[] int2ByteArray(int value) {
        return new byte[] { (byte) (value & 0xff), (byte) (value >> 8 & 0xff), (byte) (value >> 16 & 0xff), (byte) (value >> 24 & 0xff) };
    }
}
