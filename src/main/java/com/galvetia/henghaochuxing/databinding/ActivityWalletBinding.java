/*
 * Shows a WalletViewModel's money figures and coupon count in four TextViews and wires seven
 * buttons to the view model's commands. Each text comes from an ObservableField that is registered
 * in its own slot, 0 to 3. A change in one field marks only its own bit, so the next
 * executeBindings re-reads and resets just that one text. A new view model or a full rebind sets
 * bits that every mask includes, so all texts are refreshed and every click command is read and
 * set again. Callers mutate state only through setViewModel and the fields; executeBindings is the
 * one place views are written.
 */
package com.galvetia.henghaochuxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetia.henghaochuxing.BR;
import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.base.mvvm.command.Command;
import com.galvetia.henghaochuxing.viewModel.main.personal.WalletViewModel;

/**
 * Binds activity_wallet: the balance, share and task revenue and coupon count texts, and a button
 * for each of the view model's commands. Dirty bits: 0x1 balance, 0x2 shareBalance, 0x4
 * taskBalance, 0x8 couponCount, 0x10 a new view model, 0x20 a full rebind.
 */
public class ActivityWalletBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btnBalanceDetail;
    @NonNull
    public final Button btnCoupon;
    @NonNull
    public final Button btnDeposit;
    @NonNull
    public final Button btnIntegral;
    @NonNull
    public final Button btnInvoice;
    @NonNull
    public final Button btnShareBalance;
    @NonNull
    public final Button btnTaskDetail;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCouponCount;
    @NonNull
    public final TextView tvShareBalance;
    @NonNull
    public final TextView tvTaskBalance;
    // variables
    @Nullable
    private WalletViewModel mViewModel;

    public ActivityWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves the four observable slots used by updateRegistration(0..3) and handled by
        // the four cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Twelve tagged views. The index is the view's position in the layout: 0 is the root, and
        // texts and buttons alternate from 1 up to 11.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnBalanceDetail = (Button) bindings[2];
        this.btnBalanceDetail.setTag(null);
        this.btnCoupon = (Button) bindings[8];
        this.btnCoupon.setTag(null);
        this.btnDeposit = (Button) bindings[3];
        this.btnDeposit.setTag(null);
        this.btnIntegral = (Button) bindings[10];
        this.btnIntegral.setTag(null);
        this.btnInvoice = (Button) bindings[11];
        this.btnInvoice.setTag(null);
        this.btnShareBalance = (Button) bindings[4];
        this.btnShareBalance.setTag(null);
        this.btnTaskDetail = (Button) bindings[6];
        this.btnTaskDetail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBalance = (TextView) bindings[1];
        this.tvBalance.setTag(null);
        this.tvCouponCount = (TextView) bindings[9];
        this.tvCouponCount.setTag(null);
        this.tvShareBalance = (TextView) bindings[5];
        this.tvShareBalance.setTag(null);
        this.tvTaskBalance = (TextView) bindings[7];
        this.tvTaskBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; every mask in executeBindings includes it, so the next
            // pass rebinds everything.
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
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted; the cast throws if the object is not a
            // WalletViewModel.
            setViewModel((WalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WalletViewModel ViewModel) {
        // The field is stored first and bit 0x10 raised second, so the requested rebind reads the
        // new view model and the new command objects.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public WalletViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot passed to updateRegistration in executeBindings: 0
        // balance, 1 shareBalance, 2 taskBalance, 3 couponCount.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBalance((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelShareBalance((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTaskBalance((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCouponCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBalance(ObservableField<String> ViewModelBalance, int fieldId) {
        // Only BR._all counts as a change to the field's value. Returning true makes the base
        // class schedule a rebind, and bit 0x1 limits that rebind to the balance text.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShareBalance(ObservableField<String> ViewModelShareBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTaskBalance(ObservableField<String> ViewModelTaskBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCouponCount(ObservableField<String> ViewModelCouponCount, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and clearing them in the same locked block means a field change
            // arriving mid-bind raises new bits for a later pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletViewModel viewModel = mViewModel;
        Command<Void> viewModelToShareBalanceCommand = null;
        Command<Void> viewModelToInvoiceCommand = null;
        Command<Void> viewModelToTaskDetailCommand = null;
        Command<Void> viewModelToBalanceDetailCommand = null;
        Command<Void> viewModelToDepositCommand = null;
        Command<Void> viewModelToCouponCommand = null;
        Command<Void> viewModelToIntegralCommand = null;
        ObservableField<String> viewModelBalance = null;
        java.lang.String viewModelBalanceGet = null;
        ObservableField<String> viewModelShareBalance = null;
        java.lang.String viewModelShareBalanceGet = null;
        ObservableField<String> viewModelTaskBalance = null;
        java.lang.String viewModelTaskBalanceGet = null;
        ObservableField<String> viewModelCouponCount = null;
        java.lang.String viewModelCouponCountGet = null;

        // 0x3f covers all six bits; with no bit set nothing is read, and every view-writing block
        // below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The commands are plain getters with no observable slot, so they are re-read only
            // when the view model itself was replaced (0x10) or a full rebind was asked for
            // (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toShareBalanceCommand
                        viewModelToShareBalanceCommand = viewModel.getToShareBalanceCommand();
                        // read viewModel.toInvoiceCommand
                        viewModelToInvoiceCommand = viewModel.getToInvoiceCommand();
                        // read viewModel.toTaskDetailCommand
                        viewModelToTaskDetailCommand = viewModel.getToTaskDetailCommand();
                        // read viewModel.toBalanceDetailCommand
                        viewModelToBalanceDetailCommand = viewModel.getToBalanceDetailCommand();
                        // read viewModel.toDepositCommand
                        viewModelToDepositCommand = viewModel.getToDepositCommand();
                        // read viewModel.toCouponCommand
                        viewModelToCouponCommand = viewModel.getToCouponCommand();
                        // read viewModel.toIntegralCommand
                        viewModelToIntegralCommand = viewModel.getToIntegralCommand();
                    }
            }
            // Each mask is the field's own bit plus 0x30. For example, a balance change gives
            // flags 0x1: 0x1 & 0x31 is nonzero, so balance is re-read, while 0x1 & 0x32, 0x34,
            // 0x38 and 0x30 are all 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.getBalance();
                    }
                    // Re-registers slot 0 on the field now held, so a field swapped out with a new
                    // view model stops reporting changes. A null field leaves the slot empty, and
                    // the text is set to null below.
                    updateRegistration(0, viewModelBalance);


                    // A null field or a field whose value is null both leave the local null, so
                    // setText receives null in either case.
                    if (viewModelBalance != null) {
                        // read viewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareBalance
                        viewModelShareBalance = viewModel.getShareBalance();
                    }
                    updateRegistration(1, viewModelShareBalance);


                    if (viewModelShareBalance != null) {
                        // read viewModel.shareBalance.get()
                        viewModelShareBalanceGet = viewModelShareBalance.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskBalance
                        viewModelTaskBalance = viewModel.getTaskBalance();
                    }
                    updateRegistration(2, viewModelTaskBalance);


                    if (viewModelTaskBalance != null) {
                        // read viewModel.taskBalance.get()
                        viewModelTaskBalanceGet = viewModelTaskBalance.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCount
                        viewModelCouponCount = viewModel.getCouponCount();
                    }
                    updateRegistration(3, viewModelCouponCount);


                    if (viewModelCouponCount != null) {
                        // read viewModel.couponCount.get()
                        viewModelCouponCountGet = viewModelCouponCount.get();
                    }
            }
        }
        // Runs under the same 0x30 condition as the command reads above. A pure field change
        // therefore never passes the still-null command locals to the buttons, which keep their
        // earlier commands.
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null view model, all seven buttons are given null commands here.
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnBalanceDetail, viewModelToBalanceDetailCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnCoupon, viewModelToCouponCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnDeposit, viewModelToDepositCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnIntegral, viewModelToIntegralCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnInvoice, viewModelToInvoiceCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnShareBalance, viewModelToShareBalanceCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnTaskDetail, viewModelToTaskDetailCommand);
        }
        // Each text is written under the same mask that re-read it, so only the fields marked
        // dirty, or all four after a new view model or full rebind, are written to their
        // TextViews.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareBalance, viewModelShareBalanceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskBalance, viewModelTaskBalanceGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCount, viewModelCouponCountGet);
        }
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWalletBinding>inflate(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind, so the layout tag check below still applies.
        return bind(inflater.inflate(R.layout.activity_wallet, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws, and so does a root whose tag was already nulled by an
        // earlier bind of the same view.
        if (!"layout/activity_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalletBinding(bindingComponent, view);
    }
}
