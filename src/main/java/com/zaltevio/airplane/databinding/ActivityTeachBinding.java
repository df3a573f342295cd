package com.zaltevio.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.airplane.R;

/**
 * Binding for activity_teach; each final field is a view with an id in that layout.
 */
public abstract class ActivityTeachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvNumProgress;

  protected ActivityTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLeft, ImageView ivRight, LinearLayout llEdit, RecyclerView rv,
      View statusBar, TextView tvNumProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llEdit = llEdit;
    this.rv = rv;
    this.statusBar = statusBar;
    this.tvNumProgress = tvNumProgress;
  }

  /** Inflates with the default DataBindingComponent. */
  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teach, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachBinding>inflateInternal(inflater, R.layout.activity_teach, root, attachToRoot, component);
  }

  /** Inflates with no parent; the caller adds the root view. */
  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_teach, null, false, component) */
  @NonNull
  @Deprecated
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachBinding>inflateInternal(inflater, R.layout.activity_teach, null, false, component);
  }

  /** The view has to be the root of a activity_teach layout. */
  public static ActivityTeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static ActivityTeachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeachBinding)bind(component, view, R.layout.activity_teach);
  }
}
