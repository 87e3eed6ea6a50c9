/*
 * Builds the bindable list of contract rows for the signing screen and forwards the sign button's
 * click to HeTongModel. The constructor picks a JSON asset by the stored user type and parses it
 * into HeTongBeanList. It then flattens the result into HeTongItemViewModel rows, which follow
 * three fixed introduction rows.
 */
package com.sylevo.androidsuppliers.mvvm.auth;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.sylevo.androidsuppliers.BR;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.adapter.BaseRecyclerViewAdapter;
import com.sylevo.androidsuppliers.adapter.ResetObservableArrayList;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.binding.ItemView;
import com.sylevo.androidsuppliers.binding.LayoutManager;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;
import com.sylevo.androidsuppliers.mvvm.bean.HeTongBeanList;
import com.sylevo.androidsuppliers.utils.JsonUtils;

public class HeTongViewModel extends BaseViewModel{

    public ResetObservableArrayList<HeTongItemViewModel> items = new ResetObservableArrayList<>();
    public ObservableField<LayoutManager.LayoutManagerFactory> layoutManager = new ObservableField<>(LayoutManager.linear());
    public BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter<>();
    public ItemView itemView = ItemView.of(BR.item, R.layout.item_hetong_view);
    /**
     * The lambda reads heTongModel when it is clicked, not when it is created, so it still works
     * even though the field is only assigned at the end of the constructor.
     */
    public View.OnClickListener onSign = v -> {
        this.heTongModel.signContract(mContext);
    };
    private HeTongModel heTongModel;

    public HeTongViewModel(Context context, HeTongView heTongView) {
        this.mContext = context;
        this.title.set("国际珠宝供应商版服务协议");
        String json;
        // A stored type of 0 loads sup.json, and any other value loads daili.json.
        if (SharedPreferencesHelper.getInstance(context).getTlPtype() == 0) {
            json = JsonUtils.getJson(context, "sup.json");
        } else {
            json = JsonUtils.getJson(context, "daili.json");
        }
        HeTongBeanList list = JsonUtils.jsontoObject(json, HeTongBeanList.class);
        int len1 = list.hetong.size();
        items.add(new HeTongItemViewModel(0, "欢迎您来到国际珠宝供应商版！"));
        items.add(new HeTongItemViewModel(1, "    本协议为《国际珠宝供应商版服务协议》，请您再进一步操作之前请仔细阅读、以充分理解本协议的各个条款，您有权选择同意或不同意本协议。"));
        items.add(new HeTongItemViewModel(1, "    如您根据注册/登录流程的指引，填写信息、阅读并同意本协议，加盖电子签章后，即表示您已充分阅读、理解并接受本协议全部内容，愿意接受本协议所有条款的约束。阅读本协议过程中，如果您不同意本协议或其中任何条款约定，请立即停止注册程序并停止使用国际珠宝供应商版。"));
        // Each section adds one heading row of type 0, then one type-1 row per paragraph, indented
        // by four spaces; for example, a section with two paragraphs adds three rows.
        for (int i = 0; i < len1; i++) {
            items.add(new HeTongItemViewModel(0, list.hetong.get(i).title));
            int len2 = list.hetong.get(i).content.size();
            for (int j = 0; j < len2; j++) {
                items.add(new HeTongItemViewModel(1, "    " + list.hetong.get(i).content.get(j)));
            }
        }

        heTongModel = new HeTongModel(heTongView);

    }
}
