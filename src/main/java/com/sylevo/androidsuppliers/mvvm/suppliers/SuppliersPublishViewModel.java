/*
 * Backs the goods publishing screen: it holds the form fields bound to the layout, six selectable
 * grids (upload category, class, ring size, picture type, price type and count type) and a grid of
 * file slots. It hands dialogs and pickers to a SuppliersPublishView and class loading and uploads
 * to a SuppliersPublishModel. Tapping post runs judgeInfos, which checks the form in a fixed order
 * and either shows the first problem or calls alrtStart on the view. Submit then builds the
 * request and passes the picked file lists to uploadFiles. When an existing good is passed in, the
 * form and file slots are prefilled from it, and its stored classes and files stand in for new
 * selections.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.androidsuppliers.BR;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.adapter.BaseRecyclerViewAdapter;
import com.sylevo.androidsuppliers.adapter.ResetObservableArrayList;
import com.sylevo.androidsuppliers.adapter.TopMarginSelector;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.binding.ItemView;
import com.sylevo.androidsuppliers.binding.LayoutManager;
import com.sylevo.androidsuppliers.binding.OnRecyclerViewItemClickListener;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;
import com.sylevo.androidsuppliers.mvvm.PicItemViewModel;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.GoodBody;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SuppliersPublishViewModel extends BaseViewModel {
    /**
     * Only validates. Nothing in this class calls Submit directly; going further is left to the
     * view through alrtStart.
     */
    public View.OnClickListener post = v -> judgeInfos();
    public ObservableString price0 = new ObservableString("");
    public ObservableString introduction = new ObservableString("");
    public ObservableString goodTitle = new ObservableString("");
    public ObservableString color = new ObservableString("");
    public ObservableString style = new ObservableString("");
    public ObservableString zhongshui = new ObservableString("");
    public ObservableString theme = new ObservableString("");
    /**
     * Holds the numeric id of the tapped upload-category item, parsed from that item's string id.
     */
    public ObservableInt uploadtype = new ObservableInt(0);
    /**
     * Set to the id of the tapped class item. judgeInfos requires it for new goods, and Submit
     * sends it as the parent class id.
     */
    public ObservableString ctype = new ObservableString("");
    /**
     * Nothing in this class writes cltype or cltype_name. judgeInfos requires cltype for new goods
     * and compares cltype_name against three names that carry a minimum price.
     */
    public ObservableString cltype = new ObservableString("");
    public ObservableString cltype_name = new ObservableString("");
    public ObservableString cmtype = new ObservableString("");
    public ObservableString number = new ObservableString("");
    /**
     * priceType, picType and numType are each 0 or 1, copied from the id of the selected item in
     * its two-item grid and sent as strings by Submit.
     */
    public ObservableInt priceType = new ObservableInt(0);
    public ObservableInt picType = new ObservableInt(0);
    public ObservableInt numType = new ObservableInt(0);
    /**
     * Stays at this default until a ring-size item is tapped, whichever item the grid shows as
     * preselected.
     */
    public ObservableString ringsize = new ObservableString("50-52");
    /**
     * Chooses the branch in Submit: false builds a fresh GoodBody, true writes the form back into
     * good.
     */
    public ObservableBoolean isRepublish = new ObservableBoolean(false);
    public String cvideo = "";
    public String cpicture = "";
    public String ccertificate = "";
    public int dayReleasNum;
    public ObservableBoolean showPullDown1 = new ObservableBoolean(false);
    public ObservableBoolean showPullDown2 = new ObservableBoolean(false);

    /**
     * Each click handler unselects the item at its stored index before selecting the tapped one,
     * so every such index must point at an existing item.
     */
    public int up_select_index = 0;

    public ResetObservableArrayList<GoodClassItemViewModel> up_items = new ResetObservableArrayList<>();
    public ObservableField<LayoutManager.LayoutManagerFactory> up_layoutManager =
            new ObservableField<>(LayoutManager.gridLoadMore(3));
    public BaseRecyclerViewAdapter up_adapter = new BaseRecyclerViewAdapter();
    public ItemView up_itemView = ItemView.of(BR.item, R.layout.item_good_class);
    /**
     * ofType passes the context on only when it is an Activity, so the handler does nothing
     * otherwise. It moves the highlight, stores the item's id in uploadtype and reloads the
     * first-level classes. Example: with the id scheme built in the constructor, tapping the item
     * at index 6 gives id "7" and uploadtype 7.
     */
    public final OnRecyclerViewItemClickListener up_clickListener = (recyclerView, position, childView) -> {
        Observable.just(recyclerView.getContext()).ofType(Activity.class).subscribe(activity -> {
            up_items.get(up_select_index).setIsSelect(false);
            up_items.get(position).setIsSelect(true);
            up_select_index = position;
            up_adapter.notifyDataSetChanged();
            uploadtype.set(Integer.parseInt(up_items.get(position).id.get()));
            this.suppliersPublishModel.getGoodClass1();
        });
    };
    /**
     * -1 means no class is chosen yet, so the first tap has nothing to unselect.
     */
    public int class_select_index = -1;

    public ResetObservableArrayList<GoodClassItemViewModel> class_items = new ResetObservableArrayList<>();
    public ObservableField<LayoutManager.LayoutManagerFactory> class_layoutManager =
            new ObservableField<>(LayoutManager.gridLoadMore(2));
    public BaseRecyclerViewAdapter class_adapter = new BaseRecyclerViewAdapter();
    public ItemView class_itemView = ItemView.of(BR.item, R.layout.item_good_class);
    public final OnRecyclerViewItemClickListener class_clickListener = (recyclerView, position, childView) -> {
        Observable.just(recyclerView.getContext()).ofType(Activity.class).subscribe(activity -> {
            if (class_select_index != -1)
                class_items.get(class_select_index).setIsSelect(false);
            class_items.get(position).setIsSelect(true);
            class_select_index = position;
            class_adapter.notifyDataSetChanged();
            ctype.set(class_items.get(position).id.get());
            // Stores the tapped class id in ctype and asks the model for that class's second-level
            // classes.
            this.suppliersPublishModel.getGoodClass2(class_items.get(position).id.get());
        });

    };

    /**
     * Preselects the seventh ring-size entry, and the first tap unselects that entry.
     */
    public int ringsize_select_index = 6;

    public ResetObservableArrayList<GoodClassItemViewModel> ringsize_items = new ResetObservableArrayList<>();
    public ObservableField<LayoutManager.LayoutManagerFactory> ringsize_layoutManager =
            new ObservableField<>(LayoutManager.gridLoadMore(3));
    public BaseRecyclerViewAdapter ringsize_adapter = new BaseRecyclerViewAdapter();
    public ItemView ringsize_itemView = ItemView.of(BR.item, R.layout.item_good_class);
    public final OnRecyclerViewItemClickListener ringsize_clickListener = (recyclerView, position, childView) -> {
        Observable.just(recyclerView.getContext()).ofType(Activity.class).subscribe(activity -> {
            ringsize_items.get(ringsize_select_index).setIsSelect(false);
            ringsize_items.get(position).setIsSelect(true);
            ringsize_select_index = position;
            // Ring-size items carry an empty id, so the size is taken from the item's title.
            ringsize.set(ringsize_items.get(position).title.get());
            ringsize_adapter.notifyDataSetChanged();
        });

    };

    public int pic_select_index = 0;

    public ResetObservableArrayList<GoodClassItemViewModel> pic_items = new ResetObservableArrayList<>();
    public ObservableField<LayoutManager.LayoutManagerFactory> pic_layoutManager =
            new ObservableField<>(LayoutManager.gridLoadMore(2));
    public BaseRecyclerViewAdapter pic_adapter = new BaseRecyclerViewAdapter();
    public ItemView pic_itemView = ItemView.of(BR.item, R.layout.item_good_class);
    public final OnRecyclerViewItemClickListener pic_clickListener = (recyclerView, position, childView) -> {
        Observable.just(recyclerView.getContext()).ofType(Activity.class).subscribe(activity -> {
            pic_items.get(pic_select_index).setIsSelect(false);
            pic_items.get(position).setIsSelect(true);
            // Item ids are "0" and "1". Submit sends picType, priceType and numType as num.
            picType.set(Integer.parseInt(pic_items.get(position).id.get()));
            pic_select_index = position;
            pic_adapter.notifyDataSetChanged();
        });
    };

    public int price_select_index = 0;

    public ResetObservableArrayList<GoodClassItemViewModel> price_items = new ResetObservableArrayList<>();
    public ObservableField<LayoutManager.LayoutManagerFactory> price_layoutManager =
            new ObservableField<>(LayoutManager.gridLoadMore(2));
    public BaseRecyclerViewAdapter price_adapter = new BaseRecyclerViewAdapter();
    public ItemView price_itemView = ItemView.of(BR.item, R.layout.item_good_class);
    public final OnRecyclerViewItemClickListener price_clickListener = (recyclerView, position, childView) -> {
        Observable.just(recyclerView.getContext()).ofType(Activity.class).subscribe(activity -> {
            price_items.get(price_select_index).setIsSelect(false);
            price_items.get(position).setIsSelect(true);
            // Ids here are "0" and "1" as added in the constructor, so parseInt yields 0 or 1.
            priceType.set(Integer.parseInt(price_items.get(position).id.get()));
            price_select_index = position;
            price_adapter.notifyDataSetChanged();
        });
    };

    public int num_select_index = 0;

    public ResetObservableArrayList<GoodClassItemViewModel> num_items = new ResetObservableArrayList<>();
    public ObservableField<LayoutManager.LayoutManagerFactory> num_layoutManager =
            new ObservableField<>(LayoutManager.gridLoadMore(2));
    public BaseRecyclerViewAdapter num_adapter = new BaseRecyclerViewAdapter();
    public ItemView num_itemView = ItemView.of(BR.item, R.layout.item_good_class);
    public final OnRecyclerViewItemClickListener num_clickListener = (recyclerView, position, childView) -> {
        Observable.just(recyclerView.getContext()).ofType(Activity.class).subscribe(activity -> {
            num_items.get(num_select_index).setIsSelect(false);
            num_items.get(position).setIsSelect(true);
            num_select_index = position;
            // Example: tapping the second count item stores 1, which Submit later sends as num
            // "1".
            numType.set(Integer.parseInt(num_items.get(position).id.get()));
            num_adapter.notifyDataSetChanged();
        });
    };

    /**
     * Each slot's type picks the file picker in selectFile. New goods start with types 0, 1 and 2.
     * An existing good gets one type-6 slot per stored picture, a type-0 add slot when there are
     * fewer than seven pictures, a type-7 certificate slot, and then either a type-8 video slot or
     * an empty type-2 slot.
     */
    public ResetObservableArrayList<PicItemViewModel> cpic_items = new ResetObservableArrayList<>();
    public ObservableField<LayoutManager.LayoutManagerFactory> cpic_layoutManager =
            new ObservableField<>(LayoutManager.gridLoadMore(4));
    public BaseRecyclerViewAdapter cpic_adapter = new BaseRecyclerViewAdapter();
    public ItemView cpic_itemView = ItemView.of(BR.item, R.layout.item_pic_list);
    public final OnRecyclerViewItemClickListener cpic_clickListener = (recyclerView, position, childView) -> {
        Observable.just(recyclerView.getContext()).ofType(Activity.class).subscribe(activity -> {
            // A new good opens the picker for the slot's type at once. For an existing good, the
            // view is asked to confirm first and is handed the slot type.
            if (this.good == null)
                selectFile(cpic_items.get(position).type.get());
            else
                this.suppliersPublishView.alrtRePublish("文件将重新选择，是否继续？", cpic_items.get(position).type.get());

        });
    };
    /**
     * Built in the constructor; see the margin lambdas there.
     */
    public TopMarginSelector up_margin;
    public TopMarginSelector class_margin;
    public TopMarginSelector cpic_margin;
    public SuppliersPublishView suppliersPublishView;
    public SuppliersPublishModel suppliersPublishModel;
    private String[] goodClassPids;
    /**
     * The constructor creates these three lists empty, and nothing in this class adds to them.
     * judgeInfos requires pic_list and zs_list to be non-empty for new goods, and Submit passes
     * all three to uploadFiles.
     */
    public ArrayList<ImageFile> pic_list;
    public ArrayList<VideoFile> video_list;
    public ArrayList<ImageFile> zs_list;
    private String[] titles;
    public String[] ringsize_titles;
    private String[] priceRange;
    /**
     * Null for a new publication; otherwise the good being edited. When set, it changes slot
     * clicks, validation and the class and file fields in Submit.
     */
    public GoodListResponse.ContentBean good;

    /**
     * Reads the category, ring-size and price-range arrays from resources and builds every
     * selection grid. It prefills from backData when given, then creates the model and requests
     * the first-level classes.
     */
    public SuppliersPublishViewModel(Context context,
                                     SuppliersPublishView view,
                                     int dayReleasNum,
                                     GoodListResponse.ContentBean backData,
                                     boolean isRepublish
    ) {
        this.dayReleasNum = dayReleasNum;
        mContext = context;
        this.title.set("商品发布");
        good = backData;
        goodClassPids = mContext.getResources().getStringArray(R.array.tl_goodclass_pid);

        titles = context.getResources().getStringArray(R.array.tl_home_class);
        ringsize_titles = context.getResources().getStringArray(R.array.tl_good_ringsize);
        priceRange = context.getResources().getStringArray(R.array.tl_pricerange);

        // ids skip 5: entries from index 5 on get i + 1
        int len = titles.length;
        // Example: with eight titles the ids are 0, 1, 2, 3, 4, 6, 7 and 8, while the selection
        // index remains the list position.
        for (int i = 0; i < len; i++) {
            if (i < 5)
                up_items.add(new GoodClassItemViewModel("" + i, titles[i], up_select_index == i));
            else
                up_items.add(new GoodClassItemViewModel("" + (i + 1), titles[i], up_select_index == i));
        }

        int len2 = ringsize_titles.length;
        for (int i = 0; i < len2; i++) {
            ringsize_items.add(new GoodClassItemViewModel("", ringsize_titles[i], ringsize_select_index == i));
        }

        // Index 0 starts selected here, matching the initial values of 0 for picType, priceType
        // and numType and the indices pic_select_index, price_select_index and num_select_index.
        pic_items.add(new GoodClassItemViewModel("0", "单件商品", true));
        pic_items.add(new GoodClassItemViewModel("1", "多件商品", false));

        price_items.add(new GoodClassItemViewModel("0", "单件商品价", true));
        num_items.add(new GoodClassItemViewModel("0", "单件", true));

        price_items.add(new GoodClassItemViewModel("1", "多件商品价", false));
        num_items.add(new GoodClassItemViewModel("1", "多件", false));


        // Set from its own argument, independent of whether backData is null.
        this.isRepublish.set(isRepublish);
        if (good == null) {
            cpic_items.add(new PicItemViewModel(0, ""));
            cpic_items.add(new PicItemViewModel(1, ""));
            cpic_items.add(new PicItemViewModel(2, ""));
        } else {
            price0.set(good.getPublishPrice());
            introduction.set(good.getDes());
            goodTitle.set(good.getGoodsHead());
            color.set(good.getColor());
            style.set(good.getStyle());
            zhongshui.set(good.getKindOfWater());
            theme.set(good.getTheme());
            // Pictures are stored as one comma-separated string, and each part becomes a filled
            // type-6 slot. Example: "a,b,c" gives three slots plus the add slot below.
            String[] pics = good.getGoodsPic().split(",");
            int pic_len = pics.length;
            for (int i = 0; i < pic_len; i++) {
                cpic_items.add(new PicItemViewModel(6, pics[i]));
            }
            // Seven or more stored pictures leave no add slot, so no further picture can be picked
            // from this grid.
            if (pic_len < 7) {
                cpic_items.add(new PicItemViewModel(0, ""));
            }
            // The certificate always gets a filled type-7 slot, whatever value it holds.
            cpic_items.add(new PicItemViewModel(7, good.getCertificate()));

            // A null or empty video string leaves an empty type-2 slot for picking one.
            if (good.getVideo() != null && !good.getVideo().equals(""))
                cpic_items.add(new PicItemViewModel(8, good.getVideo()));
            else
                cpic_items.add(new PicItemViewModel(2, ""));
        }


        this.suppliersPublishView = view;
        // The view field must be assigned first because the model is given suppliersPublishView;
        // in the other order the model would receive null.
        this.suppliersPublishModel = new SuppliersPublishModel(this.suppliersPublishView, mContext);

        // Fills class_items through the model for the initial upload category; each
        // upload-category tap repeats this call.
        this.suppliersPublishModel.getGoodClass1();

        // Items outside the first grid row get a 15 top margin, and the row width matches each
        // grid's span (3, 2 and 4). Example: position 4 in the three-column grid gives 4 / 3 = 1,
        // so the margin is 15; positions 0 to 2 get 0.
        up_margin = (view1, position) -> position / 3 >= 1 ? 15 : 0;
        class_margin = (view1, position) -> position / 2 >= 1 ? 15 : 0;
        cpic_margin = (view1, position) -> position / 4 >= 1 ? 15 : 0;
        pic_list = new ArrayList<>();
        video_list = new ArrayList<>();
        zs_list = new ArrayList<>();
        // The back arrow from the base class is routed to the view's back().
        backlistener.set(view1 -> view.back());
    }


    /**
     * Maps slot types in groups of three to the photo, certificate or video picker. A type outside
     * 0 to 8 matches no case and does nothing.
     */
    public void selectFile(int type) {
        switch (type) {
            case 0:
            case 3:
            case 6:
                suppliersPublishView.pickPhoto();
                break;
            case 1:
            case 4:
            case 7:
                suppliersPublishView.pickZhengshu();
                break;
            case 2:
            case 5:
            case 8:
                suppliersPublishView.pickVideo();
                break;
        }

    }

    /**
     * In both branches, the picked files travel separately from the fields to uploadFiles. A new
     * publish with an existing good copies that good's class ids and stored picture, certificate
     * and video references, so the upload still carries them when nothing new was picked. In the
     * republish branch, the form is written into good itself, its state is set to 0 and that same
     * object is uploaded.
     */
    public void Submit() {
        if (!isRepublish.get()) {
            GoodBody goodBody = new GoodBody();
            goodBody.setGoodsHead(goodTitle.get());
            // The publisher id comes from the stored login in shared preferences, not from the
            // form.
            goodBody.setPublishUserId(SharedPreferencesHelper.getInstance(mContext).getUserID());
            goodBody.setDes(introduction.get());
            // The one description field fills both des and detail.
            goodBody.setDetail(introduction.get());
            goodBody.setCircle(ringsize.get());
            goodBody.setColor(color.get());
            goodBody.setStyle(style.get());
            goodBody.setKindOfWater(zhongshui.get());
            goodBody.setTheme(theme.get());

            // num carries the count type (0 or 1) chosen in the grid, not a quantity typed by the
            // user.
            goodBody.setNum("" + numType.get());
            goodBody.setPicType("" + picType.get());
            goodBody.setPriceType("" + priceType.get());

            goodBody.setPublishPrice(price0.get());
            if (good != null) {
                goodBody.setGoodsClassId(good.getGoodsClassId());
                goodBody.setParentClassId(good.getParentClassId());
                goodBody.setGoodsPic(good.getGoodsPic());
                goodBody.setCertificate(good.getCertificate());
                goodBody.setVideo(good.getVideo());
            } else {
                // Without an existing good, the class ids come from the two class selections,
                // which judgeInfos has already required.
                goodBody.setGoodsClassId(cltype.get());
                goodBody.setParentClassId(ctype.get());
            }
            suppliersPublishModel.uploadFiles(pic_list, zs_list, video_list, goodBody);
        } else {
            // This branch reads good without a null check, so republish mode expects backData to
            // be present.
            good.setGoodsHead(goodTitle.get());
            good.setPublishUserId(SharedPreferencesHelper.getInstance(mContext).getUserID());
            good.setDes(introduction.get());
            good.setDetail(introduction.get());
            good.setCircle(ringsize.get());
            good.setColor(color.get());
            good.setStyle(style.get());
            good.setKindOfWater(zhongshui.get());
            good.setTheme(theme.get());
            good.setNum("" + numType.get());
            good.setPicType("" + picType.get());
            good.setPriceType("" + priceType.get());
            good.setState(0);
            good.setPublishPrice(price0.get());

            suppliersPublishModel.uploadFiles(pic_list, zs_list, video_list, good);
        }
    }

    /**
     * Only the first failing check is shown. Pictures, certificate and both class ids are required
     * only when good is null, because an edited good keeps its stored files and classes. alrtStart
     * is reached only when every check passes.
     */
    public void judgeInfos() {
        if (pic_list.size() == 0 && good == null) {
            suppliersPublishView.alrtMsg("请上传图片");
            return;
        }else if (zs_list.size() == 0&&good == null){
            suppliersPublishView.alrtMsg("请上传证书");
            return;
        }
        else if (TextUtils.isEmpty(introduction.get())) {
            suppliersPublishView.alrtMsg("请输入商品描述");
            return;
        }
        else if (TextUtils.isEmpty(goodTitle.get())) {
            suppliersPublishView.alrtMsg("请输入商品名称");
            return;
        }

       else if (TextUtils.isEmpty(price0.get())) {
            suppliersPublishView.alrtMsg("请输入价格信息");
            return;
        }
       else if (TextUtils.isEmpty(color.get())) {
            suppliersPublishView.alrtMsg("请输入商品颜色");
            return;
        }
       else if (TextUtils.isEmpty(style.get())) {
            suppliersPublishView.alrtMsg("请输入商品款式");
            return;
        }
       else if (TextUtils.isEmpty(zhongshui.get())) {
            suppliersPublishView.alrtMsg("请输入商品种水/材质");
            return;
        }
      else if (TextUtils.isEmpty(theme.get())) {
            suppliersPublishView.alrtMsg("请输入商品题材");
            return;
        }
       else if (TextUtils.isEmpty(ctype.get()) && good == null) {
            suppliersPublishView.alrtMsg("选择分类");
            return;
        }
      else if (TextUtils.isEmpty(cltype.get()) && good == null) {
            suppliersPublishView.alrtMsg("选择类别");
            return;
        }
       else if (cltype_name.get().equals("高端手镯") && Double.valueOf(price0.get()).intValue() < 200000) {
            suppliersPublishView.alrtMsg("高端手镯发布价需在20万以上");
        }
        else if (cltype_name.get().equals("高端花件") && Double.valueOf(price0.get()).intValue() < 150000) {
            suppliersPublishView.alrtMsg("高端花件发布价需在15万以上");

        }
        else if (cltype_name.get().equals("高端戒面") && Double.valueOf(price0.get()).intValue() < 100000) {
            suppliersPublishView.alrtMsg("高端戒面发布价需在10万以上");

        }
        else {
            suppliersPublishView.alrtStart();
        }
    }
}
