/*
 * Drives AudioPlayUtil with hand-built camera audio packets and records, through a shadowed
 * AudioTrack, every sample it writes, so decoded values can be compared. It also round-trips
 * device passwords through Utils.encodePwd and decodePwd. play clears the shared record, feeds one
 * packet on the player's own thread, and polls until the expected count arrives before copying it
 * out. The record is a static list guarded by its own monitor, because the player thread writes
 * while the test thread reads.
 */
package com.galrafen.yun;

import android.media.AudioTrack;

import com.galrafen.yun.util.Utils;
import com.i8h.ipconnection.util.AudioPlayUtil;
import com.p2p.cloudclientsdk.CloudEyeAPI;
import com.sylazo.I8H.RealPlayPacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The computations the app hands to the camera SDKs' native side, through the app's own callers:
 * the camera audio player's G.711 decoding (AudioPlayUtil over I8HAPI.G711Decode) and the device
 * password cipher (Utils.encodePwd / decodePwd over CloudEyeAPI's 3DES).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraCodecTest.PlayedAudio.class)
public class CameraCodecTest {

    /** The audio track as Robolectric has it, plus a record of the samples played. */
    @Implements(AudioTrack.class)
    public static class PlayedAudio extends ShadowAudioTrack {
        /**
         * Static, so every AudioTrack writes into the same list; play clears it before each
         * packet.
         */
        static final List<Short> PLAYED = new ArrayList<>();

        /**
         * Replaces the write of short samples: it copies the samples from offsetInShorts to
         * offsetInShorts + sizeInShorts − 1 and reports them all written, so the player never sees
         * a short write.
         */
        @Implementation
        protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
            synchronized (PLAYED) {
                for (int i = 0; i < sizeInShorts; i++) {
                    PLAYED.add(audioData[offsetInShorts + i]);
                }
            }
            return sizeInShorts;
        }
    }

    /** One frame as the camera sends it: a 36-byte header with the codec type at 24, then 320 bytes. */
    private static byte[] frame(int codecType, int... codes) {
        // 36 header bytes plus 320 body bytes make 356. Only byte 24 of the header is set; the
        // rest stays zero.
        byte[] frame = new byte[356];
        frame[24] = (byte) codecType;
        // The codes repeat in turn: with four codes, body byte i gets codes[i % 4], so the 320
        // bytes hold 80 copies of the pattern, each byte decoding to one sample.
        for (int i = 0; i < 320; i++) {
            frame[36 + i] = (byte) codes[i % codes.length];
        }
        return frame;
    }

    /** Hands the packet to the player and returns the samples it plays (waits for at least expected). */
    private static List<Short> play(byte[] body, int expected) throws InterruptedException {
        // Cleared under the lock, before the player starts, so only this packet's samples are
        // counted.
        synchronized (PlayedAudio.PLAYED) {
            PlayedAudio.PLAYED.clear();
        }
        RealPlayPacket packet = new RealPlayPacket();
        packet.setBody(body, body.length);
        AudioPlayUtil player = new AudioPlayUtil(RuntimeEnvironment.getApplication());
        player.startThread();
        player.setAudioPlay(true);
        assertTrue(player.inputPacket(packet));
        // Polls up to 150 × 20 ms = 3 s for the expected count, then waits 50 ms more, so any
        // extra samples show up in the size assertions.
        for (int i = 0; i < 150 && played() < expected; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        // Stopped before the copy, so no more samples are added after it.
        player.stopThread();
        synchronized (PlayedAudio.PLAYED) {
            return new ArrayList<>(PlayedAudio.PLAYED);
        }
    }

    private static int played() {
        synchronized (PlayedAudio.PLAYED) {
            return PlayedAudio.PLAYED.size();
        }
    }

    @Test
    public void cameraAudioIsDecodedFromG711() throws Exception {
        // A-law (the codec the app talks with, CloudEyeAPI.mG711Model): ITU-T G.711 values.
        assertEquals(2, CloudEyeAPI.mG711Model);
        List<Short> alaw = play(frame(2, 0xD5, 0x55, 0xAA, 0x2A), 320);
        assertEquals(320, alaw.size());
        // The first four samples are the decodes of the four codes in order.
        assertEquals(List.of((short) 8, (short) -8, (short) 32256, (short) -32256), alaw.subList(0, 4));

        // mu-law; a packet's codec type is read from its first frame and used for all of them.
        byte[] twoFrames = new byte[2 * 356 + 100];
        System.arraycopy(frame(1, 0xFF, 0x80, 0x00, 0x7F), 0, twoFrames, 0, 356);
        System.arraycopy(frame(2, 0x8F), 0, twoFrames, 356, 356);
        // 2 × 356 + 100 = 812 bytes: two full frames and a 100-byte tail, so 640 samples are
        // expected.
        List<Short> ulaw = play(twoFrames, 640);
        // the 100 bytes left over make no frame
        assertEquals(640, ulaw.size());
        // The first frame's mu-law codes, decoded in order.
        assertEquals(List.of((short) 0, (short) 32124, (short) -32124, (short) 0), ulaw.subList(0, 4));
        // 0x8F as mu-law (A-law would give 6784)
        assertEquals((short) 16764, (short) ulaw.get(320));
    }

    @Test
    public void devicePasswordCipherRoundTrips() {
        String plain = "Pass-word_12345678";
        // Same plain text used below to check the round trip and that encoding gives the same
        // output each time.
        String encoded = Utils.encodePwd(plain);
        assertNotEquals("", encoded);
        // The cipher text must not contain the plain text verbatim.
        assertTrue(!encoded.contains(plain));
        // Base64 of whole 8-byte cipher blocks.
        assertEquals(0, Base64.getDecoder().decode(encoded).length % 8);
        assertEquals(plain, Utils.decodePwd(encoded));
        // Encoding is deterministic: the same input gives the same output, which the stored
        // password relies on.
        assertEquals(Utils.encodePwd(plain), encoded);
        // Changing the last character alone changes the cipher text.
        assertNotEquals(encoded, Utils.encodePwd("Pass-word_12345679"));

        // Text that is not a cipher text decodes to nothing.
        assertEquals("", Utils.decodePwd("not*base64"));
        // Empty input gives an empty result both ways.
        assertEquals("", Utils.decodePwd(""));
        assertEquals("", Utils.encodePwd(""));
    }
}
