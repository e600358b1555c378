/*
 * Two-level string cache: an in-memory LruCache sized in characters and an okhttp DiskLruCache
 * stored under the app cache directory. put hashes each key to an MD5 hex string and writes the
 * value to both levels, memory first. getAll reads either level or both, selected by bit flags.
 * evictAll clears both levels. The disk cache is versioned by the app's versionCode.
 */
package com.aliyun.alink.sdk.alirn;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.LruCache;

import com.aliyun.alink.alirn.log.RNLogHolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.internal.Util;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.io.FileSystem;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Source;

/**
 * 内存与磁盘混合的二级缓存服务
 */
public class SimpleMixedCache {
    /**
     * Keys are MD5 hex strings produced by put, and the size is counted in value characters.
     */
    private LruCache<String, String> memoryCache;
    private DiskLruCache diskCache;

    /**
     * 构造
     * @param context 上下文环境，主要用来获取版本信息
     * @param cacheName 存储地点
     * @param maxSize 评估的最大缓存大小
     */
    public SimpleMixedCache(Context context, String cacheName, long maxSize) {
        // The memory budget is a quarter of maxSize. For example, maxSize 8_000_000 gives room for
        // 2_000_000 characters in memory and 8_000_000 bytes on disk.
        this(context, cacheName, maxSize / 4, maxSize);
    }

    /**
     * 构造
     * @param context 上下文环境，主要用来获取版本信息
     * @param cacheName 存储地点
     * @param maxMemSize 评估的内存最大使用量
     * @param maxDiskSize 评估的磁盘最大使用量
     */
    public SimpleMixedCache(Context context, String cacheName, long maxMemSize, long maxDiskSize) {
        // LruCache takes an int size, so a larger value could not survive the (int) cast below.
        if (maxMemSize > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("invalid maxMemorySize : " + maxDiskSize);
        }

        int version;
        try {
            // versionCode becomes the DiskLruCache app version, so a new app version starts with
            // an empty disk cache. If the package lookup fails, the version falls back to 1.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = 1;
        }

        this.memoryCache = new LruCache<String, String>((int) maxMemSize) {
            @Override
            protected int sizeOf(String key, String value) {
                return value.length();
            }
        };
        // There is one value per entry (valueCount 1), which is why index 0 is used for every read
        // and write.
        this.diskCache = DiskLruCache.create(FileSystem.SYSTEM, new File(context.getCacheDir(), cacheName), version, 1, maxDiskSize);
    }

    /**
     * Reads the whole source as a string in the platform default charset, the same charset put
     * writes with. It returns null on any failure, and the source is closed in every case.
     */
    private String readSource(Source source) {
        try {
            BufferedSource bufferedSource = Okio.buffer(source);
            return bufferedSource.readString(Charset.defaultCharset());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 查询所有缓存项目
     *
     * @param flag 1 表示内存缓存, 2 表示磁盘缓存, 可组合
     */
    public Map<String, String> getAll(int flag) {
        Map<String, String> map = new HashMap<String, String>();
        // Flag 1 selects memory, 2 selects disk and 3 selects both. With 3, a disk value
        // overwrites the memory value for the same hashed key, because disk is read second.
        if ((flag & 1) > 0) {
            map.putAll(memoryCache.snapshot());
        }
        if ((flag & 2) > 0) {
            try {
                // If an exception occurs mid-iteration, the loop stops and the entries gathered so
                // far are still returned. A value whose read failed is stored as null.
                Iterator<DiskLruCache.Snapshot> itr = diskCache.snapshots();
                DiskLruCache.Snapshot s;
                while (itr.hasNext()) {
                    s = itr.next();
                    map.put(s.key(), readSource(s.getSource(0)));
                }
            } catch (Exception e) {
                RNLogHolder.e("SimpleMixedCache", "[getAll]: exception happens:");
                e.printStackTrace();
            }
        }

        return map;
    }

    /**
     * 删除所有的cache
     *
     */
    public void evictAll() {
        memoryCache.evictAll();
        try {
            // Memory is already cleared at this point, so a disk failure leaves the two levels out
            // of step; the failure is only logged.
            diskCache.evictAll();
        } catch (IOException e) {
            RNLogHolder.e("SimpleMixedCache", "exception happens when call diskLruCache.evictAll()");
            e.printStackTrace();
        }
    }

    /**
     *
     * 设置缓存
     * 这里面会用key的md5作为真正的key
     * @param key
     * @param tsCode
     */
    public void put(String key, String tsCode) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("key can not be empty");
        }

        BufferedSink sink = null;
        DiskLruCache.Editor editor = null;
        // The 32-character lowercase hex digest fits DiskLruCache's key format, which arbitrary
        // strings like URLs would not.
        String strKey = ByteString.encodeUtf8(key).md5().hex();
        // Memory is updated before the disk write, so the value stays in memory even when the disk
        // write fails or is skipped.
        memoryCache.put(strKey, tsCode);

        try {
            editor = diskCache.edit(strKey);
            if (editor == null) {
                // edit returns null while another editor holds this entry; the disk write is then
                // skipped, and the finally block still runs.
                return;
            }
            sink = Okio.buffer(editor.newSink(0));
            sink.writeString(tsCode, Charset.defaultCharset());
            sink.flush();
            editor.commit();
        } catch (IOException ex) {
            RNLogHolder.e("SimpleMixedCache", "exception happens when call put:");
            ex.printStackTrace();
            // Aborting discards the partially written value, so readers never see a truncated
            // entry.
            if (editor != null) {
                try {
                    editor.abort();
                } catch (IOException e) {
                    RNLogHolder.e("SimpleMixedCache", "exception happens when call DiskLruCache.Editor.abort:");
                    e.printStackTrace();
                }
            }
        } finally {
            // The sink is closed on every path; closeQuietly also accepts the null sink left by an
            // early return.
            Util.closeQuietly(sink);
        }
    }
}
