/*
 * Binding adapters that size, decorate and fill layout containers. One puts a fragment built from
 * a view model into a container. Others set the size in pixels or by aspect ratio, switch
 * backgrounds on a selected flag, or move a toolbar below the status bar. Each sizing adapter
 * reads the view's current layout params, changes them and writes them back.
 */
package com.sylevo.androidsuppliers.binding;

import android.databinding.BindingAdapter;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.androidsuppliers.mvvm.BaseFragmentViewModel;
import com.sylevo.androidsuppliers.mvvm.BaseViewModelFragment;
import com.sylevo.androidsuppliers.utils.AppUtils;

import io.reactivex.Observable;

public class ViewBindingConfig {


    @BindingAdapter(value = {"fragment"})
    public static void addFragment(final ViewGroup viewGroup, final BaseFragmentViewModel model) {
        // ofType lets the value through only when the view's context is a FragmentActivity;
        // otherwise nothing happens. The container's id is the target of replace, so the container
        // needs an id.
        Observable.just(viewGroup.getContext())
                .ofType(FragmentActivity.class)
                .subscribe(fragmentActivity -> {
                    BaseViewModelFragment fragment = BaseViewModelFragment.newInstance(model);
                    fragmentActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .replace(viewGroup.getId(), fragment)
                            .commit();
                });
    }

    /**
     * 设置容器的宽高
     */
    @BindingAdapter("setWH")
    public static void setWidth(ViewGroup vp, int wh) {
        // Height is 10 px more than width, so 200 gives 200 x 210.
        ViewGroup.LayoutParams lp = vp.getLayoutParams();
        lp.width = wh;
        lp.height = wh + 10;
        vp.setLayoutParams(lp);
    }

    @BindingAdapter(requireAll = false, value = {"widthRatio", "heightRatio", "widthpadding"})
    public static void setWHRatio(ViewGroup vp, int w, int h, int padding) {
        ViewGroup.LayoutParams lp = vp.getLayoutParams();
        // padding is a dimension resource id. 0 (also the value when the attribute is unset) or -1
        // means full screen width; otherwise the padding comes off both sides, so a 1080 screen
        // with a 16 px padding gives 1048.
        if (padding == -1 || padding == 0) {
            lp.width = AppUtils.getScreenWidth(vp.getContext());
        } else {
            lp.width = AppUtils.getScreenWidth(vp.getContext()) - vp.getContext().getResources().getDimensionPixelOffset(padding) * 2;
        }
        // Height keeps the ratio with integer division, so width 1048 with w 16 and h 9 gives
        // 1048*9/16 = 589.
        lp.height = (lp.width * h) / w;
        vp.setLayoutParams(lp);
    }

    /**
     * @param vp            当前view
     * @param isSeLect      当前的状态
     * @param resid_select   被选择的Resources中资源
     * @param resid_unselect 未被选择的Resources中资源
     */
    @BindingAdapter(value = {"isSelected", "selectedResId", "unselectResId"})
    public static void setSelectBg(ViewGroup vp, boolean isSeLect, int resid_select, int resid_unselect) {
        if (isSeLect) {
            vp.setBackgroundResource(resid_select);
        } else {
            vp.setBackgroundResource(resid_unselect);
        }
    }
    /**
     * @param vp            当前view
     * @param isSeLect      当前的状态
     * @param resid_select   被选择的Resources中资源
     * @param resid_unselect 未被选择的Resources中资源
     */
    @BindingAdapter(value = {"isSelected", "selectedResId", "unselectResId"})
    public static void setSelectBg(View vp, boolean isSeLect, int resid_select, int resid_unselect) {
        // Behaves like the ViewGroup overload, for views that are not containers.
        if (isSeLect) {
            vp.setBackgroundResource(resid_select);
        } else {
            vp.setBackgroundResource(resid_unselect);
        }
    }

    @BindingAdapter(value = {"paddingStatus"})
    public static void setPadding(ViewGroup toolbar, boolean b) {
        // When b is false the margins are left as they are.
        if (b) {
            // The top margin stays -1 if the platform status_bar_height dimen is not found.
            int statusBarHeight = -1;
            //获取status_bar_height资源的ID
                int resourceId = toolbar.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    //根据资源ID获取响应的尺寸值
                    statusBarHeight = toolbar.getContext().getResources().getDimensionPixelSize(resourceId);
                }
                // The cast needs the toolbar to sit directly in a CollapsingToolbarLayout. Left,
                // right and bottom margins are reset to 0.
                CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
                lp.setMargins(0, statusBarHeight, 0, 0);
                toolbar.setLayoutParams(lp);

        }
    }


}
