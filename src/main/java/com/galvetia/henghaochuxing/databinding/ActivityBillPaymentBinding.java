/*
 * Binds the views of the activity_bill_payment layout to a BillPaymentViewModel. The static
 * inflate and bind methods create an instance, and the constructor then collects every view into a
 * field. The view model and ten of its observable values each own one bit in mDirtyFlags.
 * setViewModel, invalidateAll and the onChange handlers only set bits and ask for a pass.
 * executeBindings then copies and clears the bits, re-reads only the marked values, re-registers
 * listeners on them and writes text, visibility and click commands to the views. All bit changes
 * happen under the instance lock, so a change made during a pass is kept for the next one.
 */
package com.galvetia.henghaochuxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.galvetia.henghaochuxing.BR;
import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.viewModel.rental.BillPaymentViewModel;

/**
 * The views fall into two groups. Views that expressions write to use slots 0 to 14 and have their
 * tags cleared in the constructor. Views that only carry an id use slots 15 to 39 and are listed
 * in sViewsWithIds. The private mboundView fields cannot be reached from outside this class.
 */
public class ActivityBillPaymentBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null here and
     * hasPendingBindings has no child bindings to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout resource ids to slots in the bindings array for views that have an id but no
     * expression. Each slot number must be unique and below the 40 passed to mapBindings, and the
     * constructor reads these same slots, 15 to 39.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SuperTextView accountBalance;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final SuperTextView alipay;
    @NonNull
    public final TextView billCompanyBalance;
    @NonNull
    public final TextView billCompanyLimit;
    @NonNull
    public final TextView billCompanyName;
    @NonNull
    public final ConstraintLayout billDetail;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final SuperTextView coupon;
    @NonNull
    public final TextView couponCount;
    @NonNull
    public final View dash1;
    @NonNull
    public final View dash2;
    @NonNull
    public final View dash3;
    @NonNull
    public final View dash4;
    @NonNull
    public final View dash5;
    @NonNull
    public final View dash6;
    @NonNull
    public final View dash7;
    @NonNull
    public final View dash8;
    @NonNull
    public final View dash9;
    /**
     * Bits 0x1 to 0x200 belong to observable slots 0 to 9, 0x400 marks a new view model and 0x800
     * means invalidate everything. The field starts at -1 (all bits set) and keeps that value only
     * until the constructor calls invalidateAll, which replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * Null is accepted. A null view model makes every bound text null and every command null, and
     * isPersonal then reads as false, so the company layout shows.
     */
    @Nullable
    private BillPaymentViewModel mViewModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    public final TextView milestoneFee;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ConstraintLayout payTypeCompany;
    @NonNull
    public final ConstraintLayout payTypePersonal;
    @NonNull
    public final TextView timeFee;
    @NonNull
    public final TextView timeFeeDetail;
    @NonNull
    public final ConstraintLayout total;
    @NonNull
    public final TextView totalBill;
    @NonNull
    public final View totalDivider;
    @NonNull
    public final TextView totalFee;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvPayTypeCompany;
    @NonNull
    public final TextView tvTimeUnit;
    @NonNull
    public final SuperTextView wepay;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.bill_detail, 15 );
        sViewsWithIds.put( R.id.milestone_fee, 16 );
        sViewsWithIds.put( R.id.dash1, 17 );
        sViewsWithIds.put( R.id.time_fee, 18 );
        sViewsWithIds.put( R.id.dash2, 19 );
        sViewsWithIds.put( R.id.time_fee_detail, 20 );
        sViewsWithIds.put( R.id.dash3, 21 );
        sViewsWithIds.put( R.id.total_bill, 22 );
        sViewsWithIds.put( R.id.tv_pay_type_company, 23 );
        sViewsWithIds.put( R.id.dash7, 24 );
        sViewsWithIds.put( R.id.bill_company_name, 25 );
        sViewsWithIds.put( R.id.dash8, 26 );
        sViewsWithIds.put( R.id.bill_company_limit, 27 );
        sViewsWithIds.put( R.id.dash9, 28 );
        sViewsWithIds.put( R.id.bill_company_balance, 29 );
        sViewsWithIds.put( R.id.tv_pay_type, 30 );
        sViewsWithIds.put( R.id.dash4, 31 );
        sViewsWithIds.put( R.id.tv_account, 32 );
        sViewsWithIds.put( R.id.dash5, 33 );
        sViewsWithIds.put( R.id.dash6, 34 );
        sViewsWithIds.put( R.id.account_balance, 35 );
        sViewsWithIds.put( R.id.wepay, 36 );
        sViewsWithIds.put( R.id.alipay, 37 );
        sViewsWithIds.put( R.id.total, 38 );
        sViewsWithIds.put( R.id.total_divider, 39 );
    }

    public ActivityBillPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of observable slots the base class tracks. It must match cases 0 to
        // 9 in onFieldChange and the ids passed to updateRegistration in executeBindings.
        super( bindingComponent, root, 10 );
        // mapBindings walks the view tree once and fills 40 slots. Slots 0 to 14 hold views found
        // by their binding tags, and slots 15 to 39 hold views found through the ids in
        // sViewsWithIds.
        Object[] bindings = mapBindings( bindingComponent, root, 40, sIncludes, sViewsWithIds );
        this.accountBalance = ( com.allen.library.SuperTextView ) bindings[35];
        this.mboundView8 = ( android.widget.TextView ) bindings[8];
        // Each view that an expression writes to has its locating tag cleared to null. Id-only
        // views, such as accountBalance above, keep their tags.
        this.mboundView8.setTag( null );
        this.alipay = ( com.allen.library.SuperTextView ) bindings[37];
        this.billCompanyBalance = ( android.widget.TextView ) bindings[29];
        this.billCompanyLimit = ( android.widget.TextView ) bindings[27];
        this.billCompanyName = ( android.widget.TextView ) bindings[25];
        this.billDetail = ( android.support.constraint.ConstraintLayout ) bindings[15];
        this.mboundView5 = ( android.widget.TextView ) bindings[5];
        this.mboundView5.setTag( null );
        this.mboundView6 = ( android.widget.TextView ) bindings[6];
        this.mboundView6.setTag( null );
        // coupon is a SuperTextView but still takes a click command in executeBindings, so it is a
        // bound slot (9) rather than an id-only one.
        this.coupon = ( com.allen.library.SuperTextView ) bindings[9];
        this.coupon.setTag( null );
        this.couponCount = ( android.widget.TextView ) bindings[10];
        this.couponCount.setTag( null );
        this.dash1 = ( android.view.View ) bindings[17];
        this.dash2 = ( android.view.View ) bindings[19];
        this.dash3 = ( android.view.View ) bindings[21];
        this.dash4 = ( android.view.View ) bindings[31];
        this.dash5 = ( android.view.View ) bindings[33];
        this.dash6 = ( android.view.View ) bindings[34];
        this.dash7 = ( android.view.View ) bindings[24];
        this.dash8 = ( android.view.View ) bindings[26];
        this.dash9 = ( android.view.View ) bindings[28];
        // Slot 0 is the root ConstraintLayout. bind has already checked its tag before this
        // constructor runs.
        this.mboundView0 = ( android.support.constraint.ConstraintLayout ) bindings[0];
        this.mboundView0.setTag( null );
        this.mboundView11 = ( android.widget.LinearLayout ) bindings[11];
        this.mboundView11.setTag( null );
        this.mboundView13 = ( android.widget.TextView ) bindings[13];
        this.mboundView13.setTag( null );
        this.mboundView14 = ( android.widget.TextView ) bindings[14];
        this.mboundView14.setTag( null );
        this.mboundView2 = ( android.widget.TextView ) bindings[2];
        this.mboundView2.setTag( null );
        this.mboundView3 = ( android.widget.TextView ) bindings[3];
        this.mboundView3.setTag( null );
        this.milestoneFee = ( android.widget.TextView ) bindings[16];
        this.payTypeCompany = ( android.support.constraint.ConstraintLayout ) bindings[4];
        this.payTypeCompany.setTag( null );
        this.payTypePersonal = ( android.support.constraint.ConstraintLayout ) bindings[7];
        this.payTypePersonal.setTag( null );
        this.timeFee = ( android.widget.TextView ) bindings[18];
        this.timeFeeDetail = ( android.widget.TextView ) bindings[20];
        this.total = ( android.support.constraint.ConstraintLayout ) bindings[38];
        this.totalBill = ( android.widget.TextView ) bindings[22];
        this.totalDivider = ( android.view.View ) bindings[39];
        this.totalFee = ( android.widget.TextView ) bindings[12];
        this.totalFee.setTag( null );
        this.tvAccount = ( android.widget.TextView ) bindings[32];
        this.tvPayType = ( android.widget.TextView ) bindings[30];
        this.tvPayTypeCompany = ( android.widget.TextView ) bindings[23];
        this.tvTimeUnit = ( android.widget.TextView ) bindings[1];
        this.tvTimeUnit.setTag( null );
        this.wepay = ( com.allen.library.SuperTextView ) bindings[36];
        // Stores this binding on the root view so that the binding can be found again from the
        // view.
        setRootTag( root );
        // Marks everything dirty, so the first pass writes every bound view even if setViewModel
        // is never called. In that case the view model is null and the null-view-model values
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // 2048 is 0x800, a bit contained in every mask that executeBindings tests. Assigning
            // it instead of OR-ing is harmless, because any pending bit would be re-read anyway.
            mDirtyFlags = 2048;
        }
        // Asks the base class to schedule a pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            // Reports pending work whenever any bit is still set since executeBindings last
            // cleared the flags.
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Any other id
        // returns false and leaves state unchanged.
        if ( BR.viewModel == variableId ) {
            // The cast throws ClassCastException if an object of another type is passed under the
            // viewModel id.
            setViewModel( ( BillPaymentViewModel ) variable );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same instance again still marks all bindings dirty, because the reference is not
     * compared with the current one.
     */
    public void setViewModel(@Nullable BillPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized ( this ) {
            // 0x400 is part of every mask in executeBindings. A new view model therefore causes
            // all ten observables and the three commands to be re-read, and listener registrations
            // move to the new object.
            mDirtyFlags |= 0x400;
        }
        // Notifies observers of this binding's own viewModel property about the swap.
        notifyPropertyChanged( BR.viewModel );
        super.requestRebind();
    }

    @Nullable
    public BillPaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The base class calls this when a registered observable reports a change. localFieldId is the
     * slot given to updateRegistration, from 0 (timeDetail) to 9 (timeDuration). Returning true
     * leads to a rebind, and slots outside 0 to 9 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch ( localFieldId ) {
            case 0 :
                // Each cast must match the type registered in that slot by executeBindings. Slot
                // numbers here, in the handlers and in updateRegistration must change together.
                return onChangeViewModelTimeDetail( ( android.databinding.ObservableField<java.lang.String> ) object, fieldId );
            case 1 :
                return onChangeViewModelActualPayment( ( android.databinding.ObservableField<java.lang.String> ) object, fieldId );
            case 2 :
                return onChangeViewModelAccountPay( ( android.databinding.ObservableField<java.lang.String> ) object, fieldId );
            case 3 :
                return onChangeViewModelIsPersonal( ( android.databinding.ObservableBoolean ) object, fieldId );
            case 4 :
                return onChangeViewModelCouponCount( ( android.databinding.ObservableField<java.lang.String> ) object, fieldId );
            case 5 :
                return onChangeViewModelCompanyQuotaBalance( ( android.databinding.ObservableField<java.lang.String> ) object, fieldId );
            case 6 :
                return onChangeViewModelPayTypeText( ( android.databinding.ObservableField<java.lang.String> ) object, fieldId );
            case 7 :
                return onChangeViewModelCompanyName( ( android.databinding.ObservableField<java.lang.String> ) object, fieldId );
            case 8 :
                return onChangeViewModelTotalFee( ( android.databinding.ObservableField<java.lang.String> ) object, fieldId );
            case 9 :
                return onChangeViewModelTimeDuration( ( android.databinding.ObservableField<java.lang.String> ) object, fieldId );
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1, which executeBindings tests with mask 0xc01 to re-read timeDetail
     * and re-apply it to tvTimeUnit.
     */
    private boolean onChangeViewModelTimeDetail(android.databinding.ObservableField<java.lang.String> ViewModelTimeDetail, int fieldId) {
        // BR._all is the whole-object change that ObservableField and ObservableBoolean report
        // on set. Any other id is ignored and returns false, so no rebind is requested.
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which is read and applied under mask 0xc02. It feeds the view named
     * totalFee.
     */
    private boolean onChangeViewModelActualPayment(android.databinding.ObservableField<java.lang.String> ViewModelActualPayment, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountPay(android.databinding.ObservableField<java.lang.String> ViewModelAccountPay, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, the only boolean slot. A single change re-applies three visibilities
     * under mask 0xc08.
     */
    private boolean onChangeViewModelIsPersonal(android.databinding.ObservableBoolean ViewModelIsPersonal, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponCount(android.databinding.ObservableField<java.lang.String> ViewModelCouponCount, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyQuotaBalance(android.databinding.ObservableField<java.lang.String> ViewModelCompanyQuotaBalance, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayTypeText(android.databinding.ObservableField<java.lang.String> ViewModelPayTypeText, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(android.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100. Its mask 0xd00 is 0x100 | 0x400 | 0x800, and the value goes to
     * mboundView3.
     */
    private boolean onChangeViewModelTotalFee(android.databinding.ObservableField<java.lang.String> ViewModelTotalFee, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200. Its mask 0xe00 is 0x200 | 0x400 | 0x800, and the value goes to
     * mboundView2.
     */
    private boolean onChangeViewModelTimeDuration(android.databinding.ObservableField<java.lang.String> ViewModelTimeDuration, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                    mDirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets a bit in the fresh mDirtyFlags and triggers another pass.
        synchronized ( this ) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false and 0. Each value is written only under the same mask that
        // re-read it, so a default never overwrites a view whose value was not refreshed.
        int viewModelIsPersonalViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAccountPayGet = null;
        // The view model is read once into a local, so the whole pass works against one object
        // even if setViewModel runs meanwhile.
        com.galvetia.henghaochuxing.viewModel.rental.BillPaymentViewModel viewModel = mViewModel;
        boolean viewModelIsPersonal = false;
        java.lang.String viewModelCouponCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCouponCount = null;
        com.galvetia.henghaochuxing.base.mvvm.command.Command<java.lang.Void> viewModelPayCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelCompanyQuotaBalance = null;
        android.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
        int viewModelIsPersonalViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCompanyQuotaBalanceGet = null;
        java.lang.String viewModelPayTypeText2Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelPayTypeText2 = null;
        java.lang.String viewModelActualPaymentGet = null;
        java.lang.String viewModelTotalFeeGet = null;
        java.lang.String viewModelTimeDurationGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalFee = null;
        android.databinding.ObservableBoolean viewModelIsPersonal2 = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeDuration = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeDetail = null;
        com.galvetia.henghaochuxing.base.mvvm.command.Command<java.lang.Void> viewModelShowPayTypeDialogCommand = null;
        java.lang.String viewModelCompanyNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccountPay = null;
        android.databinding.ObservableField<java.lang.String> viewModelActualPayment = null;
        java.lang.String viewModelTimeDetailGet = null;
        com.galvetia.henghaochuxing.base.mvvm.command.Command<java.lang.Void> viewModelSelectCouponCommand = null;

        // 0xfff covers bits 0x1 through 0x800. If none is set, nothing is read, and every write
        // block below uses a mask inside 0xfff and is skipped too.
        if (( dirtyFlags & 0xfffL ) != 0) {


                // Each mask is the field's own bit plus 0x400 and 0x800. For example, if only
                // timeDuration changed, dirtyFlags is 0x200, and 0x200 & 0xc01 is 0, so timeDetail
                // is neither re-read nor re-applied.
                if (( dirtyFlags & 0xc01L ) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeDetail
                            viewModelTimeDetail = viewModel.getTimeDetail();
                        }
                        // Registration runs even when the observable is null. Slot 0 then follows
                        // whatever the current view model returns, and a listener left on an
                        // earlier observable is dropped.
                        updateRegistration(0, viewModelTimeDetail);


                        if (viewModelTimeDetail != null) {
                            // read viewModel.timeDetail.get()
                            viewModelTimeDetailGet = viewModelTimeDetail.get();
                        }
                }
                if (( dirtyFlags & 0xc02L ) != 0) {

                        if (viewModel != null) {
                            // read viewModel.actualPayment
                            viewModelActualPayment = viewModel.getActualPayment();
                        }
                        updateRegistration(1, viewModelActualPayment);


                        if (viewModelActualPayment != null) {
                            // read viewModel.actualPayment.get()
                            viewModelActualPaymentGet = viewModelActualPayment.get();
                        }
                }
                if (( dirtyFlags & 0xc04L ) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountPay
                            viewModelAccountPay = viewModel.getAccountPay();
                        }
                        updateRegistration(2, viewModelAccountPay);


                        if (viewModelAccountPay != null) {
                            // read viewModel.accountPay.get()
                            viewModelAccountPayGet = viewModelAccountPay.get();
                        }
                }
                // isPersonal goes through the same read and register steps as the text fields, but
                // its value is turned into two visibility constants instead of a string.
                if (( dirtyFlags & 0xc08L ) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPersonal
                            viewModelIsPersonal2 = viewModel.isPersonal();
                        }
                        updateRegistration(3, viewModelIsPersonal2);


                        if (viewModelIsPersonal2 != null) {
                            // read viewModel.isPersonal.get()
                            viewModelIsPersonal = viewModelIsPersonal2.get();
                        }
                    if((dirtyFlags & 0xc08L) != 0) {
                        // If isPersonal is true, payTypeCompany is GONE while payTypePersonal and
                        // mboundView11 are VISIBLE. If it is false, or the view model is null, the
                        // reverse applies.
                        if(viewModelIsPersonal) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.isPersonal ? View.GONE : View.VISIBLE
                    viewModelIsPersonalViewGONEViewVISIBLE = ((viewModelIsPersonal) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isPersonal ? View.VISIBLE : View.GONE
                    viewModelIsPersonalViewVISIBLEViewGONE = ((viewModelIsPersonal) ? (View.VISIBLE) : (View.GONE));
                }
                if (( dirtyFlags & 0xc10L ) != 0) {

                        if (viewModel != null) {
                            // read viewModel.couponCount
                            viewModelCouponCount = viewModel.getCouponCount();
                        }
                        updateRegistration(4, viewModelCouponCount);


                        if (viewModelCouponCount != null) {
                            // read viewModel.couponCount.get()
                            viewModelCouponCountGet = viewModelCouponCount.get();
                        }
                }
                if (( dirtyFlags & 0xc20L ) != 0) {

                        if (viewModel != null) {
                            // read viewModel.companyQuotaBalance
                            viewModelCompanyQuotaBalance = viewModel.getCompanyQuotaBalance();
                        }
                        updateRegistration(5, viewModelCompanyQuotaBalance);


                        if (viewModelCompanyQuotaBalance != null) {
                            // read viewModel.companyQuotaBalance.get()
                            viewModelCompanyQuotaBalanceGet = viewModelCompanyQuotaBalance.get();
                        }
                }
                if (( dirtyFlags & 0xc40L ) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payTypeText
                            viewModelPayTypeText2 = viewModel.getPayTypeText();
                        }
                        updateRegistration(6, viewModelPayTypeText2);


                        if (viewModelPayTypeText2 != null) {
                            // read viewModel.payTypeText.get()
                            viewModelPayTypeText2Get = viewModelPayTypeText2.get();
                        }
                }
        // The commands have no observable bit. They are fetched only when the view model changed
        // or everything was invalidated (0xc00), and they all stay null if the view model is null.
        if (( dirtyFlags & 0xc00L ) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPayTypeDialogCommand
                        viewModelShowPayTypeDialogCommand = viewModel.getShowPayTypeDialogCommand();
                        // read viewModel.selectCouponCommand
                        viewModelSelectCouponCommand = viewModel.getSelectCouponCommand();
                        // read viewModel.payCommand
                        viewModelPayCommand = viewModel.getPayCommand();
                    }
        }
                // Slot 7 maps to bit 0x80. The company name string goes to mboundView5, which sits
                // inside the company pay type layout.
                if (( dirtyFlags & 0xc80L ) != 0) {

                        if (viewModel != null) {
                            // read viewModel.companyName
                            viewModelCompanyName = viewModel.getCompanyName();
                        }
                        updateRegistration(7, viewModelCompanyName);


                        if (viewModelCompanyName != null) {
                            // read viewModel.companyName.get()
                            viewModelCompanyNameGet = viewModelCompanyName.get();
                        }
                }
                // The totalFee observable lands in mboundView3, not in the view named totalFee.
                if (( dirtyFlags & 0xd00L ) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalFee
                            viewModelTotalFee = viewModel.getTotalFee();
                        }
                        updateRegistration(8, viewModelTotalFee);


                        if (viewModelTotalFee != null) {
                            // read viewModel.totalFee.get()
                            viewModelTotalFeeGet = viewModelTotalFee.get();
                        }
                }
                if (( dirtyFlags & 0xe00L ) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeDuration
                            viewModelTimeDuration = viewModel.getTimeDuration();
                        }
                        updateRegistration(9, viewModelTimeDuration);


                        if (viewModelTimeDuration != null) {
                            // read viewModel.timeDuration.get()
                            viewModelTimeDurationGet = viewModelTimeDuration.get();
                        }
                }
        }
        // The company and personal pay type layouts share the dialog command. coupon and
        // mboundView14 get their own commands, and null commands are passed through unchanged.
        if (( dirtyFlags & 0xc00L ) != 0) {

            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.coupon, viewModelSelectCouponCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView14, viewModelPayCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.payTypeCompany, viewModelShowPayTypeDialogCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.payTypePersonal, viewModelShowPayTypeDialogCommand);
        }
        // Each write block repeats the mask of its read block, so a view is touched only when its
        // value was fetched in this pass.
        if (( dirtyFlags & 0xc10L ) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponCount, viewModelCouponCountGet);
        }
        // One boolean drives three views. mboundView11 and payTypePersonal share the
        // visible-when-personal value, and payTypeCompany takes the opposite one.
        if (( dirtyFlags & 0xc08L ) != 0) {

            this.mboundView11.setVisibility(viewModelIsPersonalViewVISIBLEViewGONE);
            this.payTypeCompany.setVisibility(viewModelIsPersonalViewGONEViewVISIBLE);
            this.payTypePersonal.setVisibility(viewModelIsPersonalViewVISIBLEViewGONE);
        }
        if (( dirtyFlags & 0xc40L ) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPayTypeText2Get);
        }
        // timeDuration fills mboundView2, while the time detail text below goes to tvTimeUnit.
        if (( dirtyFlags & 0xe00L ) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeDurationGet);
        }
        if (( dirtyFlags & 0xd00L ) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalFeeGet);
        }
        if (( dirtyFlags & 0xc80L ) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCompanyNameGet);
        }
        // companyQuotaBalance fills mboundView6 in the company layout, next to the name in
        // mboundView5.
        if (( dirtyFlags & 0xc20L ) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCompanyQuotaBalanceGet);
        }
        // accountPay fills mboundView8, which sits inside the personal pay type layout.
        if (( dirtyFlags & 0xc04L ) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAccountPayGet);
        }
        // The view named totalFee shows actualPayment (slot 1, bit 0x2), not the totalFee
        // observable.
        if (( dirtyFlags & 0xc02L ) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalFee, viewModelActualPaymentGet);
        }
        if (( dirtyFlags & 0xc01L ) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeUnit, viewModelTimeDetailGet);
        }
    }
    /**
     * Uses the default binding component, then follows the same path as the four-argument
     * overload.
     */
    @NonNull
    public static ActivityBillPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }
    /**
     * DataBindingUtil inflates activity_bill_payment under root and returns this binding type.
     * attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static ActivityBillPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBillPaymentBinding>inflate( inflater, R.layout.activity_bill_payment, root, attachToRoot, bindingComponent );
    }
    @NonNull
    public static ActivityBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }
    /**
     * Inflates with no parent and binds the result directly. The view is never attached, so layout
     * parameters that depend on a parent are not resolved.
     */
    @NonNull
    public static ActivityBillPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind( inflater.inflate( R.layout.activity_bill_payment, null, false ), bindingComponent );
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityBillPaymentBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }
    /**
     * Only the root view of activity_bill_payment is accepted, recognised by the tag the layout
     * gives it. Any other view, including one with a null tag, throws RuntimeException before a
     * binding is built.
     */
    @NonNull
    public static ActivityBillPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_bill_payment_0".equals( view.getTag() )) {
            throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
        }
        // The constructor maps the view tree and schedules the first full pass.
        return new ActivityBillPaymentBinding(bindingComponent, view);
    }
}
