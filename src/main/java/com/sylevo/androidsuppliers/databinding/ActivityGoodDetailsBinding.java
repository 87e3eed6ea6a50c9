/*
 * Binds the goods-details screen layout to a GoodDetailsViewModel, turning the model's observable
 * fields into view text, visibility, images, a RecyclerView and a video player. The constructor
 * collects the 74 views of the inflated layout, and each observable the model exposes is
 * registered under a local slot from 0 to 14. onFieldChange turns a change in slot n into dirty
 * bit 1<<n, and bit 0x8000 stands for "rebind everything". setModel, the change callbacks and
 * invalidateAll only set bits and ask for a rebind. executeBindings later takes and clears the
 * bits under the object lock and refreshes only the views whose masks match. The static inflate
 * and bind methods are the entry points, and bind refuses any root view that lacks this layout's
 * tag.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.androidsuppliers.BR;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.adapter.ResetObservableArrayList;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.binding.LayoutManager;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.RejectReasonResponse;
import com.sylevo.androidsuppliers.mvvm.gooddetails.GoodDetailsImageViewModel;
import com.sylevo.androidsuppliers.mvvm.gooddetails.GoodDetailsViewModel;
import com.sylevo.androidsuppliers.widget.MyVideoPlayer;

/**
 * Holds the view references and dirty-bit state for one inflated copy of the layout. Instances
 * come from inflate or bind. The superclass drives the cycle: invalidation and change callbacks
 * set bits, and executeBindings consumes them on the next binding pass.
 */
