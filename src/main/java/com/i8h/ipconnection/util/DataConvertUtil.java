/*
 * Converts between little-endian byte arrays and int, short or byte values, reading at a
 * caller-supplied offset.
 */
package com.i8h.ipconnection.util;

public class DataConvertUtil {
	/**
	 * Builds the int from 4 bytes, lowest first: {0x78,0x56,0x34,0x12} gives 0x12345678. offset+3
	 * must be within b.
	 */
	public final static int byteArray2Int(final byte[] b, final int offset)
	{	
		int i = 0;		
		i |= (b[offset+0] & 0xFF);
		i |= (b[offset+1] & 0xFF) << 8;
		i |= (b[offset+2] & 0xFF) << 16;
		i |= (b[offset+3] & 0xFF) << 24;
		
		return i;
	}
	
	/**
	 * Two bytes, low first; a high byte of 0x80 or more gives a negative short.
	 */
	public final static short byteArray2Short(final byte[] b, final int offset)
	{
		short i = 0;		
		i |= (short)(b[offset+0] & 0xFF);
		i |= (short)(((short)(b[offset+1] & 0xFF)) << 8);
		
		return i;
	}
	
	/**
	 * Returns the signed byte widened to short: 0xFF gives -1.
	 */
	public final static short byteArray2Byte(final byte[] b, final int offset)
	{
		short i = 0;		
		i |= ((short)(byte)(b[offset+0] & 0xFF));
		
		return i;
	}
	
	/**
	 * Writes the lowest byte first, so byteArray2Int of the result returns iValue.
	 */
	public final static byte[] int2ByteArray(final int iValue)
	{
		byte[] b = new byte[4];
		b[0] = (byte) (iValue & 0xFF);
		b[1] = (byte) ((iValue >> 8) & 0xFF);
		b[2] = (byte) ((iValue >> 16) & 0xFF);
		b[3] = (byte) ((iValue >> 24) & 0xFF);
		
		return b;
	}
	
	public final static byte[] short2ByteArray(final short iValue)
	{
		byte[] b = new byte[2];
		b[0] = (byte) (iValue & 0xFF);
		b[1] = (byte) ((iValue >> 8) & 0xFF);
		
		return b;
	}

}
