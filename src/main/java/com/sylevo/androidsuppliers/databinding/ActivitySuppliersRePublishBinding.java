/*
 * Binds the supplier re-publish screen's views to a SuppliersRePublishViewModel. The constructor
 * maps the inflated view tree into fields. Setters and observable callbacks set bits in a dirty
 * mask, and executeBindings reads that mask to push only the affected values into the views. The
 * model's selectPic string picks the picture loaded into one ImageView, and its hasSelect boolean
 * hides a second ImageView. Its sumbitClick listener goes onto the submit TextView, and the model
 * is also handed to the included title bar binding.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.binding.ImageViewBinding;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersRePublishViewModel;
import com.sylevo.androidsuppliers.widget.PullDownMenu;

public class ActivitySuppliersRePublishBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots in all; the view in slot 1 (the AppBarLayout) holds the title_bar
    // include, which lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    // PullDown has an id but no expressions, so it is only looked up, into slot 6.
    sViewsWithIds.put(R.id.PullDown, 6);
  }
  // views
  @NonNull
  public final PullDownMenu PullDown;
  @NonNull
  private final CoordinatorLayout mCoordinatorLayout;
  @NonNull
  private final AppBarLayout mAppBarLayout;
  @Nullable
  private final TitleBarBinding mTitleBarBinding;
  @NonNull
  private final ImageView mSelectPicView;
  @NonNull
  private final ImageView mHasSelectView;
  @NonNull
  private final TextView mSubmitView;
  // variables
  @Nullable
  private SuppliersRePublishViewModel mModel;

  // runtime
  public ActivitySuppliersRePublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the number of observable registration slots used below: 0 for selectPic, 1 for the
    // model, 2 for hasSelect.
    super(bindingComponent, root, 3);
    // Slot layout: 0 coordinator root, 1 app bar, 2 picture view, 3 has-select view, 4 submit
    // text, 5 title bar binding, 6 PullDown.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.PullDown = (PullDownMenu) bindings[6];
    this.mCoordinatorLayout = (CoordinatorLayout) bindings[0];
    this.mCoordinatorLayout.setTag(null);
    this.mAppBarLayout = (AppBarLayout) bindings[1];
    this.mAppBarLayout.setTag(null);
    this.mTitleBarBinding = (TitleBarBinding) bindings[5];
    // Registering the include lets this binding's state follow the title bar's, as
    // hasPendingBindings relies on.
    setContainedBinding(this.mTitleBarBinding);
    this.mSelectPicView = (ImageView) bindings[2];
    this.mSelectPicView.setTag(null);
    this.mHasSelectView = (ImageView) bindings[3];
    this.mHasSelectView.setTag(null);
    this.mSubmitView = (TextView) bindings[4];
    this.mSubmitView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x8 lies inside each of the masks 0xa, 0xb and 0xe, so every section of
        // executeBindings runs on the next pass.
        mDirtyFlags = 0x8L;
    }
    mTitleBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the included title bar counts as pending here too.
    if (mTitleBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the model; any other id is reported as not handled by returning false.
    if (2 == variableId) {
      setModel((SuppliersRePublishViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable SuppliersRePublishViewModel Model) {
    // Slot 1 now listens to the model itself, so its whole-object change reaches onChangeModel.
    updateRegistration(1, Model);
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 is inside 0xa, 0xb and 0xe, so a new model refreshes the listener, the picture,
      // the visibility and the title bar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Nullable
  public SuppliersRePublishViewModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot the change came from.
    switch (localFieldId) {
        case 0 :
            return onChangeModelSelectPic((ObservableString) object, fieldId);
        case 1 :
            return onChangeModel((SuppliersRePublishViewModel) object, fieldId);
        case 2 :
            return onChangeModelHasSelect((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelSelectPic(ObservableString modelSelectPic, int fieldId) {
    // Only field id 0 marks the binding dirty; other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is only in mask 0xb, so only the picture is reloaded.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModel(SuppliersRePublishViewModel model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelHasSelect(ObservableBoolean modelHasSelect, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 is only in mask 0xe, so only the has-select view's visibility is recomputed.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means changes that arrive during this pass
      // set fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelSelectPicGet = null;
    android.view.View.OnClickListener modelSumbitClick = null;
    com.sylevo.androidsuppliers.app.ObservableString modelSelectPic = null;
    com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersRePublishViewModel model = mModel;
    boolean modelHasSelectGet = false;
    android.databinding.ObservableBoolean modelHasSelect = null;
    int hasSelectViewVisibility = 0;

    // 0xf covers all four flags; with none set, no model value is read.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xaL) != 0) {
                if (model != null) {
                    // read model.sumbitClick
                    modelSumbitClick = model.sumbitClick;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.selectPic
                    modelSelectPic = model.selectPic;
                }
                // Re-registering slot 0 on each pass keeps the listener on the current model's
                // selectPic after the model is replaced.
                updateRegistration(0, modelSelectPic);

                // With no model or no selectPic, modelSelectPicGet stays null and that null goes
                // to loadImage2.
                if (modelSelectPic != null) {
                    // read model.selectPic.get()
                    modelSelectPicGet = modelSelectPic.get();
                }
        }
        // For example, hasSelect true gives View.GONE. A false value, or a missing model or
        // hasSelect, leaves modelHasSelectGet false and gives View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.hasSelect
                    modelHasSelect = model.hasSelect;
                }
                updateRegistration(2, modelHasSelect);

                if (modelHasSelect != null) {
                    // read model.hasSelect.get()
                    modelHasSelectGet = modelHasSelect.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(modelHasSelectGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.hasSelect.get() ? View.GONE : View.VISIBLE
                hasSelectViewVisibility = modelHasSelectGet ? View.GONE : View.VISIBLE;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {

        // The title bar gets the same model, which may be null, whenever the model or
        // full-invalidation bit is set.
        this.mTitleBarBinding.setModel(model);
        // A null model gives a null listener, so the submit view ends up with no click listener.
        this.mSubmitView.setOnClickListener(modelSumbitClick);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // The picture view is loaded from the selectPic string, which may be null.
        ImageViewBinding.loadImage2(this.mSelectPicView, modelSelectPicGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.mHasSelectView.setVisibility(hasSelectViewVisibility);
    }
    // The included title bar's own pending work runs after this binding's views are set.
    executeBindingsOn(mTitleBarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.selectPic
      flag 1 (0x2L): model
      flag 2 (0x4L): model.hasSelect
      flag 3 (0x8L): null
    flag mapping end*/
  @NonNull
  public static ActivitySuppliersRePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default binding component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySuppliersRePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the re-publish layout under the given parent through DataBindingUtil.
    return (ActivitySuppliersRePublishBinding)DataBindingUtil.<ActivitySuppliersRePublishBinding>inflate(inflater, R.layout.activity_suppliers_re_publish, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySuppliersRePublishBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySuppliersRePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind, which checks the root tag.
    return bind(inflater.inflate(R.layout.activity_suppliers_re_publish, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySuppliersRePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySuppliersRePublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; a view inflated from any other layout fails here with
    // a RuntimeException that includes the tag it found.
    if (!"layout/activity_suppliers_re_publish_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySuppliersRePublishBinding(bindingComponent, view);
  }
}