public class ActivityGoodDetailsBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings gets null for the include table and
     * every slot is filled from this layout's own views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /* 成员属性 */
    @Nullable
    private GoodDetailsViewModel mModel;

    /* 控件和额外部分的相关变量 */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by resource id instead of by binding
        // tag. This table tells mapBindings which array slot each such id fills.
        sViewsWithIds = new SparseIntArray();
        // Slots 72 and 73 are the last two of the 74-slot bindings array; the constructor reads
        // them back as scrollView and viewTop.
        sViewsWithIds.put(R.id.scrollView, 72);
        sViewsWithIds.put(R.id.view_top, 73);
    }
    /**
     * Root view of the layout. executeBindings sets it to GONE while model.goodInfo holds null and
     * to VISIBLE otherwise, so the whole screen disappears until goods data arrives.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Its size is set by ViewBindingConfig.setWHRatio from model.widthratio and model.heightratio
     * whenever either changes (mask 0x880c).
     */
    @NonNull
    private final CollapsingToolbarLayout mboundView1;
    /**
     * mboundView10 and the other image views handled in the 0x8000 block only ever receive fixed
     * mipmap drawables, loaded again on each full invalidation and never on a model change alone.
     */
    @NonNull
    private final ImageView mboundView10;
    /**
     * Shows model.des, refreshed under mask 0x8900.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Receives model.goodInfo's publishPrice through TextViewBinding.setPrice, so any formatting
     * is decided there, not here.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Text comes from TextViewBinding.setPriceToast using the ptype and showPrice0Only ints,
     * refreshed whenever either changes (mask 0x8a02).
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * mboundView14 and mboundView19 are both VISIBLE exactly when model.rejectReson holds a
     * non-null value, and GONE otherwise.
     */
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    /**
     * mboundView20 and each even-numbered LinearLayout up to mboundView50 wraps one
     * rejection-reason row, and the TextView numbered one higher holds that row's text. A row is
     * GONE when its RejectReasonResponse getter returns null, so only fields that carry a reason
     * are shown.
     */
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final LinearLayout mboundView28;
    @NonNull
    private final TextView mboundView29;
    /**
     * Cover image: loadImage2 loads model.picOne into it, and it is GONE while hasVideo is true,
     * so it and videoPlay are never visible together.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final LinearLayout mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final LinearLayout mboundView34;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final LinearLayout mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final LinearLayout mboundView38;
    @NonNull
    private final TextView mboundView39;
    /**
     * Status text: TextViewBinding.setStauts1 receives goodInfo's raw curState and state ints and
     * decides the wording itself.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView40;
    @NonNull
    private final TextView mboundView41;
    @NonNull
    private final LinearLayout mboundView42;
    @NonNull
    private final TextView mboundView43;
    @NonNull
    private final LinearLayout mboundView44;
    @NonNull
    private final TextView mboundView45;
    @NonNull
    private final LinearLayout mboundView46;
    @NonNull
    private final TextView mboundView47;
    @NonNull
    private final LinearLayout mboundView48;
    @NonNull
    private final TextView mboundView49;
    /**
     * Toolbar whose navigation click listener is model.backlistener's current value and whose
     * padding comes from ViewBindingConfig.setPadding with the paddingStatus boolean.
     */
    @NonNull
    private final Toolbar mboundView5;
    @NonNull
    private final LinearLayout mboundView50;
    @NonNull
    private final TextView mboundView51;
    @NonNull
    private final ImageView mboundView52;
    @NonNull
    private final ImageView mboundView53;
    @NonNull
    private final ImageView mboundView54;
    @NonNull
    private final ImageView mboundView55;
    @NonNull
    private final ImageView mboundView56;
    /**
     * mboundView57, 59, 61 and 63 show goodInfo's color, style, kindOfWater and theme; each
     * becomes null when goodInfo is null.
     */
    @NonNull
    private final TextView mboundView57;
    @NonNull
    private final ImageView mboundView58;
    @NonNull
    private final TextView mboundView59;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView60;
    @NonNull
    private final TextView mboundView61;
    @NonNull
    private final ImageView mboundView62;
    @NonNull
    private final TextView mboundView63;
    @NonNull
    private final ImageView mboundView64;
    @NonNull
    private final ImageView mboundView65;
    @NonNull
    private final ImageView mboundView66;
    @NonNull
    private final ImageView mboundView67;
    /**
     * RecyclerView that receives its layout manager from model.layoutManager and its adapter,
     * items, item-view selector and top-margin selector from the model.
     */
    @NonNull
    private final RecyclerView mboundView68;
    /**
     * Clickable TextView wired to model.changeVideoClick; VISIBLE only when goodInfo's curState is
     * 1 and state is 1.
     */
    @NonNull
    private final TextView mboundView69;
    @NonNull
    private final ImageView mboundView7;
    /**
     * Clickable TextView wired to model.xiajiaClick; VISIBLE only when curState is not 3 and state
     * is 1.
     */
    @NonNull
    private final TextView mboundView70;
    /**
     * Clickable TextView wired to model.rePublicClick; VISIBLE when state is 0 or 2, or when
     * curState is 3.
     */
    @NonNull
    private final TextView mboundView71;
    /**
     * Shows goodInfo's goodsCode.
     */
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Found by id (slot 72) and exposed publicly. No expression touches it, so its tag is left as
     * it is.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Slot 2 of the bindings array. It is VISIBLE only while hasVideo is true and is configured by
     * VideoPlayerBinding.setSetting with the video URL, callback and cover image.
     */
    @NonNull
    public final MyVideoPlayer videoPlay;
    /**
     * Found by id (slot 73) and exposed publicly, with no binding expression attached.
     */
    @NonNull
    public final View viewTop;

    /* 脏标记: 每一位对应一个需要重新绑定的表达式 */
    private long mDirtyFlags = -1L;
    /**
     * Second 64-bit dirty word, used together with mDirtyFlags. Both start at -1L, but the
     * constructor's invalidateAll overwrites them with 0x8000 and 0 before any binding pass runs.
     * hasPendingBindings treats a nonzero value in either word as pending.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Must run on a root view inflated from activity_good_details; bind checks this before calling
     * here.
     */
    public ActivityGoodDetailsBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // The 15 passed up is the number of observable slots, matching cases 0 to 14 in
        // onFieldChange and the ids used with updateRegistration.
        super(bindingComponent, root, 15);

        // mapBindings walks the view tree and fills a 74-slot array: views carrying binding tags
        // land at their tag index, and the ids in sViewsWithIds land at 72 and 73. A slot with no
        // matching view stays null and would fail on the setTag calls below.
        Object[] bindings = mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds);

        // Each bound view's binding tag is cleared right after it is captured. From then on the
        // view is reached only through the field, and its tag no longer holds binding markers.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);

        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);

        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);

        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);

        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);

        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);

        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);

        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);

        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);

        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);

        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);

        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);

        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);

        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);

        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);

        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);

        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);

        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);

        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);

        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);

        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);

        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);

        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag(null);

        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);

        this.mboundView34 = (LinearLayout) bindings[34];
        this.mboundView34.setTag(null);

        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);

        this.mboundView36 = (LinearLayout) bindings[36];
        this.mboundView36.setTag(null);

        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);

        this.mboundView38 = (LinearLayout) bindings[38];
        this.mboundView38.setTag(null);

        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);

        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView40 = (LinearLayout) bindings[40];
        this.mboundView40.setTag(null);

        this.mboundView41 = (TextView) bindings[41];
        this.mboundView41.setTag(null);

        this.mboundView42 = (LinearLayout) bindings[42];
        this.mboundView42.setTag(null);

        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);

        this.mboundView44 = (LinearLayout) bindings[44];
        this.mboundView44.setTag(null);

        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);

        this.mboundView46 = (LinearLayout) bindings[46];
        this.mboundView46.setTag(null);

        this.mboundView47 = (TextView) bindings[47];
        this.mboundView47.setTag(null);

        this.mboundView48 = (LinearLayout) bindings[48];
        this.mboundView48.setTag(null);

        this.mboundView49 = (TextView) bindings[49];
        this.mboundView49.setTag(null);

        this.mboundView5 = (Toolbar) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView50 = (LinearLayout) bindings[50];
        this.mboundView50.setTag(null);

        this.mboundView51 = (TextView) bindings[51];
        this.mboundView51.setTag(null);

        this.mboundView52 = (ImageView) bindings[52];
        this.mboundView52.setTag(null);

        this.mboundView53 = (ImageView) bindings[53];
        this.mboundView53.setTag(null);

        this.mboundView54 = (ImageView) bindings[54];
        this.mboundView54.setTag(null);

        this.mboundView55 = (ImageView) bindings[55];
        this.mboundView55.setTag(null);

        this.mboundView56 = (ImageView) bindings[56];
        this.mboundView56.setTag(null);

        this.mboundView57 = (TextView) bindings[57];
        this.mboundView57.setTag(null);

        this.mboundView58 = (ImageView) bindings[58];
        this.mboundView58.setTag(null);

        this.mboundView59 = (TextView) bindings[59];
        this.mboundView59.setTag(null);

        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);

        this.mboundView60 = (ImageView) bindings[60];
        this.mboundView60.setTag(null);

        this.mboundView61 = (TextView) bindings[61];
        this.mboundView61.setTag(null);

        this.mboundView62 = (ImageView) bindings[62];
        this.mboundView62.setTag(null);

        this.mboundView63 = (TextView) bindings[63];
        this.mboundView63.setTag(null);

        this.mboundView64 = (ImageView) bindings[64];
        this.mboundView64.setTag(null);

        this.mboundView65 = (ImageView) bindings[65];
        this.mboundView65.setTag(null);

        this.mboundView66 = (ImageView) bindings[66];
        this.mboundView66.setTag(null);

        this.mboundView67 = (ImageView) bindings[67];
        this.mboundView67.setTag(null);

        this.mboundView68 = (RecyclerView) bindings[68];
        this.mboundView68.setTag(null);

        this.mboundView69 = (TextView) bindings[69];
        this.mboundView69.setTag(null);

        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);

        this.mboundView70 = (TextView) bindings[70];
        this.mboundView70.setTag(null);

        this.mboundView71 = (TextView) bindings[71];
        this.mboundView71.setTag(null);

        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);

        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);

        // Not tag-cleared, unlike the views above: scrollView was located by id, so it has no
        // binding tag to remove.
        this.scrollView = (NestedScrollView) bindings[72];

        // The video player sits at slot 2 even though it is stored under its own public name,
        // which is why mboundView2 does not exist.
        this.videoPlay = (MyVideoPlayer) bindings[2];
        this.videoPlay.setTag(null);

        // viewTop is also located by id, so its tag is left alone.
        this.viewTop = (View) bindings[73];

        // Attaches this binding to the root view so it can be looked up from that view later; this
        // must happen before the first rebind request.
        setRootTag(root);

        // 标记全部需要重新绑定
        invalidateAll();
    }

    /* 设置标志值去告诉这个bining需要重新设置(去更新它来表现最新的数据) */
    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of the dirty words, so bits set from change
        // callbacks are not lost while executeBindings snapshots and clears them.
        synchronized (this) {
            // Bit 0x8000 lies just above the 15 observable bits (0x1 to 0x4000). Every view-update
            // mask in executeBindings includes it, so this single bit refreshes every view, and it
            // is the only bit that triggers the mipmap block.
            mDirtyFlags = 32768L;
            // Extra bits are stored in a second word only during a pass, so a full invalidation
            // starts it at zero.
            mDirtyFlags_1 = 0L;
        }
        // Only schedules the work; the views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    /* 如果pending绑定必须被执行 */
    @Override
    public boolean hasPendingBindings() {
        // Either word being nonzero means a rebind is still owed. Both are read under the lock, so
        // a concurrent executeBindings either sees the bits or has already cleared them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id instead of through setModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id setModel announces with notifyPropertyChanged(2), so both paths end
        // in setModel. A value that is not a GoodDetailsViewModel throws ClassCastException here.
        if (2 == variableId) {
            setModel((GoodDetailsViewModel) variable);
        } else {
            // Returning false tells the caller this layout declares no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
        return variableSet;
    }

    /* 对象的get,set */
    public void setModel(@Nullable GoodDetailsViewModel Model) {
        // Registers the new model in slot 11, which onFieldChange routes to onChangeModel. This
        // happens before the field is assigned, and the listener moves to whatever object is
        // passed, including null.
        updateRegistration(11, Model); /* 注册对model的监听 */
        this.mModel = Model;

        synchronized (this) {
            // Bit 0x800 appears in every block mask except the fixed-image one, so a new model
            // re-reads every observable and listener from it on the next pass.
            mDirtyFlags |= 0x800L;
        }

        // Lets anyone observing this binding itself know that variable 2 changed.
        notifyPropertyChanged(2);
        // Schedules the pass that consumes the 0x800 bit just set.
        super.requestRebind(); /* 请求重新绑定 */
    }

    @Nullable
    public GoodDetailsViewModel getModel() {
        return mModel;
    }

    /* 根据被监听对象的位置, 标记对应的脏标记位 */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the cast in each case relies
        // on that slot always holding the matching type. The return value reports whether the
        // change dirtied anything; true makes the superclass request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelCvideo((ObservableString) object, fieldId);
            case 1:
                return onChangeModelPtype((ObservableInt) object, fieldId);
            case 2:
                return onChangeModelWidthratio((ObservableInt) object, fieldId);
            case 3:
                return onChangeModelHeightratio((ObservableInt) object, fieldId);
            case 4:
                return onChangeModelGoodInfo((ObservableField) object, fieldId);
            case 5:
                return onChangeModelPicOne((ObservableString) object, fieldId);
            case 6:
                return onChangeModelHasVideo((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeModelRejectReson((ObservableField) object, fieldId);
            case 8:
                return onChangeModelDes((ObservableString) object, fieldId);
            case 9:
                return onChangeModelShowPrice0Only((ObservableInt) object, fieldId);
            case 10:
                return onChangeModelPaddingStatus((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeModel((GoodDetailsViewModel) object, fieldId);
            case 12:
                return onChangeModelBacklistener((ObservableField) object, fieldId);
            case 13:
                return onChangeModelLayoutManager((ObservableField) object, fieldId);
            case 14:
                return onChangeModelItems((ResetObservableArrayList) object, fieldId);
        }
        // A slot outside 0 to 14 is ignored and no rebind is requested.
        return false;
    }

    /**
     * Slot 0, model.cvideo. Only a whole-object change (BR._all) sets bit 0x1, which feeds the
     * video-player block (mask 0x8821). Any other fieldId returns false and leaves the views
     * alone.
     */
    private boolean onChangeModelCvideo(ObservableString modelCvideo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, model.ptype, sets bit 0x2. Mask 0x8a02 then recomputes the price hint on
     * mboundView13 together with showPrice0Only.
     */
    private boolean onChangeModelPtype(ObservableInt modelPtype, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, model.widthratio, sets bit 0x4. Mask 0x880c then reapplies the width/height ratio to
     * mboundView1.
     */
    private boolean onChangeModelWidthratio(ObservableInt modelWidthratio, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, model.heightratio, sets bit 0x8; it shares mask 0x880c with widthratio, so either
     * change re-sends both values.
     */
    private boolean onChangeModelHeightratio(ObservableInt modelHeightratio, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, model.goodInfo, sets bit 0x10. Mask 0x8810 then redoes the root visibility, the
     * goods texts, the status text and the three action buttons' visibility.
     */
    private boolean onChangeModelGoodInfo(ObservableField<GoodListResponse.ContentBean> modelGoodInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, model.picOne, sets bit 0x20. This reloads the cover image (mask 0x8820) and
     * reconfigures the video player (mask 0x8821), because both use picOne.
     */
    private boolean onChangeModelPicOne(ObservableString modelPicOne, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, model.hasVideo, sets bit 0x40. Mask 0x8840 then swaps the visibility of the cover
     * image and the video player.
     */
    private boolean onChangeModelHasVideo(ObservableBoolean modelHasVideo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, model.rejectReson, sets bit 0x80. Mask 0x8880 then rebuilds all rejection rows and
     * their visibility.
     */
    private boolean onChangeModelRejectReson(ObservableField<RejectReasonResponse> modelRejectReson, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, model.des, sets bit 0x100 for the text on mboundView11.
     */
    private boolean onChangeModelDes(ObservableString modelDes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, model.showPrice0Only, sets bit 0x200 and shares mask 0x8a02 with ptype.
     */
    private boolean onChangeModelShowPrice0Only(ObservableInt modelShowPrice0Only, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, model.paddingStatus, sets bit 0x400, which reapplies the toolbar padding.
     */
    private boolean onChangeModelPaddingStatus(ObservableBoolean modelPaddingStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, the model itself. Only a whole-object notification marks bit 0x800; a
     * property-specific notification raised by the model is ignored here, so views refresh only
     * through the model's individual observables.
     */
    private boolean onChangeModel(GoodDetailsViewModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, model.backlistener, sets bit 0x1000, which re-sets the toolbar navigation listener.
     */
    private boolean onChangeModelBacklistener(ObservableField<View.OnClickListener> modelBacklistener, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, model.layoutManager, sets bit 0x2000, which hands the current factory to the
     * RecyclerView.
     */
    private boolean onChangeModelLayoutManager(ObservableField<LayoutManager.LayoutManagerFactory> modelLayoutManager, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14, model.items, sets bit 0x4000. Mask 0xc800 then reapplies the adapter with the
     * current items, item view, adapter and top-margin selector.
     */
    private boolean onChangeModelItems(ResetObservableArrayList<GoodDetailsImageViewModel> modelItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass. It reads the model's values for every dirty group, then derives
     * visibility ints, and finally writes to views only where the matching bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Both words are copied and zeroed in one locked step. A change that arrives while the
        // pass runs sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Every value starts at null, 0 or false. If the model, an observable, or
        // goodInfo/rejectReson is null, the views receive these defaults.
        java.lang.String modelCvideoGet = null;
        com.sylevo.androidsuppliers.adapter.BaseRecyclerViewAdapter modelAdapter = null;
        android.view.View.OnClickListener modelXiajiaClick = null;
        int modelPtypeGet = 0;
        android.databinding.ObservableInt modelPtype = null;
        boolean modelGoodInfoGetCurStateInt3 = false;
        java.lang.String modelGoodInfoGetGoodsCode = null;
        android.view.View.OnClickListener modelRePublicClick = null;
        boolean modelGoodInfoGetStateInt0BooleanTrueModelGoodInfoGetStateInt2 = false;
        com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack modelCallBack = null;
        android.databinding.ObservableInt modelWidthratio = null;
        android.databinding.ObservableInt modelHeightratio = null;
        int modelWidthratioGet = 0;
        int modelHeightratioGet = 0;
        android.databinding.ObservableField<com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse.ContentBean> modelGoodInfo = null;
        java.lang.String modelPicOneGet = null;
        java.lang.String modelRejectResonGetCircle = null;
        java.lang.String modelRejectResonGetGoodsPic = null;
        boolean modelGoodInfoGetStateInt1 = false;
        java.lang.String modelRejectResonGetPublishPrice = null;
        android.databinding.ObservableBoolean modelHasVideo = null;
        java.lang.String modelGoodInfoGetColor = null;
        int modelHasVideoGetViewGONEViewVISIBLE = 0;
        int modelGoodInfoGetCurStateInt3ModelGoodInfoGetStateInt1BooleanFalseViewVISIBLEViewGONE = 0;
        int modelGoodInfoGetCurStateInt1ModelGoodInfoGetStateInt1BooleanFalseViewVISIBLEViewGONE = 0;
        int modelShowPrice0OnlyGet = 0;
        boolean modelGoodInfoGetCurStateInt1 = false;
        java.lang.String modelGoodInfoGetPublishPrice = null;
        int modelGoodInfoGetJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelRejectResonGetJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelRejectResonGetGoodsHeadJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.sylevo.androidsuppliers.mvvm.bean.response.RejectReasonResponse modelRejectResonGet = null;
        android.databinding.ObservableField<com.sylevo.androidsuppliers.mvvm.bean.response.RejectReasonResponse> modelRejectReson = null;
        int modelRejectResonGetCircleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String modelGoodInfoGetStyle = null;
        java.lang.String modelGoodInfoGetKindOfWater = null;
        boolean modelHasVideoGet = false;
        java.lang.String modelRejectResonGetCertificate = null;
        int modelRejectResonGetCertificateJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelRejectResonGetColorJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.sylevo.androidsuppliers.binding.ItemView modelItemView = null;
        com.sylevo.androidsuppliers.app.ObservableString modelDes = null;
        java.lang.String modelDesGet = null;
        java.lang.String modelRejectResonGetNum = null;
        java.lang.String modelRejectResonGetPriceType = null;
        java.lang.String modelRejectResonGetKindOfWater = null;
        com.sylevo.androidsuppliers.app.ObservableString modelCvideo = null;
        android.databinding.ObservableInt modelShowPrice0Only = null;
        com.sylevo.androidsuppliers.adapter.TopMarginSelector modelTopMarginSelector = null;
        boolean modelGoodInfoGetCurStateInt31 = false;
        android.view.View.OnClickListener modelChangeVideoClick = null;
        java.lang.String modelRejectResonGetVideo = null;
        java.lang.String modelRejectResonGetDes = null;
        int modelHasVideoGetViewGONEViewVISIBLE1 = 0;
        java.lang.String modelRejectResonGetGoodsProperty = null;
        java.lang.String modelRejectResonGetGoodsClass = null;
        java.lang.String modelRejectResonGetPicType = null;
        android.databinding.ObservableBoolean modelPaddingStatus = null;
        int modelRejectResonGetVideoJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelGoodInfoGetCurState = 0;
        int modelRejectResonGetGoodsPicJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelRejectResonGetPicTypeJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean modelGoodInfoGetStateInt0 = false;
        int modelRejectResonGetDesJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelRejectResonGetPriceTypeJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String modelRejectResonGetStyle = null;
        int modelRejectResonGetStyleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse.ContentBean modelGoodInfoGet = null;
        int modelRejectResonGetKindOfWaterJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelRejectResonGetGoodsPropertyJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelGoodInfoGetState = 0;
        // The model is read once into a local, so a setModel call during the pass cannot mix
        // values from two models.
        com.sylevo.androidsuppliers.mvvm.gooddetails.GoodDetailsViewModel model = mModel;
        int modelRejectResonGetNumJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean modelPaddingStatusGet = false;
        android.databinding.ObservableField<com.sylevo.androidsuppliers.binding.LayoutManager.LayoutManagerFactory> modelLayoutManager = null;
        int modelGoodInfoGetStateInt0BooleanTrueModelGoodInfoGetStateInt2BooleanTrueModelGoodInfoGetCurStateInt3ViewVISIBLEViewGONE = 0;
        com.sylevo.androidsuppliers.app.ObservableString modelPicOne = null;
        java.lang.String modelGoodInfoGetTheme = null;
        com.sylevo.androidsuppliers.binding.LayoutManager.LayoutManagerFactory modelLayoutManagerGet = null;
        boolean modelGoodInfoGetStateInt2 = false;
        java.lang.String modelRejectResonGetColor = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelBacklistener = null;
        java.lang.String modelRejectResonGetGoodsHead = null;
        com.sylevo.androidsuppliers.adapter.ResetObservableArrayList<com.sylevo.androidsuppliers.mvvm.gooddetails.GoodDetailsImageViewModel> modelItems = null;
        int modelRejectResonGetPublishPriceJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String modelRejectResonGetTheme = null;
        int modelRejectResonGetGoodsClassJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelRejectResonGetThemeJavaLangObjectNullViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener modelBacklistenerGet = null;

        // 0xffff covers the 15 observable bits plus 0x8000. If none of them is set, the whole
        // reading phase is skipped.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Mask 0x8821 = full rebind 0x8000 + model 0x800 + picOne 0x20 + cvideo 0x1: every
            // input the video player needs.
            if ((dirtyFlags & 0x8821L) != 0) {

                // With a null model the three locals stay null, and the registrations below move
                // slots 0 and 5 onto null.
                if (model != null) {
                    // read model.cvideo
                    modelCvideo = model.cvideo;
                    // read model.picOne
                    modelPicOne = model.picOne;
                    // read model.callBack
                    modelCallBack = model.callBack;
                }
                // Registration is redone each pass, so the listener follows whichever
                // ObservableString instance the model currently holds. Without it, a replaced
                // cvideo or picOne object would change silently.
                updateRegistration(0, modelCvideo);
                updateRegistration(5, modelPicOne);


                // A null observable leaves the value null, and the player and cover image receive
                // null.
                if (modelCvideo != null) {
                    // read model.cvideo.get()
                    modelCvideoGet = modelCvideo.get();
                }
                if (modelPicOne != null) {
                    // read model.picOne.get()
                    modelPicOneGet = modelPicOne.get();
                }
            }
            // Mask 0x8a02 = 0x8000 + 0x800 + showPrice0Only 0x200 + ptype 0x2. Both ints are read
            // together because setPriceToast needs both.
            if ((dirtyFlags & 0x8a02L) != 0) {

                if (model != null) {
                    // read model.ptype
                    modelPtype = model.ptype;
                    // read model.showPrice0Only
                    modelShowPrice0Only = model.showPrice0Only;
                }
                updateRegistration(1, modelPtype);
                updateRegistration(9, modelShowPrice0Only);


                // A missing observable yields 0 for the int passed on.
                if (modelPtype != null) {
                    // read model.ptype.get()
                    modelPtypeGet = modelPtype.get();
                }
                if (modelShowPrice0Only != null) {
                    // read model.showPrice0Only.get()
                    modelShowPrice0OnlyGet = modelShowPrice0Only.get();
                }
            }
            // Mask 0x880c groups widthratio 0x4 and heightratio 0x8, so a change to one re-reads
            // both before setWHRatio.
            if ((dirtyFlags & 0x880cL) != 0) {

                if (model != null) {
                    // read model.widthratio
                    modelWidthratio = model.widthratio;
                    // read model.heightratio
                    modelHeightratio = model.heightratio;
                }
                updateRegistration(2, modelWidthratio);
                updateRegistration(3, modelHeightratio);


                if (modelWidthratio != null) {
                    // read model.widthratio.get()
                    modelWidthratioGet = modelWidthratio.get();
                }
                if (modelHeightratio != null) {
                    // read model.heightratio.get()
                    modelHeightratioGet = modelHeightratio.get();
                }
            }
            // The three click listeners are plain model fields, not observables. They are
            // refreshed only on a model change or full invalidation (mask 0x8800), so replacing
            // one inside the model needs a rebind of the whole model.
            if ((dirtyFlags & 0x8800L) != 0) {

                if (model != null) {
                    // read model.xiajiaClick
                    modelXiajiaClick = model.xiajiaClick;
                    // read model.rePublicClick
                    modelRePublicClick = model.rePublicClick;
                    // read model.changeVideoClick
                    modelChangeVideoClick = model.changeVideoClick;
                }
            }
            // Mask 0x8810 covers goodInfo 0x10 plus the model and full bits.
            if ((dirtyFlags & 0x8810L) != 0) {

                if (model != null) {
                    // read model.goodInfo
                    modelGoodInfo = model.goodInfo;
                }
                // Keeps slot 4 on the current ObservableField so later set calls on goodInfo reach
                // onChangeModelGoodInfo.
                updateRegistration(4, modelGoodInfo);


                if (modelGoodInfo != null) {
                    // read model.goodInfo.get()
                    modelGoodInfoGet = modelGoodInfo.get();
                }


                // When goodInfo holds null the getters are skipped, so curState and state stay 0
                // and the texts become null. state == 0 then counts as true below, but the root
                // view is GONE in that case anyway.
                if (modelGoodInfoGet != null) {
                    // read model.goodInfo.getGoodsCode()
                    modelGoodInfoGetGoodsCode = modelGoodInfoGet.getGoodsCode();
                    // read model.goodInfo.getColor()
                    modelGoodInfoGetColor = modelGoodInfoGet.getColor();
                    // read model.goodInfo.getPublishPrice()
                    modelGoodInfoGetPublishPrice = modelGoodInfoGet.getPublishPrice();
                    // read model.goodInfo.getCurState()
                    modelGoodInfoGetCurState = modelGoodInfoGet.getCurState();
                    // read model.goodInfo.getStyle()
                    modelGoodInfoGetStyle = modelGoodInfoGet.getStyle();
                    // read model.goodInfo.getKindOfWater()
                    modelGoodInfoGetKindOfWater = modelGoodInfoGet.getKindOfWater();
                    // read model.goodInfo.getState()
                    modelGoodInfoGetState = modelGoodInfoGet.getState();
                    // read model.goodInfo.getTheme()
                    modelGoodInfoGetTheme = modelGoodInfoGet.getTheme();
                }


                boolean modelGoodInfoGetJavaLangObjectNull = false;


                // This null test drives the root view's visibility computed at the end of the
                // block.
                modelGoodInfoGetJavaLangObjectNull = (modelGoodInfoGet) == (null);
                // The bits set here record which side of a condition was taken. Later blocks test
                // some of these bits to decide whether a branch's value needs to be computed at
                // all.
                if ((dirtyFlags & 0x8810L) != 0) {
                    if (modelGoodInfoGetJavaLangObjectNull) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }


                // read model.goodInfo.getCurState() != 3
                modelGoodInfoGetCurStateInt3 = (modelGoodInfoGetCurState) != (3);
                // read model.goodInfo.getCurState() == 1
                modelGoodInfoGetCurStateInt1 = (modelGoodInfoGetCurState) == (1);
                // read model.goodInfo.getState() == 0
                modelGoodInfoGetStateInt0 = (modelGoodInfoGetState) == (0);
                // curState != 3 sets 0x80000. That bit, or 0x20000 from the next check, is what
                // later allows state == 1 to be computed.
                if ((dirtyFlags & 0x8810L) != 0) {
                    if (modelGoodInfoGetCurStateInt3) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // curState == 1 sets 0x20000, the other branch that needs state == 1.
                if ((dirtyFlags & 0x8810L) != 0) {
                    if (modelGoodInfoGetCurStateInt1) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // state == 0 false sets 0x100000, which is the only case where state == 2 must be
                // checked later. Example: state 2 sets 0x100000, while state 0 sets 0x200000 and
                // skips that check.
                if ((dirtyFlags & 0x8810L) != 0) {
                    if (modelGoodInfoGetStateInt0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }


                // read model.goodInfo == null ? View.GONE : View.VISIBLE
                modelGoodInfoGetJavaLangObjectNullViewGONEViewVISIBLE = ((modelGoodInfoGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x8840 covers hasVideo 0x40 plus the model and full bits.
            if ((dirtyFlags & 0x8840L) != 0) {

                if (model != null) {
                    // read model.hasVideo
                    modelHasVideo = model.hasVideo;
                }
                updateRegistration(6, modelHasVideo);


                // A missing observable counts as false, which shows the cover image and hides the
                // player.
                if (modelHasVideo != null) {
                    // read model.hasVideo.get()
                    modelHasVideoGet = modelHasVideo.get();
                }


                // Both branch bits are set, as for the goodInfo checks, one for each of the two
                // ternaries built from hasVideo below.
                if ((dirtyFlags & 0x8840L) != 0) {
                    if (modelHasVideoGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x8840L) != 0) {
                    if (!modelHasVideoGet) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }


                // read model.hasVideo.get() ? View.GONE : View.VISIBLE
                modelHasVideoGetViewGONEViewVISIBLE = ((modelHasVideoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read model.hasVideo.get() ? View.VISIBLE : View.GONE
                modelHasVideoGetViewGONEViewVISIBLE1 = ((modelHasVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x8880 covers rejectReson 0x80 plus the model and full bits.
            if ((dirtyFlags & 0x8880L) != 0) {

                if (model != null) {
                    // read model.rejectReson
                    modelRejectReson = model.rejectReson;
                }
                // Keeps slot 7 on the current ObservableField so a new rejection object triggers
                // this block again.
                updateRegistration(7, modelRejectReson);


                if (modelRejectReson != null) {
                    // read model.rejectReson.get()
                    modelRejectResonGet = modelRejectReson.get();
                }


                // Reading a getter is guarded by the null check. When rejectReson holds null, all
                // sixteen strings stay null, so every row below becomes GONE along with
                // mboundView14 and mboundView19.
                if (modelRejectResonGet != null) {
                    // read model.rejectReson.get().getCircle()
                    modelRejectResonGetCircle = modelRejectResonGet.getCircle();
                    // read model.rejectReson.get().getGoodsPic()
                    modelRejectResonGetGoodsPic = modelRejectResonGet.getGoodsPic();
                    // read model.rejectReson.get().getPublishPrice()
                    modelRejectResonGetPublishPrice = modelRejectResonGet.getPublishPrice();
                    // read model.rejectReson.get().getGoodsClass()
                    modelRejectResonGetGoodsClass = modelRejectResonGet.getGoodsClass();
                    // read model.rejectReson.get().getCertificate()
                    modelRejectResonGetCertificate = modelRejectResonGet.getCertificate();
                    // read model.rejectReson.get().getNum()
                    modelRejectResonGetNum = modelRejectResonGet.getNum();
                    // read model.rejectReson.get().getPriceType()
                    modelRejectResonGetPriceType = modelRejectResonGet.getPriceType();
                    // read model.rejectReson.get().getKindOfWater()
                    modelRejectResonGetKindOfWater = modelRejectResonGet.getKindOfWater();
                    // read model.rejectReson.get().getVideo()
                    modelRejectResonGetVideo = modelRejectResonGet.getVideo();
                    // read model.rejectReson.get().getDes()
                    modelRejectResonGetDes = modelRejectResonGet.getDes();
                    // read model.rejectReson.get().getGoodsProperty()
                    modelRejectResonGetGoodsProperty = modelRejectResonGet.getGoodsProperty();
                    // read model.rejectReson.get().getPicType()
                    modelRejectResonGetPicType = modelRejectResonGet.getPicType();
                    // read model.rejectReson.get().getStyle()
                    modelRejectResonGetStyle = modelRejectResonGet.getStyle();
                    // read model.rejectReson.get().getColor()
                    modelRejectResonGetColor = modelRejectResonGet.getColor();
                    // read model.rejectReson.get().getGoodsHead()
                    modelRejectResonGetGoodsHead = modelRejectResonGet.getGoodsHead();
                    // read model.rejectReson.get().getTheme()
                    modelRejectResonGetTheme = modelRejectResonGet.getTheme();
                }


                boolean modelRejectResonGetJavaLangObjectNull = false;
                boolean modelRejectResonGetCircleJavaLangObjectNull = false;
                boolean modelRejectResonGetGoodsPicJavaLangObjectNull = false;
                boolean modelRejectResonGetPublishPriceJavaLangObjectNull = false;
                boolean modelRejectResonGetGoodsClassJavaLangObjectNull = false;
                boolean modelRejectResonGetCertificateJavaLangObjectNull = false;
                boolean modelRejectResonGetNumJavaLangObjectNull = false;
                boolean modelRejectResonGetPriceTypeJavaLangObjectNull = false;
                boolean modelRejectResonGetKindOfWaterJavaLangObjectNull = false;
                boolean modelRejectResonGetVideoJavaLangObjectNull = false;
                boolean modelRejectResonGetDesJavaLangObjectNull = false;
                boolean modelRejectResonGetGoodsPropertyJavaLangObjectNull = false;
                boolean modelRejectResonGetPicTypeJavaLangObjectNull = false;
                boolean modelRejectResonGetStyleJavaLangObjectNull = false;
                boolean modelRejectResonGetColorJavaLangObjectNull = false;
                boolean modelRejectResonGetGoodsHeadJavaLangObjectNull = false;
                boolean modelRejectResonGetThemeJavaLangObjectNull = false;


                // The null test on the whole response controls the two container views, separately
                // from the per-field rows.
                modelRejectResonGetJavaLangObjectNull = (modelRejectResonGet) == (null);
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetJavaLangObjectNull) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }

                // Each field is tested for null only, so an empty string still counts as present
                // and its row stays VISIBLE.
                modelRejectResonGetCircleJavaLangObjectNull = (modelRejectResonGetCircle) == (null);
                modelRejectResonGetGoodsPicJavaLangObjectNull = (modelRejectResonGetGoodsPic) == (null);
                modelRejectResonGetPublishPriceJavaLangObjectNull = (modelRejectResonGetPublishPrice) == (null);
                modelRejectResonGetGoodsClassJavaLangObjectNull = (modelRejectResonGetGoodsClass) == (null);
                modelRejectResonGetCertificateJavaLangObjectNull = (modelRejectResonGetCertificate) == (null);
                modelRejectResonGetNumJavaLangObjectNull = (modelRejectResonGetNum) == (null);
                modelRejectResonGetPriceTypeJavaLangObjectNull = (modelRejectResonGetPriceType) == (null);
                modelRejectResonGetKindOfWaterJavaLangObjectNull = (modelRejectResonGetKindOfWater) == (null);
                modelRejectResonGetVideoJavaLangObjectNull = (modelRejectResonGetVideo) == (null);
                modelRejectResonGetDesJavaLangObjectNull = (modelRejectResonGetDes) == (null);
                modelRejectResonGetGoodsPropertyJavaLangObjectNull = (modelRejectResonGetGoodsProperty) == (null);
                modelRejectResonGetPicTypeJavaLangObjectNull = (modelRejectResonGetPicType) == (null);
                modelRejectResonGetStyleJavaLangObjectNull = (modelRejectResonGetStyle) == (null);
                modelRejectResonGetColorJavaLangObjectNull = (modelRejectResonGetColor) == (null);
                modelRejectResonGetGoodsHeadJavaLangObjectNull = (modelRejectResonGetGoodsHead) == (null);
                modelRejectResonGetThemeJavaLangObjectNull = (modelRejectResonGetTheme) == (null);
                // Each field sets one of two branch bits in dirtyFlags or dirtyFlags_1. No later
                // view update tests these bits; the visibility ints below come straight from the
                // booleans.
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetCircleJavaLangObjectNull) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetGoodsPicJavaLangObjectNull) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetPublishPriceJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x2L;
                    } else {
                        dirtyFlags_1 |= 0x1L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetGoodsClassJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x8L;
                    } else {
                        dirtyFlags_1 |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetCertificateJavaLangObjectNull) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetNumJavaLangObjectNull) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetPriceTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetKindOfWaterJavaLangObjectNull) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetVideoJavaLangObjectNull) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetDesJavaLangObjectNull) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetGoodsPropertyJavaLangObjectNull) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetPicTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetStyleJavaLangObjectNull) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetColorJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetGoodsHeadJavaLangObjectNull) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                    if (modelRejectResonGetThemeJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x20L;
                    } else {
                        dirtyFlags_1 |= 0x10L;
                    }
                }


                // read model.rejectReson.get() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getCircle() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetCircleJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetCircleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getGoodsPic() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetGoodsPicJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetGoodsPicJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getPublishPrice() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetPublishPriceJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetPublishPriceJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getGoodsClass() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetGoodsClassJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetGoodsClassJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getCertificate() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetCertificateJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetCertificateJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getNum() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetNumJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetNumJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getPriceType() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetPriceTypeJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetPriceTypeJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getKindOfWater() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetKindOfWaterJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetKindOfWaterJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getVideo() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetVideoJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetVideoJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getDes() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetDesJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetDesJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getGoodsProperty() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetGoodsPropertyJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetGoodsPropertyJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getPicType() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetPicTypeJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetPicTypeJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getStyle() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetStyleJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetStyleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getColor() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetColorJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetColorJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getGoodsHead() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetGoodsHeadJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetGoodsHeadJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rejectReson.get().getTheme() == null ? View.GONE : View.VISIBLE
                modelRejectResonGetThemeJavaLangObjectNullViewGONEViewVISIBLE = ((modelRejectResonGetThemeJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xc800 covers items 0x4000 plus the model and full bits. adapter, itemView and
            // topMarginSelector are plain fields and change only with a model change or full
            // invalidation.
            if ((dirtyFlags & 0xc800L) != 0) {

                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.adapter;
                    // read model.itemView
                    modelItemView = model.itemView;
                    // read model.topMarginSelector
                    modelTopMarginSelector = model.topMarginSelector;
                    // read model.items
                    modelItems = model.items;
                }
                // Only items is observed, so set-level changes to the list (slot 14) re-run
                // setAdapter while the other three values are reused.
                updateRegistration(14, modelItems);
            }
            // Mask 0x8900 covers des 0x100 plus the model and full bits.
            if ((dirtyFlags & 0x8900L) != 0) {

                if (model != null) {
                    // read model.des
                    modelDes = model.des;
                }
                updateRegistration(8, modelDes);


                if (modelDes != null) {
                    // read model.des.get()
                    modelDesGet = modelDes.get();
                }
            }
            // Mask 0x8c00 covers paddingStatus 0x400 plus the model and full bits; a missing
            // observable passes false to setPadding.
            if ((dirtyFlags & 0x8c00L) != 0) {

                if (model != null) {
                    // read model.paddingStatus
                    modelPaddingStatus = model.paddingStatus;
                }
                updateRegistration(10, modelPaddingStatus);


                if (modelPaddingStatus != null) {
                    // read model.paddingStatus.get()
                    modelPaddingStatusGet = modelPaddingStatus.get();
                }
            }
            // Mask 0x9800 covers backlistener 0x1000. A null observable or value gives the toolbar
            // a null navigation listener.
            if ((dirtyFlags & 0x9800L) != 0) {

                if (model != null) {
                    // read model.backlistener
                    modelBacklistener = model.backlistener;
                }
                updateRegistration(12, modelBacklistener);


                if (modelBacklistener != null) {
                    // read model.backlistener.get()
                    modelBacklistenerGet = modelBacklistener.get();
                }
            }
            // Mask 0xa800 covers layoutManager 0x2000; the factory is passed to
            // RecyclerViewBinding as is, null included.
            if ((dirtyFlags & 0xa800L) != 0) {

                if (model != null) {
                    // read model.layoutManager
                    modelLayoutManager = model.layoutManager;
                }
                updateRegistration(13, modelLayoutManager);


                if (modelLayoutManager != null) {
                    // read model.layoutManager.get()
                    modelLayoutManagerGet = modelLayoutManager.get();
                }
            }
        }

        // Computed only when 0x80000 (curState != 3) or 0x20000 (curState == 1) was set, the two
        // ternaries that return state == 1. Example: curState 3 sets neither bit, so the value
        // stays false, which is also what both ternaries yield.
        if ((dirtyFlags & 0xa0000L) != 0) {

            // read model.goodInfo.getState() == 1
            modelGoodInfoGetStateInt1 = (modelGoodInfoGetState) == (1);
        }

        // Computed only when state was not 0 (bit 0x100000), because "state == 0 ? true : state ==
        // 2" needs state == 2 only in that branch.
        if ((dirtyFlags & 0x100000L) != 0) {

            // read model.goodInfo.getState() == 2
            modelGoodInfoGetStateInt2 = (modelGoodInfoGetState) == (2);
        }

        // Runs under the same mask as the goodInfo block, so it uses curState and state read in
        // this pass. Example: state 1, curState 2 gives mboundView69 GONE and mboundView70
        // VISIBLE.
        if ((dirtyFlags & 0x8810L) != 0) {


            // read model.goodInfo.getCurState() == 1 ? model.goodInfo.getState() == 1 : false
            boolean modelGoodInfoGetCurStateInt1ModelGoodInfoGetStateInt1BooleanFalse = false;
            // read model.goodInfo.getCurState() != 3 ? model.goodInfo.getState() == 1 : false
            boolean modelGoodInfoGetCurStateInt3ModelGoodInfoGetStateInt1BooleanFalse = false;


            // Each ternary of the form "cond ? state == 1 : false" becomes an if that keeps false
            // unless cond holds. Example: curState 1 and state 1 make both mboundView69 and
            // mboundView70 VISIBLE.
            if ((modelGoodInfoGetCurStateInt1)) {
                modelGoodInfoGetCurStateInt1ModelGoodInfoGetStateInt1BooleanFalse = (modelGoodInfoGetStateInt1);
            }
            if ((modelGoodInfoGetCurStateInt3)) {
                modelGoodInfoGetCurStateInt3ModelGoodInfoGetStateInt1BooleanFalse = (modelGoodInfoGetStateInt1);
            }
            // read model.goodInfo.getState() == 0 ? true : model.goodInfo.getState() == 2
            if ((modelGoodInfoGetStateInt0)) {
                // With state 0 the whole "state 0 or 2" test is true without reading state == 2,
                // which stays false.
                modelGoodInfoGetStateInt0BooleanTrueModelGoodInfoGetStateInt2 = true;
            } else {
                modelGoodInfoGetStateInt0BooleanTrueModelGoodInfoGetStateInt2 = modelGoodInfoGetStateInt2;
            }
            // The branch bits set here are bookkeeping. The only one read later is 0x100000000
            // (the "state 0 or 2" test false), which gates the curState == 3 check below.
            if ((dirtyFlags & 0x8810L) != 0) {
                if (modelGoodInfoGetCurStateInt1ModelGoodInfoGetStateInt1BooleanFalse) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x8810L) != 0) {
                if (modelGoodInfoGetCurStateInt3ModelGoodInfoGetStateInt1BooleanFalse) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x8810L) != 0) {
                if (modelGoodInfoGetStateInt0BooleanTrueModelGoodInfoGetStateInt2) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }


            // read (model.goodInfo.getCurState() == 1 ? model.goodInfo.getState() == 1 : false) ? View.VISIBLE : View.GONE
            modelGoodInfoGetCurStateInt1ModelGoodInfoGetStateInt1BooleanFalseViewVISIBLEViewGONE = ((modelGoodInfoGetCurStateInt1ModelGoodInfoGetStateInt1BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (model.goodInfo.getCurState() != 3 ? model.goodInfo.getState() == 1 : false) ? View.VISIBLE : View.GONE
            modelGoodInfoGetCurStateInt3ModelGoodInfoGetStateInt1BooleanFalseViewVISIBLEViewGONE = ((modelGoodInfoGetCurStateInt3ModelGoodInfoGetStateInt1BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only when the "state 0 or 2" test was false. Example: state 1, curState 3 sets the
        // bit, curState == 3 is true, and mboundView71 becomes VISIBLE.
        if ((dirtyFlags & 0x100000000L) != 0) {

            // read model.goodInfo.getCurState() == 3
            modelGoodInfoGetCurStateInt31 = (modelGoodInfoGetCurState) == (3);
        }
        // Combines the pieces into state 0, state 2 or curState 3. Example: state 1, curState 1
        // yields false and hides mboundView71, while state 2 shows it whatever curState is.
        if ((dirtyFlags & 0x8810L) != 0) {


            // read (model.goodInfo.getState() == 0 ? true : model.goodInfo.getState() == 2) ? true : model.goodInfo.getCurState() == 3
            boolean modelGoodInfoGetStateInt0BooleanTrueModelGoodInfoGetStateInt2BooleanTrueModelGoodInfoGetCurStateInt3 = ((modelGoodInfoGetStateInt0BooleanTrueModelGoodInfoGetStateInt2) ? (true) : (modelGoodInfoGetCurStateInt31));
            if ((dirtyFlags & 0x8810L) != 0) {
                if (modelGoodInfoGetStateInt0BooleanTrueModelGoodInfoGetStateInt2BooleanTrueModelGoodInfoGetCurStateInt3) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }


            // read ((model.goodInfo.getState() == 0 ? true : model.goodInfo.getState() == 2) ? true : model.goodInfo.getCurState() == 3) ? View.VISIBLE : View.GONE
            modelGoodInfoGetStateInt0BooleanTrueModelGoodInfoGetStateInt2BooleanTrueModelGoodInfoGetCurStateInt3ViewVISIBLEViewGONE = ((modelGoodInfoGetStateInt0BooleanTrueModelGoodInfoGetStateInt2BooleanTrueModelGoodInfoGetCurStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All goodInfo-derived views are written in one place, so the root visibility, texts and
        // button visibilities always come from the same snapshot.
        if ((dirtyFlags & 0x8810L) != 0) {

            this.mboundView0.setVisibility(modelGoodInfoGetJavaLangObjectNullViewGONEViewVISIBLE);
            com.sylevo.androidsuppliers.binding.TextViewBinding.setPrice(this.mboundView12, modelGoodInfoGetPublishPrice);
            // Receives the raw ints, 0 and 0 when goodInfo is null, and decides the wording
            // itself.
            com.sylevo.androidsuppliers.binding.TextViewBinding.setStauts1(this.mboundView4, modelGoodInfoGetCurState, modelGoodInfoGetState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView57, modelGoodInfoGetColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView59, modelGoodInfoGetStyle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView61, modelGoodInfoGetKindOfWater);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView63, modelGoodInfoGetTheme);
            // The three buttons get independent visibilities, so more than one can show at once.
            // Example: state 1, curState 1 shows mboundView69 and mboundView70 but not
            // mboundView71.
            this.mboundView69.setVisibility(modelGoodInfoGetCurStateInt1ModelGoodInfoGetStateInt1BooleanFalseViewVISIBLEViewGONE);
            this.mboundView70.setVisibility(modelGoodInfoGetCurStateInt3ModelGoodInfoGetStateInt1BooleanFalseViewVISIBLEViewGONE);
            this.mboundView71.setVisibility(modelGoodInfoGetStateInt0BooleanTrueModelGoodInfoGetStateInt2BooleanTrueModelGoodInfoGetCurStateInt3ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelGoodInfoGetGoodsCode);
        }
        // The trailing 0 goes to setWHRatio unchanged. When an observable is missing, its ratio
        // argument is 0.
        if ((dirtyFlags & 0x880cL) != 0) {

            com.sylevo.androidsuppliers.binding.ViewBindingConfig.setWHRatio(this.mboundView1, modelWidthratioGet, modelHeightratioGet, 0);
        }
        // Runs only on full invalidation (bit 0x8000), not on model changes, because these images
        // depend on no model value.
        if ((dirtyFlags & 0x8000L) != 0) {

            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView10, R.mipmap.ic_line_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView15, R.mipmap.ic_line_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView16, R.mipmap.ic_dot_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView17, R.mipmap.ic_dot_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView18, R.mipmap.ic_line_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView52, R.mipmap.ic_line_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView53, R.mipmap.ic_dot_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView54, R.mipmap.ic_dot_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView55, R.mipmap.ic_line_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView56, R.mipmap.ic_dot_sys_color);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView58, R.mipmap.ic_dot_sys_color);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView6, R.mipmap.ic_line_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView60, R.mipmap.ic_dot_sys_color);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView62, R.mipmap.ic_dot_sys_color);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView64, R.mipmap.ic_line_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView65, R.mipmap.ic_dot_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView66, R.mipmap.ic_dot_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView67, R.mipmap.ic_line_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView7, R.mipmap.ic_dot_gray);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadMipmapResource(this.mboundView9, R.mipmap.ic_dot_gray);
        }
        // Sets the description text, null when des or its value is missing.
        if ((dirtyFlags & 0x8900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelDesGet);
        }
        // ptype and showPrice0Only are always passed as a pair, so a change to either redoes the
        // hint with both current values.
        if ((dirtyFlags & 0x8a02L) != 0) {

            com.sylevo.androidsuppliers.binding.TextViewBinding.setPriceToast(this.mboundView13, modelPtypeGet, modelShowPrice0OnlyGet);
        }
        // Each rejection row pairs a container visibility with its text. The container hides
        // whenever the text would be null, and mboundView14 and mboundView19 follow the response
        // as a whole.
        if ((dirtyFlags & 0x8880L) != 0) {

            this.mboundView14.setVisibility(modelRejectResonGetJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(modelRejectResonGetJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView20.setVisibility(modelRejectResonGetGoodsHeadJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, modelRejectResonGetGoodsHead);
            this.mboundView22.setVisibility(modelRejectResonGetCertificateJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, modelRejectResonGetCertificate);
            this.mboundView24.setVisibility(modelRejectResonGetCircleJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, modelRejectResonGetCircle);
            this.mboundView26.setVisibility(modelRejectResonGetColorJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, modelRejectResonGetColor);
            this.mboundView28.setVisibility(modelRejectResonGetDesJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, modelRejectResonGetDes);
            this.mboundView30.setVisibility(modelRejectResonGetGoodsClassJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, modelRejectResonGetGoodsClass);
            this.mboundView32.setVisibility(modelRejectResonGetGoodsPicJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, modelRejectResonGetGoodsPic);
            this.mboundView34.setVisibility(modelRejectResonGetGoodsPropertyJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, modelRejectResonGetGoodsProperty);
            this.mboundView36.setVisibility(modelRejectResonGetKindOfWaterJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, modelRejectResonGetKindOfWater);
            this.mboundView38.setVisibility(modelRejectResonGetNumJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, modelRejectResonGetNum);
            this.mboundView40.setVisibility(modelRejectResonGetPicTypeJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, modelRejectResonGetPicType);
            this.mboundView42.setVisibility(modelRejectResonGetPriceTypeJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, modelRejectResonGetPriceType);
            this.mboundView44.setVisibility(modelRejectResonGetPublishPriceJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, modelRejectResonGetPublishPrice);
            this.mboundView46.setVisibility(modelRejectResonGetStyleJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, modelRejectResonGetStyle);
            this.mboundView48.setVisibility(modelRejectResonGetThemeJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, modelRejectResonGetTheme);
            this.mboundView50.setVisibility(modelRejectResonGetVideoJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView51, modelRejectResonGetVideo);
        }
        // The two ternaries are opposites: hasVideo true shows videoPlay and hides mboundView3,
        // and false does the reverse.
        if ((dirtyFlags & 0x8840L) != 0) {

            this.mboundView3.setVisibility(modelHasVideoGetViewGONEViewVISIBLE);
            this.videoPlay.setVisibility(modelHasVideoGetViewGONEViewVISIBLE1);
        }
        // Uses mask 0x8820, without the cvideo bit, so a video-URL change alone does not reload
        // the cover image.
        if ((dirtyFlags & 0x8820L) != 0) {

            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadImage2(this.mboundView3, modelPicOneGet);
        }
        // Listener changes reach the toolbar only through backlistener's ObservableField or a
        // model change.
        if ((dirtyFlags & 0x9800L) != 0) {

            this.mboundView5.setNavigationOnClickListener(modelBacklistenerGet);
        }
        // The boolean is handed to ViewBindingConfig.setPadding, which decides the actual padding.
        if ((dirtyFlags & 0x8c00L) != 0) {

            com.sylevo.androidsuppliers.binding.ViewBindingConfig.setPadding(this.mboundView5, modelPaddingStatusGet);
        }
        // Placed before the adapter update, so when both masks match in one pass the RecyclerView
        // receives its layout manager first.
        if ((dirtyFlags & 0xa800L) != 0) {

            com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setLayoutManager(this.mboundView68, modelLayoutManagerGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // The item view is converted to a selector first, then the items, adapter and
            // top-margin selector are handed over together, so setAdapter always sees a consistent
            // set.
            com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setAdapter(this.mboundView68, com.sylevo.androidsuppliers.binding.RecyclerViewBinding.toItemViewSelector(modelItemView), modelItems, modelAdapter, modelTopMarginSelector);
        }
        // The three action listeners change only on a model change or full invalidation, since
        // they are plain model fields.
        if ((dirtyFlags & 0x8800L) != 0) {

            this.mboundView69.setOnClickListener(modelChangeVideoClick);
            this.mboundView70.setOnClickListener(modelXiajiaClick);
            this.mboundView71.setOnClickListener(modelRePublicClick);
        }
        if ((dirtyFlags & 0x8821L) != 0) {

            // cvideo, the callback and picOne are pushed together whenever any of them may have
            // changed (mask 0x8821), so the player is reconfigured with the cover image as well as
            // the video.
            com.sylevo.androidsuppliers.binding.VideoPlayerBinding.setSetting(this.videoPlay, modelCvideoGet, modelCallBack, modelPicOneGet);
        }
    }

    @NonNull
    public static ActivityGoodDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the app's default DataBindingComponent and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind. The layout root
        // is therefore tag-checked exactly as for a view inflated elsewhere.
        return bind(inflater.inflate(R.layout.activity_good_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. The cast assumes
        // activity_good_details maps to this class, which bind's tag check enforces when it is
        // used.
        return (ActivityGoodDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_good_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoodDetailsBinding bind(@NonNull android.view.View view) {
        // Binds an already-inflated root view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_good_details_0". Any other tag, including
        // null, throws a RuntimeException whose message repeats the tag that was found, before any
        // view lookup starts.
        if (!"layout/activity_good_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their binding tags and schedules the first full
        // rebind.
        return new ActivityGoodDetailsBinding(bindingComponent, view);
    }
}
