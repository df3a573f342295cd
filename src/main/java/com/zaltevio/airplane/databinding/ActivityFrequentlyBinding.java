package com.zaltevio.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.airplane.R;

/**
 * Binding for activity_frequently: a back image, a status bar view, a TextView and a WebView, each
 * with an id.
 */
public abstract class ActivityFrequentlyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvFreq;

  @NonNull
  public final WebView webCommonView;

  /**
   * The arguments follow field name order: imageBack, statusBar, tvFreq, webCommonView.
   */
  protected ActivityFrequentlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, View statusBar, TextView tvFreq, WebView webCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.statusBar = statusBar;
    this.tvFreq = tvFreq;
    this.webCommonView = webCommonView;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the root is added to root.
   */
  @NonNull
  public static ActivityFrequentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_frequently, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFrequentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrequentlyBinding>inflateInternal(inflater, R.layout.activity_frequently, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityFrequentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_frequently, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFrequentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFrequentlyBinding>inflateInternal(inflater, R.layout.activity_frequently, null, false, component);
  }

  /**
   * The view has to be the root of an activity_frequently layout.
   */
  public static ActivityFrequentlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFrequentlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFrequentlyBinding)bind(component, view, R.layout.activity_frequently);
  }
}
