// Part of the stand-in for the native camera SDKs (I8HAPI, VideoRecordAPI): records the SDK's
// video frame packets (36-byte frame header, then Annex-B H.264 or H.265) into an MP4 file: the
// frames go into mdat as they come, and the index (moov) is written when the file is finished.
// Packets that carry no video (audio) are not recorded.
package com.sylazo.I8H.shadows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Mp4Writer {

    /**
     * Frame header fields (little endian) of the SDK's stream packets, as the players read them.
     */
    public static final int HEADER_SIZE = 36;
    private static final int OFFSET_WIDTH = 24;
    private static final int OFFSET_HEIGHT = 26;
    private static final int OFFSET_CODEC = 28;
    private static final int OFFSET_TIMESTAMP = 32;

    /**
     * Codec codes of the frame header (com.sylazo.I8H.CloudEyeAPI): H.264 variants and H.265.
     */
    private static final int[] AVC_CODECS = {1, 3, 4, 8, 9};
    private static final int HEVC_CODEC = 16;

    /**
     * Header timestamps count 90 kHz ticks; a frame without a usable step lasts 1/25 s.
     */
    private static final int TIMESCALE = 90000;
    private static final int DEFAULT_DURATION = TIMESCALE / 25;
    private static final int MOVIE_TIMESCALE = 1000;

    private final File mFile;
    private final RandomAccessFile mOut;
    private final long mMdatStart;
    private boolean mHevc;
    private boolean mCodecKnown;
    private byte[] mVps;
    private byte[] mSps;
    private byte[] mPps;
    private int mHeaderWidth;
    private int mHeaderHeight;
    private final List<Integer> mSizes = new ArrayList<>();
    private final List<Long> mOffsets = new ArrayList<>();
    private final List<Long> mTimestamps = new ArrayList<>();
    private final List<Integer> mSyncSamples = new ArrayList<>();

    public Mp4Writer(String path) throws IOException {
        mFile = new File(path);
        File parent = mFile.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create folder " + parent);
        }
        mOut = new RandomAccessFile(mFile, "rw");
        mOut.setLength(0);
        ByteArrayOutputStream ftyp = new ByteArrayOutputStream();
        Box.begin(ftyp, "ftyp");
        Box.fourcc(ftyp, "isom");
        Box.u32(ftyp, 512);
        for (String brand : new String[]{"isom", "iso2", "avc1", "mp41"}) {
            Box.fourcc(ftyp, brand);
        }
        byte[] head = Box.end(ftyp);
        mOut.write(head);
        mMdatStart = mOut.getFilePointer();
        mOut.write(new byte[]{0, 0, 0, 8, 'm', 'd', 'a', 't'});
    }

    /**
     * Records one packet; false when it carries no H.264/H.265 frame or changes codec.
     */
    public synchronized boolean write(byte[] packet, int length) throws IOException {
        length = Math.min(length, packet.length);
        if (length <= HEADER_SIZE || !H26x.hasStartCode(packet, HEADER_SIZE, length - HEADER_SIZE)) {
            return false;
        }
        int codec = packet[OFFSET_CODEC] & 0xff;
        boolean hevc;
        if (codec == HEVC_CODEC) {
            hevc = true;
        } else if (isAvc(codec)) {
            hevc = false;
        } else {
            return false;
        }
        if (mCodecKnown && hevc != mHevc) {
            return false;
        }
        mCodecKnown = true;
        mHevc = hevc;
        mHeaderWidth = le16(packet, OFFSET_WIDTH);
        mHeaderHeight = le16(packet, OFFSET_HEIGHT);
        long timestamp = le32(packet, OFFSET_TIMESTAMP) & 0xffffffffL;

        byte[] frame = java.util.Arrays.copyOfRange(packet, HEADER_SIZE, length);
        ByteArrayOutputStream sample = new ByteArrayOutputStream();
        boolean sync = false;
        for (byte[] nal : H26x.nalUnits(frame, frame.length)) {
            int type = hevc ? H26x.hevcType(nal) : H26x.avcType(nal);
            if (hevc) {
                if (type == H26x.HEVC_VPS) {
                    mVps = nal;
                    continue;
                } else if (type == H26x.HEVC_SPS) {
                    mSps = nal;
                    continue;
                } else if (type == H26x.HEVC_PPS) {
                    mPps = nal;
                    continue;
                } else if (type == H26x.HEVC_AUD) {
                    continue;
                }
                sync |= type >= 16 && type <= 21;
            } else {
                if (type == H26x.AVC_SPS) {
                    mSps = nal;
                    continue;
                } else if (type == H26x.AVC_PPS) {
                    mPps = nal;
                    continue;
                } else if (type == H26x.AVC_AUD) {
                    continue;
                }
                sync |= type == H26x.AVC_IDR;
            }
            Box.u32(sample, nal.length);
            sample.write(nal, 0, nal.length);
        }
        if (sample.size() == 0) {
            return true;
        }
        mOffsets.add(mOut.getFilePointer());
        mOut.write(sample.toByteArray());
        mSizes.add(sample.size());
        mTimestamps.add(timestamp);
        if (sync) {
            mSyncSamples.add(mSizes.size());
        }
        return true;
    }

    /**
     * Writes the index and closes the file; false when no playable frame was recorded (the file
     * is then closed without an index).
     */
    public synchronized boolean finish() throws IOException {
        try {
            long mdatEnd = mOut.getFilePointer();
            long mdatSize = mdatEnd - mMdatStart;
            mOut.seek(mMdatStart);
            mOut.writeInt((int) mdatSize);
            mOut.seek(mdatEnd);
            if (mSizes.isEmpty() || mSps == null || mPps == null || (mHevc && mVps == null)) {
                return false;
            }
            mOut.write(moov());
            return true;
        } finally {
            mOut.close();
        }
    }

    public File getFile() {
        return mFile;
    }

    private static boolean isAvc(int codec) {
        for (int c : AVC_CODECS) {
            if (c == codec) {
                return true;
            }
        }
        return false;
    }

    private int[] durations() {
        int n = mTimestamps.size();
        int[] d = new int[n];
        for (int i = 0; i < n; i++) {
            long step = i + 1 < n ? mTimestamps.get(i + 1) - mTimestamps.get(i) : 0;
            d[i] = step > 0 && step < TIMESCALE * 10L ? (int) step : (i > 0 ? d[i - 1] : DEFAULT_DURATION);
        }
        return d;
    }

    private byte[] moov() {
        H26x.SpsInfo info;
        try {
            info = mHevc ? H26x.parseHevcSps(mSps) : H26x.parseAvcSps(mSps);
        } catch (IllegalArgumentException e) {
            info = new H26x.SpsInfo();
            info.width = mHeaderWidth;
            info.height = mHeaderHeight;
        }
        int[] durations = durations();
        long total = 0;
        for (int d : durations) {
            total += d;
        }
        long movieDuration = total * MOVIE_TIMESCALE / TIMESCALE;

        ByteArrayOutputStream moov = new ByteArrayOutputStream();
        Box.begin(moov, "moov");

        ByteArrayOutputStream mvhd = new ByteArrayOutputStream();
        Box.begin(mvhd, "mvhd");
        Box.u32(mvhd, 0);
        Box.u32(mvhd, 0);
        Box.u32(mvhd, 0);
        Box.u32(mvhd, MOVIE_TIMESCALE);
        Box.u32(mvhd, (int) movieDuration);
        Box.u32(mvhd, 0x00010000);
        Box.u16(mvhd, 0x0100);
        Box.zeros(mvhd, 10);
        Box.matrix(mvhd);
        Box.zeros(mvhd, 24);
        Box.u32(mvhd, 2);
        Box.add(moov, Box.end(mvhd));

        ByteArrayOutputStream trak = new ByteArrayOutputStream();
        Box.begin(trak, "trak");
        ByteArrayOutputStream tkhd = new ByteArrayOutputStream();
        Box.begin(tkhd, "tkhd");
        Box.u32(tkhd, 0x00000003);
        Box.u32(tkhd, 0);
        Box.u32(tkhd, 0);
        Box.u32(tkhd, 1);
        Box.u32(tkhd, 0);
        Box.u32(tkhd, (int) movieDuration);
        Box.zeros(tkhd, 8);
        Box.u16(tkhd, 0);
        Box.u16(tkhd, 0);
        Box.u16(tkhd, 0);
        Box.u16(tkhd, 0);
        Box.matrix(tkhd);
        Box.u32(tkhd, info.width << 16);
        Box.u32(tkhd, info.height << 16);
        Box.add(trak, Box.end(tkhd));

        ByteArrayOutputStream mdia = new ByteArrayOutputStream();
        Box.begin(mdia, "mdia");
        ByteArrayOutputStream mdhd = new ByteArrayOutputStream();
        Box.begin(mdhd, "mdhd");
        Box.u32(mdhd, 0);
        Box.u32(mdhd, 0);
        Box.u32(mdhd, 0);
        Box.u32(mdhd, TIMESCALE);
        Box.u32(mdhd, (int) total);
        Box.u16(mdhd, 0x55C4);
        Box.u16(mdhd, 0);
        Box.add(mdia, Box.end(mdhd));
        ByteArrayOutputStream hdlr = new ByteArrayOutputStream();
        Box.begin(hdlr, "hdlr");
        Box.u32(hdlr, 0);
        Box.u32(hdlr, 0);
        Box.fourcc(hdlr, "vide");
        Box.zeros(hdlr, 12);
        byte[] name = "VideoHandler\0".getBytes(StandardCharsets.US_ASCII);
        hdlr.write(name, 0, name.length);
        Box.add(mdia, Box.end(hdlr));

        ByteArrayOutputStream minf = new ByteArrayOutputStream();
        Box.begin(minf, "minf");
        ByteArrayOutputStream vmhd = new ByteArrayOutputStream();
        Box.begin(vmhd, "vmhd");
        Box.u32(vmhd, 1);
        Box.zeros(vmhd, 8);
        Box.add(minf, Box.end(vmhd));
        ByteArrayOutputStream dinf = new ByteArrayOutputStream();
        Box.begin(dinf, "dinf");
        ByteArrayOutputStream dref = new ByteArrayOutputStream();
        Box.begin(dref, "dref");
        Box.u32(dref, 0);
        Box.u32(dref, 1);
        ByteArrayOutputStream url = new ByteArrayOutputStream();
        Box.begin(url, "url ");
        Box.u32(url, 1);
        Box.add(dref, Box.end(url));
        Box.add(dinf, Box.end(dref));
        Box.add(minf, Box.end(dinf));
        Box.add(minf, stbl(info, durations));
        Box.add(mdia, Box.end(minf));
        Box.add(trak, Box.end(mdia));
        Box.add(moov, Box.end(trak));
        return Box.end(moov);
    }

    private byte[] stbl(H26x.SpsInfo info, int[] durations) {
        ByteArrayOutputStream stbl = new ByteArrayOutputStream();
        Box.begin(stbl, "stbl");

        ByteArrayOutputStream stsd = new ByteArrayOutputStream();
        Box.begin(stsd, "stsd");
        Box.u32(stsd, 0);
        Box.u32(stsd, 1);
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        Box.begin(entry, mHevc ? "hvc1" : "avc1");
        Box.zeros(entry, 6);
        Box.u16(entry, 1);
        Box.zeros(entry, 16);
        Box.u16(entry, info.width);
        Box.u16(entry, info.height);
        Box.u32(entry, 0x00480000);
        Box.u32(entry, 0x00480000);
        Box.u32(entry, 0);
        Box.u16(entry, 1);
        Box.zeros(entry, 32);
        Box.u16(entry, 0x0018);
        Box.u16(entry, 0xFFFF);
        Box.add(entry, mHevc ? hvcC(info) : avcC());
        Box.add(stsd, Box.end(entry));
        Box.add(stbl, Box.end(stsd));

        ByteArrayOutputStream stts = new ByteArrayOutputStream();
        Box.begin(stts, "stts");
        Box.u32(stts, 0);
        List<int[]> runs = new ArrayList<>();
        for (int d : durations) {
            if (!runs.isEmpty() && runs.get(runs.size() - 1)[1] == d) {
                runs.get(runs.size() - 1)[0]++;
            } else {
                runs.add(new int[]{1, d});
            }
        }
        Box.u32(stts, runs.size());
        for (int[] run : runs) {
            Box.u32(stts, run[0]);
            Box.u32(stts, run[1]);
        }
        Box.add(stbl, Box.end(stts));

        if (!mSyncSamples.isEmpty()) {
            ByteArrayOutputStream stss = new ByteArrayOutputStream();
            Box.begin(stss, "stss");
            Box.u32(stss, 0);
            Box.u32(stss, mSyncSamples.size());
            for (int s : mSyncSamples) {
                Box.u32(stss, s);
            }
            Box.add(stbl, Box.end(stss));
        }

        ByteArrayOutputStream stsc = new ByteArrayOutputStream();
        Box.begin(stsc, "stsc");
        Box.u32(stsc, 0);
        Box.u32(stsc, 1);
        Box.u32(stsc, 1);
        Box.u32(stsc, 1);
        Box.u32(stsc, 1);
        Box.add(stbl, Box.end(stsc));

        ByteArrayOutputStream stsz = new ByteArrayOutputStream();
        Box.begin(stsz, "stsz");
        Box.u32(stsz, 0);
        Box.u32(stsz, 0);
        Box.u32(stsz, mSizes.size());
        for (int size : mSizes) {
            Box.u32(stsz, size);
        }
        Box.add(stbl, Box.end(stsz));

        ByteArrayOutputStream stco = new ByteArrayOutputStream();
        Box.begin(stco, "stco");
        Box.u32(stco, 0);
        Box.u32(stco, mOffsets.size());
        for (long offset : mOffsets) {
            Box.u32(stco, (int) offset);
        }
        Box.add(stbl, Box.end(stco));
        return Box.end(stbl);
    }

    private byte[] avcC() {
        ByteArrayOutputStream avcC = new ByteArrayOutputStream();
        Box.begin(avcC, "avcC");
        avcC.write(1);
        avcC.write(mSps.length > 1 ? mSps[1] : 0);
        avcC.write(mSps.length > 2 ? mSps[2] : 0);
        avcC.write(mSps.length > 3 ? mSps[3] : 0);
        avcC.write(0xFF);
        avcC.write(0xE1);
        Box.u16(avcC, mSps.length);
        avcC.write(mSps, 0, mSps.length);
        avcC.write(1);
        Box.u16(avcC, mPps.length);
        avcC.write(mPps, 0, mPps.length);
        return Box.end(avcC);
    }

    private byte[] hvcC(H26x.SpsInfo info) {
        ByteArrayOutputStream hvcC = new ByteArrayOutputStream();
        Box.begin(hvcC, "hvcC");
        hvcC.write(1);
        byte[] ptl = info.profileTierLevel != null ? info.profileTierLevel : new byte[12];
        hvcC.write(ptl, 0, 12);
        Box.u16(hvcC, 0xF000);
        hvcC.write(0xFC);
        hvcC.write(0xFC | (info.chromaFormat & 3));
        hvcC.write(0xF8 | (info.bitDepthLumaMinus8 & 7));
        hvcC.write(0xF8 | (info.bitDepthChromaMinus8 & 7));
        Box.u16(hvcC, 0);
        hvcC.write(((info.maxSubLayersMinus1 + 1) << 3) | (info.temporalIdNesting ? 4 : 0) | 3);
        hvcC.write(3);
        byte[][] arrays = {mVps, mSps, mPps};
        int[] types = {H26x.HEVC_VPS, H26x.HEVC_SPS, H26x.HEVC_PPS};
        for (int i = 0; i < 3; i++) {
            hvcC.write(0x80 | types[i]);
            Box.u16(hvcC, 1);
            Box.u16(hvcC, arrays[i].length);
            hvcC.write(arrays[i], 0, arrays[i].length);
        }
        return Box.end(hvcC);
    }

    private static int le16(byte[] data, int offset) {
        return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8);
    }

    private static int le32(byte[] data, int offset) {
        return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8)
                | ((data[offset + 2] & 0xff) << 16) | ((data[offset + 3] & 0xff) << 24);
    }

    /**
     * Big-endian box building: begin writes a size placeholder and the type, end fills in the
     * size.
     */
    private static final class Box {
        static void begin(ByteArrayOutputStream out, String type) {
            u32(out, 0);
            fourcc(out, type);
        }

        static byte[] end(ByteArrayOutputStream out) {
            byte[] box = out.toByteArray();
            int size = box.length;
            box[0] = (byte) (size >>> 24);
            box[1] = (byte) (size >>> 16);
            box[2] = (byte) (size >>> 8);
            box[3] = (byte) size;
            return box;
        }

        static void add(ByteArrayOutputStream out, byte[] box) {
            out.write(box, 0, box.length);
        }

        static void fourcc(ByteArrayOutputStream out, String type) {
            byte[] b = type.getBytes(StandardCharsets.US_ASCII);
            out.write(b, 0, 4);
        }

        static void u32(ByteArrayOutputStream out, int v) {
            out.write(v >>> 24);
            out.write(v >>> 16);
            out.write(v >>> 8);
            out.write(v);
        }

        static void u16(ByteArrayOutputStream out, int v) {
            out.write(v >>> 8);
            out.write(v);
        }

        static void zeros(ByteArrayOutputStream out, int n) {
            for (int i = 0; i < n; i++) {
                out.write(0);
            }
        }

        static void matrix(ByteArrayOutputStream out) {
            int[] m = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int v : m) {
                u32(out, v);
            }
        }
    }
}
