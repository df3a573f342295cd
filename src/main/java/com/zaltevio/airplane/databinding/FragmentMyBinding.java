/*
 * Declares the fragment_my binding: fourteen non-null view fields, set once in the constructor,
 * and static factories that either inflate fragment_my or bind to an already inflated root. The
 * short inflate and bind overloads add the default DataBindingComponent and hand off to the
 * deprecated ones. Those call ViewDataBinding's inflateInternal or bind with R.layout.fragment_my,
 * and FragmentMyBindingImpl supplies the views to the constructor.
 */
package com.zaltevio.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.airplane.R;

/**
 * Binding for fragment_my; each final field is a view with an id in that layout.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 7, the cv_to_vip view.
   */
  @NonNull
  public final CardView cvToVip;

  /**
   * Filled from slot 9, iv_setup.
   */
  @NonNull
  public final ImageView ivSetup;

  /**
   * Filled from slot 3, iv_user_heard.
   */
  @NonNull
  public final ImageView ivUserHeard;

  @NonNull
  public final ImageView ivVipTip;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout rlContact;

  /**
   * Typed as a plain View, filled from slot 1.
   */
  @NonNull
  public final View statusBarMy;

  /**
   * Filled from slot 14, tv_cjwt.
   */
  @NonNull
  public final TextView tvCjwt;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIdea;

  @NonNull
  public final TextView tvQq;

  /**
   * Filled from slot 5, tv_sheng_time.
   */
  @NonNull
  public final TextView tvShengTime;

  /**
   * Filled from slot 4, tv_user_name.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Filled from slot 13, tv_zskf.
   */
  @NonNull
  public final TextView tvZskf;

  /**
   * Parameters follow the fields' alphabetical order, not slot order. FragmentMyBindingImpl passes
   * its casts in exactly this order, so adding a view means changing both lists together.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvToVip, ImageView ivSetup, ImageView ivUserHeard, ImageView ivVipTip,
      LinearLayout llLogin, RelativeLayout rlContact, View statusBarMy, TextView tvCjwt,
      TextView tvEmail, TextView tvIdea, TextView tvQq, TextView tvShengTime, TextView tvUserName,
      TextView tvZskf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvToVip = cvToVip;
    this.ivSetup = ivSetup;
    this.ivUserHeard = ivUserHeard;
    this.ivVipTip = ivVipTip;
    this.llLogin = llLogin;
    this.rlContact = rlContact;
    this.statusBarMy = statusBarMy;
    this.tvCjwt = tvCjwt;
    this.tvEmail = tvEmail;
    this.tvIdea = tvIdea;
    this.tvQq = tvQq;
    this.tvShengTime = tvShengTime;
    this.tvUserName = tvUserName;
    this.tvZskf = tvZskf;
  }

  /** Inflates with the default DataBindingComponent. */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /** Inflates with no parent; the caller adds the root view. */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my, null, false, component) */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /** The view has to be the root of a fragment_my layout. */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
