/*
 * Drop-down selector built as a LinearLayout that holds one inflated text view. Tapping the text
 * opens a PopupWindow list under it, and tapping again or touching outside closes the list.
 * setData sets the label and fills the row maps from the GoodsClassResponse class names. Picking a
 * row shows its name in the text, passes the matching response to the callback, closes the popup
 * and calls search.
 */
package com.sylevo.androidsuppliers.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsClassResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 下拉列表
 */

public class PullDownMenu extends LinearLayout {

    private TextView tvPullDown;
    private Context mContext;
    private PopupWindow popupWindow;
    /**
     * Row data for SimpleAdapter: one map per class, under the key "item". setData clears and
     * refills this same list object, so an adapter bound to it sees the new rows.
     */
    private List<HashMap<String, String>> hashMaps;
    /**
     * Handed to the callback by row position, so its order has to match hashMaps.
     */
    private List<GoodsClassResponse> mGoodClassBeans;
    private String topTitle;
    private ListView listView;
    private View viewList;
    private SimpleAdapter simpleAdapter;
    private boolean needSearch;
    /**
     * May be null; a selection then only updates the text.
     */
    private onItemSelectCallBack onItemSelectCallBack;

    public void setOnItemSelectCallBack(PullDownMenu.onItemSelectCallBack onItemSelectCallBack) {
        this.onItemSelectCallBack = onItemSelectCallBack;
    }

    public PullDownMenu(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PullDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public PullDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * All three constructors end here.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pull_down_menu_layout,
                null);
        // The view was inflated with no parent, so these layout params decide its size inside this
        // layout.
        this.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        tvPullDown = this.findViewById(R.id.tvPullDown);
        hashMaps = new ArrayList<>();
        // If the popup is showing, the tap closes it. Otherwise a new list, adapter and
        // PopupWindow are built on every open, so data set while the popup was closed shows up the
        // next time it opens.
        tvPullDown.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                viewList = LayoutInflater.from(getContext()).inflate(R.layout.pop_menulist, null);
                listView = viewList.findViewById(R.id.menulist);

                // Binds the "item" value of each map to the title view in each row.
                simpleAdapter = new SimpleAdapter(getContext(), hashMaps,
                        R.layout.item_spinner, new String[]{"item"},
                        new int[]{R.id.title});

                listView.setAdapter(simpleAdapter);
                listView.setOnItemClickListener((parent, view1, position, id) -> {
                    String stringItem = (hashMaps.get(position)).get("item");
                    tvPullDown.setText(stringItem);
                    if (onItemSelectCallBack != null) {
                        // The same position indexes hashMaps and mGoodClassBeans. setData builds one
                        // map per element in the same order, which keeps the two aligned.
                        onItemSelectCallBack.onItemCallBack(mGoodClassBeans.get(position));
                    }
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    search();
                });
                // Width matches the text view's current laid-out width and height wraps the list.
                // It is read at tap time, when layout has already happened.
                popupWindow = new PopupWindow(viewList,
                        tvPullDown.getWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // A colour value of 0 gives a fully transparent background.
                ColorDrawable cd = new ColorDrawable(0);
                popupWindow.setBackgroundDrawable(cd);
                popupWindow.setAnimationStyle(R.style.spinner_style);
                popupWindow.update();
                //设置这个属性之后，pop才真正有了对软键盘的占位
                popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

                //可触摸
                popupWindow.setTouchable(true);
                //点击外部消失
                popupWindow.setOutsideTouchable(true);

                //设置可以获取焦点
                popupWindow.setFocusable(true);

                tvPullDown.getBottom();
                //显示在下拉框下方
                popupWindow.showAsDropDown(tvPullDown, 0, 0);

                // A touch outside the popup closes it and consumes the event; every other event
                // returns false and reaches the list as normal.
                popupWindow.setTouchInterceptor((v1, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupWindow.dismiss();
                        return true;
                    }
                    return false;
                });
            }
        });
    }

    private void search() {

    }


    public void setData(String topTitle, List<GoodsClassResponse> goodClassBeans, boolean needSearch) {
        this.topTitle = topTitle;
        this.mGoodClassBeans = goodClassBeans;
        this.needSearch = needSearch;
        // Resets the label to the title, replacing any earlier selection text.
        tvPullDown.setText(topTitle);

        if (hashMaps != null) {
            hashMaps.clear();
        }
        // An empty list leaves the popup with no rows and the text showing only the title.
        for (GoodsClassResponse goodClassBean : mGoodClassBeans) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("item", goodClassBean.getClassName());
            hashMaps.add(hashMap);
        }
        // An open list shows the new entries.
        if (simpleAdapter != null) {
            simpleAdapter.notifyDataSetChanged();
        }
    }

    public void setTvPullDown(int textColor) {
        tvPullDown.setBackground(null);
        // textColor is a colour resource id, resolved through the context.
        tvPullDown.setTextColor(mContext.getResources().getColor(textColor));
    }


    /**
     * back is a drawable resource id and gravity takes the usual Gravity flags. Unlike the
     * one-argument form, this keeps a background.
     */
    public void setTvPullDown(int back, int textColor, int gravity) {
        tvPullDown.setBackgroundResource(back);
        tvPullDown.setGravity(gravity);
        tvPullDown.setTextColor(mContext.getResources().getColor(textColor));
    }

    public interface onItemSelectCallBack {
        void onItemCallBack(GoodsClassResponse goodClassBean);
    }
}
