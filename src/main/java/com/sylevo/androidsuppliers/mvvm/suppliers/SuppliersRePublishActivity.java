/*
 * Lets a supplier pick one of their goods from a pull-down menu and re-publish it. It builds the
 * view model with the "num" intent extra (0 when absent), binds it to the layout, and passes
 * itself in as the view callback. getGood fills the menu, and a menu pick stores the chosen item's
 * id and picture in the view model for the submit click. On success it saves tomorrow's date and
 * num+1 to shared preferences, then closes once the dialog is dismissed; on failure it only shows
 * the message.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.databinding.ActivitySuppliersRePublishBinding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsClassResponse;
import com.sylevo.androidsuppliers.utils.DateUtils;
import com.sylevo.androidsuppliers.widget.PullDownMenu;

import java.util.Date;
import java.util.List;

/**
 * 供货商重新发布商品
 * */

public class SuppliersRePublishActivity extends BaseActivity implements SuppliersRePublishView{
    ActivitySuppliersRePublishBinding binding;
    SuppliersRePublishViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suppliers_re_publish);
        model = new SuppliersRePublishViewModel(this, this,getIntent().getIntExtra("num",0));
        binding.setModel(model);
        binding.PullDown.setOnItemSelectCallBack(new PullDownMenu.onItemSelectCallBack() {
            @Override
            public void onItemCallBack(GoodsClassResponse goodClassBean) {
                // The submit click checks this id; while it is still "", no request is sent.
                model.id = goodClassBean.getId() + "";
                model.selectPic.set(goodClassBean.getClassName());
                model.selectPic.set(goodClassBean.getPic());
                // Set only after a real pick, so the layout can tell "nothing chosen yet" apart
                // from a chosen item.
                model.hasSelect.set(true);
            }
        });
    }

    @Override
    public void getGood(List<GoodsClassResponse> goodClassBeans) {
        // The false flag is passed through to PullDownMenu unchanged; "请选择" is the placeholder
        // shown before any pick.
        binding.PullDown.setData("请选择",goodClassBeans,false);
        binding.PullDown.setTvPullDown(R.drawable.bg_stroke_white,R.color.white,Gravity.CENTER);
    }

    @Override
    public void republishSucess() {
        SharedPreferencesHelper.getInstance(mActivity).setTL_DayRedistributionTime(DateUtils.tomorrow(new Date()));
        // Counts this re-publish on top of the total passed in, e.g. num 2 is saved as 3.
        SharedPreferencesHelper.getInstance(mActivity).setTL_DayRedistributionNum(model.num+1);
        // The dialog's button is what finishes the activity, so the screen stays open until the
        // user confirms.
        showDialog("温馨提示", "重新发布成功",false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    @Override
    public void republishFailed(String msg) {
        // The screen stays open so the user can pick again; the view model also sends its "nothing
        // selected" message here.
        showDialog("温馨提示", msg);
    }
}
