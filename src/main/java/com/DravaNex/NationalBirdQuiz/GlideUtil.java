/*
 * Loads an image from a URL into an ImageView with Glide. A plain colorPrimary placeholder shows
 * until the image arrives, which then cross-fades in, center-cropped to fill the view.
 */
package com.DravaNex.NationalBirdQuiz;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    public static void loadImage(String url, ImageView imageView) {
        final Context context = imageView.getContext();
        // The placeholder color is resolved through the view's own Context, the same Context that
        // Glide.with receives.
        final ColorDrawable placeholder =
                new ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary));

        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .crossFade()
                .centerCrop()
                .into(imageView);
    }
}
