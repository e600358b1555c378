/*
 * Builds Glide RequestOptions presets and sends every image load through one private load method.
 * That method takes a RequestManager obtained from a Context, Fragment or View, so each request
 * follows that owner's lifecycle. The option builders return a new RequestOptions on each call,
 * which callers can extend, for example with optionsAddErrorImage, before passing it to loadImage.
 * The ImageView-based load and loadFillet also attach a file signature, so a local file that has
 * changed misses the cache. A null ImageView makes any load do nothing, and null options fall back
 * to defaults.
 */
package com.galrafen.yun.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

/**
 * Glide 加载与常用 RequestOptions。
 * The model may be a URL or file path (String), a resource id, a Uri or a File.
 */
public class GlideUtils {

    public static RequestOptions creatRequestOptions() {
        return new RequestOptions();
    }

    /**
     * 不使用内存与磁盘缓存（截图等同一路径内容会变化的图片）
     */
    public static RequestOptions createRequestOptionsNowCache() {
        return new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * 圆形裁剪（头像）
     */
    public static RequestOptions creatRequestCircleCropOptions() {
        return new RequestOptions().circleCrop();
    }

    public static RequestOptions creatRequestfitCenterOptions() {
        return new RequestOptions().fitCenter();
    }

    /**
     * 不使用硬件位图，解码后的图片还可以被读取或绘制到 Canvas
     */
    public static RequestOptions creatRequestOptionsDisallowHardwareConfig() {
        return new RequestOptions().disallowHardwareConfig();
    }

    /**
     * 居中裁剪并圆角（默认 4dp）
     */
    public static RequestOptions optionsRoundedCorners() {
        return new RequestOptions().transform(new GlideRoundTransform());
    }

    /**
     * 加载失败时显示 errorImage
     */
    public static RequestOptions optionsAddErrorImage(RequestOptions options, int errorImage) {
        // The passed options object is extended and returned rather than copied. Because each
        // preset above is newly created per call, extending one never affects another caller.
        return options.error(errorImage);
    }

    /**
     * 加载失败时显示 errorImage，加载中显示 defultImage
     */
    public static RequestOptions optionsAddDefultErrorImage(RequestOptions options, int errorImage, int defultImage) {
        return options.error(errorImage).placeholder(defultImage);
    }

    public static void loadImage(Context context, Object model, RequestOptions options, ImageView imageView) {
        load(Glide.with(context), model, options, imageView);
    }

    public static void loadImage(Fragment fragment, Object model, RequestOptions options, ImageView imageView) {
        load(Glide.with(fragment), model, options, imageView);
    }

    public static void loadImage(View view, Object model, RequestOptions options, ImageView imageView) {
        load(Glide.with(view), model, options, imageView);
    }

    /**
     * 网络图片，原图与变换后的图都写入磁盘缓存，再次打开不重新下载
     */
    public static void loadImageCache(Context context, Object model, RequestOptions options, ImageView imageView) {
        // The ALL disk strategy is set on the caller's options before loading, replacing any
        // strategy the preset already held, such as NONE from createRequestOptionsNowCache.
        load(Glide.with(context), model, options.diskCacheStrategy(DiskCacheStrategy.ALL), imageView);
    }

    /**
     * 加载到 imageView，失败或加载中显示 errorImage。
     * A local file is keyed by its modification time, so a newer screenshot at the same path is
     * shown instead of the cached one.
     */
    public static void load(ImageView imageView, Object model, int errorImage) {
        // One drawable serves as both placeholder and error, so the view shows it while loading
        // and keeps it if the load fails.
        RequestOptions options = new RequestOptions().error(errorImage).placeholder(errorImage);
        load(Glide.with(imageView), model, withFileSignature(options, model), imageView);
    }

    /**
     * 居中裁剪并加 radiusDp 的圆角
     */
    public static void loadFillet(ImageView imageView, Object model, int radiusDp, int errorImage) {
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(radiusDp))
                .error(errorImage).placeholder(errorImage);
        // withFileSignature runs after the transform and error options are set, so it only adds a
        // cache key on top of them.
        load(Glide.with(imageView), model, withFileSignature(options, model), imageView);
    }

    private static RequestOptions withFileSignature(RequestOptions options, Object model) {
        // Only a File or a String can name a local file. A Uri or resource id gives null and keeps
        // Glide's default key, and a URL string becomes a File that isFile rejects.
        File file = model instanceof File ? (File) model : model instanceof String ? new File((String) model) : null;
        if (file != null && file.isFile()) {
            // Example: "/sdcard/a.jpg" last modified at 1234 is keyed as "/sdcard/a.jpg@1234".
            // Rewriting the file changes lastModified and therefore the key, so both the memory
            // and disk caches miss and the new content is loaded.
            return options.signature(new ObjectKey(file.getAbsolutePath() + "@" + file.lastModified()));
        }
        return options;
    }

    private static void load(RequestManager manager, Object model, RequestOptions options, ImageView imageView) {
        // A missing view is dropped before into() is reached, whichever lifecycle owner was
        // chosen.
        if (imageView == null) {
            return;
        }
        // The model is passed through unchanged, so Glide picks its loader from the runtime type.
        manager.load(model).apply(options == null ? new RequestOptions() : options).into(imageView);
    }
}
