/*
 * Fills one invoice list row from an ItemInvoiceViewModel and forwards a tap on the row to an
 * OnItemClickListener. The two setters and a change to the model's checked flag each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then applies only the parts those bits reach:
 * text for a new model or a full rebind, the checkbox for those or a checked change, and the click
 * listener only on a full rebind. The checked flag is watched through observable slot 0, which
 * executeBindings moves to each new model's flag. The click callback reads both variables only
 * when the tap happens.
 */
package com.galvetia.henghaochuxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetia.henghaochuxing.BR;
import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.viewModel.main.personal.InvoiceViewModel;
import com.galvetia.henghaochuxing.viewModel.main.personal.ItemInvoiceViewModel;

/**
 * Binds item_invoice: one trip's fee and date and a tick for checked; a tap on the row hands the item to
 * the onClick extra. Dirty bits: 0x1 means checked changed, 0x2 a new item view model, 0x4 a new onClick,
 * 0x8 a full rebind.
 */
public class ItemInvoiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: every view is found through its binding tag, none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final CheckBox mboundView3;
    // variables
    @Nullable
    private ItemInvoiceViewModel mItemViewModel;
    @Nullable
    private InvoiceViewModel.OnItemClickListener mOnClick;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ItemInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observable slot 0 for itemViewModel.checked.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = callbackArg_0 -> _internalCallbackOnClick(1, callbackArg_0);
        // Called after mCallback1 exists, because the full-rebind bit 0x8 is the one that installs
        // it on the row; the callback reads the current variables at tap time, so it is built once
        // and never swapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside all three masks of executeBindings, so a full rebind redoes the
            // text, the checkbox and the listener.
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((ItemInvoiceViewModel) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((InvoiceViewModel.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable ItemInvoiceViewModel ItemViewModel) {
        // Bit 0x2 re-reads fee, date and checked, and moves the slot-0 watch to the new model's
        // flag.
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Nullable
    public ItemInvoiceViewModel getItemViewModel() {
        return mItemViewModel;
    }

    public void setOnClick(@Nullable InvoiceViewModel.OnItemClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // No mask in executeBindings contains 0x4, so the pass this triggers changes no view;
            // the new listener still takes effect because the callback reads mOnClick on each tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public InvoiceViewModel.OnItemClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only one registered, and updateRegistration in executeBindings
                // keeps it pointed at the current model's checked flag.
                return onChangeItemViewModelChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModelChecked(ObservableBoolean ItemViewModelChecked, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, and other ids are ignored; returning
        // true is what makes the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemInvoiceViewModel itemViewModel = mItemViewModel;
        ObservableBoolean itemViewModelChecked = null;
        boolean itemViewModelCheckedGet = false;
        java.lang.String itemViewModelFee = null;
        java.lang.String itemViewModelDate = null;

        // 0xb covers the checked bit, the new-model bit and the full-rebind bit, which is
        // everything except the 0x4 listener bit.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa leaves out the checked bit, so a tick alone does not re-read fee and date.
            // Example: flags of 0x1 give 0x1 & 0xa = 0 but 0x1 & 0xb = 1, so only the checkbox is
            // set.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.fee
                        itemViewModelFee = itemViewModel.getFee();
                        // read itemViewModel.date
                        itemViewModelDate = itemViewModel.getDate();
                    }
            }

                if (itemViewModel != null) {
                    // read itemViewModel.checked
                    itemViewModelChecked = itemViewModel.getChecked();
                }
                // Also called with null when there is no model, so a reused row stops listening to
                // the previous item's flag.
                updateRegistration(0, itemViewModelChecked);


                // With no flag the checkbox is set to false.
                if (itemViewModelChecked != null) {
                    // read itemViewModel.checked.get()
                    itemViewModelCheckedGet = itemViewModelChecked.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind; the constructor's invalidateAll makes the first
            // pass do it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelFee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Also reached on a model change, so a reused row shows the new item's state rather
            // than the old one's.
            this.mboundView3.setChecked(itemViewModelCheckedGet);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemInvoiceViewModel itemViewModel = mItemViewModel;
        InvoiceViewModel.OnItemClickListener onClick = mOnClick;

        // With no listener the tap is dropped; the model is passed on even if it is null, and
        // sourceId is not consulted because the row has the only callback.
        if (onClick != null) {
            onClick.onItemClick(itemViewModel);
        }
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInvoiceBinding>inflate(inflater, R.layout.item_invoice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Bypasses DataBindingUtil and goes through bind, so the inflated root must carry the
        // item_invoice tag.
        return bind(inflater.inflate(R.layout.item_invoice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of item_invoice throws RuntimeException with its actual tag.
        if (!"layout/item_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvoiceBinding(bindingComponent, view);
    }
}
