/*
 * Only inflates fragment_other and keeps its binding; every lifecycle hook here is empty, so the
 * screen shows only what its layout defines.
 */
package com.zaltevio.airplane.ui.fragment;

import com.zaltevio.airplane.R;
import com.zaltevio.airplane.base.fragment.BaseFragment;
import com.zaltevio.airplane.databinding.FragmentOtherBinding;

public class OtherFragment extends BaseFragment {
    private FragmentOtherBinding binding;

    @Override
    protected void initBinding() {
        // The base class's dataBinding is cast to this screen's binding type.
        binding= (FragmentOtherBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {

    }

    @Override
    protected void initListen() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other;
    }
}
