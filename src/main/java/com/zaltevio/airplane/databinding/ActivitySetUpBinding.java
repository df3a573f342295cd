package com.zaltevio.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.airplane.R;

/**
 * Binding for activity_set_up; each final field is a view with an id in that layout.
 */
public abstract class ActivitySetUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlXieyi;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvLogout;

  protected ActivitySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlAbout, RelativeLayout rlXieyi, View statusBar,
      TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlAbout = rlAbout;
    this.rlXieyi = rlXieyi;
    this.statusBar = statusBar;
    this.tvLogout = tvLogout;
  }

  /** Inflates with the default DataBindingComponent. */
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_up, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, root, attachToRoot, component);
  }

  /** Inflates with no parent; the caller adds the root view. */
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_up, null, false, component) */
  @NonNull
  @Deprecated
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, null, false, component);
  }

  /** The view has to be the root of a activity_set_up layout. */
  public static ActivitySetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static ActivitySetUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetUpBinding)bind(component, view, R.layout.activity_set_up);
  }
}
