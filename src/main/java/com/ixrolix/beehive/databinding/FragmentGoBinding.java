/*
 * Connects the views of the fragment_go layout to a GoViewModel, a CarControlViewModel and a
 * shared state field reached through GoExtensionKt. It pushes their values into text, visibility,
 * click commands, map overlays, icons and images. Setting either view model, or a change reported
 * by any registered observable, sets a bit in the single mDirtyFlags word and asks for a rebind.
 * executeBindings then takes and clears that word under the instance lock, re-reads only the
 * sources whose bits are set, re-registers listeners on them, and writes only the views that
 * depend on those sources. The constructor calls invalidateAll, so the first pass writes every
 * bound view.
 */
package com.ixrolix.beehive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrolix.beehive.R;
import com.ixrolix.beehive.base.mvvm.bindingadapter.view.ViewBindingAdapter;
import com.ixrolix.beehive.base.mvvm.command.Command;
import com.ixrolix.beehive.common.AnimateCameraWrapper;
import com.ixrolix.beehive.common.extension.GoExtensionKt;
import com.ixrolix.beehive.entity.Car;
import com.ixrolix.beehive.entity.Station;
import com.ixrolix.beehive.viewModel.main.GoViewModel;
import com.ixrolix.beehive.viewModel.rental.CarControlViewModel;

import java.util.List;
import java.util.Map;

/**
 * Instances are normally made through the static inflate and bind methods at the end. The
 * constructor reads the root's view tree through mapBindings, so it expects a view inflated from
 * this layout.
 */
public class FragmentGoBinding extends android.databinding.ViewDataBinding  {

