/*
 * Adapts the app's ImageLoader to the banner library's loader; each banner path must be a String,
 * or the cast throws ClassCastException.
 */
package com.lanvatra.renrenzhuan.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.lanvatra.renrenzhuan.image.ImageLoader;

public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoader.load(context, (String) path, imageView);
    }
}
