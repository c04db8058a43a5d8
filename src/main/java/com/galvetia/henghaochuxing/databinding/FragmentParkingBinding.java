/*
 * Connects the parking screen's layout to a ParkingViewModel, where the model's mapStatus
 * observable drives camera animation on the map view. The constructor maps the view tree into
 * typed fields. setViewModel, invalidateAll and mapStatus changes each set a dirty bit and request
 * a rebind, and executeBindings reacts to any of them by re-reading mapStatus and calling
 * animateCamera. The static inflate and bind methods create instances, and bind checks the root's
 * tag first.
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
import com.galvetia.henghaochuxing.viewModel.main.ParkingViewModel;

public class FragmentParkingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the detail panel, icons and texts to slots 2 to 13. Slot 0 is the root and
     * slot 1 the map, the only views that carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_park_detail, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.plate, 5);
        sViewsWithIds.put(R.id.free, 6);
        sViewsWithIds.put(R.id.parking_icon, 7);
        sViewsWithIds.put(R.id.location_text, 8);
        sViewsWithIds.put(R.id.park_icon, 9);
        sViewsWithIds.put(R.id.parking_type, 10);
        sViewsWithIds.put(R.id.walking_icon, 11);
        sViewsWithIds.put(R.id.distance, 12);
        sViewsWithIds.put(R.id.navi_text, 13);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView distance;
    @NonNull
    public final android.widget.TextView free;
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final com.amap.api.maps.MapView map;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.TextView naviText;
    @NonNull
    public final android.widget.ImageView parkIcon;
    @NonNull
    public final android.widget.ImageView parkingIcon;
    @NonNull
    public final android.widget.TextView parkingType;
    @NonNull
    public final android.widget.TextView plate;
    @NonNull
    public final android.support.constraint.ConstraintLayout viewParkDetail;
    @NonNull
    public final android.widget.ImageView walkingIcon;
    // variables
    @Nullable
    private ParkingViewModel mViewModel;

    /**
     * One observable slot is used, for mapStatus. mapBindings fills 14 slots, 0 through 13. Only
     * the map and the root have their tags cleared, because only they carry expressions.
     */
    public FragmentParkingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.distance = (android.widget.TextView) bindings[12];
        this.free = (android.widget.TextView) bindings[6];
        this.ivPic = (android.widget.ImageView) bindings[4];
        this.locationText = (android.widget.TextView) bindings[8];
        this.map = (com.amap.api.maps.MapView) bindings[1];
        this.map.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.naviText = (android.widget.TextView) bindings[13];
        this.parkIcon = (android.widget.ImageView) bindings[9];
        this.parkingIcon = (android.widget.ImageView) bindings[7];
        this.parkingType = (android.widget.TextView) bindings[10];
        this.plate = (android.widget.TextView) bindings[5];
        this.viewParkDetail = (android.support.constraint.ConstraintLayout) bindings[2];
        this.walkingIcon = (android.widget.ImageView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 2 (0x4) is inside the mask 0x7, so a full invalidation re-reads mapStatus and animates
     * the camera.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the all-ones starting value before the first
     * bind.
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
     * Only BR.viewModel is accepted, and other ids return false. A value that is not a
     * ParkingViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvetia.henghaochuxing.viewModel.main.ParkingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 1 (0x2) also falls inside 0x7. Setting a model, or setting the same one again, re-reads
     * mapStatus and calls animateCamera again.
     */
    public void setViewModel(@Nullable ParkingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ParkingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the mapStatus field registered in executeBindings. There are no other slots, so
     * any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapStatus((android.databinding.ObservableField<com.galvetia.henghaochuxing.common.AnimateCameraWrapper>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMapStatus(android.databinding.ObservableField<com.galvetia.henghaochuxing.common.AnimateCameraWrapper> ViewModelMapStatus, int fieldId) {
        // BR._all is the catch-all property id. Other ids are ignored and report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a mapStatus change during the pass sets a
     * new bit and causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.galvetia.henghaochuxing.common.AnimateCameraWrapper> viewModelMapStatus = null;
        com.galvetia.henghaochuxing.common.AnimateCameraWrapper viewModelMapStatusGet = null;
        ParkingViewModel viewModel = mViewModel;

        // All three flags share the mask 0x7. For example, a mapStatus change (0x1), a model swap
        // (0x2) and invalidateAll (0x4) each give a non-zero result, so the same block runs in
        // every case.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mapStatus
                    viewModelMapStatus = viewModel.getMapStatus();
                }
                // Registers the current mapStatus field in slot 0, or clears the slot when the
                // model or field is null. A replaced model's field then no longer triggers
                // rebinds.
                updateRegistration(0, viewModelMapStatus);


                if (viewModelMapStatus != null) {
                    // read viewModel.mapStatus.get()
                    viewModelMapStatusGet = viewModelMapStatus.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            
            // When the model, its field or the field's value is null, animateCamera is called with
            // null.
            ViewBindingAdapter.animateCamera(this.map, viewModelMapStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.fragment_parking, attaches it to root if asked, and
     * returns the binding.
     */
    @NonNull
    public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_parking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, then binds through bind.
     */
    @NonNull
    public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_parking, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentParkingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag "layout/fragment_parking_0". Any other tag, including null,
     * throws RuntimeException before any views are mapped.
     */
    @NonNull
    public static FragmentParkingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_parking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentParkingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mapStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
