/*
 * Binds a title bar layout of nine views to a BaseViewModel. The model's leftIcon, title,
 * rightIcon, rightText, showRight, showRightText, paddingStatus and backlistener observables, plus
 * its clickRight listener, drive the icons, texts, visibility, padding and click handlers of those
 * views. A call to setModel, or a change in any registered observable, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock
 * and rewrites only the views whose bits are set. The static inflate and bind methods create the
 * binding from the title_bar layout.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.binding.ImageViewBinding;
import com.sylevo.androidsuppliers.binding.ViewBindingConfig;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;

/**
 * Holds the nine views as final fields, the current model, and one dirty bit per observed source
 * plus a full-refresh bit; after construction every read and write of mDirtyFlags happens inside
 * synchronized (this).
 */
public class TitleBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 1 leftIcon, 2 rightText, 4 showRight, 8 rightIcon, 16 paddingStatus, 32 title,
     * 64 the model itself, 128 showRightText, 256 backlistener, 512 full refresh. It starts with
     * every bit set, and the constructor replaces it with 512 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Going by executeBindings, the views are used as follows: 0 is the root, 1 the toolbar that
     * takes the status padding, 2 the back click area, 3 the left icon, 4 the title, 5 the area
     * shown by showRight, 6 the right icon, 7 the area shown by showRightText, and 8 the right
     * text.
     */
    @NonNull
    private final CollapsingToolbarLayout mboundView0;
    @NonNull
    private final Toolbar mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @Nullable
    private BaseViewModel mModel;

    static {
        // Both are null, so there are no included layouts and no views located only by id;
        // mapBindings resolves all nine views from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TitleBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the number of observable slots, local field ids 0 to 8, that
        // updateRegistration and onFieldChange share.
        super(bindingComponent, root, 9);
        // mapBindings returns the views indexed by binding position; each cast below must match
        // the view type in the layout, or construction fails with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (CollapsingToolbarLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view; the
        // same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules a first pass
        // of executeBindings, so the views show the current model, or the defaults when it is
        // null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are assigned rather than ORed with 512, the bit that every mask in executeBindings
     * includes, so the next pass refreshes all nine views.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings has work left; the flags are read under the same lock
     * the writers use.
     */
    public boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Only variable id 2 is recognised, and its value is cast to BaseViewModel, so another type
     * under that id throws ClassCastException; other ids return false so the caller can tell the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable BaseViewModel Model) {
        // Slot 6 watches the model object itself; registering the new model here moves the slot's
        // listener off any previous model.
        updateRegistration(6, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so a new model, including null,
            // refreshes all nine views.
            this.mDirtyFlags |= 64;
        }
        // Observers of this binding are told that variable 2 changed, and then the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public BaseViewModel getModel() {
        return this.mModel;
    }

    /**
     * Dispatches by the slot number given to updateRegistration; each case must use the same slot
     * and type as its registration in executeBindings or setModel, or the cast fails. A true
     * result means a dirty bit was set and a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = onChangeModelLeftIcon((ObservableInt) object, fieldId);
                break;
            case 1:
                result = onChangeModelRightText((ObservableString) object, fieldId);
                break;
            case 2:
                result = onChangeModelShowRight((ObservableBoolean) object, fieldId);
                break;
            case 3:
                result = onChangeModelRightIcon((ObservableInt) object, fieldId);
                break;
            case 4:
                result = onChangeModelPaddingStatus((ObservableBoolean) object, fieldId);
                break;
            case 5:
                result = onChangeModelTitle((ObservableString) object, fieldId);
                break;
            case 6:
                result = onChangeModel((BaseViewModel) object, fieldId);
                break;
            case 7:
                result = onChangeModelShowRightText((ObservableBoolean) object, fieldId);
                break;
            case 8:
                result = onChangeModelBacklistener((ObservableField) object, fieldId);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Only a notification with property id 0 marks bit 1; any other id leaves the flags alone and
     * returns false. The handlers below differ only in the bit they set.
     */
    private boolean onChangeModelLeftIcon(ObservableInt ModelLeftIcon, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeModelRightText(ObservableString ModelRightText, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeModelShowRight(ObservableBoolean ModelShowRight, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeModelRightIcon(ObservableInt ModelRightIcon, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeModelPaddingStatus(ObservableBoolean ModelPaddingStatus, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeModelTitle(ObservableString ModelTitle, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Only bit 64 is set here, but since every mask includes 64, a notification from the model
     * itself re-reads all of its fields.
     */
    private boolean onChangeModel(BaseViewModel Model, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeModelShowRightText(ObservableBoolean ModelShowRightText, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Bit 256 covers the back click listener placed on mboundView2.
     */
    private boolean onChangeModelBacklistener(ObservableField<View.OnClickListener> ModelBacklistener, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Works in two phases. First, for each mask that meets the snapshot, it reads the matching
     * model field, re-registers it in its slot and takes its value; then it writes those values to
     * the views under the same masks. Each mask is 512 | 64 | the field's own bit, so a full
     * refresh or a new model touches everything, while a title change (bit 32) matches only 608
     * and updates only mboundView4.
     */
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener modelClickRight;
        ObservableInt modelLeftIcon;
        ObservableString modelRightText;
        ObservableBoolean modelShowRight;
        int modelShowRightGetViewVISIBLEViewGONE = 0;
        ObservableInt modelRightIcon;
        ObservableBoolean modelPaddingStatus;
        ObservableString modelTitle;
        ObservableBoolean modelShowRightText;
        int modelShowRightTextViewVISIBLEViewGONE = 0;
        ObservableField<View.OnClickListener> modelBacklistener;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and is handled by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults reach the views when the model or one of its fields is null: icon 0, text
        // null, flags false, listener null.
        int modelLeftIconGet = 0;
        String modelRightTextGet = null;
        boolean modelShowRightGet = false;
        int modelRightIconGet = 0;
        boolean modelPaddingStatusGet = false;
        String modelTitleGet = null;
        BaseViewModel model = this.mModel;
        boolean modelShowRightTextGet = false;
        View.OnClickListener modelBacklistenerGet = null;
        // 1023 covers bits 1 through 512; when none is set nothing is read, and no mask in the
        // view phase below can match.
        if ((1023 & dirtyFlags) != 0) {
            if ((577 & dirtyFlags) != 0) {
                if (model != null) {
                    modelLeftIcon = model.leftIcon;
                } else {
                    modelLeftIcon = null;
                }
                // Re-registering on each pass points slot 0 at the current model's leftIcon, so a
                // replaced model stops driving the left icon.
                updateRegistration(0, modelLeftIcon);
                if (modelLeftIcon != null) {
                    modelLeftIconGet = modelLeftIcon.get();
                }
            }
            if ((578 & dirtyFlags) != 0) {
                if (model != null) {
                    modelRightText = model.rightText;
                } else {
                    modelRightText = null;
                }
                updateRegistration(1, modelRightText);
                if (modelRightText != null) {
                    modelRightTextGet = modelRightText.get();
                }
            }
            if ((580 & dirtyFlags) != 0) {
                if (model != null) {
                    modelShowRight = model.showRight;
                } else {
                    modelShowRight = null;
                }
                updateRegistration(2, modelShowRight);
                if (modelShowRight != null) {
                    modelShowRightGet = modelShowRight.get();
                }
                if ((580 & dirtyFlags) != 0) {
                    if (modelShowRightGet) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // Maps the flag to View.VISIBLE (0) or View.GONE (8); for example, showRight false
                // gives 8, and mboundView5 is removed from the layout.
                if (modelShowRightGet) {
                    modelShowRightGetViewVISIBLEViewGONE = 0;
                } else {
                    modelShowRightGetViewVISIBLEViewGONE = 8;
                }
            }
            if ((584 & dirtyFlags) != 0) {
                if (model != null) {
                    modelRightIcon = model.rightIcon;
                } else {
                    modelRightIcon = null;
                }
                updateRegistration(3, modelRightIcon);
                if (modelRightIcon != null) {
                    modelRightIconGet = modelRightIcon.get();
                }
            }
            if ((592 & dirtyFlags) != 0) {
                if (model != null) {
                    modelPaddingStatus = model.paddingStatus;
                } else {
                    modelPaddingStatus = null;
                }
                updateRegistration(4, modelPaddingStatus);
                if (modelPaddingStatus != null) {
                    modelPaddingStatusGet = modelPaddingStatus.get();
                }
            }
            if ((608 & dirtyFlags) != 0) {
                if (model != null) {
                    modelTitle = model.title;
                } else {
                    modelTitle = null;
                }
                updateRegistration(5, modelTitle);
                if (modelTitle != null) {
                    modelTitleGet = modelTitle.get();
                }
            }
            // clickRight is a plain field, not an observable, so no slot watches it; it is read
            // only when the model changes or on a full refresh (mask 576).
            if ((dirtyFlags & 576) != 0 && model != null) {
                modelClickRight = model.clickRight;
            } else {
                modelClickRight = null;
            }
            if ((704 & dirtyFlags) != 0) {
                if (model != null) {
                    modelShowRightText = model.showRightText;
                } else {
                    modelShowRightText = null;
                }
                updateRegistration(7, modelShowRightText);
                if (modelShowRightText != null) {
                    modelShowRightTextGet = modelShowRightText.get();
                }
                if ((704 & dirtyFlags) != 0) {
                    if (modelShowRightTextGet) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // Same mapping as for showRight: true gives View.VISIBLE (0) and false gives
                // View.GONE (8) for mboundView7.
                if (modelShowRightTextGet) {
                    modelShowRightTextViewVISIBLEViewGONE = 0;
                } else {
                    modelShowRightTextViewVISIBLEViewGONE = 8;
                }
            }
            if ((dirtyFlags & 832) != 0) {
                if (model != null) {
                    modelBacklistener = model.backlistener;
                } else {
                    modelBacklistener = null;
                }
                // Slot 8 holds the listener field itself, so replacing the listener inside
                // backlistener sets bit 256 and rebinds mboundView2.
                updateRegistration(8, modelBacklistener);
                if (modelBacklistener != null) {
                    modelBacklistenerGet = modelBacklistener.get();
                }
            }
        } else {
            // With no relevant bit set, the listener stays null, but none of the masks below can
            // then match, so no view receives it.
            modelClickRight = null;
        }
        // The view phase uses the same masks as the read phase, so each view is written only with
        // values read in this pass.
        if ((dirtyFlags & 592) != 0) {
            ViewBindingConfig.setPadding(this.mboundView1, modelPaddingStatusGet);
        }
        if ((dirtyFlags & 832) != 0) {
            this.mboundView2.setOnClickListener(modelBacklistenerGet);
        }
        if ((dirtyFlags & 577) != 0) {
            ImageViewBinding.loadMipmapResource(this.mboundView3, modelLeftIconGet);
        }
        if ((dirtyFlags & 608) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelTitleGet);
        }
        if ((dirtyFlags & 580) != 0) {
            this.mboundView5.setVisibility(modelShowRightGetViewVISIBLEViewGONE);
        }
        // The same clickRight listener goes to both right-hand areas, mboundView5 and mboundView7.
        if ((dirtyFlags & 576) != 0) {
            this.mboundView5.setOnClickListener(modelClickRight);
            this.mboundView7.setOnClickListener(modelClickRight);
        }
        if ((dirtyFlags & 584) != 0) {
            ImageViewBinding.loadMipmapResource(this.mboundView6, modelRightIconGet);
        }
        if ((dirtyFlags & 704) != 0) {
            this.mboundView7.setVisibility(modelShowRightTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 578) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, modelRightTextGet);
        }
    }

    /**
     * Inflates R.layout.title_bar with the default DataBindingComponent; root and attachToRoot
     * behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout, and the cast relies on title_bar
        // resolving to this class.
        return (TitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.title_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout_* attributes of the root are not applied and the
        // view is left detached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.title_bar, null, false), bindingComponent);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of title_bar must carry the tag layout/title_bar_0; any other view, including
        // one with a null tag, fails at once with a RuntimeException that names the tag found.
        if ("layout/title_bar_0".equals(view.getTag())) {
            return new TitleBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
