/*
 * Holds the views of the share-idea layout using plain view binding, with no observable data.
 * inflate creates the view tree and hands it to bind. bind looks up each required child by id and
 * builds the binding only if every one is found. The included app bar is wrapped in its own
 * LayoutAppbarBinding, while main is the root view itself.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.baba.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityShareIdeaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etIdea;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout materialTextAreaLayout;

  private ActivityShareIdeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarBinding appBar, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etIdea, @NonNull ConstraintLayout main,
      @NonNull TextInputLayout materialTextAreaLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.etIdea = etIdea;
    this.main = main;
    this.materialTextAreaLayout = materialTextAreaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the parent is used only
    // for layout params. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareIdeaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error below. id always holds
    // the id being looked up, so the message names the first missing view.
    missingId: {
      View appBar;
      id = R.id.appBar;
      appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar is bound through its own class, which looks up the app bar's children
      // itself.
      LayoutAppbarBinding binding_appBar = LayoutAppbarBinding.bind(appBar);

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etIdea;
      TextInputEditText etIdea = ViewBindings.findChildViewById(rootView, id);
      if (etIdea == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself; the cast assumes the layout's root is
      // a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.materialTextAreaLayout;
      TextInputLayout materialTextAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialTextAreaLayout == null) {
        break missingId;
      }

      return new ActivityShareIdeaBinding((ConstraintLayout) rootView, binding_appBar, btnSubmit,
          etIdea, main, materialTextAreaLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
