/*
 * Connects a TaskViewModel to a vertical list: the view model supplies an observable list of row
 * view models and an ItemBinding, and the RecyclerView shows them through the binding-collection
 * adapter. setViewModel and list change callbacks only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits in one locked step, then re-reads the
 * view model and refreshes the adapter. Registration slot 0 ties the current list to
 * onFieldChange, so list changes come back through onChangeViewModelItemViewModels as bit 0x1.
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
import com.galvetia.henghaochuxing.viewModel.main.personal.ItemTaskViewModel;
import com.galvetia.henghaochuxing.viewModel.main.personal.TaskViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds activity_task: a root LinearLayout and a RecyclerView fed from the view model's task rows.
 * Dirty bits: 0x1 means the item list changed, 0x2 means a new view model was set, 0x4 means a
 * full rebind.
 */
public class ActivityTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the full-rebind
     * bit 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    // variables
    @Nullable
    private TaskViewModel mViewModel;

    public ActivityTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for the item
        // list.
        super(bindingComponent, root, 1);
        // Two tagged views: index 0 is the root LinearLayout and index 1 is the RecyclerView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which installs the layout manager and an adapter even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.viewModel == variableId) {
            // The cast fails with a ClassCastException if BR.viewModel is paired with an object
            // that is not a TaskViewModel.
            setViewModel((TaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TaskViewModel ViewModel) {
        // The field is assigned before the dirty bit is raised, so the rebind that follows reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners observing this binding's viewModel property, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public TaskViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemViewModels((ObservableList<ItemTaskViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemViewModels(ObservableList<ItemTaskViewModel> ViewModelItemViewModels, int fieldId) {
        // Only a change reported as BR._all marks the list dirty and returns true, which makes the
        // base class schedule a rebind; any other field id is ignored.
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskViewModel viewModel = mViewModel;
        ObservableList<ItemTaskViewModel> viewModelItemViewModels = null;
        ItemBinding<ItemTaskViewModel> viewModelItemBinding = null;

        // Any of the three bits means the list or the view model may have changed. With a null
        // view model, the list and ItemBinding stay null and the adapter is given nulls.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.itemViewModels
                    viewModelItemViewModels = viewModel.getItemViewModels();
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Moves the slot-0 listener to the current list, so updates from a list that has
                // been replaced no longer reach onFieldChange. A null list leaves slot 0 with
                // nothing to watch.
                updateRegistration(0, viewModelItemViewModels);
        }
        // The layout manager is set only on a full rebind. A list change alone (0x1 & 0x4 = 0)
        // leaves the existing layout manager in place.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Adapter, item ids and view holder factory are all passed as null, leaving those
            // choices to the library's setAdapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItemViewModels, (BindingRecyclerViewAdapter<ItemTaskViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super ItemTaskViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTaskBinding>inflate(inflater, R.layout.activity_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_task, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view without this exact layout tag, including one already bound, since the
        // constructor nulls the root tag.
        if (!"layout/activity_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskBinding(bindingComponent, view);
    }
}
