// Stands in for the table from layout to binding class that the data-binding compiler generates
// per app; DataBindingUtil makes each layout's binding through it.
package android.databinding;

import android.view.View;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.databinding.ActivityEditUserInfoBinding;
import com.sylevo.androidsuppliers.databinding.ActivityForgetPsdStep1Binding;
import com.sylevo.androidsuppliers.databinding.ActivityForgetPsdStep2Binding;
import com.sylevo.androidsuppliers.databinding.ActivityGoodDetailsBinding;
import com.sylevo.androidsuppliers.databinding.ActivityHeTongBinding;
import com.sylevo.androidsuppliers.databinding.ActivityLoginBinding;
import com.sylevo.androidsuppliers.databinding.ActivityPersonlEauthBinding;
import com.sylevo.androidsuppliers.databinding.ActivitySuppliersHomeBinding;
import com.sylevo.androidsuppliers.databinding.ActivitySuppliersPersonalBinding;
import com.sylevo.androidsuppliers.databinding.ActivitySuppliersPublishBinding;
import com.sylevo.androidsuppliers.databinding.ActivitySuppliersRePublishBinding;
import com.sylevo.androidsuppliers.databinding.ActivitySuppliersSearchBinding;
import com.sylevo.androidsuppliers.databinding.ActivityWelcomeBinding;
import com.sylevo.androidsuppliers.databinding.FragmentSuppliersGoodListBinding;
import com.sylevo.androidsuppliers.databinding.ItemGoodClassBinding;
import com.sylevo.androidsuppliers.databinding.ItemGoodDetailsImgBinding;
import com.sylevo.androidsuppliers.databinding.ItemHetongViewBinding;
import com.sylevo.androidsuppliers.databinding.ItemLoadMoreBinding;
import com.sylevo.androidsuppliers.databinding.ItemPicListBinding;
import com.sylevo.androidsuppliers.databinding.ItemSpinnerBinding;
import com.sylevo.androidsuppliers.databinding.ItemSuppliersGoodListBinding;
import com.sylevo.androidsuppliers.databinding.TitleBarBinding;

/**
 * Chooses a binding only by the layout resource id, without inspecting the view, so the caller
 * must pass the id of the layout the view was inflated from. A new layout with a binding class
 * needs its own case here naming its generated class.
 */
class DataBinderMapper {
    /** The binding of the layout's root view, or null for a layout without a binding class. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The R.layout ids are compile-time constants in the application module, which is what
        // lets them be case labels. Each case passes the view and the component to that binding
        // class's static bind, which builds the binding for the layout.
        switch (layoutId) {
            // Activity layouts come first, then the fragment layout, then the row layouts and
            // title_bar. A switch matches by value, so the order of cases has no effect.
            case R.layout.activity_edit_user_info:
                return ActivityEditUserInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_forget_psd_step1:
                return ActivityForgetPsdStep1Binding.bind(view, bindingComponent);
            case R.layout.activity_forget_psd_step2:
                return ActivityForgetPsdStep2Binding.bind(view, bindingComponent);
            case R.layout.activity_good_details:
                return ActivityGoodDetailsBinding.bind(view, bindingComponent);
            case R.layout.activity_he_tong:
                return ActivityHeTongBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_personl_eauth:
                return ActivityPersonlEauthBinding.bind(view, bindingComponent);
            case R.layout.activity_suppliers_home:
                return ActivitySuppliersHomeBinding.bind(view, bindingComponent);
            case R.layout.activity_suppliers_personal:
                return ActivitySuppliersPersonalBinding.bind(view, bindingComponent);
            case R.layout.activity_suppliers_publish:
                return ActivitySuppliersPublishBinding.bind(view, bindingComponent);
            case R.layout.activity_suppliers_re_publish:
                return ActivitySuppliersRePublishBinding.bind(view, bindingComponent);
            case R.layout.activity_suppliers_search:
                return ActivitySuppliersSearchBinding.bind(view, bindingComponent);
            case R.layout.activity_welcome:
                return ActivityWelcomeBinding.bind(view, bindingComponent);
            case R.layout.fragment_suppliers_good_list:
                return FragmentSuppliersGoodListBinding.bind(view, bindingComponent);
            // The item_ layouts are list rows; BaseRecyclerViewAdapter uses each row's layout id
            // as its view type and inflates that layout through DataBindingUtil.
            case R.layout.item_good_class:
                return ItemGoodClassBinding.bind(view, bindingComponent);
            case R.layout.item_good_details_img:
                return ItemGoodDetailsImgBinding.bind(view, bindingComponent);
            case R.layout.item_hetong_view:
                return ItemHetongViewBinding.bind(view, bindingComponent);
            // item_load_more is the view type the adapter gives to the row after its items, and
            // that row's binding receives a LoadMoreViewModel as its item variable.
            case R.layout.item_load_more:
                return ItemLoadMoreBinding.bind(view, bindingComponent);
            case R.layout.item_pic_list:
                return ItemPicListBinding.bind(view, bindingComponent);
            case R.layout.item_spinner:
                return ItemSpinnerBinding.bind(view, bindingComponent);
            case R.layout.item_suppliers_good_list:
                return ItemSuppliersGoodListBinding.bind(view, bindingComponent);
            // title_bar has a binding class of its own, so a view inflated from it alone is bound
            // here like any screen.
            case R.layout.title_bar:
                return TitleBarBinding.bind(view, bindingComponent);
        }
        // Reached for any id without a case, such as a layout with no binding class or an id that
        // is not a layout at all; the caller gets null rather than an exception.
        return null;
    }
}
