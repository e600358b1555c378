/*
 * Plays live G.711 audio. Callers push RealPlayPacket objects into a bounded queue with
 * inputPacket, and a background thread takes them, splits each body into 356-byte frames, decodes
 * them with I8HAPI.G711Decode and writes 16-bit PCM to a mono 8000 Hz AudioTrack. startThread must
 * run first to create the track and the thread, and setAudioPlay(true) is needed before anything
 * plays, since startThread turns playing off. stopThread waits for the thread to end, then
 * releases the track and empties the queue. The queue and its counter are guarded by a fair lock.
 */
package com.i8h.ipconnection.util;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.sylazo.I8H.I8HAPI;
import com.sylazo.I8H.RealPlayPacket;

import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 音频播放类
 */
public class AudioPlayUtil {
	/**
	 * AudioTrack类
	 */
	private AudioTrack mPlayAudioTrack = null;
	
	/**
	 * context
	 */
	private Context mContext = null;

	/**
	 * Caps the queue at 50 packets; everything else starts stopped and unpaused.
	 */
	public AudioPlayUtil(Context context) {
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
				// Uses the smallest buffer the platform allows for 8000 Hz mono 16-bit streaming
				// and starts the track at once, so later writes play directly; on failure the
				// exception is only printed and the track may stay null, in which case the thread
				// skips its writes.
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

			// Loops until stopThread clears the run flag, sleeping 5 ms whenever paused or when
			// there is nothing to play.
			while (mAudioThreadFlag) {
				if (mPause) {
					try {
						sleep(5);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} else {
					mLock4AudioDataCache.lock();
					RealPlayPacket realPlayPacket = mAudioDataCache.poll();
					// The counter is lowered only when a packet was actually taken, and it is
					// clamped at zero.
					if (realPlayPacket != null) {
						mAudioDataCacheSize--;
						mAudioDataCacheSize = mAudioDataCacheSize < 0 ? 0 : mAudioDataCacheSize;
					}
					mLock4AudioDataCache.unlock();

					// A packet taken while speed is non-zero or playing is off is dropped, not put
					// back, so that audio is lost rather than delayed.
					if (realPlayPacket != null && mSpeed == 0
							&& mAudioPlay) {
						int dataLength = realPlayPacket.getBodySize();
						byte[] G711Data = realPlayPacket.getBody();

						// The decoder mode is read from the body at offset 24 through
						// DataConvertUtil; only values 1 and 2 are decoded, and any other value
						// skips the whole packet.
						short AudioType = DataConvertUtil.byteArray2Byte(G711Data, 24);

						// Each frame is 356 bytes: a 36-byte header, then 320 bytes of audio. For
						// example, a 712-byte body gives 2 frames, at offsets 0 and 356; a
						// trailing part shorter than 356 bytes is ignored.
						int packCount = dataLength / 356;

						int packOffset = 0;
						byte[] packContent = null;

						for (int i = 0; i < packCount; i++) {
							// 解析其中一帧：前36字节为帧头，其后为音频数据
							packContent = Arrays.copyOfRange(G711Data, packOffset, packOffset + 36);
							byte[] realAudioData = Arrays.copyOfRange(G711Data, packOffset + 36, packOffset + 356);
							packOffset += 356;

							if (realAudioData != null) {
								switch (AudioType) {
								case 1:
									int[] sampleCount1 = new int[1];
									// The output has room for one short per input byte, 320 for a
									// full frame, and only the count the decoder reports in
									// sampleCount1 is written.
									short[] szOutBuffer1 = new short[realAudioData.length];
									sampleCount1[0] = 0;
									int result1 = I8HAPI.G711Decode(1, realAudioData, realAudioData.length, szOutBuffer1,
											sampleCount1);
									if (result1 == 1 && null != mPlayAudioTrack) {
										mPlayAudioTrack.write(szOutBuffer1, 0, sampleCount1[0]);
									}
									break;
								case 2:
									int[] sampleCount2 = new int[1];
									short[] szOutBuffer2 = new short[realAudioData.length];
									sampleCount2[0] = 0;
									int result2 = I8HAPI.G711Decode(2, realAudioData, realAudioData.length, szOutBuffer2,
											sampleCount2);

									if (result2 == 1 && null != mPlayAudioTrack) {
										mPlayAudioTrack.write(szOutBuffer2, 0, sampleCount2[0]);
									}
									break;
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
	private final ConcurrentLinkedQueue<RealPlayPacket> mAudioDataCache = new ConcurrentLinkedQueue<>();
	private ReentrantLock mLock4AudioDataCache = new ReentrantLock(true);
	private int mAudioDataCacheSize = 0;
	private int mAudioDataCacheMaxNum = 0;

	public boolean inputPacket(RealPlayPacket packet) {
		// 缓存满了，返回
		mLock4AudioDataCache.lock();
		// When 50 packets are already queued, the new one is rejected and false is returned, so
		// the caller can see the drop.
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

	/**
	 * Restarts from an empty queue with playing off; an existing thread is kept, and the track is
	 * created only if missing.
	 */
	public void startThread() {
		cleanBuf();
		mPause = false;
		mSpeed = 0;
		mAudioPlay = false;
		createPlayAudio();

		if (mPlayAudioThread == null) {
			mAudioPlay = false;
			mAudioThreadFlag = true;
			mAudioThreadExitFlag = false;
			mPlayAudioThread = new PlayAudioThread();
			mPlayAudioThread.start();
			Log.e("wy", "==mPlayAudioThread=====");
		}

	}

	public void stopThread() {
		mAudioPlay = false;
		if (mPlayAudioThread != null) {
			mAudioThreadFlag = false;
			// Blocks the caller, checking every 40 ms, until the thread sets its exit flag or
			// dies, so the track is released only after the playback loop has left.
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
