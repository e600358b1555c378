/*
 * Plays recorded G.711 audio from PlaybackAudioBean objects in the same way as the live player:
 * inputPacket fills a 50-entry queue, a background thread decodes each entry and writes 16-bit PCM
 * to a mono 8000 Hz AudioTrack, and startThread and stopThread set up and tear down. Unlike the
 * live player, each body is cut into plain 320-byte chunks with no header, and decoding always
 * uses mode 2. Packets play whenever the thread is running, not paused and speed is zero. The
 * queue and its counter are shared under a fair lock.
 */
package com.i8h.ipconnection.util;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.i8h.ipconnection.bean.PlaybackAudioBean;
import com.sylazo.I8H.I8HAPI;
import com.p2p.cloudclientsdk.CloudEyeAPI;

import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 音频播放类
 *
 */
public class AudioPlayUtil2 {
	/**
	 * AudioTrack类
	 */
	private AudioTrack mPlayAudioTrack = null;
	
	/**
	 * context
	 */
	private Context mContext = null;

	public AudioPlayUtil2(Context context) {
		mContext = context;
		mPlayAudioTrack = null;
		mPlayAudioThread = null;
		mPause = false;
		mAudioPlay = false;
		mAudioThreadFlag = false;
		mAudioThreadExitFlag = true;
		mAudioDataCacheSize = 0;
		mSpeed = 0;
		mAudioDataCacheMaxNum = 50;
	}

	private void createPlayAudio() {
		try {
			if (mPlayAudioTrack == null) {
				int internalBufSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_MONO,
						AudioFormat.ENCODING_PCM_16BIT);
				mPlayAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_CONFIGURATION_MONO,
						AudioFormat.ENCODING_PCM_16BIT, internalBufSize, AudioTrack.MODE_STREAM);

				mPlayAudioTrack.play();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void destroyPlayAudio() {
		if (mPlayAudioTrack != null) {
			try {
				mPlayAudioTrack.stop();
				mPlayAudioTrack.release();
				mPlayAudioTrack = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public class PlayAudioThread extends Thread {

		@Override
		public void run() {
			super.run();

			while (mAudioThreadFlag) {
				if (mPause) {
					try {
						sleep(5);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} else {
					mLock4AudioDataCache.lock();
					PlaybackAudioBean realPlayPacket = mAudioDataCache.poll();
					if (realPlayPacket != null) {
						mAudioDataCacheSize--;
						mAudioDataCacheSize = mAudioDataCacheSize < 0 ? 0 : mAudioDataCacheSize;
					}
					mLock4AudioDataCache.unlock();

					// Packets taken while speed is non-zero are dropped rather than kept for
					// later.
					if (realPlayPacket != null && mSpeed == 0) {
						int dataLength = realPlayPacket.getByteSize();
						byte[] G711Data = realPlayPacket.getAudioContent();
						realPlayPacket.getAudioType();

						// Chunks are 320 bytes each. For example, a 960-byte body gives 3 chunks,
						// at offsets 0, 320 and 640; any remainder under 320 bytes is skipped.
						int mT = 320;
						int packCount = dataLength / mT;
						int packOffset = 0;
						byte[] packContent = null;

						for (int i = 0; i < packCount; i++) {
							packContent = Arrays.copyOfRange(G711Data, packOffset, packOffset + mT);
							packOffset += mT;

							if (packContent != null) {
								int[] sampleCount2 = new int[1];
								short[] szOutBuffer2 = new short[packContent.length];
								sampleCount2[0] = 0;
								// Sets the shared static mode in CloudEyeAPI to 2 before each
								// decode, matching the mode passed to G711Decode.
								CloudEyeAPI.mG711Model = 2;
								int result2 = I8HAPI.G711Decode(2, packContent,
										packContent.length, szOutBuffer2, sampleCount2);

								// Only the sample count the decoder reports is written, and
								// nothing is written when decoding does not return 1 or the track
								// is null.
								if (result2 == 1 && null != mPlayAudioTrack) {
									mPlayAudioTrack.write(szOutBuffer2, 0, sampleCount2[0]);
								}
							}
						}

					} else {
						try {
							sleep(5);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

				}
			}

			mAudioThreadExitFlag = true;
		}
	}

	// 收到的音频数据包缓存列表
	private final ConcurrentLinkedQueue<PlaybackAudioBean> mAudioDataCache = new ConcurrentLinkedQueue<PlaybackAudioBean>();
	private ReentrantLock mLock4AudioDataCache = new ReentrantLock(true);
	private int mAudioDataCacheSize = 0;
	private int mAudioDataCacheMaxNum = 0;

	public boolean inputPacket(PlaybackAudioBean packet) {
		// 缓存满了，返回
		mLock4AudioDataCache.lock();
		// Rejects the packet and returns false once 50 are queued.
		if (mAudioDataCacheSize >= mAudioDataCacheMaxNum) {
			mLock4AudioDataCache.unlock();
			return false;
		}
		mAudioDataCache.add(packet);

		mAudioDataCacheSize++;
		mLock4AudioDataCache.unlock();
		return true;
	}

	public void cleanBuf() {
		mLock4AudioDataCache.lock();
		mAudioDataCache.clear();
		mAudioDataCacheSize = 0;
		mLock4AudioDataCache.unlock();
	}

	private PlayAudioThread mPlayAudioThread = null;
	private boolean mPause = false;

	private boolean mAudioPlay = false;

	/**
	 * 播放线程运行标志
	 */
	private boolean mAudioThreadFlag = false;
	/**
	 * 播放线程结束标志
	 */
	private boolean mAudioThreadExitFlag = true;
	private int mSpeed = 0;
	private int mPlayNo = 0;

	public void startThread() {
		cleanBuf();
		mPause = false;
		mSpeed = 0;
		mAudioPlay = false;
		createPlayAudio();

		// A running thread is reused, so a second startThread only clears the queue and resets the
		// flags.
		if (mPlayAudioThread == null) {
			mAudioPlay = false;
			mAudioThreadFlag = true;
			mAudioThreadExitFlag = false;
			mPlayAudioThread = new PlayAudioThread();
			mPlayAudioThread.start();
		}

	}

	public void stopThread() {
		mAudioPlay = false;
		if (mPlayAudioThread != null) {
			mAudioThreadFlag = false;
			// Waits in 40 ms steps for the thread to set its exit flag or die, then releases the
			// track and clears the queue.
			while (mAudioThreadExitFlag == false && mPlayAudioThread.isAlive()) {
				try {
					Thread.sleep(40);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			mAudioThreadFlag = false;
			mAudioThreadExitFlag = true;
			mPlayAudioThread = null;
		}
		destroyPlayAudio();
		cleanBuf();
		mPause = false;
		mSpeed = 0;
		mPlayNo = 0;
		mAudioPlay = false;
	}

	public void setAudioPlay(boolean audioPlay) {
		mAudioPlay = audioPlay;
	}

	public void setPause(boolean pause) {
		mPause = pause;
	}

	public void setSpeed(int speed) {
		mSpeed = speed;
	}

	public void setPlayNo(int no) {
		mPlayNo = no;
	}

}
