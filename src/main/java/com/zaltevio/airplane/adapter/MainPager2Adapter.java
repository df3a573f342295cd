package com.zaltevio.airplane.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zaltevio.airplane.base.fragment.BaseFragment;
import com.zaltevio.airplane.ui.fragment.FindFragment;
import com.zaltevio.airplane.ui.fragment.HomeFragment;
import com.zaltevio.airplane.ui.fragment.MyFragment;

public class MainPager2Adapter extends FragmentStateAdapter {
    /**
     * One entry a page; it gives the page count. createFragment hands out a new fragment every
     * time, as the pager may ask again for a page whose fragment it has removed.
     */
    private final SparseArray<BaseFragment> pages = new SparseArray<>();
    /**
     * These keys are also the page positions 0 to 2.
     */
    public static int PAGE_HOME = 0;
    public static int PAGE_FIND = 1;
    public static int PAGE_MY = 2;

    public MainPager2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        pages.put(PAGE_HOME, new HomeFragment());
        pages.put(PAGE_FIND, new FindFragment());
        pages.put(PAGE_MY, new MyFragment());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == PAGE_HOME) {
            return new HomeFragment();
        } else if (position == PAGE_FIND) {
            return new FindFragment();
        }
        return new MyFragment();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
