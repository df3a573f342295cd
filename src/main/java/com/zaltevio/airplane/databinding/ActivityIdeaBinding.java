package com.zaltevio.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.airplane.R;

/**
 * Binding for activity_idea: two EditTexts, a submit button and the surrounding views, each with
 * an id in that layout.
 */
public abstract class ActivityIdeaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etIdea;

  @NonNull
  public final ImageView ivIdeaBack;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final RelativeLayout rlIdea;

  @NonNull
  public final View statusBarIdea;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvIdea;

  /**
   * Nine views are passed in field name order, from btnSubmit through tvIdea, not in layout order.
   */
  protected ActivityIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etContact, EditText etIdea, ImageView ivIdeaBack,
      LinearLayout llContact, RelativeLayout rlIdea, View statusBarIdea, TextView tvHistory,
      TextView tvIdea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etIdea = etIdea;
    this.ivIdeaBack = ivIdeaBack;
    this.llContact = llContact;
    this.rlIdea = rlIdea;
    this.statusBarIdea = statusBarIdea;
    this.tvHistory = tvHistory;
    this.tvIdea = tvIdea;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the new root is added to
   * root.
   */
  @NonNull
  public static ActivityIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_idea, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdeaBinding>inflateInternal(inflater, R.layout.activity_idea, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller adds the root view.
   */
  @NonNull
  public static ActivityIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_idea, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdeaBinding>inflateInternal(inflater, R.layout.activity_idea, null, false, component);
  }

  /**
   * The view has to be the root of an activity_idea layout, or the cast result does not match.
   */
  public static ActivityIdeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityIdeaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdeaBinding)bind(component, view, R.layout.activity_idea);
  }
}
