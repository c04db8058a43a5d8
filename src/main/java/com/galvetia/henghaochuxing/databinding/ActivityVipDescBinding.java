/*
 * Connects the activity_vip_desc layout to a VipDescActivity used as its view model. The buy
 * button and the protocol check view get click commands, the button's enabled state follows the
 * isAgreeProtocol field, and the WebView loads the html field. Each of the two observable fields
 * and the view model has its own bit in mDirtyFlags, and one more bit stands for a full
 * invalidation. Setters and field listeners set bits and request a rebind, and executeBindings
 * reads and clears them and uses bit masks to touch only the views whose inputs changed.
 */
package com.galvetia.henghaochuxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckedTextView;

import com.galvetia.henghaochuxing.BR;
import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.base.mvvm.command.Command;
import com.galvetia.henghaochuxing.ui.main.personal.VipDescActivity;

public class ActivityVipDescBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 html changed, 0x2 isAgreeProtocol changed, 0x4 view model replaced, 0x8 full
     * invalidation; -1 sets them all, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final CheckedTextView ctvProtocol;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final WebView web;
    // variables
    @Nullable
    private VipDescActivity mViewModel;

    public ActivityVipDescBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two watched fields: slot 0 is html and slot 1 is isAgreeProtocol, matching the
        // updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2);
        // Maps the 4 tagged views by binding position: 0 the root, 1 the button, 2 the check view,
        // 3 the WebView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnBuy = (Button) bindings[1];
        this.btnBuy.setTag(null);
        this.ctvProtocol = (CheckedTextView) bindings[2];
        this.ctvProtocol.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.web = (WebView) bindings[3];
        this.web.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so a full invalidation rebinds the
            // commands, the enabled state and the page.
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
        if (BR.viewModel == variableId) {
            setViewModel((VipDescActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VipDescActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is also in every mask, so a new view model re-reads both fields,
            // re-registers both listeners and rebinds the click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public VipDescActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the indexes given to updateRegistration, or a field would be
        // cast to the wrong ObservableField type.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHtml((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsAgreeProtocol((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHtml(ObservableField<String> ViewModelHtml, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAgreeProtocol(ObservableField<Boolean> ViewModelIsAgreeProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x2 matches only the 0xe mask, so toggling the protocol updates the
                    // button without reloading the page.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during the pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipDescActivity viewModel = mViewModel;
        Command<Void> viewModelPayCommand = null;
        ObservableField<String> viewModelHtml = null;
        Command<Void> viewModelCheckCommand = null;
        ObservableField<Boolean> viewModelIsAgreeProtocol = null;
        boolean viewModelIsAgreeProtocolGet = false;
        java.lang.String viewModelHtmlGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. Example: with flags 0x2, 0x2 & 0xd is 0 and 0x2 & 0xe is 2,
            // so only the enabled state is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.html
                        viewModelHtml = viewModel.getHtml();
                    }
                    updateRegistration(0, viewModelHtml);


                    if (viewModelHtml != null) {
                        // read ViewModel.html.get()
                        viewModelHtmlGet = viewModelHtml.get();
                    }
            }
            // 0xc holds no field bits because the commands are plain getters with no listener, so
            // they are refreshed only for a new view model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.payCommand
                        viewModelPayCommand = viewModel.getPayCommand();
                        // read ViewModel.checkCommand
                        viewModelCheckCommand = viewModel.getCheckCommand();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2: the protocol field is re-read and re-registered on full
            // invalidation, on a new view model, or when it changes.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isAgreeProtocol
                        viewModelIsAgreeProtocol = viewModel.isAgreeProtocol();
                    }
                    updateRegistration(1, viewModelIsAgreeProtocol);


                    if (viewModelIsAgreeProtocol != null) {
                        // read ViewModel.isAgreeProtocol.get()
                        viewModelIsAgreeProtocolGet = ViewDataBinding.safeUnbox(viewModelIsAgreeProtocol.get());
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnBuy, viewModelPayCommand);
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ctvProtocol, viewModelCheckCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnBuy.setEnabled(viewModelIsAgreeProtocolGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or a null html field, null is passed to loadUrl.
            com.galvetia.henghaochuxing.base.mvvm.bindingadapter.webview.ViewBindingAdapter.loadUrl(this.web, viewModelHtmlGet);
        }
    }

    @NonNull
    public static ActivityVipDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVipDescBinding>inflate(inflater, R.layout.activity_vip_desc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVipDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_vip_desc, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVipDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's marker tag, so a view from a different
        // layout is rejected before any cast.
        if (!"layout/activity_vip_desc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipDescBinding(bindingComponent, view);
    }
}
