/*
 * Gives static access to native 3DES string encryption and decryption, with a shared, mutable
 * G.711 law setting that other code reads.
 */
package com.p2p.cloudclientsdk;

/**
 * Utility calls of the device SDK; the library loads once, when the class is first initialized.
 */
public class CloudEyeAPI {
	static {
		// If the library is missing, the first use of the class fails with a linkage error.
		System.loadLibrary("utility");
	}

	/**
	 * G.711 law used for talk audio: 1 mu-law, 2 A-law (the values of
	 * com.sylazo.I8H.CloudEyeAPI.CLOUDEYE_AUDIO_G711_U and _A).
	 */
	public static int mG711Model = 2;

	/**
	 * 3DES of the C string in src (srcLen bytes at most) with key; dst receives the cipher text
	 * as a Base64 C string. Returns 0 on success.
	 */
	public static native int Ants_utility_3des_enc(byte[] src, int srcLen, byte[] dst, int dstLen, byte[] key);
	/**
	 * Reverses Ants_utility_3des_enc: src holds the Base64 C string, dst receives the plain C
	 * string. Returns 0 on success.
	 */
	public static native int Ants_utility_3des_dec(byte[] src, byte[] dst, int dstLen, byte[] key);
}
