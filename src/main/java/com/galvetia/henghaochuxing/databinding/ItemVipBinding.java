/*
 * Shows one VIP option from an ItemVipViewModel as two texts and makes the whole row run the
 * model's item command when tapped. setItemViewModel or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings clears the bits under the lock, reads name, price and command
 * in one go, and applies all three. No observable is registered, so edits inside the same model
 * appear only after the model is set again or everything is invalidated.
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
import com.galvetia.henghaochuxing.base.mvvm.command.Command;
import com.galvetia.henghaochuxing.viewModel.main.personal.ItemVipViewModel;

/**
 * Binds item_vip: one VIP level, its name and price, the whole row tappable. Dirty bits: 0x1 means a
 * new item view model, 0x2 means a full rebind.
 */
public class ItemVipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: the row and both texts are found by binding tag only.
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
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private ItemVipViewModel mItemViewModel;

    public ItemVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root row at 0 and the two texts at 1 and 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has read it; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Last in the constructor, so the first pass finds every view field set.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value of another type fails the cast.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((ItemVipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable ItemVipViewModel ItemViewModel) {
        // Stored before the bit, so the rebind this requests reads the new model.
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Nullable
    public ItemVipViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: nothing was registered for observation, so every notification is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared together under the lock, so a set that arrives mid-pass marks new
        // bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemVipViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelName = null;
        java.lang.String itemViewModelPrice = null;
        Command<Void> itemViewModelItemCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, name, price and command all stay null and are applied as null.
                if (itemViewModel != null) {
                    // read itemViewModel.name
                    itemViewModelName = itemViewModel.getName();
                    // read itemViewModel.price
                    itemViewModelPrice = itemViewModel.getPrice();
                    // read itemViewModel.itemCommand
                    itemViewModelItemCommand = itemViewModel.getItemCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The command goes on the root LinearLayout, so a tap anywhere in the row runs it; it
            // is reapplied each time the model changes, so a reused row runs its current item's
            // command.
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, itemViewModelItemCommand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelPrice);
        }
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemVipBinding>inflate(inflater, R.layout.item_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes straight through bind, so the inflated root must carry the item_vip tag.
        return bind(inflater.inflate(R.layout.item_vip, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than the item_vip root throws RuntimeException naming the tag it has.
        if (!"layout/item_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVipBinding(bindingComponent, view);
    }
}
