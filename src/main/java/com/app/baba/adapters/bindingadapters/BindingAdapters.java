/*
 * Data-binding adapters used from layout XML. One loads an image URL into an ImageView through
 * Glide with a center crop. The other three take a StarlineData.Hour, return at once when it is
 * null, and otherwise ask Util.isTimeExpired(hour, 0L, false). From its answer they pick a closed
 * or open icon, or red or green text.
 */
package com.app.baba.adapters.bindingadapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.app.baba.AppResources;
import com.app.baba.starlinejackpot.models.StarlineData;
import com.app.baba.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class BindingAdapters {


    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {

        // Glide.with ties the load to the view's context, so the request follows that context's
        // lifecycle.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        request.transform(new CenterCrop()).into(imageView);
    }


    @BindingAdapter("enableUntil")
    public static void setEnableUntil(View view, StarlineData.Hour hour) {
        if (hour == null) return;

        try {
            Util.isTimeExpired(hour, 0L, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }



    @BindingAdapter("setStatusIcon")
    public static void setStatusIcon(AppCompatImageView imageView, StarlineData.Hour hour) {
        // Unlike setTimeBasedColor, this does not check for an empty time string before the expiry
        // test.
        if (hour == null) return;

            if (Util.isTimeExpired(hour, 0L, false)) {
                imageView.setImageResource(AppResources.drawable.ic_market_close);
            } else {
                imageView.setImageResource(AppResources.drawable.ic_market_open);
            }

    }



    @BindingAdapter("setTimeBasedColor")
    public static void setTimeBasedColor(TextView textView, StarlineData.Hour hour) {
        if (hour == null) return;

        Context context = textView.getContext();

        String time = hour.getTime();
        // A null or empty time skips the expiry test and falls through to plain gray text, so only
        // a non-empty time can give red or green.
        if (time != null && !time.isEmpty()) {


                if (Util.isTimeExpired(hour, 0L, false)) {
                    textView.setTextColor(ContextCompat.getColor(context, AppResources.color.red));
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, AppResources.color.green));
                }
            } else {
            textView.setTextColor(Color.GRAY);
        }
    }


}
