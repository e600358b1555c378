/*
 * Binds image-loading attributes in data-binding layouts to Glide requests on an ImageView. Each
 * adapter loads a URL, or for mipmapImageUrl a resource id, through Glide tied to the view's
 * context. Some adapters add center-crop or circle-crop, and error or default images built through
 * GlideUtils. A multi-attribute adapter is picked by the data binding library only when every
 * attribute it lists is set on the view, so a view with imageUrl and error uses the two-argument
 * variant.
 */
package com.galrafen.yun.bindingAdapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galrafen.yun.util.GlideUtils;

public class ImageViewAdapter {

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    @BindingAdapter({"imageUrl", "error"})
    public static void setImageUrl(ImageView imageView, String url, int errorImage) {
        // The helper's return value replaces the options object, and only that returned object is
        // applied to the request.
        RequestOptions options = GlideUtils.creatRequestOptions();
        options = GlideUtils.optionsAddErrorImage(options,errorImage);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    @BindingAdapter({"imageUrl", "defult", "error"})
    public static void setImageUrl(ImageView imageView, String url, int defultImage, int errorImage) {
        RequestOptions options = GlideUtils.creatRequestOptions();
        // The helper takes the error image before the default image, the reverse of this method's
        // parameter order.
        options = GlideUtils.optionsAddDefultErrorImage(options,errorImage,defultImage);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    @BindingAdapter("imageUrlCenterCrop")
    public static void setImageUrlCenterCrop(ImageView imageView, String url) {
        // Starts from a center-crop transform, so the image fills the view and the overflow is
        // trimmed.
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCrop());
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
    @BindingAdapter({"imageUrlCenterCrop", "error"})
    public static void setImageUrlCenterCrop(ImageView imageView, String url, int errorImage) {
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCrop());
        options = GlideUtils.optionsAddErrorImage(options,errorImage);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    @BindingAdapter({"imageUrlCenterCrop", "defult", "error"})
    public static void setImageUrlCenterCrop(ImageView imageView, String url, int defultImage, int errorImage) {
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCrop());
        options = GlideUtils.optionsAddDefultErrorImage(options,errorImage,defultImage);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
    @BindingAdapter({"imageRoundUrl", "error"})
    public static void setImageRoundUrl(ImageView imageView, String url, int error) {
        // Circle-crop clips the loaded image to a circle; this attribute is only declared paired
        // with error, so a view that sets imageRoundUrl alone matches no adapter here.
        RequestOptions options = RequestOptions.circleCropTransform();
        options = GlideUtils.optionsAddErrorImage(options,error);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    @BindingAdapter("mipmapImageUrl")
    public static void setMipMapImage(ImageView imageView, int resId) {
        // Loads a drawable resource id through Glide, so it goes through the same request pipeline
        // as the URL adapters.
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
