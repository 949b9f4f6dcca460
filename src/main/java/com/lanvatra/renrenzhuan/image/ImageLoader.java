/*
 * Static helper that loads the image at url into imageView with Glide, tied to the lifecycle of
 * context.
 */
package com.lanvatra.renrenzhuan.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
