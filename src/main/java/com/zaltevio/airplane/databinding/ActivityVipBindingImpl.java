/*
 * Concrete binding for activity_vip. The public constructor has mapBindings collect the root and
 * the twenty views listed in sViewsWithIds into a 21-slot array, and the private constructor casts
 * each slot into the field the base class declares. After the root is untagged and the binding is
 * stored on it with setRootTag, invalidateAll marks the binding dirty and asks for a rebind. There
 * are no variables or observed fields, so executeBindings only clears mDirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package com.zaltevio.airplane.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.airplane.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // slot 0 is the root, views with ids follow from 1
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the id's slot in the bindings array; for example R.id.cb maps to 14, so
        // bindings[14] is cast to CheckBox and passed as cb.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_login, 3);
        sViewsWithIds.put(R.id.iv_user_heard, 4);
        sViewsWithIds.put(R.id.rechage_username, 5);
        sViewsWithIds.put(R.id.tv_user_desc, 6);
        sViewsWithIds.put(R.id.iv_vip_tip, 7);
        sViewsWithIds.put(R.id.rv_price, 8);
        sViewsWithIds.put(R.id.rv_scroll, 9);
        sViewsWithIds.put(R.id.ll_wx, 10);
        sViewsWithIds.put(R.id.iv_wx, 11);
        sViewsWithIds.put(R.id.ll_zfb, 12);
        sViewsWithIds.put(R.id.iv_zfb, 13);
        sViewsWithIds.put(R.id.cb, 14);
        sViewsWithIds.put(R.id.tv_dyxy, 15);
        sViewsWithIds.put(R.id.tv_fwxy, 16);
        sViewsWithIds.put(R.id.tv_yhxy, 17);
        sViewsWithIds.put(R.id.tv_yszc, 18);
        sViewsWithIds.put(R.id.tv_next, 19);
        sViewsWithIds.put(R.id.tv_pay, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 for the root plus the twenty ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, so the slot
        // numbers look shuffled: tvNext is slot 19 but comes after tvFwxy at slot 16, and each
        // cast must match the declared view type.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zaltevio.airplane.view.AutoRecyclerView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that data binding places there, which
        // leaves the tag free for app code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so invalidating sets just that bit; the field starts with all
                // bits set before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout has no variables
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // nothing is bound, only the dirty state is cleared
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
