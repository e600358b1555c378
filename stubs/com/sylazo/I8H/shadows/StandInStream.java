// Part of the stand-in for the native camera SDKs: the stand-in camera's plain video. Frames are
// the SDK's stream packets (36-byte frame header, then Annex-B H.264 of a 320x240 picture: SPS,
// PPS and an IDR slice on key frames, one slice otherwise) at 25 per second; a stream runs on its
// own daemon thread and hands each frame to the callback until stopped. Also the plain JPEG a
// snapshot returns and the MP4 file a download writes.
package com.sylazo.I8H.shadows;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.imageio.ImageIO;

public final class StandInStream {

    public static final int WIDTH = 320;
    public static final int HEIGHT = 240;
    public static final int FRAME_RATE = 25;
    private static final int KEY_INTERVAL = FRAME_RATE;
    private static final int CODEC_H264 = 1;

    /**
     * Baseline SPS (320x240) and PPS, each behind a start code.
     */
    private static final byte[] SPS = {0, 0, 0, 1, 0x67, 66, 0, 30, (byte) 0xda, 0x05, 0x07, (byte) 0xe4};
    private static final byte[] PPS = {0, 0, 0, 1, 0x68, (byte) 0xce, 0x3c, (byte) 0x80};
    private static final byte[] IDR = {0, 0, 0, 1, 0x65, (byte) 0x88, (byte) 0x84, 0x00, 0x33};
    private static final byte[] SLICE = {0, 0, 0, 1, 0x41, (byte) 0x9a, 0x02, 0x04};

    /**
     * What receives each frame: the callback call with the stream's arguments.
     */
    public interface Sink {
        void frame(byte[] packet, int channel);
    }

    private final Sink mSink;
    private final java.util.function.BooleanSupplier mCameraThere;
    private final int[] mChannels;
    private volatile long mSecond;
    private final long mStop;
    private volatile boolean mRunning = true;
    private volatile boolean mPaused;

    /**
     * A stream of these channels whose first frame is stamped with epochSecond (the record's time
     * for playback, now for live view) and that ends at stopSecond (Long.MAX_VALUE: never) or
     * once a check each second finds the camera gone.
     */
    public StandInStream(Sink sink, java.util.function.BooleanSupplier cameraThere, int[] channels, long epochSecond, long stopSecond) {
        mSink = sink;
        mCameraThere = cameraThere;
        mChannels = channels;
        mSecond = epochSecond;
        mStop = stopSecond;
    }

    public void start(String name) {
        StandInSdk.runInBackground(name, this::run);
    }

    public void stop() {
        mRunning = false;
    }

    public void setPaused(boolean paused) {
        mPaused = paused;
    }

    private void run() {
        long base = mSecond;
        for (int n = 0; mRunning; n++) {
            long micros = (long) n * 1000000 / FRAME_RATE;
            mSecond = base + micros / 1000000;
            if (mSecond > mStop || n % FRAME_RATE == 0 && !mCameraThere.getAsBoolean()) {
                break;
            }
            for (int channel : mChannels) {
                mSink.frame(packet(n % KEY_INTERVAL == 0, mSecond, (int) (micros % 1000000), n * (90000L / FRAME_RATE)), channel);
            }
            try {
                Thread.sleep(1000 / FRAME_RATE);
                while (mPaused && mRunning) {
                    Thread.sleep(20);
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * One frame packet: the header fields the players read (little endian: 4 frame type, 1 for a
     * key frame and 2 otherwise; 12 seconds and 16 microseconds of its time; 20 body length;
     * 24 width, 26 height; 28 codec; 32 timestamp in 90 kHz ticks), then the H.264 units.
     */
    public static byte[] packet(boolean key, long epochSecond, int micros, long ticks) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (key) {
            body.write(SPS, 0, SPS.length);
            body.write(PPS, 0, PPS.length);
            body.write(IDR, 0, IDR.length);
        } else {
            body.write(SLICE, 0, SLICE.length);
        }
        ByteBuffer packet = ByteBuffer.allocate(Mp4Writer.HEADER_SIZE + body.size()).order(ByteOrder.LITTLE_ENDIAN);
        packet.putInt(4, key ? 1 : 2);
        packet.putInt(12, (int) epochSecond);
        packet.putInt(16, micros);
        packet.putInt(20, body.size());
        packet.putShort(24, (short) WIDTH);
        packet.putShort(26, (short) HEIGHT);
        packet.put(28, (byte) CODEC_H264);
        packet.putInt(32, (int) ticks);
        packet.position(Mp4Writer.HEADER_SIZE);
        packet.put(body.toByteArray());
        return packet.array();
    }

    /**
     * A plain grey JPEG of the stream's picture size.
     */
    public static byte[] jpeg() throws IOException {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                image.setRGB(x, y, 0x808080);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /**
     * Writes one key frame a second of [from, to) into an MP4 file; progress[0] runs to 100.
     */
    public static void download(String path, long from, long to, int[] progress) throws IOException {
        Mp4Writer writer = new Mp4Writer(path);
        for (long second = from; second < to; second++) {
            writer.write(packet(true, second, 0, (second - from) * 90000L), Integer.MAX_VALUE);
            progress[0] = (int) (99 * (second - from + 1) / (to - from));
        }
        writer.finish();
        progress[0] = 100;
    }
}
