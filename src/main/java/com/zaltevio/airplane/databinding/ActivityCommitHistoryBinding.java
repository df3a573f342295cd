package com.zaltevio.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.airplane.R;

/**
 * Binding for activity_commit_history; each final field is a view with an id in that layout.
 */
public abstract class ActivityCommitHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommitBack;

  @NonNull
  public final RelativeLayout rlCommit;

  @NonNull
  public final RecyclerView rvCommit;

  @NonNull
  public final View statusBarCommit;

  /**
   * The views arrive in field name order, not slot order: the Impl passes slots 3, 2, 4, 1.
   */
  protected ActivityCommitHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommitBack, RelativeLayout rlCommit, RecyclerView rvCommit,
      View statusBarCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommitBack = ivCommitBack;
    this.rlCommit = rlCommit;
    this.rvCommit = rvCommit;
    this.statusBarCommit = statusBarCommit;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the root view is added to
   * root.
   */
  @NonNull
  public static ActivityCommitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_commit_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommitHistoryBinding>inflateInternal(inflater, R.layout.activity_commit_history, root, attachToRoot, component);
  }

  /**
   * No parent, so no container layout params are applied and the view is not attached.
   */
  @NonNull
  public static ActivityCommitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_commit_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommitHistoryBinding>inflateInternal(inflater, R.layout.activity_commit_history, null, false, component);
  }

  /**
   * The view has to be the root of an activity_commit_history layout.
   */
  public static ActivityCommitHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCommitHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommitHistoryBinding)bind(component, view, R.layout.activity_commit_history);
  }
}
