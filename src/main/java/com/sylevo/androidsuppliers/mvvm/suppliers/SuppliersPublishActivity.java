/*
 * Screen for publishing a goods item, driven by a SuppliersPublishViewModel built from the
 * intent's good, num and isRe extras. The view model calls back through SuppliersPublishView to
 * fill the pull-down class menus, open the photo, zs and video pickers, and report progress,
 * errors and success. Picker results come back in onActivityResult and rebuild or patch
 * cpic_items. Publishing goes through a confirm dialog, a progress dialog and then model.Submit.
 * On success, the next release date and the day's release count are saved in SharedPreferences.
 * The back key and touches on the introduction field have their own handling.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.databinding.ActivitySuppliersPublishBinding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;
import com.sylevo.androidsuppliers.mvvm.PicItemViewModel;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsClassResponse;
import com.sylevo.androidsuppliers.utils.DateUtils;
import com.sylevo.androidsuppliers.utils.KeyboardPatch;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.activity.VideoPickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SuppliersPublishActivity extends BaseActivity implements SuppliersPublishView, View.OnTouchListener {
    ActivitySuppliersPublishBinding binding;
    SuppliersPublishViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suppliers_publish);
        GoodListResponse.ContentBean good = getIntent().getParcelableExtra("good") ;
        // num defaults to 0 and isRe to false, and good is null when the intent has no "good"
        // extra.
        model = new SuppliersPublishViewModel(this, this, getIntent().getIntExtra("num", 0),good ,getIntent().getBooleanExtra("isRe", false));
        binding.setModel(model);

        //下拉菜单选择监听
        binding.PullDown1.setOnItemSelectCallBack(goodClassBean -> {
            // The selected class id is stored as a string, and its name is kept in cltype_name.
            model.cltype.set("" + goodClassBean.getId());
            model.cltype_name.set(goodClassBean.getClassName());
        });

        binding.PullDown2.setOnItemSelectCallBack(goodClassBean -> {
            // The second menu stores only the id in cmtype, with no name.
            model.cmtype.set("" + goodClassBean.getId());
        });
        // The patch is enabled on the root view here and disabled in onDestroy.
        keyboardPatch = new KeyboardPatch(this, binding.rootview);
        keyboardPatch.enable();

        binding.etIntroduction.setOnTouchListener(this);
    }
    private  KeyboardPatch keyboardPatch;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        keyboardPatch.disable();
    }

    @Override
    public void loadBackGoodClass2(List<GoodsClassResponse> goodClasses) {
        model.showPullDown1.set(true);
        model.showPullDown2.set(false);
        // PullDown1 is shown with the new list and PullDown2 is hidden. cltype is then cleared so
        // that a choice from the earlier list is not kept.
        binding.PullDown1.setData("请选择", goodClasses, true);
        model.cltype.set("");

    }

    @Override
    public void loadBackGoodClass1(List<GoodClassItemViewModel> goodClasses) {
        model.class_items.reset(goodClasses);
    }

    @Override
    public void pickPhoto() {

        Intent intent1 = new Intent(this, ImagePickActivity.class);
        intent1.putExtra("IsNeedCamera", true);
        // Up to 7 photos can be picked, and the current pic_list goes along as the existing
        // selection.
        intent1.putExtra("MaxNumber", 7);
        intent1.putExtra("list", model.pic_list);
        startActivityForResult(intent1, SELECT_PHOTO);
    }

    private static final int SELECT_PHOTO = 101;//选择照片
    private static final int SELECT_ZS = 102;//选择证书
    private static final int SELECT_VIDEO = 103;//选择视频

    @Override
    public void pickVideo() {

        Intent intent2 = new Intent(this, VideoPickActivity.class);
        intent2.putExtra("IsNeedCamera", true);
        intent2.putExtra("MaxNumber", 1);
        // The video picker gets no current list, so a new pick replaces video_list entirely in
        // onActivityResult.
        startActivityForResult(intent2, SELECT_VIDEO);
    }

    @Override
    public void pickZhengshu() {
        Intent intent1 = new Intent(this, ImagePickActivity.class);
        intent1.putExtra("IsNeedCamera", true);
        intent1.putExtra("MaxNumber", 1);
        intent1.putExtra("list", model.zs_list);
        startActivityForResult(intent1, SELECT_ZS);
    }

    @Override
    public void startPublish() {
        showProgressDialog("发布商品", "正在发布商品");
    }

    @Override
    public void publishError(String msg) {
        dismissProgressDialog();
        showDialog("温馨提示", msg);
    }

    @Override
    public void alrtMsg(String msg) {
        showDialog("温馨提示", msg);
    }
    @Override
    public void alrtRePublish(String msg , int type) {
        showDialog("重新选择", msg, true, (dialogInterface, which) -> {
            // Confirming calls selectFile with the same type, so the view model can reopen the
            // matching picker.
            model.selectFile(type);
        });
    }
    @Override
    public void publicSuccess() {
        dismissProgressDialog();
        // The next release time is set to tomorrow, and the count is the view model's dayReleasNum
        // plus one.
        SharedPreferencesHelper.getInstance(mActivity).setTL_DayReleaseTime(DateUtils.tomorrow(new Date()));
        SharedPreferencesHelper.getInstance(mActivity).setTL_DayReleasNum(model.dayReleasNum+1);

        showDialog("温馨提示", "商品发布成功", (dialogInterface, which) -> {
            finish();
        });
    }

    @Override
    public void alrtStart() {
        showDialog("温馨提示", "确定发布商品？", true, (dialogInterface, which) -> {
            // The progress dialog opens before Submit, so publishError or publicSuccess can
            // dismiss it.
            startPublish();
            model.Submit();
        });
    }

    @Override
    public void back() {
        showDialog("温馨提示", "是否退出本次编辑?", true, (dialogInterface, which) -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<ImageFile> list;
        ArrayList<VideoFile> list2;
        switch (requestCode) {

            case SELECT_PHOTO:
                if (resultCode == RESULT_OK) {
                    // cpic_items is rebuilt in this order: one type-3 item per photo, then a
                    // type-0 item only when fewer than 7 photos were picked, then the zs slot,
                    // then the video slot. For example, 3 photos give 6 items, with zs at index 4
                    // and video at index 5.
                    list = data.getParcelableArrayListExtra("ResultPickImage");
                    model.pic_list.clear();
                    model.pic_list.addAll(list);
                    int len = list.size();
                    // At 7 photos no type-0 item is added, so 7 photos give 9 items.
                    if (len >= 7) {
                        model.cpic_items.clear();
                        for (int i = 0; i < len; i++) {
                            model.cpic_items.add(new PicItemViewModel(3, list.get(i).getPath()));
                        }
                        // The zs slot holds the first zs_list path as type 4, or an empty type-1
                        // item.
                        if (model.zs_list.size() == 0) {
                            model.cpic_items.add(new PicItemViewModel(1, ""));

                        } else {
                            model.cpic_items.add(new PicItemViewModel(4, model.zs_list.get(0).getPath()));

                        }
                        // The video slot holds the first video_list path as type 5, or an empty
                        // type-2 item.
                        if (model.video_list.size() == 0) {
                            model.cpic_items.add(new PicItemViewModel(2, ""));
                        } else {
                            model.cpic_items.add(new PicItemViewModel(5, model.video_list.get(0).getPath()));

                        }
                    } else {
                        model.cpic_items.clear();
                        for (int i = 0; i < len; i++) {
                            model.cpic_items.add(new PicItemViewModel(3, list.get(i).getPath()));
                        }
                        model.cpic_items.add(new PicItemViewModel(0, ""));
                        if (model.zs_list.size() == 0) {
                            model.cpic_items.add(new PicItemViewModel(1, ""));
                        } else {
                            model.cpic_items.add(new PicItemViewModel(4, model.zs_list.get(0).getPath()));

                        }
                        if (model.video_list.size() == 0) {
                            model.cpic_items.add(new PicItemViewModel(2, ""));
                        } else {
                            model.cpic_items.add(new PicItemViewModel(5, model.video_list.get(0).getPath()));

                        }
                    }
                }
                break;
            case SELECT_ZS:
                if (resultCode == RESULT_OK) {
                    list = data.getParcelableArrayListExtra("ResultPickImage");
                    model.zs_list.clear();
                    model.zs_list.addAll(list);
                    int len2 = model.cpic_items.size();
                    int len = list.size();
                    if (len > 0) {
                        // This relies on the zs slot being second to last, as the photo branch
                        // builds it. With 6 items the zs slot is at 6 - 2 = 4.
                        model.cpic_items.set(len2 - 2, new PicItemViewModel(4, model.zs_list.get(0).getPath()));
                    } else {
                        model.cpic_items.set(len2 - 2, new PicItemViewModel(1, ""));
                    }
                }
                break;
            case SELECT_VIDEO:
                if (resultCode == RESULT_OK) {
                    list2 = data.getParcelableArrayListExtra("ResultPickVideo");
                    model.video_list.clear();
                    model.video_list.addAll(list2);
                    int len2 = model.cpic_items.size();
                    int len = list2.size();
                    if (len > 0) {
                        // The video slot is the last item, so with 6 items it is at index 5.
                        model.cpic_items.set(len2 - 1, new PicItemViewModel(5, model.video_list.get(0).getPath()));
                    } else {
                        model.cpic_items.set(len2 - 1, new PicItemViewModel(2, ""));
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key opens the exit-confirm dialog and is consumed by returning true, so
                // the activity does not close without confirmation.
                this.back();
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_introduction) {
            if (canVerticalScroll(binding.etIntroduction)) {
                // While the introduction text can scroll, the parent is asked not to intercept the
                // touch, so the drag scrolls the text and not the outer layout. On ACTION_UP the
                // parent may intercept again.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText handle the touch as usual.
        return false;
    }

    private boolean canVerticalScroll(EditText editText) {
        // This compares the text layout's height with the visible height inside the compound
        // paddings. For example, a layout of 500 in a 300 view with paddings of 10 and 10 gives
        // 500 - 280 = 220. A layout of 200 in the same view gives -80.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        // With a difference of 220 and scrollY 0, this returns true because 0 < 219. With a
        // difference of -80 and scrollY 0, it returns false, so short text never blocks the
        // parent.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
