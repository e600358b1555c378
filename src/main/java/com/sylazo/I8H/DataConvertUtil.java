/*
 * Converts between ints or shorts and little-endian byte arrays. The first byte holds the lowest 8
 * bits.
 */
package com.sylazo.I8H;

class DataConvertUtil {
    /**
     * Reads four bytes starting at offset, which must leave offset + 3 inside the array. Example:
     * bytes 0x78, 0x56, 0x34, 0x12 give 0x12345678.
     */
    public static final int byteArray2Int(byte[] data, int offset) {
        return (data[offset] & 0xff) |
                ((data[offset + 1] & 0xff) << 8) |
                ((data[offset + 2] & 0xff) << 16) |
                ((data[offset + 3] & 0xff) << 24);
    }

    public static final short byteArray2Short(byte[] data, int offset) {
        return (short) ((data[offset] & 0xff) |
                ((data[offset + 1] & 0xff) << 8));
    }

    /**
     * The arithmetic shift is harmless because each step keeps only the low byte, so -1 becomes
     * four 0xFF bytes.
     */
    public static final byte[] int2ByteArray(int value) {
        byte[] temp = new byte[4];

        temp[0] = (byte) (value & 0xff);
        value = value >> 8;
        temp[1] = (byte) (value & 0xff);
        value = value >> 8;
        temp[2] = (byte) (value & 0xff);
        value = value >> 8;
        temp[3] = (byte) (value & 0xff);
        return temp;
    }

    public static final byte[] short2ByteArray(short value) {
        byte[] temp = new byte[2];
        temp[0] = (byte) (value & 0xff);
        temp[1] = (byte) (value >> 8);
        return temp;
    }
}
