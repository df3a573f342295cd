package com.zaltevio.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.airplane.R;

/**
 * Binding for activity_xieyi; each final field is a view with an id in that layout.
 */
public abstract class ActivityXieyiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditBack;

  @NonNull
  public final View statusBar;

  protected ActivityXieyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEditBack, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditBack = ivEditBack;
    this.statusBar = statusBar;
  }

  /** Inflates with the default DataBindingComponent. */
  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_xieyi, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXieyiBinding>inflateInternal(inflater, R.layout.activity_xieyi, root, attachToRoot, component);
  }

  /** Inflates with no parent; the caller adds the root view. */
  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_xieyi, null, false, component) */
  @NonNull
  @Deprecated
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXieyiBinding>inflateInternal(inflater, R.layout.activity_xieyi, null, false, component);
  }

  /** The view has to be the root of a activity_xieyi layout. */
  public static ActivityXieyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static ActivityXieyiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXieyiBinding)bind(component, view, R.layout.activity_xieyi);
  }
}
