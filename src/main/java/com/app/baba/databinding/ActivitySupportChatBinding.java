/*
 * Holds typed, final references to the views of the activity_support_chat layout. These include
 * two nested bindings for included layouts (appBar and replyPreview), along with buttons, cards, a
 * text field, layouts, a RecyclerView and text views. The class only stores references and reads
 * or changes no view state. Instances come from the inflate overloads, which inflate
 * activity_support_chat, or from the bind overloads, which wrap a view already inflated from it.
 * Every route ends in a ViewDataBinding static helper keyed on that layout id.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base class for the activity_support_chat layout.
 */
public abstract class ActivitySupportChatBinding extends ViewDataBinding {

    /**
     * appBar is a LayoutAppbarBinding of its own, so the app bar's child views are reached through
     * it, not through fields of this class.
     */
    @NonNull
    public final LayoutAppbarBinding appBar;

    /**
     * btnRate1 to btnRate5 are five separate fields rather than an array, so code that treats them
     * as a group has to name each one.
     */
    @NonNull
    public final MaterialButton btnRate1;

    @NonNull
    public final MaterialButton btnRate2;

    @NonNull
    public final MaterialButton btnRate3;

    @NonNull
    public final MaterialButton btnRate4;

    @NonNull
    public final MaterialButton btnRate5;

    /**
     * btnSend, btnSendRating, btnUploadDocument and btnUploadImage are ImageButtons, a different
     * type from the MaterialButton fields above.
     */
    @NonNull
    public final ImageButton btnSend;

    @NonNull
    public final ImageButton btnSendRating;

    @NonNull
    public final ImageButton btnUploadDocument;

    /**
     * Upload image button.
     */
    @NonNull
    public final ImageButton btnUploadImage;

    /**
     * Keeping the MaterialCardView type on the three card fields makes card-specific setters
     * available without a cast.
     */
    @NonNull
    public final MaterialCardView cardInputArea;

    @NonNull
    public final MaterialCardView cardRating;

    @NonNull
    public final MaterialCardView cardSendRating;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * Message input field for typing messages.
     */
    @NonNull
    public final EditText edMessage;

    @NonNull
    public final LinearLayout llInputArea;

    /**
     * LinearLayout containing emoji buttons for rating.
     */
    @NonNull
    public final LinearLayout llRatingEmojis;

    /**
     * replyPreview, like appBar, is a nested binding, so its inner views are fields of
     * replyPreview itself.
     */
    @NonNull
    public final LayoutReplyPreviewBinding replyPreview;

    /**
     * RecyclerView for displaying chat messages.
     */
    @NonNull
    public final RecyclerView rvMessages;

    @NonNull
    public final TextView tvRatingTitle;

    /**
     * Nothing in this class sets this view's text or visibility; callers drive it through the
     * reference.
     */
    @NonNull
    public final TextView tvTypingIndicator;

    public ActivitySupportChatBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutAppbarBinding appBar, MaterialButton btnRate1,
        MaterialButton btnRate2, MaterialButton btnRate3, MaterialButton btnRate4,
        MaterialButton btnRate5, ImageButton btnSend, ImageButton btnSendRating,
        ImageButton btnUploadDocument, ImageButton btnUploadImage, MaterialCardView cardInputArea,
        MaterialCardView cardRating, MaterialCardView cardSendRating, ConstraintLayout clRoot,
        EditText edMessage, LinearLayout llInputArea, LinearLayout llRatingEmojis,
        LayoutReplyPreviewBinding replyPreview, RecyclerView rvMessages, TextView tvRatingTitle,
        TextView tvTypingIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnRate1 = btnRate1;
        this.btnRate2 = btnRate2;
        this.btnRate3 = btnRate3;
        this.btnRate4 = btnRate4;
        this.btnRate5 = btnRate5;
        this.btnSend = btnSend;
        this.btnSendRating = btnSendRating;
        this.btnUploadDocument = btnUploadDocument;
        this.btnUploadImage = btnUploadImage;
        this.cardInputArea = cardInputArea;
        this.cardRating = cardRating;
        this.cardSendRating = cardSendRating;
        this.clRoot = clRoot;
        this.edMessage = edMessage;
        this.llInputArea = llInputArea;
        this.llRatingEmojis = llRatingEmojis;
        this.replyPreview = replyPreview;
        this.rvMessages = rvMessages;
        this.tvRatingTitle = tvRatingTitle;
        this.tvTypingIndicator = tvTypingIndicator;
    }

    @NonNull
    public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards a null component; the new views join root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal's generic result is cast to this class on return, so the layout id must
        // match this binding type.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_support_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater) {
        // The null argument picks the (LayoutInflater, Object) overload, which inflates with no
        // parent and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Passes a null parent and attachToRoot false, leaving the caller to place the root view
        // in a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_support_chat, null, false, component);
    }

    public static ActivitySupportChatBinding bind(@NonNull View view) {
        // Forwards with a null component to the overload below.
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySupportChatBinding bind(@NonNull View view, Object component) {
        // Calls ViewDataBinding.bind by its qualified name and casts the result. The view is
        // expected to come from the activity_support_chat layout.
        return (ActivitySupportChatBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_support_chat);
    }
}
