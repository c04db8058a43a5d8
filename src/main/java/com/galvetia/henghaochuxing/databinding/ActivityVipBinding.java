/*
 * Connects the activity_vip layout to a VipViewModel: the root LinearLayout holds a RecyclerView
 * whose adapter is fed from the view model's item list and item binding. Changes are recorded as
 * bits in mDirtyFlags. The bits come from setViewModel, invalidateAll or a listener on the
 * observed list, and requestRebind leads to executeBindings, which reads and clears the bits and
 * updates only the parts they cover. The static inflate and bind methods create instances, and
 * bind checks the root view's layout tag before construction.
 */
package com.galvetia.henghaochuxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvetia.henghaochuxing.BR;
import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.viewModel.main.personal.ItemVipViewModel;
import com.galvetia.henghaochuxing.viewModel.main.personal.VipViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityVipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a change in the observed item list, 0x2 a new view model and 0x4 a full
     * invalidation; starting at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    // variables
    @Nullable
    private VipViewModel mViewModel;

    public ActivityVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding watches; slot 0 is the item list
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the 2 tagged views into an array indexed by binding position: index 0 is the
        // root layout, index 1 the list.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on each mapped view; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, and 0x4 alone matches every mask in executeBindings, so
            // the layout manager is set again along with the list and adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 re-reads the list and item binding and resets the adapter, but leaves the
            // layout manager alone because that step needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public VipViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the list passed to updateRegistration(0, ...) in executeBindings, so
                // the cast matches that registration.
                return onChangeViewModelItemViewModels((ObservableList<ItemVipViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all marks the binding dirty. Any other id returns false and asks for no rebind.
     */
    private boolean onChangeViewModelItemViewModels(ObservableList<ItemVipViewModel> ViewModelItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipViewModel viewModel = mViewModel;
        ObservableList<ItemVipViewModel> viewModelItemViewModels = null;
        ItemBinding<ItemVipViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both values stay null, and null is registered for slot 0,
                // so an earlier list stops reporting to this binding.
                if (viewModel != null) {
                    // read ViewModel.itemViewModels
                    viewModelItemViewModels = viewModel.getItemViewModels();
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                updateRegistration(0, viewModelItemViewModels);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, for example on the first pass where mDirtyFlags is
            // -1; later list or view model changes keep the existing layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The three trailing nulls pass no custom adapter, item id provider or view holder
            // factory.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItemViewModels, (BindingRecyclerViewAdapter<ItemVipViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super ItemVipViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVipBinding>inflate(inflater, R.layout.activity_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_vip, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view does not carry this layout's marker tag, for example a view
        // inflated from a different layout.
        if (!"layout/activity_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipBinding(bindingComponent, view);
    }
}
