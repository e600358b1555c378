// Part of the stand-in for the unserved IoT camera video SDK: the plain picture of the stand-in
// streams. A frame is one solid mid-grey (YUV 128,128,128): a snapshot is an image of it, and a
// recording is an H.264 baseline stream of it (an intra frame each second, every macroblock
// DC-predicted without residual, then frames that skip every macroblock) written to MP4 by the
// camera SDK stand-in's Mp4Writer.
package com.aliyun.iotx.linkvisual.media.player;

import android.graphics.Bitmap;

import com.sylazo.I8H.shadows.Mp4Writer;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class PlainVideo {
    /** The colour of every frame (YUV 128,128,128 as RGB). */
    static final int COLOR = 0xff808080;
    static final int FPS = 15;
    private static final int AVC_CODEC = 1;

    private PlainVideo() {
    }

    /** Writes an image of one frame (JPEG for a .jpg/.jpeg path, else PNG). */
    static void writeImage(String path, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(COLOR);
        String lower = path.toLowerCase();
        boolean jpeg = lower.endsWith(".jpg") || lower.endsWith(".jpeg");
        try (OutputStream out = new FileOutputStream(path)) {
            if (!bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 90, out)) {
                throw new IOException("image not written: " + path);
            }
        } finally {
            bitmap.recycle();
        }
    }

    /** Bits per second of the stream at this size. */
    static int bitRate(int width, int height) {
        int bytes = 0;
        for (int i = 0; i < FPS; i++) {
            bytes += frame(width, height, i).length;
        }
        return bytes * 8;
    }

    /** Frame n of the stream in Annex-B form (an intra frame with SPS and PPS each second). */
    static byte[] frame(int width, int height, int n) {
        int mbW = (width + 15) / 16;
        int mbH = (height + 15) / 16;
        int gopIndex = n % FPS;
        if (gopIndex != 0) {
            Bits slice = new Bits();
            slice.ue(0); // first_mb_in_slice
            slice.ue(5); // P slice
            slice.ue(0); // pic_parameter_set_id
            slice.u(4, gopIndex); // frame_num
            slice.u(1, 0); // num_ref_idx_active_override_flag
            slice.u(1, 0); // ref_pic_list_modification_flag_l0
            slice.u(1, 0); // adaptive_ref_pic_marking_mode_flag
            slice.se(0); // slice_qp_delta
            slice.ue(mbW * mbH); // mb_skip_run: every macroblock
            return slice.nal(0x41);
        }
        Bits sps = new Bits();
        sps.u(8, 66); // baseline
        sps.u(8, 0xc0);
        sps.u(8, 31);
        sps.ue(0); // seq_parameter_set_id
        sps.ue(0); // log2_max_frame_num_minus4
        sps.ue(2); // pic_order_cnt_type
        sps.ue(1); // max_num_ref_frames
        sps.u(1, 0);
        sps.ue(mbW - 1);
        sps.ue(mbH - 1);
        sps.u(1, 1); // frame_mbs_only_flag
        sps.u(1, 1); // direct_8x8_inference_flag
        boolean crop = mbW * 16 != width || mbH * 16 != height;
        sps.u(1, crop ? 1 : 0);
        if (crop) {
            sps.ue(0);
            sps.ue((mbW * 16 - width) / 2);
            sps.ue(0);
            sps.ue((mbH * 16 - height) / 2);
        }
        sps.u(1, 0); // no VUI
        Bits pps = new Bits();
        pps.ue(0);
        pps.ue(0);
        pps.u(1, 0); // CAVLC
        pps.u(1, 0);
        pps.ue(0); // one slice group
        pps.ue(0);
        pps.ue(0);
        pps.u(1, 0);
        pps.u(2, 0);
        pps.se(0); // pic_init_qp_minus26
        pps.se(0);
        pps.se(0);
        pps.u(1, 0);
        pps.u(1, 0);
        pps.u(1, 0);
        Bits idr = new Bits();
        idr.ue(0);
        idr.ue(7); // I slice
        idr.ue(0);
        idr.u(4, 0); // frame_num
        idr.ue((n / FPS) % 2); // idr_pic_id
        idr.u(1, 0); // no_output_of_prior_pics_flag
        idr.u(1, 0); // long_term_reference_flag
        idr.se(0); // slice_qp_delta
        for (int i = 0; i < mbW * mbH; i++) {
            idr.ue(3); // I_16x16, DC prediction, no coded luma or chroma
            idr.ue(0); // intra_chroma_pred_mode DC
            idr.se(0); // mb_qp_delta
            idr.u(1, 1); // DC coefficients: none
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[][] nals = {sps.nal(0x67), pps.nal(0x68), idr.nal(0x65)};
        for (byte[] nal : nals) {
            out.write(nal, 0, nal.length);
        }
        return out.toByteArray();
    }

    /** A recording: its frames up to the time it is finished, at FPS frames a second. */
    static final class Recording {
        private final Mp4Writer writer;
        private final int width;
        private final int height;
        private final long startMs = System.currentTimeMillis();
        private int frames;

        Recording(String path, int width, int height) throws IOException {
            this.width = width;
            this.height = height;
            writer = new Mp4Writer(path);
            writeTo(1);
        }

        /** Writes the frames of the time recorded and the index; false if that fails. */
        boolean finish() {
            try {
                writeTo(1 + (int) ((System.currentTimeMillis() - startMs) * FPS / 1000));
                return writer.finish();
            } catch (IOException e) {
                return false;
            }
        }

        private void writeTo(int count) throws IOException {
            for (; frames < count; frames++) {
                byte[] frame = frame(width, height, frames);
                byte[] packet = new byte[Mp4Writer.HEADER_SIZE + frame.length];
                le16(packet, 24, width);
                le16(packet, 26, height);
                packet[28] = AVC_CODEC;
                int ts = (int) (frames * 90000L / FPS);
                le16(packet, 32, ts);
                le16(packet, 34, ts >>> 16);
                System.arraycopy(frame, 0, packet, Mp4Writer.HEADER_SIZE, frame.length);
                writer.write(packet, packet.length);
            }
        }

        private static void le16(byte[] b, int offset, int v) {
            b[offset] = (byte) v;
            b[offset + 1] = (byte) (v >>> 8);
        }
    }

    /** An H.264 RBSP written bit by bit. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        void u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | ((value >>> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
        }

        void ue(int value) {
            int x = value + 1;
            int length = 32 - Integer.numberOfLeadingZeros(x);
            u(length - 1, 0);
            u(length, x);
        }

        void se(int value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        /** The NAL unit with a start code, this header byte, trailing bits and emulation prevention. */
        byte[] nal(int header) {
            u(1, 1);
            while (count != 0) {
                u(1, 0);
            }
            ByteArrayOutputStream nal = new ByteArrayOutputStream();
            nal.write(0);
            nal.write(0);
            nal.write(0);
            nal.write(1);
            nal.write(header);
            int zeros = 0;
            for (byte b : out.toByteArray()) {
                if (zeros >= 2 && (b & 0xff) <= 3) {
                    nal.write(3);
                    zeros = 0;
                }
                nal.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return nal.toByteArray();
        }
    }
}
