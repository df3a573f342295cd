/*
 * Abstract binding for activity_vip that holds twenty non-null view references and the static
 * entry points that create or attach it. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_vip to inflateInternal. bind does the same for a view that already exists. The
 * concrete object comes from the framework's mapper for that layout, and its constructor fills
 * each field once through the protected constructor.
 */
package com.zaltevio.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.airplane.R;
import com.zaltevio.airplane.view.AutoRecyclerView;

/**
 * Binding for activity_vip; each final field is a view with an id in that layout.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUserHeard;

  @NonNull
  public final ImageView ivVipTip;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView rechageUsername;

  @NonNull
  public final RecyclerView rvPrice;

  /**
   * Declared as the project's AutoRecyclerView, so the element with id rv_scroll must be that type
   * or the cast in the binding implementation fails.
   */
  @NonNull
  public final AutoRecyclerView rvScroll;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvDyxy;

  @NonNull
  public final TextView tvFwxy;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Parameters run in alphabetical order of field name, and the implementation passes its bindings
   * slots in this same order, so adding or renaming a field shifts every later argument.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, ImageView ivBack, ImageView ivUserHeard, ImageView ivVipTip, ImageView ivWx,
      ImageView ivZfb, LinearLayout llLogin, LinearLayout llWx, LinearLayout llZfb,
      TextView rechageUsername, RecyclerView rvPrice, AutoRecyclerView rvScroll, View statusBar,
      TextView tvDyxy, TextView tvFwxy, TextView tvNext, TextView tvPay, TextView tvUserDesc,
      TextView tvYhxy, TextView tvYszc) {
    // The superclass constructor runs first, as Java requires, before any view field is assigned;
    // the fields are final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivBack = ivBack;
    this.ivUserHeard = ivUserHeard;
    this.ivVipTip = ivVipTip;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llLogin = llLogin;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.rechageUsername = rechageUsername;
    this.rvPrice = rvPrice;
    this.rvScroll = rvScroll;
    this.statusBar = statusBar;
    this.tvDyxy = tvDyxy;
    this.tvFwxy = tvFwxy;
    this.tvNext = tvNext;
    this.tvPay = tvPay;
    this.tvUserDesc = tvUserDesc;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  /** Inflates with the default DataBindingComponent. */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  /** Inflates with no parent; the caller adds the root view. */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with a null parent and attachToRoot false, so the root
    // view gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip, null, false, component) */
  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  /** The view has to be the root of a activity_vip layout. */
  public static ActivityVipBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_vip layout, because the overload that
    // takes a component binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
