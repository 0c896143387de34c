/*
 * Abstract data-binding holder for dialog_exit_chat, exposing an end-chat button, a stay button
 * and a title row. Every static inflate and bind overload resolves through ViewDataBinding with
 * this layout's ID, which returns the concrete subclass. No variables are declared, so behaviour
 * comes only from listeners callers attach to these fields.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class DialogExitChatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEndChat;

  @NonNull
  public final Button btnStay;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * The views arrive in alphabetical field order, not layout order. Two Buttons in a row means a
   * swap would not be caught by type.
   */
  public DialogExitChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEndChat, Button btnStay, LinearLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndChat = btnEndChat;
    this.btnStay = btnStay;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static DialogExitChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach and a null component, via the deprecated overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogExitChatBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogExitChatBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates by layout ID and returns whichever binding class is registered for
    // it.
    return ViewDataBinding.<DialogExitChatBinding>inflateInternal(inflater, AppResources.layout.dialog_exit_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogExitChatBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogExitChatBinding>inflateInternal(inflater, AppResources.layout.dialog_exit_chat, null, false, component);
  }

  public static DialogExitChatBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogExitChatBinding bind(@NonNull View view, Object component) {
    // The cast depends on this layout ID mapping to a subclass of this type.
    return (DialogExitChatBinding)bind(component, view, AppResources.layout.dialog_exit_chat);
  }
}
