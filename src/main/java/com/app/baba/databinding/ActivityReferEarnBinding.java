/*
 * Exposes the views of the activity_refer_earn layout as final fields. These cover cards,
 * constraint groups with guidelines, icons, text views and plain View fields such as divider and
 * dot2. Three fields, layoutBanner, llAppBar and llShare, hold bindings of included layouts rather
 * than views, so their inner views are reached through those bindings. Static factories inflate
 * the layout or bind an existing root through ViewDataBinding helpers and return the result cast
 * to this abstract type.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityReferEarnBinding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final ConstraintLayout contentGroup2;

  @NonNull
  public final ConstraintLayout contentGroup3;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dotInside;

  @NonNull
  public final Guideline glCenterVertical;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final Guideline guidelineInner;

  @NonNull
  public final Guideline guidelineInner2;

  @NonNull
  public final Guideline guidelineInner3;

  @NonNull
  public final Guideline guidelineOuter;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  /**
   * Holds the binding of an included layout, not a view. The banner's own views are read through
   * the fields of LayoutReferBannerBinding.
   */
  @NonNull
  public final LayoutReferBannerBinding layoutBanner;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Also an included layout's binding, reached through the LayoutReferAppbarBinding fields.
   */
  @NonNull
  public final LayoutReferAppbarBinding llAppBar;

  @NonNull
  public final LayoutShareSectionBinding llShare;

  /**
   * A MaterialTextView from the Material Components library. Plain TextView fields sit beside it,
   * so each field's type must match the class declared for that view in the layout.
   */
  @NonNull
  public final MaterialTextView mtvReferMsg;

  @NonNull
  public final ScrollView svRootReferEarn;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final LinearLayout textContainer2;

  @NonNull
  public final LinearLayout textContainer3;

  @NonNull
  public final TextView tvDepositAmt;

  @NonNull
  public final MaterialTextView tvFaq;

  @NonNull
  public final TextView tvPlayGameAmt;

  @NonNull
  public final MaterialTextView tvReferLabel;

  @NonNull
  public final TextView tvSignUpAmt;

  @NonNull
  public final MaterialTextView tvTnC;

  /**
   * The parameters run in field order with many repeated types: several Views, Guidelines,
   * CardViews and included bindings side by side. A caller passing two of the same type in the
   * wrong order would still compile and would bind the wrong views.
   */
  public ActivityReferEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, CardView card2, CardView card3, ConstraintLayout contentGroup,
      ConstraintLayout contentGroup2, ConstraintLayout contentGroup3, View divider, View dot2,
      View dot3, View dotInside, Guideline glCenterVertical, ConstraintLayout groupLayout,
      Guideline guidelineInner, Guideline guidelineInner2, Guideline guidelineInner3,
      Guideline guidelineOuter, AppCompatImageView ivIcon, AppCompatImageView ivIcon2,
      AppCompatImageView ivIcon3, LayoutReferBannerBinding layoutBanner, View line1, View line2,
      LayoutReferAppbarBinding llAppBar, LayoutShareSectionBinding llShare,
      MaterialTextView mtvReferMsg, ScrollView svRootReferEarn, LinearLayout textContainer,
      LinearLayout textContainer2, LinearLayout textContainer3, TextView tvDepositAmt,
      MaterialTextView tvFaq, TextView tvPlayGameAmt, MaterialTextView tvReferLabel,
      TextView tvSignUpAmt, MaterialTextView tvTnC) {
    // The local field count goes to ViewDataBinding unchanged. The fields are assigned only after
    // this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.contentGroup = contentGroup;
    this.contentGroup2 = contentGroup2;
    this.contentGroup3 = contentGroup3;
    this.divider = divider;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotInside = dotInside;
    this.glCenterVertical = glCenterVertical;
    this.groupLayout = groupLayout;
    this.guidelineInner = guidelineInner;
    this.guidelineInner2 = guidelineInner2;
    this.guidelineInner3 = guidelineInner3;
    this.guidelineOuter = guidelineOuter;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.layoutBanner = layoutBanner;
    this.line1 = line1;
    this.line2 = line2;
    this.llAppBar = llAppBar;
    this.llShare = llShare;
    this.mtvReferMsg = mtvReferMsg;
    this.svRootReferEarn = svRootReferEarn;
    this.textContainer = textContainer;
    this.textContainer2 = textContainer2;
    this.textContainer3 = textContainer3;
    this.tvDepositAmt = tvDepositAmt;
    this.tvFaq = tvFaq;
    this.tvPlayGameAmt = tvPlayGameAmt;
    this.tvReferLabel = tvReferLabel;
    this.tvSignUpAmt = tvSignUpAmt;
    this.tvTnC = tvTnC;
  }

  /**
   * Routes to the four-argument form with DataBindingUtil's default component. attachToRoot
   * decides whether the new root is added to root.
   */
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_refer_earn for inflateInternal, and the type argument fixes
    // the return type.
    return ViewDataBinding.<ActivityReferEarnBinding>inflateInternal(inflater, AppResources.layout.activity_refer_earn, root, attachToRoot, component);
  }

  /**
   * With no parent view, no container layout parameters are applied to the root.
   */
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityReferEarnBinding>inflateInternal(inflater, AppResources.layout.activity_refer_earn, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_refer_earn layout.
   */
  public static ActivityReferEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (ActivityReferEarnBinding)bind(component, view, AppResources.layout.activity_refer_earn);
  }
}