    /**
     * A null include table means mapBindings looks for no nested layout bindings inside this
     * layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have no bound expression, so
     * mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 27, 28 and 29 are filled this way; every other slot from 0 to 26 is located
        // through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_control, 27);
        sViewsWithIds.put(R.id.controllers, 28);
        sViewsWithIds.put(R.id.parkImgs, 29);
    }
    // views
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.Button btnAuth;
    @NonNull
    public final android.widget.Button btnConnect;
    @NonNull
    public final android.widget.Button btnMyLocation;
    @NonNull
    public final android.widget.Button btnService;
    @NonNull
    public final android.support.constraint.ConstraintLayout carControl;
    @NonNull
    public final android.support.v4.view.ViewPager carDetailList;
    @NonNull
    public final android.support.v7.widget.CardView carRentCost;
    @NonNull
    public final android.support.constraint.ConstraintLayout clNextTime;
    @NonNull
    public final android.support.v4.widget.NestedScrollView control;
    @NonNull
    public final android.widget.LinearLayout controllers;
    @NonNull
    public final android.widget.TextView licensePlate;
    @NonNull
    public final com.amap.api.maps.MapView map;
    /**
     * The mboundView fields are private views known only by their slot in the bindings array; slot
     * 0 is the root CoordinatorLayout.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.allen.library.SuperTextView mboundView17;
    @NonNull
    private final com.allen.library.SuperTextView mboundView18;
    @NonNull
    private final com.allen.library.SuperTextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView navigation;
    @NonNull
    public final android.widget.LinearLayout parkImgs;
    @NonNull
    public final android.widget.RelativeLayout rlyAuthStatus;
    // variables
    @Nullable
    private com.ixrolix.beehive.viewModel.main.GoViewModel mViewModel;
    @Nullable
    private com.ixrolix.beehive.viewModel.rental.CarControlViewModel mControlViewModel;
    /**
     * Bits 0x1 through 0x80000 match observable slots 0 to 19, as used by onFieldChange and
     * updateRegistration. 0x100000 marks a new GoViewModel, 0x200000 a new CarControlViewModel and
     * 0x400000 a full invalidation. The all-ones start value never reaches executeBindings,
     * because the constructor's invalidateAll overwrites it with 0x400000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing 20 to the superclass reserves the observable slots 0 to 19 that onFieldChange
     * dispatches on. mapBindings walks the tree under root and fills a 30-entry array, indexed by
     * each view's slot.
     */
    public FragmentGoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 20);
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.btn = (android.widget.TextView) bindings[6];
        // Clearing the tag removes the binding marker that mapBindings used to find the view. The
        // id-listed views in slots 27, 28 and 29 get no setTag call, because they were found by
        // id.
        this.btn.setTag(null);
        this.btnAuth = (android.widget.Button) bindings[8];
        this.btnAuth.setTag(null);
        this.btnConnect = (android.widget.Button) bindings[14];
        this.btnConnect.setTag(null);
        this.btnMyLocation = (android.widget.Button) bindings[4];
        this.btnMyLocation.setTag(null);
        this.btnService = (android.widget.Button) bindings[5];
        this.btnService.setTag(null);
        this.carControl = (android.support.constraint.ConstraintLayout) bindings[27];
        this.carDetailList = (android.support.v4.view.ViewPager) bindings[2];
        this.carDetailList.setTag(null);
        this.carRentCost = (android.support.v7.widget.CardView) bindings[10];
        this.carRentCost.setTag(null);
        this.clNextTime = (android.support.constraint.ConstraintLayout) bindings[13];
        this.clNextTime.setTag(null);
        this.control = (android.support.v4.widget.NestedScrollView) bindings[16];
        this.control.setTag(null);
        this.controllers = (android.widget.LinearLayout) bindings[28];
        this.licensePlate = (android.widget.TextView) bindings[24];
        this.licensePlate.setTag(null);
        this.map = (com.amap.api.maps.MapView) bindings[1];
        this.map.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.allen.library.SuperTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.allen.library.SuperTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.allen.library.SuperTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.support.constraint.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.navigation = (android.widget.TextView) bindings[25];
        this.navigation.setTag(null);
        this.parkImgs = (android.widget.LinearLayout) bindings[29];
        this.rlyAuthStatus = (android.widget.RelativeLayout) bindings[7];
        this.rlyAuthStatus.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil can later return it for
        // that view.
        setRootTag(root);
        // Schedules the first pass with the full-invalidation bit. Every view gets a value even
        // before any view model is set: texts get null, and the click commands are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR. It is still complete: every view-writing condition in
        // executeBindings includes 0x400000, either directly or through bits derived earlier in
        // the same pass.
        synchronized (this) {
                mDirtyFlags = 0x400000L;
        }
        // Asks the base class to schedule executeBindings rather than running it here, so several
        // changes in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a variable change that no pass has applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.ixrolix.beehive.viewModel.main.GoViewModel) variable);
        }
        else if (2 == variableId) {
            setControlViewModel((com.ixrolix.beehive.viewModel.rental.CarControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrolix.beehive.viewModel.main.GoViewModel ViewModel) {
        // Sets 0x100000, which every GoViewModel mask in executeBindings contains. The next pass
        // therefore re-reads every observable and command of the new instance and moves all
        // GoViewModel listeners onto it. A null argument makes those reads yield null values and
        // drops the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Reports the change under the same id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.ixrolix.beehive.viewModel.main.GoViewModel getViewModel() {
        return mViewModel;
    }

    public void setControlViewModel(@Nullable com.ixrolix.beehive.viewModel.rental.CarControlViewModel ControlViewModel) {
        // 0x200000 appears only in the masks 0x600000 and 0x600080. A new CarControlViewModel
        // therefore refreshes its three commands and the connected-based icons, and no GoViewModel
        // value.
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.ixrolix.beehive.viewModel.rental.CarControlViewModel getControlViewModel() {
        return mControlViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParkImg2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCarClusters((android.databinding.ObservableField<java.util.Map<java.lang.Integer, java.util.List<com.ixrolix.beehive.entity.Car.CarDetail>>>) object, fieldId);
            case 2 :
                return onChangeViewModelParkImg1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMapStatus((android.databinding.ObservableField<com.ixrolix.beehive.common.AnimateCameraWrapper>) object, fieldId);
            case 4 :
                return onChangeViewModelCars((android.databinding.ObservableField<java.util.List<com.ixrolix.beehive.entity.Car.CarDetail>>) object, fieldId);
            case 5 :
                return onChangeViewModelParks((android.databinding.ObservableField<java.util.List<com.ixrolix.beehive.entity.Station.Data>>) object, fieldId);
            case 6 :
                return onChangeViewModelUserStatusVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeControlViewModelConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTvAuthText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsOpen((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelCurrentRentalTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBtnAuthText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeGoExtensionKtState((android.databinding.ObservableField<com.ixrolix.beehive.viewModel.main.GoViewModel.STATE>) object, fieldId);
            case 13 :
                return onChangeViewModelBtnText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelOrderUseCarTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelButtonStatusVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelParkImg3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelCurrentRentalCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelIsShowUseCarTips((android.databinding.ObservableBoolean) object, fieldId);
        }
        // Slots outside 0 to 19 are never registered, so such events change nothing.
        return false;
    }
    private boolean onChangeViewModelParkImg2(android.databinding.ObservableField<java.lang.String> ViewModelParkImg2, int fieldId) {
        // Only fieldId 0 is accepted: it is the id that ObservableField and ObservableBoolean
        // report when their value is set. Every handler below follows this same rule, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarClusters(android.databinding.ObservableField<java.util.Map<java.lang.Integer, java.util.List<com.ixrolix.beehive.entity.Car.CarDetail>>> ViewModelCarClusters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkImg1(android.databinding.ObservableField<java.lang.String> ViewModelParkImg1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapStatus(android.databinding.ObservableField<com.ixrolix.beehive.common.AnimateCameraWrapper> ViewModelMapStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCars(android.databinding.ObservableField<java.util.List<com.ixrolix.beehive.entity.Car.CarDetail>> ViewModelCars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParks(android.databinding.ObservableField<java.util.List<com.ixrolix.beehive.entity.Station.Data>> ViewModelParks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shares the mask 0x501040 with the state bit 0x1000, because rlyAuthStatus depends
     * on both values.
     */
    private boolean onChangeViewModelUserStatusVisible(android.databinding.ObservableBoolean ViewModelUserStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears only in the mask 0x600080, so a connected change swaps the three control
     * icons and nothing else.
     */
    private boolean onChangeControlViewModelConnected(android.databinding.ObservableBoolean ControlViewModelConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvAuthText(android.databinding.ObservableField<java.lang.String> ViewModelTvAuthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the carDetailStates call on the carDetailList pager.
     */
    private boolean onChangeViewModelIsOpen(android.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRentalTime(android.databinding.ObservableField<java.lang.String> ViewModelCurrentRentalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnAuthText(android.databinding.ObservableField<java.lang.String> ViewModelBtnAuthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The state comes from GoExtensionKt, not from either view model. Its bit 0x1000 sits in masks
     * without the view model bit, such as 0x401000, so state changes update views even when no
     * GoViewModel is set.
     */
    private boolean onChangeGoExtensionKtState(android.databinding.ObservableField<com.ixrolix.beehive.viewModel.main.GoViewModel.STATE> GoExtensionKtState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(android.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderUseCarTips(android.databinding.ObservableField<java.lang.String> ViewModelOrderUseCarTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 affects only btnAuth's visibility, through the mask 0x508000.
     */
    private boolean onChangeViewModelButtonStatusVisible(android.databinding.ObservableBoolean ViewModelButtonStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes two views at once, licensePlate and mboundView26, with the same
     * string.
     */
    private boolean onChangeViewModelLocation(android.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkImg3(android.databinding.ObservableField<java.lang.String> ViewModelParkImg3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRentalCost(android.databinding.ObservableField<java.lang.String> ViewModelCurrentRentalCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is tested only inside the mask 0x581000. The flag itself is re-read only while
     * the state is RENTING.
     */
    private boolean onChangeViewModelIsShowUseCarTips(android.databinding.ObservableBoolean ViewModelIsShowUseCarTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one synchronized step means a change reported during
        // this pass sets fresh bits and triggers another pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are copied once, so the whole pass works against one pair even if a
        // setter runs meanwhile.
        GoViewModel viewModel = mViewModel;
        CarControlViewModel controlViewModel = mControlViewModel;
        // These locals keep their null, false or 0 default when their source is not re-read. Each
        // one is written to a view only under the same mask that re-read it, so a default reaches
        // a view only when its source is really absent.
        Command<Void> viewModelConnectOwner = null;
        Command<Void> viewModelCallCommand = null;
        Command<Void> viewModelNaviCommand = null;
        Command<Void> viewModelAuthCommand = null;
        Command<Void> viewModelReturnCommand = null;
        Command<Void> viewModelToMyLocationCommand = null;
        Command<Void> viewModelGoCommand = null;
        String viewModelBtnTextGet = null;
        AnimateCameraWrapper viewModelMapStatusGet = null;
        List<Car.CarDetail> viewModelCarsGet = null;
        Map<Integer, List<Car.CarDetail>> viewModelCarClustersGet = null;
        List<Station.Data> viewModelParksGet = null;
        String viewModelCurrentRentalTimeGet = null;
        String viewModelCurrentRentalCostGet = null;
        String viewModelOrderUseCarTipsGet = null;
        String viewModelParkImg1Get = null;
        String viewModelParkImg2Get = null;
        String viewModelParkImg3Get = null;
        String viewModelTvAuthTextGet = null;
        int btnAuthVisibility = 0;
        boolean viewModelUserStatusVisibleGet = false;
        boolean viewModelIsOpenGet = false;
        String viewModelBtnAuthTextGet = null;
        String viewModelLocationGet = null;

        // 0x57ff7f joins the bits of every GoViewModel block below with the state bit 0x1000 and
        // the bits 0x100000 and 0x400000. It leaves out 0x80 and 0x80000, which later blocks
        // handle.
        if ((dirtyFlags & 0x57ff7fL) != 0) {

                // Every block of this shape fires on its own bit, or on 0x500000 (a new
                // GoViewModel or a full invalidation). It fetches the observable, re-registers its
                // slot, and unwraps the value.
                if ((dirtyFlags & 0x500001L) != 0) {
                        ObservableField<String> viewModelParkImg2 = null;
                        if (viewModel != null) {
                            // read viewModel.parkImg2
                            viewModelParkImg2 = viewModel.getParkImg2();
                        }
                        // Passing null here, when the view model is null or returns null, drops
                        // that slot's listener, and the unwrapped value stays null.
                        updateRegistration(0, viewModelParkImg2);

                        if (viewModelParkImg2 != null) {
                            // read viewModel.parkImg2.get()
                            viewModelParkImg2Get = viewModelParkImg2.get();
                        }
                }

                if ((dirtyFlags & 0x500002L) != 0) {
                        ObservableField<Map<Integer, List<Car.CarDetail>>> viewModelCarClusters = null;
                        if (viewModel != null) {
                            // read viewModel.carClusters
                            viewModelCarClusters = viewModel.getCarClusters();
                        }
                        updateRegistration(1, viewModelCarClusters);

                        if (viewModelCarClusters != null) {
                            // read viewModel.carClusters.get()
                            viewModelCarClustersGet = viewModelCarClusters.get();
                        }
                }

                // Commands are plain getters, not observables. They are re-read only when the view
                // model is replaced or everything is invalidated, so a command swapped inside the
                // same view model is not seen until then.
                if ((dirtyFlags & 0x500000L) != 0 && viewModel != null) {
                        viewModelAuthCommand = viewModel.getAuthCommand();
                        viewModelGoCommand = viewModel.getGoCommand();
                        viewModelCallCommand = viewModel.getCallCommand();
                        viewModelNaviCommand = viewModel.getNaviCommand();
                        viewModelReturnCommand = viewModel.getReturnCommand();
                        viewModelToMyLocationCommand = viewModel.getToMyLocationCommand();
                        viewModelConnectOwner = viewModel.getConnectOwner();
                }

                // Feeds the image load on mboundView21.
                if ((dirtyFlags & 0x500004L) != 0) {
                        ObservableField<String> viewModelParkImg1 = null;
                        if (viewModel != null) {
                            // read viewModel.parkImg1
                            viewModelParkImg1 = viewModel.getParkImg1();
                        }
                        updateRegistration(2, viewModelParkImg1);

                        if (viewModelParkImg1 != null) {
                            // read viewModel.parkImg1.get()
                            viewModelParkImg1Get = viewModelParkImg1.get();
                        }
                }

                // The camera wrapper goes to the map's animateCamera adapter.
                if ((dirtyFlags & 0x500008L) != 0) {
                        ObservableField<AnimateCameraWrapper> viewModelMapStatus = null;
                        if (viewModel != null) {
                            // read viewModel.mapStatus
                            viewModelMapStatus = viewModel.getMapStatus();
                        }
                        updateRegistration(3, viewModelMapStatus);

                        if (viewModelMapStatus != null) {
                            // read viewModel.mapStatus.get()
                            viewModelMapStatusGet = viewModelMapStatus.get();
                        }
                }

                // Re-read on bit 0x10 or 0x500000 and passed to the map's cars adapter.
                if ((dirtyFlags & 0x500010L) != 0) {
                        ObservableField<List<Car.CarDetail>> viewModelCars = null;
                        if (viewModel != null) {
                            // read viewModel.cars
                            viewModelCars = viewModel.getCars();
                        }
                        updateRegistration(4, viewModelCars);

                        if (viewModelCars != null) {
                            // read viewModel.cars.get()
                            viewModelCarsGet = viewModelCars.get();
                        }
                }

                // Re-read on bit 0x20 or 0x500000 and passed to the map's parks adapter.
                if ((dirtyFlags & 0x500020L) != 0) {
                        ObservableField<List<Station.Data>> viewModelParks = null;
                        if (viewModel != null) {
                            // read viewModel.parks
                            viewModelParks = viewModel.getParks();
                        }
                        updateRegistration(5, viewModelParks);

                        if (viewModelParks != null) {
                            // read viewModel.parks.get()
                            viewModelParksGet = viewModelParks.get();
                        }
                }

                // This block also fires on the state bit 0x1000, because the auth-status
                // visibility below needs a fresh userStatusVisible whenever the state changes.
                if ((dirtyFlags & 0x501040L) != 0) {
                        ObservableBoolean viewModelUserStatusVisible = null;
                        if (viewModel != null) {
                            // read viewModel.userStatusVisible
                            viewModelUserStatusVisible = viewModel.getUserStatusVisible();
                        }
                        updateRegistration(6, viewModelUserStatusVisible);

                        if (viewModelUserStatusVisible != null) {
                            // read viewModel.userStatusVisible.get()
                            viewModelUserStatusVisibleGet = viewModelUserStatusVisible.get();
                        }
                        // A true value sets 0x1000000000. That bit gates the later block that
                        // works out stateIsRelease for rlyAuthStatus.
                        if (viewModelUserStatusVisibleGet) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                }

                // tvAuthText becomes the text of mboundView9.
                if ((dirtyFlags & 0x500100L) != 0) {
                        ObservableField<String> viewModelTvAuthText = null;
                        if (viewModel != null) {
                            // read viewModel.tvAuthText
                            viewModelTvAuthText = viewModel.getTvAuthText();
                        }
                        updateRegistration(8, viewModelTvAuthText);

                        if (viewModelTvAuthText != null) {
                            // read viewModel.tvAuthText.get()
                            viewModelTvAuthTextGet = viewModelTvAuthText.get();
                        }
                }

                // isOpen is unwrapped to a boolean, and false is kept when the observable is
                // missing.
                if ((dirtyFlags & 0x500200L) != 0) {
                        ObservableBoolean viewModelIsOpen = null;
                        if (viewModel != null) {
                            // read viewModel.isOpen
                            viewModelIsOpen = viewModel.isOpen();
                        }
                        updateRegistration(9, viewModelIsOpen);

                        if (viewModelIsOpen != null) {
                            // read viewModel.isOpen.get()
                            viewModelIsOpenGet = viewModelIsOpen.get();
                        }
                }

                // The rental time string goes to mboundView11.
                if ((dirtyFlags & 0x500400L) != 0) {
                        ObservableField<String> viewModelCurrentRentalTime = null;
                        if (viewModel != null) {
                            // read viewModel.currentRentalTime
                            viewModelCurrentRentalTime = viewModel.getCurrentRentalTime();
                        }
                        updateRegistration(10, viewModelCurrentRentalTime);

                        if (viewModelCurrentRentalTime != null) {
                            // read viewModel.currentRentalTime.get()
                            viewModelCurrentRentalTimeGet = viewModelCurrentRentalTime.get();
                        }
                }

                // btnAuthText becomes btnAuth's label, independent of its visibility bit 0x8000.
                if ((dirtyFlags & 0x500800L) != 0) {
                        ObservableField<String> viewModelBtnAuthText = null;
                        if (viewModel != null) {
                            // read viewModel.btnAuthText
                            viewModelBtnAuthText = viewModel.getBtnAuthText();
                        }
                        updateRegistration(11, viewModelBtnAuthText);

                        if (viewModelBtnAuthText != null) {
                            // read viewModel.btnAuthText.get()
                            viewModelBtnAuthTextGet = viewModelBtnAuthText.get();
                        }
                }

                // btnText becomes btn's label; btn's visibility is driven by the state instead.
                if ((dirtyFlags & 0x502000L) != 0) {
                        ObservableField<String> viewModelBtnText = null;
                        if (viewModel != null) {
                            // read viewModel.btnText
                            viewModelBtnText = viewModel.getBtnText();
                        }
                        updateRegistration(13, viewModelBtnText);

                        if (viewModelBtnText != null) {
                            // read viewModel.btnText.get()
                            viewModelBtnTextGet = viewModelBtnText.get();
                        }
                }

                // The use-car tips string goes to mboundView15, which sits in the section whose
                // visibility clNextTime controls further down.
                if ((dirtyFlags & 0x504000L) != 0) {
                        ObservableField<String> viewModelOrderUseCarTips = null;
                        if (viewModel != null) {
                            // read viewModel.orderUseCarTips
                            viewModelOrderUseCarTips = viewModel.getOrderUseCarTips();
                        }
                        updateRegistration(14, viewModelOrderUseCarTips);

                        if (viewModelOrderUseCarTips != null) {
                            // read viewModel.orderUseCarTips.get()
                            viewModelOrderUseCarTipsGet = viewModelOrderUseCarTips.get();
                        }
                }

                // Visibility is derived inside this block: true gives View.VISIBLE, and false or a
                // missing observable gives View.GONE.
                if ((dirtyFlags & 0x508000L) != 0) {
                        ObservableBoolean viewModelButtonStatusVisible = null;
                        if (viewModel != null) {
                            // read viewModel.buttonStatusVisible
                            viewModelButtonStatusVisible = viewModel.getButtonStatusVisible();
                        }
                        updateRegistration(15, viewModelButtonStatusVisible);

                        boolean viewModelButtonStatusVisibleGet = false;
                        if (viewModelButtonStatusVisible != null) {
                            // read viewModel.buttonStatusVisible.get()
                            viewModelButtonStatusVisibleGet = viewModelButtonStatusVisible.get();
                        }
                        if (viewModelButtonStatusVisibleGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }

                        // read viewModel.buttonStatusVisible.get() ? View.VISIBLE : View.GONE
                        btnAuthVisibility = viewModelButtonStatusVisibleGet ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x510000L) != 0) {
                        ObservableField<String> viewModelLocation = null;
                        if (viewModel != null) {
                            // read viewModel.location
                            viewModelLocation = viewModel.getLocation();
                        }
                        updateRegistration(16, viewModelLocation);

                        if (viewModelLocation != null) {
                            // read viewModel.location.get()
                            viewModelLocationGet = viewModelLocation.get();
                        }
                }

                // parkImg3 feeds the image load on mboundView23.
                if ((dirtyFlags & 0x520000L) != 0) {
                        ObservableField<String> viewModelParkImg3 = null;
                        if (viewModel != null) {
                            // read viewModel.parkImg3
                            viewModelParkImg3 = viewModel.getParkImg3();
                        }
                        updateRegistration(17, viewModelParkImg3);

                        if (viewModelParkImg3 != null) {
                            // read viewModel.parkImg3.get()
                            viewModelParkImg3Get = viewModelParkImg3.get();
                        }
                }

                // The rental cost string goes to mboundView12.
                if ((dirtyFlags & 0x540000L) != 0) {
                        ObservableField<String> viewModelCurrentRentalCost = null;
                        if (viewModel != null) {
                            // read viewModel.currentRentalCost
                            viewModelCurrentRentalCost = viewModel.getCurrentRentalCost();
                        }
                        updateRegistration(18, viewModelCurrentRentalCost);

                        if (viewModelCurrentRentalCost != null) {
                            // read viewModel.currentRentalCost.get()
                            viewModelCurrentRentalCostGet = viewModelCurrentRentalCost.get();
                        }
                }
        }

        // Icons and control commands depend only on CarControlViewModel. Their mask carries no
        // GoViewModel bit, so a GoViewModel change leaves them alone.
        Drawable unlockIcon = null;
        Drawable lockIcon = null;
        Drawable flashIcon = null;
        Command<Void> controlViewModelLockCommand = null;
        Command<Void> controlViewModelVagueCommand = null;
        Command<Void> controlViewModelUnlockCommand = null;
        // Fires on 0x80 (connected changed), 0x200000 (new CarControlViewModel) or 0x400000 (full
        // invalidation).
        if ((dirtyFlags & 0x600080L) != 0) {

                // The three commands are not re-read when only connected changes.
                if ((dirtyFlags & 0x600000L) != 0 && controlViewModel != null) {
                        controlViewModelVagueCommand = controlViewModel.getVagueCommand();
                        controlViewModelUnlockCommand = controlViewModel.getUnlockCommand();
                        controlViewModelLockCommand = controlViewModel.getLockCommand();
                }

                ObservableBoolean controlViewModelConnected = null;
                if (controlViewModel != null) {
                    // read controlViewModel.connected
                    controlViewModelConnected = controlViewModel.getConnected();
                }
                // Slot 7 follows the current view model's connected flag. With no
                // CarControlViewModel the slot is cleared, and connected reads as false.
                updateRegistration(7, controlViewModelConnected);

                boolean controlViewModelConnectedGet = false;
                if (controlViewModelConnected != null) {
                    // read controlViewModel.connected.get()
                    controlViewModelConnectedGet = controlViewModelConnected.get();
                }
                if (controlViewModelConnectedGet) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                }

                // bluetooth-connected controls use the "_ble" icons
                lockIcon = getDrawableFromResource(mboundView18, controlViewModelConnectedGet ? R.drawable.lock_ble : R.drawable.lock);
                // mboundView19 gets flash_ble or flash and mboundView17 gets unlock_ble or unlock,
                // by the same test as the lock icon. A false or missing connected flag selects the
                // plain drawables for all three.
                flashIcon = getDrawableFromResource(mboundView19, controlViewModelConnectedGet ? R.drawable.flash_ble : R.drawable.flash);
                unlockIcon = getDrawableFromResource(mboundView17, controlViewModelConnectedGet ? R.drawable.unlock_ble : R.drawable.unlock);
        }

        // The state lives in a static observable reached through GoExtensionKt. It is registered
        // in slot 12 whether or not a GoViewModel is set.
        GoViewModel.STATE goExtensionKtStateGet = null;
        int idleVisibility = 0;
        int releaseVisibility = 0;
        int rentingVisibility = 0;
        boolean stateIsRenting = false;
        boolean stateIsRelease = false;
        // 0x581000 covers the state bit, isShowUseCarTips (0x80000), a new GoViewModel and full
        // invalidation. Each of these can change clNextTime's visibility.
        if ((dirtyFlags & 0x581000L) != 0) {
                ObservableField<GoViewModel.STATE> goExtensionKtState = GoExtensionKt.getState();
                updateRegistration(12, goExtensionKtState);
                if (goExtensionKtState != null) {
                    // read GoExtensionKt.state.get()
                    goExtensionKtStateGet = goExtensionKtState.get();
                }

                // A null state counts as not RENTING.
                stateIsRenting = goExtensionKtStateGet == GoViewModel.STATE.RENTING;
                if ((dirtyFlags & 0x401000L) != 0) {
                        if (stateIsRenting) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                        }
                }
                // Only the RENTING branch sets 0x100000000, which gates the isShowUseCarTips read
                // below.
                if ((dirtyFlags & 0x581000L) != 0) {
                        if (stateIsRenting) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                }

                // These three visibilities depend on the state alone. RENTING shows carRentCost
                // and control and hides mboundView3 and btn. RELEASE hides carRentCost and control
                // and shows mboundView3 and btn. Any other value, or null, matches RELEASE except
                // that btn is hidden.
                if ((dirtyFlags & 0x401000L) != 0) {
                        rentingVisibility = stateIsRenting ? View.VISIBLE : View.GONE;
                        idleVisibility = stateIsRenting ? View.GONE : View.VISIBLE;

                        // Computed here only on a state change or full invalidation. In other
                        // cases the user-status block below supplies stateIsRelease when it is
                        // needed.
                        stateIsRelease = goExtensionKtStateGet == GoViewModel.STATE.RELEASE;
                        if (stateIsRelease) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                        releaseVisibility = stateIsRelease ? View.VISIBLE : View.GONE;
                }
        }

        boolean viewModelIsShowUseCarTipsGet = false;
        // only read while renting
        if ((dirtyFlags & 0x100000000L) != 0) {
                ObservableBoolean viewModelIsShowUseCarTips = null;
                if (viewModel != null) {
                    // read viewModel.isShowUseCarTips
                    viewModelIsShowUseCarTips = viewModel.isShowUseCarTips();
                }
                // While the state is not RENTING this block is skipped. Slot 19 keeps its existing
                // registration, and the tip flag stays false for this pass.
                updateRegistration(19, viewModelIsShowUseCarTips);
                if (viewModelIsShowUseCarTips != null) {
                    // read viewModel.isShowUseCarTips.get()
                    viewModelIsShowUseCarTipsGet = viewModelIsShowUseCarTips.get();
                }
        }

        // only read while the user status is visible
        if ((dirtyFlags & 0x1000000000L) != 0) {
                // The state is fetched again because 0x1000000000 can be set by a
                // userStatusVisible change alone (0x40). That change lies outside 0x581000, so the
                // state block above did not read the state in that case.
                ObservableField<GoViewModel.STATE> goExtensionKtState = GoExtensionKt.getState();
                updateRegistration(12, goExtensionKtState);
                // If the field is missing, the value from the earlier read is used instead. That
                // value is null when the earlier read did not run, and null never equals RELEASE.
                stateIsRelease = (goExtensionKtState != null ? goExtensionKtState.get() : goExtensionKtStateGet) == GoViewModel.STATE.RELEASE;
                if ((dirtyFlags & 0x401000L) != 0) {
                        if (stateIsRelease) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                }
        }

        int nextTimeVisibility = 0;
        if ((dirtyFlags & 0x581000L) != 0) {
                // Example: RENTING with the tip flag true shows clNextTime. RENTING with the flag
                // false, or any other state, hides it.
                boolean showUseCarTips = stateIsRenting && viewModelIsShowUseCarTipsGet;
                if (showUseCarTips) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
                nextTimeVisibility = showUseCarTips ? View.VISIBLE : View.GONE;
        }

        int authStatusVisibility = 0;
        if ((dirtyFlags & 0x501040L) != 0) {
                // Example: userStatusVisible true with state RELEASE shows rlyAuthStatus, while
                // true with RENTING, or false with RELEASE, gives View.GONE.
                boolean showAuthStatus = viewModelUserStatusVisibleGet && stateIsRelease;
                if (showAuthStatus) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
                authStatusVisibility = showAuthStatus ? View.VISIBLE : View.GONE;
        }

        // Commands are rebound only on a new GoViewModel or a full invalidation. With a null view
        // model, each of these seven views receives a null command.
        if ((dirtyFlags & 0x500000L) != 0) {
            ViewBindingAdapter.clickCommand(this.btn, viewModelGoCommand);
            ViewBindingAdapter.clickCommand(this.btnAuth, viewModelAuthCommand);
            ViewBindingAdapter.clickCommand(this.btnConnect, viewModelConnectOwner);
            ViewBindingAdapter.clickCommand(this.btnMyLocation, viewModelToMyLocationCommand);
            ViewBindingAdapter.clickCommand(this.btnService, viewModelCallCommand);
            ViewBindingAdapter.clickCommand(this.mboundView20, viewModelReturnCommand);
            ViewBindingAdapter.clickCommand(this.navigation, viewModelNaviCommand);
        }
        if ((dirtyFlags & 0x502000L) != 0) {
            TextViewBindingAdapter.setText(this.btn, viewModelBtnTextGet);
        }
        // btn follows RELEASE here while its text follows btnText. carRentCost and control follow
        // RENTING, and mboundView3 follows its opposite.
        if ((dirtyFlags & 0x401000L) != 0) {
            this.btn.setVisibility(releaseVisibility);
            this.carRentCost.setVisibility(rentingVisibility);
            this.control.setVisibility(rentingVisibility);
            this.mboundView3.setVisibility(idleVisibility);
        }
        if ((dirtyFlags & 0x508000L) != 0) {
            this.btnAuth.setVisibility(btnAuthVisibility);
        }
        if ((dirtyFlags & 0x500800L) != 0) {
            TextViewBindingAdapter.setText(this.btnAuth, viewModelBtnAuthTextGet);
        }
        if ((dirtyFlags & 0x500200L) != 0) {
            // The isOpen flag is handed to carDetailList through the carDetailStates adapter.
            ViewBindingAdapter.carDetailStates(this.carDetailList, viewModelIsOpenGet);
        }
        if ((dirtyFlags & 0x581000L) != 0) {
            this.clNextTime.setVisibility(nextTimeVisibility);
        }
        if ((dirtyFlags & 0x510000L) != 0) {
            TextViewBindingAdapter.setText(this.licensePlate, viewModelLocationGet);
            TextViewBindingAdapter.setText(this.mboundView26, viewModelLocationGet);
        }
        // The map receives four separate updates, each guarded by its own bit. A new parks list,
        // for example, does not call the camera, cars or clusters adapters.
        if ((dirtyFlags & 0x500008L) != 0) {
            ViewBindingAdapter.animateCamera(this.map, viewModelMapStatusGet);
        }
        if ((dirtyFlags & 0x500010L) != 0) {
            ViewBindingAdapter.cars(this.map, viewModelCarsGet);
        }
        if ((dirtyFlags & 0x500002L) != 0) {
            ViewBindingAdapter.carClusters(this.map, viewModelCarClustersGet);
        }
        if ((dirtyFlags & 0x500020L) != 0) {
            ViewBindingAdapter.parks(this.map, viewModelParksGet);
        }
        if ((dirtyFlags & 0x500400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelCurrentRentalTimeGet);
        }
        if ((dirtyFlags & 0x540000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelCurrentRentalCostGet);
        }
        if ((dirtyFlags & 0x504000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelOrderUseCarTipsGet);
        }
        // The unlock, lock and flash views get their commands only when CarControlViewModel is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x600000L) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView17, controlViewModelUnlockCommand);
            ViewBindingAdapter.clickCommand(this.mboundView18, controlViewModelLockCommand);
            ViewBindingAdapter.clickCommand(this.mboundView19, controlViewModelVagueCommand);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            ViewBindingAdapter.setLeftIcon(this.mboundView17, unlockIcon);
            ViewBindingAdapter.setLeftIcon(this.mboundView18, lockIcon);
            ViewBindingAdapter.setLeftIcon(this.mboundView19, flashIcon);
        }
        if ((dirtyFlags & 0x500004L) != 0) {
            // Park images go through the adapter in the image package, a different class from the
            // ViewBindingAdapter used above. parkImg1, parkImg2 and parkImg3 load into
            // mboundView21, 22 and 23 respectively.
            com.ixrolix.beehive.base.mvvm.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView21, viewModelParkImg1Get);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            com.ixrolix.beehive.base.mvvm.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView22, viewModelParkImg2Get);
        }
        if ((dirtyFlags & 0x520000L) != 0) {
            com.ixrolix.beehive.base.mvvm.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView23, viewModelParkImg3Get);
        }
        if ((dirtyFlags & 0x500100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelTvAuthTextGet);
        }
        if ((dirtyFlags & 0x501040L) != 0) {
            // Applied on a userStatusVisible change, a state change, a new GoViewModel or a full
            // invalidation.
            this.rlyAuthStatus.setVisibility(authStatusVisibility);
        }
    }

    /**
     * Uses DataBindingUtil's default DataBindingComponent. The overload below lets a caller pass
     * its own component instead.
     */
    @NonNull
    public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding for it.
        return DataBindingUtil.<FragmentGoBinding>inflate(inflater, R.layout.fragment_go, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container. The result then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_go, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that identifies this layout. A view from another layout, or
        // one with a null tag, fails here with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_go_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoBinding(bindingComponent, view);
    }
}
