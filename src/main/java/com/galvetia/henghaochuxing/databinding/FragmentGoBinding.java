/*
 * Binds the fragment_go layout's views to a GoViewModel, a CarControlViewModel and a shared state
 * observable, redrawing only the parts whose inputs changed. Setters and observable-change
 * callbacks set bits in mDirtyFlags under this object's lock and then ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads the matching values, re-registers
 * listeners and pushes text, images, visibility, map data and click commands onto the views. Bits
 * 0 to 20 track the observed fields by their registration id, bit 21 the view model, bit 22 the
 * control view model and bit 23 a full refresh that every mask includes. The static inflate and
 * bind methods create an instance over the layout's root view.
 */
package com.galvetia.henghaochuxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.amap.api.maps.MapView;
import com.galvetia.henghaochuxing.BR;
import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.base.mvvm.command.Command;
import com.galvetia.henghaochuxing.common.AnimateCameraWrapper;
import com.galvetia.henghaochuxing.common.extension.GoExtensionKt;
import com.galvetia.henghaochuxing.entity.Car;
import com.galvetia.henghaochuxing.entity.Station;
import com.galvetia.henghaochuxing.viewModel.main.GoViewModel;
import com.galvetia.henghaochuxing.viewModel.rental.CarControlViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Holds typed references to the layout's views, found once in the constructor, plus the two bound
 * view models. The public fields let callers reach views such as the map and the pager directly.
 */
