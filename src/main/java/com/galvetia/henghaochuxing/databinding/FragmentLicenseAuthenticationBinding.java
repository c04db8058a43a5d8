/*
 * Connects the license-authentication screen to a LicenseAuthViewModel. The constructor maps the
 * inflated view tree into typed fields. setViewModel, invalidateAll and changes to the model's
 * three observable strings each set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, reads only the model values they cover, wires the click commands
 * and writes the name, license number and validity text. Three inverse listeners copy the user's
 * text back into the same model fields. The static inflate and bind methods create instances, and
 * bind rejects a view whose tag doesn't match this layout.
 */
package com.galvetia.henghaochuxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvetia.henghaochuxing.BR;
import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter;
import com.galvetia.henghaochuxing.viewModel.main.personal.authentication.LicenseAuthViewModel;

public class FragmentLicenseAuthenticationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no expression to their slots (8 to 16) in the
     * array filled by mapBindings. Slots 0 to 7 hold the views that carry expressions, and the
     * constructor clears the tags on those.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_progress, 8);
        sViewsWithIds.put(R.id.step_license, 9);
        sViewsWithIds.put(R.id.step_authentication, 10);
        sViewsWithIds.put(R.id.step_audit, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.license_front_img, 13);
        sViewsWithIds.put(R.id.license_vice_img, 14);
        sViewsWithIds.put(R.id.lly_name, 15);
        sViewsWithIds.put(R.id.lly_license, 16);
    }
    // views
    @NonNull
    public final android.widget.Button buttonDark;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivProgress;
    @NonNull
    public final android.widget.RelativeLayout licenseBack;
    @NonNull
    public final android.widget.RelativeLayout licenseFront;
    @NonNull
    public final android.widget.ImageView licenseFrontImg;
    @NonNull
    public final android.widget.ImageView licenseViceImg;
    @NonNull
    public final android.widget.LinearLayout llyLicense;
    @NonNull
    public final android.widget.LinearLayout llyName;
    @NonNull
    public final android.widget.LinearLayout llyValid;
    /**
     * The mboundView fields are private because their views carry expressions but have no id:
     * index 0 is the root, 1 and 2 are the name and license-number EditTexts, and 3 is the
     * validity TextView.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView stepAudit;
    @NonNull
    public final android.widget.ImageView stepAuthentication;
    @NonNull
    public final android.widget.ImageView stepLicense;
    // variables
    @Nullable
    private LicenseAuthViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener nameAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the name EditText's text changes. It copies that text into viewModel.name. If
        // there is no model or its name field is null, the edit is dropped without error and the
        // model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            LicenseAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getName() is called once for this check and again for the set, so both calls
                // must return the same field for the write to reach the observed object.
                viewModelNameJavaLangObjectNull_1 = ((viewModel.getName())) != (null);
                if (viewModelNameJavaLangObjectNull_1) {


                    (viewModel.getName()).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern as nameAttrChanged, but reads mboundView2 and writes
     * viewModel.licenseNum, with the same silent drop when either is null.
     */
    private android.databinding.InverseBindingListener licenseNumAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.licenseNum.get()
            //         is viewModel.licenseNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            LicenseAuthViewModel viewModel = mViewModel;
            // viewModel.licenseNum != null
            boolean viewModelLicenseNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLicenseNumJavaLangObjectNull = ((viewModel.getLicenseNum())) != (null);
                if (viewModelLicenseNumJavaLangObjectNull) {


                    (viewModel.getLicenseNum()).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The source here is the validity TextView, not an EditText. Its text changes come from
     * setText calls rather than typing, and each change is still written back to
     * viewModel.licenseValidity.
     */
    private android.databinding.InverseBindingListener licenseValidityAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.licenseValidity.get()
            //         is viewModel.licenseValidity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            LicenseAuthViewModel viewModel = mViewModel;
            // viewModel.licenseValidity != null
            boolean viewModelLicenseValidityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLicenseValidityJavaLangObjectNull = ((viewModel.getLicenseValidity())) != (null);
                if (viewModelLicenseValidityJavaLangObjectNull) {


                    (viewModel.getLicenseValidity()).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 3 passed to super is the number of observable slots that updateRegistration uses (0
     * licenseNum, 1 licenseValidity, 2 name). The 17 passed to mapBindings sizes the array to
     * cover slots 0 through 16. Each cast must match the view type at that slot in the layout, or
     * construction throws ClassCastException.
     */
    public FragmentLicenseAuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.buttonDark = (android.widget.Button) bindings[1];
        this.buttonDark.setTag(null);
        this.guideline = (android.support.constraint.Guideline) bindings[12];
        this.ivProgress = (android.widget.ImageView) bindings[8];
        this.licenseBack = (android.widget.RelativeLayout) bindings[3];
        this.licenseBack.setTag(null);
        this.licenseFront = (android.widget.RelativeLayout) bindings[2];
        this.licenseFront.setTag(null);
        this.licenseFrontImg = (android.widget.ImageView) bindings[13];
        this.licenseViceImg = (android.widget.ImageView) bindings[14];
        this.llyLicense = (android.widget.LinearLayout) bindings[16];
        this.llyName = (android.widget.LinearLayout) bindings[15];
        this.llyValid = (android.widget.LinearLayout) bindings[6];
        this.llyValid.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[7];
        this.mboundView3.setTag(null);
        this.stepAudit = (android.widget.ImageView) bindings[11];
        this.stepAuthentication = (android.widget.ImageView) bindings[10];
        this.stepLicense = (android.widget.ImageView) bindings[9];
        // Links the root view to this binding. invalidateAll then schedules the first full bind,
        // which installs the text watchers and pushes every value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10) and replaces any pending bits instead of adding to them. That is
     * enough because every mask tested in executeBindings includes 0x10, so every block runs. For
     * example, 0x10 & 0x19 = 0x10, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this reports true until the first executeBindings clears
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns false.
     * A value of the wrong type for viewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvetia.henghaochuxing.viewModel.main.personal.authentication.LicenseAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which is part of the command mask 0x18 and of every field mask (0x19,
     * 0x1a, 0x1c). A new model therefore re-reads its commands and moves all three observable
     * registrations to the new model's fields. The watchers are not reinstalled, because they read
     * mViewModel when they fire.
     */
    public void setViewModel(@Nullable LicenseAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public LicenseAuthViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true tells the base class
     * that a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLicenseNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLicenseValidity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLicenseNum(android.databinding.ObservableField<java.lang.String> ViewModelLicenseNum, int fieldId) {
        // BR._all is the catch-all property id. Any other id is ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 on its own selects only the licenseNum blocks (mask 0x19). A change
                    // to the license number therefore resets that EditText's text and nothing
                    // else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicenseValidity(android.databinding.ObservableField<java.lang.String> ViewModelLicenseValidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the validity blocks (mask 0x1a).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects only the name blocks (mask 0x1c).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock. A change that arrives while views are being
     * updated sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLicenseNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLicenseValidity = null;
        com.galvetia.henghaochuxing.base.mvvm.command.Command viewModelTakeLicenseViseCommand = null;
        com.galvetia.henghaochuxing.base.mvvm.command.Command viewModelValidDate = null;
        java.lang.String viewModelLicenseValidityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelLicenseNum = null;
        com.galvetia.henghaochuxing.base.mvvm.command.Command viewModelTakeLicenseFrontCommand = null;
        com.galvetia.henghaochuxing.base.mvvm.command.Command viewModelNextCommand = null;
        LicenseAuthViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;

        // 0x1f covers all five flags. With none set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands are plain getters with no observable registration, so they are only re-read
            // when the model is replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takeLicenseFrontCommand
                        viewModelTakeLicenseFrontCommand = viewModel.getTakeLicenseFrontCommand();
                        // read viewModel.takeLicenseViseCommand
                        viewModelTakeLicenseViseCommand = viewModel.getTakeLicenseViseCommand();
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.getNextCommand();
                        // read viewModel.validDate
                        viewModelValidDate = viewModel.getValidDate();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.licenseNum
                    viewModelLicenseNum = viewModel.getLicenseNum();
                }
                // Runs even when viewModelLicenseNum is null. That moves slot 0 off the previous
                // field, so a replaced or removed model's field stops triggering rebinds.
                updateRegistration(0, viewModelLicenseNum);


                if (viewModelLicenseNum != null) {
                    // read viewModel.licenseNum.get()
                    viewModelLicenseNumGet = viewModelLicenseNum.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.licenseValidity
                    viewModelLicenseValidity = viewModel.getLicenseValidity();
                }
                // Same re-registration for slot 1. A null model leaves the validity text as null.
                updateRegistration(1, viewModelLicenseValidity);


                if (viewModelLicenseValidity != null) {
                    // read viewModel.licenseValidity.get()
                    viewModelLicenseValidityGet = viewModelLicenseValidity.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Same re-registration for slot 2, which feeds onChangeViewModelName.
                updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            
            // When the model is null, all four views are given null commands.
            ViewBindingAdapter.clickCommand(this.buttonDark, viewModelNextCommand);
            ViewBindingAdapter.clickCommand(this.licenseBack, viewModelTakeLicenseViseCommand);
            ViewBindingAdapter.clickCommand(this.licenseFront, viewModelTakeLicenseFrontCommand);
            ViewBindingAdapter.clickCommand(this.llyValid, viewModelValidDate);
        }
        // Pushes name text whenever the name field changed, the model was replaced or everything
        // was invalidated.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // The watchers are attached only on a full invalidation, which means the constructor or an
        // explicit invalidateAll. setViewModel does not set 0x10, so it never adds them again.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenseNumAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenseValidityAttrChanged);
        }
        // Mask 0x19 matches a licenseNum change, a model swap or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLicenseNumGet);
        }
        // Mask 0x1a matches a licenseValidity change, a model swap or a full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLicenseValidityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static FragmentLicenseAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.fragment_license_authentication, optionally attaches it to
     * root, and returns the binding for it.
     */
    @NonNull
    public static FragmentLicenseAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_license_authentication, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLicenseAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and detached, then checks the tag through bind.
     */
    @NonNull
    public static FragmentLicenseAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_license_authentication, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLicenseAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root of this layout carries the tag "layout/fragment_license_authentication_0". Any
     * other tag, including null, throws RuntimeException instead of binding views at the wrong
     * slots.
     */
    @NonNull
    public static FragmentLicenseAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_license_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLicenseAuthenticationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.licenseNum
        flag 1 (0x2L): viewModel.licenseValidity
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
