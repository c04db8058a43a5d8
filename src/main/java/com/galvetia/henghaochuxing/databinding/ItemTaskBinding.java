/*
 * Shows one task as three lines of text taken from an ItemTaskViewModel. setItemViewModel or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, reads title, reward and progress once from the model and writes
 * them to their TextViews. Nothing in the model is observed, so a change inside the same model
 * shows only after the model is set again or everything is invalidated.
 */
package com.galvetia.henghaochuxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetia.henghaochuxing.BR;
import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.viewModel.main.personal.ItemTaskViewModel;

/**
 * Binds item_task: one task row with its title, reward and progress. Dirty bits: 0x1 means a new
 * item view model, 0x2 means a full rebind.
 */
public class ItemTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so all three text views are found by their binding tags even though they also have
     * ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private ItemTaskViewModel mItemViewModel;

    public ItemTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The array follows the layout's tag numbers, not field order: title is 1, reward is 2 and
        // progress is 3.
        this.tvProgress = (TextView) bindings[3];
        this.tvProgress.setTag(null);
        this.tvReward = (TextView) bindings[2];
        this.tvReward.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Last in the constructor, after every view field is set, so the first pass can fill them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings zeroes the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            // Any other id returns false so the caller knows the layout lacks it; a value that is
            // not an ItemTaskViewModel fails the cast.
            setItemViewModel((ItemTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable ItemTaskViewModel ItemViewModel) {
        // Set before the bit, so the pass that follows reads this model.
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Nullable
    public ItemTaskViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor registered no observable slots, so every
        // notification is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing together under the lock means a set made during this pass leaves
            // new bits behind and forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelTitle = null;
        java.lang.String itemViewModelReward = null;
        java.lang.String itemViewModelProgress = null;
        ItemTaskViewModel itemViewModel = mItemViewModel;

        // Either bit re-reads all three strings; with no model they stay null, and null is passed
        // to setText for every TextView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.title
                    itemViewModelTitle = itemViewModel.getTitle();
                    // read itemViewModel.reward
                    itemViewModelReward = itemViewModel.getReward();
                    // read itemViewModel.progress
                    itemViewModelProgress = itemViewModel.getProgress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written on a new model as well as on a full rebind, so a reused row never keeps a
            // previous task's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, itemViewModelProgress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, itemViewModelReward);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemViewModelTitle);
        }
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTaskBinding>inflate(inflater, R.layout.item_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes straight through bind, so the inflated root must carry the item_task tag.
        return bind(inflater.inflate(R.layout.item_task, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that is not the item_task root throws RuntimeException naming the tag it does
        // have.
        if (!"layout/item_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskBinding(bindingComponent, view);
    }
}
