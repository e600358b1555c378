/*
 * Sends image requests through Fresco's pipeline for ImageInfo values of the Image kind; null or
 * any other kind makes no request. fetchImage decodes at high priority with optional resizing,
 * delivers results to the subscriber on the UI thread and returns the DataSource to the caller.
 * prefetchImage only fills the disk cache, notifies an optional subscriber on a background
 * executor and returns nothing.
 */
package com.aliyun.iot.aep.page.rn;

import com.aliyun.alink.page.rn.loading.ImageInfo;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoImageLoader {

    private static final DefaultExecutorSupplier PREFETCH_EXECUTOR_SUPPLIER =
            new DefaultExecutorSupplier(1);

    public static DataSource fetchImage(ImageInfo imageInfo,
                                        ResizeOptions resizeOptions,
                                        BaseDataSubscriber subscriber) {
        if (imageInfo == null) return null;
        // Color and Drawable infos carry their content directly, so only Image needs loading.
        if (imageInfo.getType() != ImageInfo.a_2.Image) return null;

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(imageInfo.getUri())
                .setRequestPriority(Priority.HIGH)
                .setResizeOptions(resizeOptions)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();

        DataSource dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, null);
        // Callbacks run on the UI thread, so the subscriber may update views directly.
        dataSource.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
        return dataSource;
    }


    public static void prefetchImage(ImageInfo imageInfo,
                                     BaseDataSubscriber subscriber) {
        if (imageInfo == null) return;
        if (imageInfo.getType() != ImageInfo.a_2.Image) return;

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(imageInfo.getUri())
                .setRequestPriority(Priority.HIGH)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();

        // Nothing is decoded here; the image only lands in the disk cache for a later fetchImage
        // to use.
        DataSource dataSource = Fresco.getImagePipeline().prefetchToDiskCache(request, null);
        // The DataSource is not returned, so without a subscriber no caller can observe the
        // prefetch outcome.
        if (subscriber != null) {
            // One shared one-thread executor supplier serves every call that has a subscriber.
            dataSource.subscribe(subscriber, PREFETCH_EXECUTOR_SUPPLIER.forBackgroundTasks());
        }
    }
}
