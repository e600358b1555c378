/*
 * Static native entry points for a local-network device search, which deliver their results
 * asynchronously to a callback object rather than through return values.
 */
package com.p2p.cloudclientsdk;

/**
 * Searches the local network for devices. Every method returns 0 on success; each device found is
 * handed to the object given to StartSearch through its method
 * SearchCallBack(byte[] data, int length, Object userContext), called on an SDK thread with the
 * device's JSON record. The library loads once, when the class is first initialized.
 */
public class SearchAPI {
	static {
		// If the library cannot be loaded, the first use of SearchAPI throws.
		System.loadLibrary("utility");
	}

	public static native int Init();
	public static native int Uninit();
	/**
	 * port is the network port the search uses; callback receives SearchCallBack calls until
	 * StopSearch.
	 */
	public static native int StartSearch(int port, Object callback);
	public static native int StopSearch();
}
