/*
 * Keeps the invoice screen's views in step with an InvoiceViewModel. Each of the view model's four
 * observables holds a registration slot, and a change in one only sets its dirty bit and asks for
 * a rebind. executeBindings later takes the bits, reads just the members they need, and pushes
 * them into the list, select-all box, total text and next button. setViewModel sets 0x10, which
 * every group in executeBindings tests, so a new view model refreshes everything except the layout
 * manager.
 */
package com.galvetia.henghaochuxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetia.henghaochuxing.BR;
import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.base.mvvm.command.Command;
import com.galvetia.henghaochuxing.viewModel.main.personal.InvoiceViewModel;
import com.galvetia.henghaochuxing.viewModel.main.personal.ItemInvoiceViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds activity_invoice: the trip list, the select-all control, the total and the next button. Dirty
 * bits: 0x1 means the item list changed, 0x2 isNextEnable, 0x4 totalInfo, 0x8 isSelectedAll, 0x10 a new
 * view model, 0x20 a full rebind.
 */
public class ActivityInvoiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x20, so the
     * binding counts as pending from the start.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final CheckedTextView ctvSelectAll;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTotalInfo;
    // variables
    @Nullable
    private InvoiceViewModel mViewModel;

    public ActivityInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Observable slots: 0 mItemViewModels, 1 isNextEnable, 2 totalInfo, 3 isSelectedAll.
        super(bindingComponent, root, 4);
        // Collects the five bound views into an array by index. The casts below fix the order: 0
        // the root layout, 1 the list, 2 the select-all box, 3 the total text, 4 the button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[4];
        this.btnNext.setTag(null);
        this.ctvSelectAll = (CheckedTextView) bindings[2];
        this.ctvSelectAll.setTag(null);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotalInfo = (TextView) bindings[3];
        this.tvTotalInfo.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because every test in executeBindings includes 0x20, so
            // that single bit reruns each group.
            mDirtyFlags = 0x20L;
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
        // Only BR.viewModel belongs to this layout. Any other id returns false so the caller knows
        // it wasn't taken, and a value of the wrong class fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings, so several setter calls or field changes before it runs
        // merge into one pass through their ORed bits.
        super.requestRebind();
    }

    @Nullable
    public InvoiceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the index given to updateRegistration in executeBindings, and the casts rely
        // on that pairing; for example, slot 2 is always totalInfo. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMItemViewModels((ObservableList<ItemInvoiceViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelIsNextEnable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelTotalInfo((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsSelectedAll((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * The same pattern holds for all four handlers: field id BR._all (0) sets the slot's bit and
     * returns true so a rebind follows. Any other id changes nothing and returns false.
     */
    private boolean onChangeViewModelMItemViewModels(ObservableList<ItemInvoiceViewModel> ViewModelMItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNextEnable(ObservableBoolean ViewModelIsNextEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalInfo(ObservableField<String> ViewModelTotalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectedAll(ObservableBoolean ViewModelIsSelectedAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock means a change that lands while the views are
        // being updated sets a fresh bit and gets its own later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every group below works from the same view model even if
        // setViewModel runs during the pass.
        InvoiceViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or an observable is null:
        // no list, a disabled button, an unchecked box, null text and click listeners that do
        // nothing.
        ObservableList<ItemInvoiceViewModel> viewModelMItemViewModels = null;
        ItemBinding<ItemInvoiceViewModel> viewModelItemView = null;
        ObservableBoolean viewModelIsNextEnable = null;
        boolean viewModelIsNextEnableGet = false;
        ObservableField<String> viewModelTotalInfo = null;
        java.lang.String viewModelTotalInfoGet = null;
        ObservableBoolean viewModelIsSelectedAll = null;
        boolean viewModelIsSelectedAllGet = false;
        Command<Void> viewModelSelectAllCommand = null;
        Command<Void> viewModelNextCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the list bit plus the new-model and full-rebind bits. With dirty bits 0x1,
            // the list and item layout are read again; with only 0x4, this group is skipped and
            // just the total text is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemViewModels
                        viewModelMItemViewModels = viewModel.getMItemViewModels();
                        // read viewModel.itemView
                        viewModelItemView = BindingCollectionAdapters.toItemBinding(viewModel.getItemView());
                    }
                    // Moves slot 0's listener onto the list just read, or drops it when the list
                    // is null, so changes to a list from a replaced view model no longer dirty
                    // this binding.
                    updateRegistration(0, viewModelMItemViewModels);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextEnable
                        viewModelIsNextEnable = viewModel.isNextEnable();
                    }
                    updateRegistration(1, viewModelIsNextEnable);


                    if (viewModelIsNextEnable != null) {
                        // read viewModel.isNextEnable.get()
                        viewModelIsNextEnableGet = viewModelIsNextEnable.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalInfo
                        viewModelTotalInfo = viewModel.getTotalInfo();
                    }
                    updateRegistration(2, viewModelTotalInfo);


                    if (viewModelTotalInfo != null) {
                        // read viewModel.totalInfo.get()
                        viewModelTotalInfoGet = viewModelTotalInfo.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectedAll
                        viewModelIsSelectedAll = viewModel.isSelectedAll();
                    }
                    updateRegistration(3, viewModelIsSelectedAll);


                    if (viewModelIsSelectedAll != null) {
                        // read viewModel.isSelectedAll.get()
                        viewModelIsSelectedAllGet = viewModelIsSelectedAll.get();
                    }
            }
            // The commands aren't observables, so they are reread only on a new view model or a
            // full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.getSelectAllCommand();
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.getNextCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnNext, viewModelNextCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ctvSelectAll, viewModelSelectAllCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnNext.setEnabled(viewModelIsNextEnableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.ctvSelectAll.setChecked(viewModelIsSelectedAllGet);
        }
        // Only bit 0x20 sets the layout manager, so it is installed on the first bind and on full
        // rebinds, but not for each new view model.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.list, LayoutManagers.linear());
        }
        // Uses the same 0x31 test as the read above, so the item binding and list passed here are
        // the ones just read, or both null when there is no view model.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.list, viewModelItemView, viewModelMItemViewModels, (BindingRecyclerViewAdapter<ItemInvoiceViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super ItemInvoiceViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalInfo, viewModelTotalInfoGet);
        }
    }

    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInvoiceBinding>inflate(inflater, R.layout.activity_invoice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's parent layout parameters are not applied, then
        // goes through the same tag-checked bind as the other factories.
        return bind(inflater.inflate(R.layout.activity_invoice, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A view of another layout, or one with no
        // tag, throws with the tag in the message.
        if (!"layout/activity_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceBinding(bindingComponent, view);
    }
}
