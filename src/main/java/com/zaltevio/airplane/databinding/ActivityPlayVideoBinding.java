/*
 * Holds typed references to the views of activity_play_video and offers static inflate and bind
 * entry points. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_play_video, and the bind path ends in ViewDataBinding.bind with that layout
 * id. The concrete object therefore comes from the mapper, which builds
 * ActivityPlayVideoBindingImpl for that id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaltevio.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.airplane.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Binding for activity_play_video; each final field is a view with an id in that layout.
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView dk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDkBg;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvCurrentTitle;

  /**
   * Takes the views in alphabetical order of field name, not layout order. A subclass must pass
   * them in exactly this order: two ImageViews and two TextViews sit next to each other, so a swap
   * would still compile and silently exchange the views.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView dk, ImageView ivBack, ImageView ivDkBg, NestedScrollView nsv, RelativeLayout rlPlay,
      RecyclerView rv, ProgressBar spinKit, View statusBar, TextView tvCurrentTime,
      TextView tvCurrentTitle) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // ActivityPlayVideoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dk = dk;
    this.ivBack = ivBack;
    this.ivDkBg = ivDkBg;
    this.nsv = nsv;
    this.rlPlay = rlPlay;
    this.rv = rv;
    this.spinKit = spinKit;
    this.statusBar = statusBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvCurrentTitle = tvCurrentTitle;
  }

  /** Inflates with the default DataBindingComponent. */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_play_video, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }

  /** Inflates with no parent; the caller adds the root view. */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_play_video, null, false, component) */
  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  /** The view has to be the root of a activity_play_video layout. */
  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @Deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the class here: the mapper returns
    // ActivityPlayVideoBindingImpl for activity_play_video, and that class is a subclass of this
    // type.
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }
}
