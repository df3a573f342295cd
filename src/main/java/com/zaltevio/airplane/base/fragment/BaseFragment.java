/*
 * Template for fragments. onCreateView inflates the subclass layout with data binding, without
 * attaching it to the container, and returns its root. onViewCreated then runs the subclass hooks
 * in the order binding, status bar height, views, data, listeners.
 */
package com.zaltevio.airplane.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public ViewDataBinding dataBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The fragment is the lifecycle owner, so LiveData used in layout expressions updates only
        // while the fragment is active.
        dataBinding.setLifecycleOwner(this);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBinding();
        initStatusBarHeight();
        initView();
        initData();
        initListen();
    }

    protected abstract void initStatusBarHeight();

    protected abstract void initListen();

    protected abstract void initView();

    //获取布局文件
    protected abstract int getLayoutId();

    protected abstract void initBinding();

    protected abstract void initData();
}
