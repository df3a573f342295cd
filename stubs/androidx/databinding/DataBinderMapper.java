// Stand-in for the androidx data binding runtime's DataBinderMapper: maps a layout id to the
// binding class made for it (the app's DataBinderMapperImpl implements it).
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Returns the binding for the inflated root of layoutId, or null if the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
