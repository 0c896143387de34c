package com.app.baba.adapters.bindingadapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.app.baba.AppResources;
import com.app.baba.starlinejackpot.models.StarlineData;
import com.app.baba.utils.Util;
import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;

import f1.h_2;
import f1.n;

import n1.a_2;

public class BindingAdapters {


    /**
     * Bound from layouts through the "imageUrl" attribute; the image is loaded with the view's own
     * context and shown in that same view.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {

        a_2 request = b_2.c(imageView.getContext()).n(url);
        n strategy = n.b;
        ((j_2) request.q(new h_2())).x(imageView);
    }


    @BindingAdapter("enableUntil")
    public static void setEnableUntil(View view, StarlineData.Hour hour) {
        // A null hour returns at once, so the view is left as it was.
        if (hour == null) return;

        try {
            Util.isTimeExpired(hour, 0L, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }



    /**
     * An expired hour shows the closed-market icon and any other hour shows the open icon; a null
     * hour leaves the current image in place.
     */
    @BindingAdapter("setStatusIcon")
    public static void setStatusIcon(AppCompatImageView imageView, StarlineData.Hour hour) {
        if (hour == null) return;

            if (Util.isTimeExpired(hour, 0L, false)) {
                imageView.setImageResource(AppResources.drawable.ic_market_close);
            } else {
                imageView.setImageResource(AppResources.drawable.ic_market_open);
            }

    }



    /**
     * A missing or empty time string gives gray text. Otherwise the text is red once the hour has
     * expired and green while it is still open.
     */
    @BindingAdapter("setTimeBasedColor")
    public static void setTimeBasedColor(TextView textView, StarlineData.Hour hour) {
        if (hour == null) return;

        Context context = textView.getContext();

        String time = hour.getTime();
        if (time != null && !time.isEmpty()) {


                if (Util.isTimeExpired(hour, 0L, false)) {
                    textView.setTextColor(B.j_2.d(context, AppResources.color.red));
                } else {
                    textView.setTextColor(B.j_2.d(context, AppResources.color.green));
                }
            } else {
            textView.setTextColor(Color.GRAY);
        }
    }


}