public class FragmentGoBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that carry an id but no binding
     * expression. Slots 28 to 40 are filled this way; the lower slots are found through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers must match the casts in the constructor: R.id.tv_park_name lands in
        // bindings[28] and is read back there as tvParkName.
        sViewsWithIds.put(R.id.tv_park_name, 28);
        sViewsWithIds.put(R.id.tv_park_address, 29);
        sViewsWithIds.put(R.id.tv_last_position, 30);
        sViewsWithIds.put(R.id.tv_ge_park, 31);
        sViewsWithIds.put(R.id.tv_last_car, 32);
        sViewsWithIds.put(R.id.tv_ge_last, 33);
        sViewsWithIds.put(R.id.tv_park_distance, 34);
        sViewsWithIds.put(R.id.ll_nav, 35);
        sViewsWithIds.put(R.id.carDetailList, 36);
        sViewsWithIds.put(R.id.cl_next_time, 37);
        sViewsWithIds.put(R.id.parkImgs, 38);
        sViewsWithIds.put(R.id.car_control, 39);
        sViewsWithIds.put(R.id.controllers, 40);
    }

    /**
     * Public view references for callers, each cast from one fixed slot of the bindings array.
     */
    @NonNull
    public final TextView btn;
    @NonNull
    public final Button btnAuth;
    @NonNull
    public final Button btnConnect;
    @NonNull
    public final Button btnMyLocation;
    @NonNull
    public final Button btnService;
    @NonNull
    public final LinearLayout carControl;
    @NonNull
    public final ViewPager carDetailList;
    @NonNull
    public final CardView carRentCost;
    @NonNull
    public final ConstraintLayout clNextTime;
    @NonNull
    public final FrameLayout control;
    @NonNull
    public final LinearLayout controllers;
    @NonNull
    public final ImageView ivCarImage;
    @NonNull
    public final TextView licensePlate;
    @NonNull
    public final LinearLayout llNav;
    @NonNull
    public final MapView map;
    @NonNull
    public final ImageView navigation;
    @NonNull
    public final LinearLayout parkDetailView;
    @NonNull
    public final LinearLayout parkImgs;
    @NonNull
    public final RelativeLayout rlyAuthStatus;
    @NonNull
    public final TextView tvCarModel;
    @NonNull
    public final TextView tvGeLast;
    @NonNull
    public final TextView tvGePark;
    @NonNull
    public final TextView tvLastCar;
    @NonNull
    public final TextView tvLastPosition;
    @NonNull
    public final TextView tvParkAddress;
    @NonNull
    public final TextView tvParkDistance;
    @NonNull
    public final TextView tvParkName;
    /**
     * Root of the layout, at slot 0. The other mboundView fields are bound views without an id,
     * and each is named after its slot in the bindings array.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final SuperTextView mboundView24;
    @NonNull
    private final SuperTextView mboundView25;
    @NonNull
    private final SuperTextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final TextView mboundView9;
    /**
     * Null until setViewModel is called. Every read in executeBindings checks for null, so an
     * unset model yields null texts and hides the auth button and the auth status bar.
     */
    @Nullable
    private GoViewModel mViewModel;
    /**
     * Supplies only the unlock, lock and vague commands. It is read in executeBindings when bit
     * 0x400000 or the full-refresh bit is set.
     */
    @Nullable
    private CarControlViewModel mControlViewModel;
    /**
     * Pending-change bits, guarded by synchronized(this). Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the constructor's invalidateAll narrows the value to
     * 0x800000. Bits 0x1 to 0x100000 stand for the observed fields by registration id (0x1 is id
     * 0, 0x100000 is id 20), 0x200000 for the view model, 0x400000 for the control view model and
     * 0x800000 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentGoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of local observable slots, ids 0 to 20, that updateRegistration and
        // onFieldChange use. Adding a new id beyond 20 means changing this count as well.
        super(bindingComponent, root, 21);
        // Collects all 41 views, slots 0 to 40, from the root in one walk, by binding tag or
        // through sViewsWithIds. The count must cover the highest slot read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        this.btn = (TextView) bindings[6];
        // Clears the tag that was used to locate this view. Only views found that way are cleared;
        // views in slots 28 to 40 were found by id and keep their tags.
        this.btn.setTag(null);
        this.btnAuth = (Button) bindings[8];
        this.btnAuth.setTag(null);
        this.btnConnect = (Button) bindings[13];
        this.btnConnect.setTag(null);
        this.btnMyLocation = (Button) bindings[4];
        this.btnMyLocation.setTag(null);
        this.btnService = (Button) bindings[5];
        this.btnService.setTag(null);
        // Slot 39 comes from sViewsWithIds (R.id.car_control), so no tag is cleared here. The same
        // holds for every view in slots 28 to 40.
        this.carControl = (LinearLayout) bindings[39];
        this.carDetailList = (ViewPager) bindings[36];
        this.carRentCost = (CardView) bindings[10];
        this.carRentCost.setTag(null);
        this.clNextTime = (ConstraintLayout) bindings[37];
        this.control = (FrameLayout) bindings[15];
        this.control.setTag(null);
        this.controllers = (LinearLayout) bindings[40];
        this.ivCarImage = (ImageView) bindings[23];
        this.ivCarImage.setTag(null);
        this.licensePlate = (TextView) bindings[19];
        this.licensePlate.setTag(null);
        this.llNav = (LinearLayout) bindings[35];
        // The map receives camera moves and marker data from executeBindings through the
        // ViewBindingAdapter calls, never text or visibility.
        this.map = (MapView) bindings[1];
        this.map.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (SuperTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (SuperTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (SuperTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.navigation = (ImageView) bindings[22];
        this.navigation.setTag(null);
        this.parkDetailView = (LinearLayout) bindings[2];
        this.parkDetailView.setTag(null);
        this.parkImgs = (LinearLayout) bindings[38];
        this.rlyAuthStatus = (RelativeLayout) bindings[7];
        this.rlyAuthStatus.setTag(null);
        this.tvCarModel = (TextView) bindings[20];
        this.tvCarModel.setTag(null);
        this.tvGeLast = (TextView) bindings[33];
        this.tvGePark = (TextView) bindings[31];
        this.tvLastCar = (TextView) bindings[32];
        this.tvLastPosition = (TextView) bindings[30];
        this.tvParkAddress = (TextView) bindings[29];
        this.tvParkDistance = (TextView) bindings[34];
        this.tvParkName = (TextView) bindings[28];
        // Ties this binding to the root view. This must happen after every field is assigned,
        // because the pass that invalidateAll queues reads all of these views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This assigns rather than ORs. 0x800000 is part of every mask in
                    // executeBindings, so it covers any bits it discards and forces a full re-read
                    // on the next pass.
                    mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the bits under the same lock the writers use. Any nonzero bit reports true,
            // even when the value behind it is unchanged.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel and controlViewModel are taken. Any other id returns false so
        // the caller knows the variable was not taken. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((GoViewModel) variable);
        }
        else if (BR.controlViewModel == variableId) {
            setControlViewModel((CarControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GoViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x200000
        // reads the new model. Null is accepted: that pass calls updateRegistration(id, null) for
        // each model field, which drops the listeners on the old model's observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x200000 is in every viewModel mask (0xa0xxxx) but not in 0x801000. A new model
            // therefore re-reads all of its fields and commands, but not the shared state.
            mDirtyFlags |= 0x200000L;
        }
        // This notifies observers of this binding with BR.viewModel and then schedules a pass. The views
        // change on that pass, not in this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public GoViewModel getViewModel() {
        return mViewModel;
    }
    public void setControlViewModel(@Nullable CarControlViewModel ControlViewModel) {
        // Follows the same pattern as setViewModel, using bit 0x400000. That bit is outside
        // 0xbfffff, so changing only the control model skips all viewModel reads and rebinds just
        // the three control buttons.
        this.mControlViewModel = ControlViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.controlViewModel);
        super.requestRebind();
    }
    @Nullable
    public CarControlViewModel getControlViewModel() {
        return mControlViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParkImg2((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCarClusters((ObservableField<Pair<Station, Map<Integer, List<Car.CarDetail>>>>) object, fieldId);
            case 2 :
                return onChangeViewModelCarNumber((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelParkImg1((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMapStatus((ObservableField<AnimateCameraWrapper>) object, fieldId);
            case 5 :
                return onChangeViewModelCars((ObservableField<List<Car.CarDetail>>) object, fieldId);
            case 6 :
                return onChangeViewModelParks((ObservableField<List<Station.Data>>) object, fieldId);
            case 7 :
                return onChangeViewModelUserStatusVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTvAuthText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsOpen((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelCurrentRentalTime((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBtnAuthText((ObservableField<String>) object, fieldId);
            case 12 :
                // Id 12 is the shared state observable from GoExtensionKt, not a viewModel field.
                // That is why mask 0x801000 reacts to it and to the full refresh, but not to a new
                // viewModel.
                return onChangeGoExtensionKtState((ObservableField<GoViewModel.STATE>) object, fieldId);
            case 13 :
                return onChangeViewModelCarInfo((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelBtnText((ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCarImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelOrderUseCarTips((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelButtonStatusVisible((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelLocation((ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelParkImg3((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeViewModelCurrentRentalCost((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelParkImg2(ObservableField<String> ViewModelParkImg2, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) marks the
        // field dirty. Any other property id leaves the bits unchanged and returns false, so no
        // pass is scheduled. Every handler below repeats this test with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x1 matches registration id 0. Each handler sets 1 shifted left by its
                    // own id; for example id 13 (carInfo) sets 0x2000.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarClusters(ObservableField<Pair<Station, Map<Integer, List<Car.CarDetail>>>> ViewModelCarClusters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarNumber(ObservableField<java.lang.String> ViewModelCarNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkImg1(ObservableField<String> ViewModelParkImg1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapStatus(ObservableField<AnimateCameraWrapper> ViewModelMapStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCars(ObservableField<List<Car.CarDetail>> ViewModelCars, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParks(ObservableField<List<Station.Data>> ViewModelParks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the auth status bar, which also depends on the shared state. For that reason
     * its read mask, 0xa01080, also contains the state bit 0x1000.
     */
    private boolean onChangeViewModelUserStatusVisible(ObservableBoolean ViewModelUserStatusVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvAuthText(ObservableField<String> ViewModelTvAuthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(ObservableBoolean ViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRentalTime(ObservableField<java.lang.String> ViewModelCurrentRentalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnAuthText(ObservableField<String> ViewModelBtnAuthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler sets 0x1000. That bit reruns both the visibility block under mask 0x801000 and
     * the auth status block under 0xa01080.
     */
    private boolean onChangeGoExtensionKtState(ObservableField<GoViewModel.STATE> GoExtensionKtState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarInfo(ObservableField<String> ViewModelCarInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarImageUrl(ObservableField<java.lang.String> ViewModelCarImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderUseCarTips(ObservableField<String> ViewModelOrderUseCarTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives only the auth button's visibility. The button's text uses a separate bit,
     * 0x800, so text and visibility can update in separate passes.
     */
    private boolean onChangeViewModelButtonStatusVisible(ObservableBoolean ViewModelButtonStatusVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkImg3(ObservableField<String> ViewModelParkImg3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRentalCost(ObservableField<java.lang.String> ViewModelCurrentRentalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Values are first read into locals under their masks, and then a
     * second group of blocks with the same masks pushes them to the views, so a view is touched
     * only when one of its inputs is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them inside the lock. A change that arrives
            // while this pass runs sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0 (View.VISIBLE is 0). They keep these defaults only
        // when their read block is skipped, and the matching write block is then skipped by the
        // same mask.
        java.lang.String viewModelParkImg1 = null;
        java.lang.String viewModelParkImg2 = null;
        java.lang.String viewModelParkImg3 = null;
        Pair<Station, Map<Integer, List<Car.CarDetail>>> viewModelCarClusters = null;
        java.lang.String viewModelCarNumber = null;
        AnimateCameraWrapper viewModelMapStatus = null;
        List<Car.CarDetail> viewModelCars = null;
        List<Station.Data> viewModelParks = null;
        boolean viewModelUserStatusVisibleGet = false;
        java.lang.String viewModelTvAuthText = null;
        boolean viewModelIsOpenGet = false;
        java.lang.String viewModelCurrentRentalTime = null;
        java.lang.String viewModelBtnAuthText = null;
        java.lang.String viewModelCarInfo = null;
        java.lang.String viewModelBtnText = null;
        java.lang.String viewModelCarImageUrl = null;
        java.lang.String viewModelOrderUseCarTips = null;
        int viewModelBtnAuthVisibility = 0;
        java.lang.String viewModelLocation = null;
        java.lang.String viewModelCurrentRentalCost = null;
        Command<Void> viewModelGoClickCommand = null;
        Command<Void> viewModelAuthClickCommand = null;
        Command<Void> viewModelConnectOwnerClickCommand = null;
        Command<Void> viewModelMyLocationClickCommand = null;
        Command<Void> viewModelCallClickCommand = null;
        Command<Void> viewModelReturnCarClickCommand = null;
        Command<Void> viewModelNaviClickCommand = null;
        Command<Void> controlViewModelUnlockClickCommand = null;
        Command<Void> controlViewModelLockClickCommand = null;
        Command<Void> controlViewModelVagueClickCommand = null;
        GoViewModel.STATE goExtensionKtState = null;
        boolean goExtensionKtStateRELEASE = false;
        int viewModelReleaseVisibility = 0;
        int viewModelControlViewsVisibility = 0;
        int viewModelNextTimeVisibility = 0;
        int viewModelAuthStatusVisibility = 0;
        // The models are copied to locals once, so the whole pass works on one model each even if
        // a setter runs meanwhile.
        GoViewModel viewModel = mViewModel;
        CarControlViewModel controlViewModel = mControlViewModel;

        // 0xbfffff is every bit from 0 to 23 except 0x400000. A change to the control view model
        // alone therefore skips this whole group.
        if ((dirtyFlags & 0xbfffffL) != 0) {
            // Each field block fires on its own bit, on the viewModel bit 0x200000 or on the
            // full-refresh bit 0x800000; for example 0xa00001 = 0x800000 | 0x200000 | 0x1.
            if ((dirtyFlags & 0xa00001L) != 0) {
                // read viewModel.parkImg2
                ObservableField<String> viewModelParkImg2Field = null;
                if (viewModel != null) {
                    viewModelParkImg2Field = viewModel.getParkImg2();
                }
                // Re-registers id 0 on the field the model now holds and drops the listener on any
                // earlier field. With a null model it passes null and only unregisters. This comes
                // before get(), so later changes to the field reach onFieldChange.
                updateRegistration(0, viewModelParkImg2Field);
                if (viewModelParkImg2Field != null) {
                    viewModelParkImg2 = viewModelParkImg2Field.get();
                }
            }
            // The cluster value pairs a Station with a map from Integer to lists of car details.
            // It goes unchanged to the carClusters adapter on the map.
            if ((dirtyFlags & 0xa00002L) != 0) {
                // read viewModel.carClusters
                ObservableField<Pair<Station, Map<Integer, List<Car.CarDetail>>>> viewModelCarClustersField = null;
                if (viewModel != null) {
                    viewModelCarClustersField = viewModel.getCarClusters();
                }
                updateRegistration(1, viewModelCarClustersField);
                if (viewModelCarClustersField != null) {
                    viewModelCarClusters = viewModelCarClustersField.get();
                }
            }
            // Commands come from plain getters, not observables. They are re-read only when the
            // model is replaced or everything is invalidated, so swapping a command inside the
            // same model is not picked up.
            if ((dirtyFlags & 0xa00000L) != 0) {
                if (viewModel != null) {
                    viewModelAuthClickCommand = viewModel.getAuthCommand();
                    viewModelGoClickCommand = viewModel.getGoCommand();
                    viewModelCallClickCommand = viewModel.getCallCommand();
                    viewModelNaviClickCommand = viewModel.getNaviCommand();
                    viewModelReturnCarClickCommand = viewModel.getReturnCommand();
                    viewModelMyLocationClickCommand = viewModel.getToMyLocationCommand();
                    viewModelConnectOwnerClickCommand = viewModel.getConnectOwner();
                }
            }
            if ((dirtyFlags & 0xa00004L) != 0) {
                // read viewModel.carNumber
                ObservableField<String> viewModelCarNumberField = null;
                if (viewModel != null) {
                    viewModelCarNumberField = viewModel.getCarNumber();
                }
                updateRegistration(2, viewModelCarNumberField);
                if (viewModelCarNumberField != null) {
                    viewModelCarNumber = viewModelCarNumberField.get();
                }
            }
            if ((dirtyFlags & 0xa00008L) != 0) {
                // read viewModel.parkImg1
                ObservableField<String> viewModelParkImg1Field = null;
                if (viewModel != null) {
                    viewModelParkImg1Field = viewModel.getParkImg1();
                }
                updateRegistration(3, viewModelParkImg1Field);
                if (viewModelParkImg1Field != null) {
                    viewModelParkImg1 = viewModelParkImg1Field.get();
                }
            }
            // mapStatus holds an AnimateCameraWrapper that the animateCamera adapter applies to
            // the map. A null model or field passes null.
            if ((dirtyFlags & 0xa00010L) != 0) {
                // read viewModel.mapStatus
                ObservableField<AnimateCameraWrapper> viewModelMapStatusField = null;
                if (viewModel != null) {
                    viewModelMapStatusField = viewModel.getMapStatus();
                }
                updateRegistration(4, viewModelMapStatusField);
                if (viewModelMapStatusField != null) {
                    viewModelMapStatus = viewModelMapStatusField.get();
                }
            }
            if ((dirtyFlags & 0xa00020L) != 0) {
                // read viewModel.cars
                ObservableField<List<Car.CarDetail>> viewModelCarsField = null;
                if (viewModel != null) {
                    viewModelCarsField = viewModel.getCars();
                }
                updateRegistration(5, viewModelCarsField);
                if (viewModelCarsField != null) {
                    viewModelCars = viewModelCarsField.get();
                }
            }
            if ((dirtyFlags & 0xa00040L) != 0) {
                // read viewModel.parks
                ObservableField<List<Station.Data>> viewModelParksField = null;
                if (viewModel != null) {
                    viewModelParksField = viewModel.getParks();
                }
                updateRegistration(6, viewModelParksField);
                if (viewModelParksField != null) {
                    viewModelParks = viewModelParksField.get();
                }
            }
            // Mask 0xa01080 adds the state bit 0x1000 to this field's own bit, so the flag is
            // re-read whenever the state changes. The auth status block below needs both values
            // from the same pass.
            if ((dirtyFlags & 0xa01080L) != 0) {
                // read viewModel.userStatusVisible
                ObservableBoolean viewModelUserStatusVisible = null;
                if (viewModel != null) {
                    viewModelUserStatusVisible = viewModel.getUserStatusVisible();
                }
                updateRegistration(7, viewModelUserStatusVisible);
                if (viewModelUserStatusVisible != null) {
                    viewModelUserStatusVisibleGet = viewModelUserStatusVisible.get();
                }
                if (viewModelUserStatusVisibleGet) {
                        // Bit 0x80000000 tells the later auth status step that the user status is
                        // visible, so the state must be known there even when only this flag
                        // changed.
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                    }
            }
            if ((dirtyFlags & 0xa00100L) != 0) {
                // read viewModel.tvAuthText
                ObservableField<String> viewModelTvAuthTextField = null;
                if (viewModel != null) {
                    viewModelTvAuthTextField = viewModel.getTvAuthText();
                }
                updateRegistration(8, viewModelTvAuthTextField);
                if (viewModelTvAuthTextField != null) {
                    viewModelTvAuthText = viewModelTvAuthTextField.get();
                }
            }
            if ((dirtyFlags & 0xa00200L) != 0) {
                // read viewModel.isOpen
                ObservableBoolean viewModelIsOpen = null;
                if (viewModel != null) {
                    // isOpen() returns the observable itself. Its boolean is read next and later
                    // drives carDetailStates on parkDetailView.
                    viewModelIsOpen = viewModel.isOpen();
                }
                updateRegistration(9, viewModelIsOpen);
                if (viewModelIsOpen != null) {
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }
            }
            if ((dirtyFlags & 0xa00400L) != 0) {
                // read viewModel.currentRentalTime
                ObservableField<String> viewModelCurrentRentalTimeField = null;
                if (viewModel != null) {
                    viewModelCurrentRentalTimeField = viewModel.getCurrentRentalTime();
                }
                updateRegistration(10, viewModelCurrentRentalTimeField);
                if (viewModelCurrentRentalTimeField != null) {
                    viewModelCurrentRentalTime = viewModelCurrentRentalTimeField.get();
                }
            }
            if ((dirtyFlags & 0xa00800L) != 0) {
                // read viewModel.btnAuthText
                ObservableField<String> viewModelBtnAuthTextField = null;
                if (viewModel != null) {
                    viewModelBtnAuthTextField = viewModel.getBtnAuthText();
                }
                updateRegistration(11, viewModelBtnAuthTextField);
                if (viewModelBtnAuthTextField != null) {
                    viewModelBtnAuthText = viewModelBtnAuthTextField.get();
                }
            }
            if ((dirtyFlags & 0xa02000L) != 0) {
                // read viewModel.carInfo
                ObservableField<String> viewModelCarInfoField = null;
                if (viewModel != null) {
                    viewModelCarInfoField = viewModel.getCarInfo();
                }
                updateRegistration(13, viewModelCarInfoField);
                if (viewModelCarInfoField != null) {
                    viewModelCarInfo = viewModelCarInfoField.get();
                }
            }
            if ((dirtyFlags & 0xa04000L) != 0) {
                // read viewModel.btnText
                ObservableField<String> viewModelBtnTextField = null;
                if (viewModel != null) {
                    viewModelBtnTextField = viewModel.getBtnText();
                }
                updateRegistration(14, viewModelBtnTextField);
                if (viewModelBtnTextField != null) {
                    viewModelBtnText = viewModelBtnTextField.get();
                }
            }
            if ((dirtyFlags & 0xa08000L) != 0) {
                // read viewModel.carImageUrl
                ObservableField<String> viewModelCarImageUrlField = null;
                if (viewModel != null) {
                    viewModelCarImageUrlField = viewModel.getCarImageUrl();
                }
                updateRegistration(15, viewModelCarImageUrlField);
                if (viewModelCarImageUrlField != null) {
                    viewModelCarImageUrl = viewModelCarImageUrlField.get();
                }
            }
            if ((dirtyFlags & 0xa10000L) != 0) {
                // read viewModel.orderUseCarTips
                ObservableField<String> viewModelOrderUseCarTipsField = null;
                if (viewModel != null) {
                    viewModelOrderUseCarTipsField = viewModel.getOrderUseCarTips();
                }
                updateRegistration(16, viewModelOrderUseCarTipsField);
                if (viewModelOrderUseCarTipsField != null) {
                    viewModelOrderUseCarTips = viewModelOrderUseCarTipsField.get();
                }
            }
            if ((dirtyFlags & 0xa20000L) != 0) {
                // read viewModel.buttonStatusVisible
                ObservableBoolean viewModelButtonStatusVisible = null;
                if (viewModel != null) {
                    viewModelButtonStatusVisible = viewModel.getButtonStatusVisible();
                }
                updateRegistration(17, viewModelButtonStatusVisible);
                boolean viewModelButtonStatusVisibleGet = false;
                if (viewModelButtonStatusVisible != null) {
                    viewModelButtonStatusVisibleGet = viewModelButtonStatusVisible.get();
                }
                if (viewModelButtonStatusVisibleGet) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                    }
                // read viewModel.buttonStatusVisible.get() ? View.VISIBLE : View.GONE
                viewModelBtnAuthVisibility = (viewModelButtonStatusVisibleGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0xa40000L) != 0) {
                // read viewModel.location
                ObservableField<String> viewModelLocationField = null;
                if (viewModel != null) {
                    viewModelLocationField = viewModel.getLocation();
                }
                updateRegistration(18, viewModelLocationField);
                if (viewModelLocationField != null) {
                    viewModelLocation = viewModelLocationField.get();
                }
            }
            if ((dirtyFlags & 0xa80000L) != 0) {
                // read viewModel.parkImg3
                ObservableField<String> viewModelParkImg3Field = null;
                if (viewModel != null) {
                    viewModelParkImg3Field = viewModel.getParkImg3();
                }
                updateRegistration(19, viewModelParkImg3Field);
                if (viewModelParkImg3Field != null) {
                    viewModelParkImg3 = viewModelParkImg3Field.get();
                }
            }
            if ((dirtyFlags & 0xb00000L) != 0) {
                // read viewModel.currentRentalCost
                ObservableField<String> viewModelCurrentRentalCostField = null;
                if (viewModel != null) {
                    viewModelCurrentRentalCostField = viewModel.getCurrentRentalCost();
                }
                updateRegistration(20, viewModelCurrentRentalCostField);
                if (viewModelCurrentRentalCostField != null) {
                    viewModelCurrentRentalCost = viewModelCurrentRentalCostField.get();
                }
            }
        }
        // Runs on the control model bit 0x400000 or a full refresh. With a null control model, all
        // three commands stay null and are still passed to the buttons.
        if ((dirtyFlags & 0xc00000L) != 0) {
            if (controlViewModel != null) {
                controlViewModelVagueClickCommand = controlViewModel.getVagueCommand();
                controlViewModelUnlockClickCommand = controlViewModel.getUnlockCommand();
                controlViewModelLockClickCommand = controlViewModel.getLockCommand();
            }
        }
        // The state comes from a static getter on GoExtensionKt rather than from either view
        // model. This block therefore runs only on a full refresh or a state change (bit 0x1000).
        if ((dirtyFlags & 0x801000L) != 0) {
            // read GoExtensionKt.state
            ObservableField<GoViewModel.STATE> goExtensionKtState1 = GoExtensionKt.getState();
            // Registering under id 12 means a later set() on the shared state calls
            // onChangeGoExtensionKtState. That sets 0x1000 and brings the next pass back into this
            // block.
            updateRegistration(12, goExtensionKtState1);
            if (goExtensionKtState1 != null) {
                goExtensionKtState = goExtensionKtState1.get();
            }
            // A null state counts as neither RENTING nor RELEASE, which gives the same result as
            // any other value.
            boolean goExtensionKtStateRENTING = (goExtensionKtState) == (GoViewModel.STATE.RENTING);
            goExtensionKtStateRELEASE = (goExtensionKtState) == (GoViewModel.STATE.RELEASE);
            // These branch bits record which values were chosen. Of the bits set this way, only
            // 0x80000000 from the user status block is tested later in this method.
            if (goExtensionKtStateRENTING) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
            } else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x10000000L;
                }
            if (goExtensionKtStateRELEASE) {
                    dirtyFlags |= 0x200000000L;
            } else {
                    dirtyFlags |= 0x100000000L;
                }
            // Worked cases: RENTING hides mboundView3, shows carRentCost and control, and hides
            // btn. RELEASE shows mboundView3, hides the controls and shows btn. Any other state,
            // or null, shows mboundView3 and hides both the controls and btn.
            viewModelNextTimeVisibility = (goExtensionKtStateRENTING) ? (View.GONE) : (View.VISIBLE);
            viewModelControlViewsVisibility = (goExtensionKtStateRENTING) ? (View.VISIBLE) : (View.GONE);
            viewModelReleaseVisibility = (goExtensionKtStateRELEASE) ? (View.VISIBLE) : (View.GONE);
        }
        // the auth status bar needs the released state whenever the user status is visible
        if ((dirtyFlags & 0x80000000L) != 0) {
            // The state is read again here because, when only the user status flag changed, the
            // block above was skipped and goExtensionKtStateRELEASE would still be false. Example:
            // only bit 0x80 is dirty, the flag turns true and the state is RELEASE; without this
            // read the bar would stay GONE.
            ObservableField<GoViewModel.STATE> goExtensionKtState2 = GoExtensionKt.getState();
            updateRegistration(12, goExtensionKtState2);
            goExtensionKtStateRELEASE = (goExtensionKtState2 != null ? goExtensionKtState2.get() : goExtensionKtState) == (GoViewModel.STATE.RELEASE);
            if ((dirtyFlags & 0x801000L) != 0) {
                if (goExtensionKtStateRELEASE) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                    }
            }
        }
        // Uses the same mask as the user status read, so both inputs are fresh. A true flag with
        // RELEASE gives VISIBLE; a true flag with RENTING, or a false flag with any state, gives
        // GONE.
        if ((dirtyFlags & 0xa01080L) != 0) {
            // read viewModel.userStatusVisible.get() && state == RELEASE
            boolean viewModelAuthStatusShown = viewModelUserStatusVisibleGet && goExtensionKtStateRELEASE;
            if (viewModelAuthStatusShown) {
                    dirtyFlags |= 0x800000000L;
            } else {
                    dirtyFlags |= 0x400000000L;
                }
            viewModelAuthStatusVisibility = (viewModelAuthStatusShown) ? (View.VISIBLE) : (View.GONE);
        }
        // Rebinds the seven click commands from the model; mboundView27 receives the return
        // command. A null model passes null commands, and clickCommand decides what that means.
        if ((dirtyFlags & 0xa00000L) != 0) {
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btn, viewModelGoClickCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnAuth, viewModelAuthClickCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnConnect, viewModelConnectOwnerClickCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnMyLocation, viewModelMyLocationClickCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnService, viewModelCallClickCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView27, viewModelReturnCarClickCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.navigation, viewModelNaviClickCommand);
        }
        if ((dirtyFlags & 0xa04000L) != 0) {
            // btn's text follows btnText, while its visibility follows only the state, so the two
            // can change in different passes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btn, viewModelBtnText);
        }
        // carRentCost and control take one shared visibility value, so they appear and hide
        // together.
        if ((dirtyFlags & 0x801000L) != 0) {
            this.btn.setVisibility(viewModelReleaseVisibility);
            this.carRentCost.setVisibility(viewModelControlViewsVisibility);
            this.control.setVisibility(viewModelControlViewsVisibility);
            this.mboundView3.setVisibility(viewModelNextTimeVisibility);
        }
        if ((dirtyFlags & 0xa00800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAuth, viewModelBtnAuthText);
        }
        if ((dirtyFlags & 0xa20000L) != 0) {
            this.btnAuth.setVisibility(viewModelBtnAuthVisibility);
        }
        if ((dirtyFlags & 0xa08000L) != 0) {
            // ivCarImage is set through load, while the three park images below use loadImage;
            // both methods belong to the image ViewBindingAdapter.
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.image.ViewBindingAdapter.load(this.ivCarImage, viewModelCarImageUrl);
        }
        if ((dirtyFlags & 0xa00004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.licensePlate, viewModelCarNumber);
        }
        if ((dirtyFlags & 0xa00010L) != 0) {
            // All four map inputs reach the same MapView through separate adapters. When several
            // are dirty in one pass, the camera move is applied first, then clusters, then cars,
            // then parks.
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.animateCamera(this.map, viewModelMapStatus);
        }
        if ((dirtyFlags & 0xa00002L) != 0) {
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.carClusters(this.map, viewModelCarClusters);
        }
        if ((dirtyFlags & 0xa00020L) != 0) {
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.cars(this.map, viewModelCars);
        }
        if ((dirtyFlags & 0xa00040L) != 0) {
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.parks(this.map, viewModelParks);
        }
        if ((dirtyFlags & 0xa00400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCurrentRentalTime);
        }
        // 0xb00000 is 0x800000 | 0x200000 | 0x100000, where 0x100000 is the rental cost bit.
        if ((dirtyFlags & 0xb00000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCurrentRentalCost);
        }
        if ((dirtyFlags & 0xa10000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelOrderUseCarTips);
        }
        if ((dirtyFlags & 0xa00008L) != 0) {
            // Park images 1, 2 and 3 go to slots 16, 17 and 18 in that order. Each reloads only
            // when its own field, the model or everything is dirty.
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView16, viewModelParkImg1);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView17, viewModelParkImg2);
        }
        if ((dirtyFlags & 0xa80000L) != 0) {
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView18, viewModelParkImg3);
        }
        if ((dirtyFlags & 0xa40000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelLocation);
        }
        // The three control buttons are the SuperTextViews in slots 24 to 26, and they rebind only
        // with the control model.
        if ((dirtyFlags & 0xc00000L) != 0) {
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView24, controlViewModelUnlockClickCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView25, controlViewModelLockClickCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView26, controlViewModelVagueClickCommand);
        }
        if ((dirtyFlags & 0xa00100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTvAuthText);
        }
        if ((dirtyFlags & 0xa00200L) != 0) {
            // Passes the raw isOpen boolean. It is false when either the model or its observable
            // is null.
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.carDetailStates(this.parkDetailView, viewModelIsOpenGet);
        }
        // Uses the same mask as the computation above, so the bar is set only in a pass that
        // computed its value.
        if ((dirtyFlags & 0xa01080L) != 0) {
            this.rlyAuthStatus.setVisibility(viewModelAuthStatusVisibility);
        }
        if ((dirtyFlags & 0xa02000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarModel, viewModelCarInfo);
        }
    }
    @NonNull
    public static FragmentGoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_go and creates this binding for its root. The
        // cast holds as long as that layout maps to this class.
        return (FragmentGoBinding)android.databinding.DataBindingUtil.<FragmentGoBinding>inflate(inflater, com.galvetia.henghaochuxing.R.layout.fragment_go, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root and wraps it through
        // bind.
        return bind(inflater.inflate(com.galvetia.henghaochuxing.R.layout.fragment_go, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of fragment_go is expected to carry the tag "layout/fragment_go_0". A view from
        // any other layout, or one with no tag, fails equals and throws a RuntimeException that
        // names the tag it found.
        if (!"layout/fragment_go_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the view. The constructor clears the view tags and
        // queues a full pass.
        return new FragmentGoBinding(bindingComponent, view);
    }
}
