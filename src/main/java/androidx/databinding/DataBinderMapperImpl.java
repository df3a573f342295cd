/*
 * Turns a layout resource id and the root view inflated from it into the matching binding object.
 * getDataBinder is the single entry point. Each switch case builds that layout's concrete binding
 * class, whose constructor finds the layout's views by id and keeps them. Layout ids absent from
 * the switch produce null. The view handed in must come from the layout that layoutId names,
 * because each constructor casts the views it finds to that layout's view types.
 */
package androidx.databinding;

import android.view.View;

import com.zaltevio.airplane.R;
import com.zaltevio.airplane.databinding.ActivityAboutUsBindingImpl;
import com.zaltevio.airplane.databinding.ActivityCommitHistoryBindingImpl;
import com.zaltevio.airplane.databinding.ActivityFrequentlyBindingImpl;
import com.zaltevio.airplane.databinding.ActivityIdeaBindingImpl;
import com.zaltevio.airplane.databinding.ActivityMainBindingImpl;
import com.zaltevio.airplane.databinding.ActivityPlayVideoBindingImpl;
import com.zaltevio.airplane.databinding.ActivitySetUpBindingImpl;
import com.zaltevio.airplane.databinding.ActivityStartBindingImpl;
import com.zaltevio.airplane.databinding.ActivityTeachBindingImpl;
import com.zaltevio.airplane.databinding.ActivityVipBindingImpl;
import com.zaltevio.airplane.databinding.ActivityWebBindingImpl;
import com.zaltevio.airplane.databinding.ActivityXieyiBindingImpl;
import com.zaltevio.airplane.databinding.FragmentFindBindingImpl;
import com.zaltevio.airplane.databinding.FragmentHomeBindingImpl;
import com.zaltevio.airplane.databinding.FragmentMyBindingImpl;
import com.zaltevio.airplane.databinding.FragmentOtherBindingImpl;

/**
 * The app's binding mapper, as the data binding compiler would generate it: the binding for each
 * layout that has one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * component is passed unchanged to whichever binding constructor the switch selects.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Sixteen layouts are handled: twelve activity layouts and four fragment layouts. The
        // activity_idea case, for example, builds an ActivityIdeaBindingImpl, which maps the view
        // tree into ten slots.
        switch (layoutId) {
            case R.layout.activity_about_us:
                return new ActivityAboutUsBindingImpl(component, view);
            case R.layout.activity_commit_history:
                return new ActivityCommitHistoryBindingImpl(component, view);
            case R.layout.activity_frequently:
                return new ActivityFrequentlyBindingImpl(component, view);
            case R.layout.activity_idea:
                return new ActivityIdeaBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_play_video:
                return new ActivityPlayVideoBindingImpl(component, view);
            case R.layout.activity_set_up:
                return new ActivitySetUpBindingImpl(component, view);
            case R.layout.activity_start:
                return new ActivityStartBindingImpl(component, view);
            case R.layout.activity_teach:
                return new ActivityTeachBindingImpl(component, view);
            case R.layout.activity_vip:
                return new ActivityVipBindingImpl(component, view);
            case R.layout.activity_web:
                return new ActivityWebBindingImpl(component, view);
            case R.layout.activity_xieyi:
                return new ActivityXieyiBindingImpl(component, view);
            case R.layout.fragment_find:
                return new FragmentFindBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_my:
                return new FragmentMyBindingImpl(component, view);
            case R.layout.fragment_other:
                return new FragmentOtherBindingImpl(component, view);
        }
        // Reached for any layout id not listed above. No exception is thrown here; the caller
        // receives null instead of a binding.
        return null;
    }
}
