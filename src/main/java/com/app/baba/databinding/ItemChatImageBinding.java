/*
 * Plain view binding for item_chat_image, a MaterialCardView holding one attachment ImageView,
 * with no variables and no rebind cycle. inflate loads the layout without attaching it, adds it to
 * the parent only when asked, and then binds it. bind looks up the required image by id and throws
 * if the image is absent.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baba.R;

public final class ItemChatImageBinding implements ViewBinding {
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    @NonNull
    public final ImageView imgAttachment;

    private ItemChatImageBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
        @NonNull ImageView imgAttachment) {
        this.rootView = rootView;
        this.imgAttachment = imgAttachment;
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that bind always receives the layout's own root;
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.item_chat_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatImageBinding bind(@NonNull View rootView) {
        // A missing required child view leaves the block and reports its resource name.
        int id;
        missingId: {
            id = R.id.imgAttachment;
            // Searches the children of rootView, not rootView itself, for the image id.
            ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
            if (imgAttachment == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a MaterialCardView; any other view type here
            // throws ClassCastException.
            return new ItemChatImageBinding((com.google.android.material.card.MaterialCardView) rootView, imgAttachment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
