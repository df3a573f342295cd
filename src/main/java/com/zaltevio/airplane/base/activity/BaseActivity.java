/*
 * Template for activities. onCreate makes the status bar transparent with dark icons and inflates
 * the subclass layout through data binding. It then calls the subclass hooks in a fixed order:
 * binding, status bar height, views, data, listeners. Subclasses supply the layout id and the
 * hooks, and every hook runs after dataBinding has been assigned.
 */
package com.zaltevio.airplane.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity extends AppCompatActivity {

    public ViewDataBinding dataBinding;
    public int layoutId;
    public String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmerStatusBar();
        // getLayoutId is called once and the result is cached, because initDataBinding reads
        // layoutId again.
        layoutId = getLayoutId();
        setContentView(layoutId);

        initDataBinding();
        initBinding();
        initStatusBarHeight();
        initView();
        initData();
        initListen();
    }

    protected void initDataBinding() {

        dataBinding = DataBindingUtil.setContentView(this, layoutId);
        dataBinding.setLifecycleOwner(this);
    }

    private void initImmerStatusBar() {
        ImmersionBar.with(this)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .init();
    }

    protected abstract void initView();

    protected abstract int getLayoutId();

    protected abstract void initBinding();

    protected abstract void initData();

    protected abstract void initStatusBarHeight();

    protected abstract void initListen();
}
