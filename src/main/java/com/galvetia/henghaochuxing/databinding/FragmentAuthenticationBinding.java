/*
 * Connects the authentication screen's layout to one AuthenticationViewModel, whose two commands
 * become the click handlers of the layout's two buttons. The constructor maps the inflated views,
 * marks everything dirty and asks for a rebind. setViewModel marks its own bit and asks again.
 * executeBindings later takes and clears the pending bits under the lock and reattaches both
 * commands. mDirtyFlags is the state that all these paths share.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvetia.henghaochuxing.BR;
import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.base.mvvm.bindingadapter.view.ViewBindingAdapter;
import com.galvetia.henghaochuxing.base.mvvm.command.Command;
import com.galvetia.henghaochuxing.viewModel.main.personal.authentication.AuthenticationViewModel;

/**
 * Binds fragment_authentication to an AuthenticationViewModel: the hand-held photo and the two buttons bound to
 * takePhotoCommand and commitCommand. Dirty bits: 0x1 a new view model, 0x2 full rebind.
 */
public class FragmentAuthenticationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 3 comes after the three tagged views at 0 to 2, so the photo, which carries no
        // expression, is still found by its id.
        sViewsWithIds.put(R.id.iv_photo, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    // variables
    @Nullable
    private AuthenticationViewModel mViewModel;

    public FragmentAuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views: the root, the two tagged buttons, and the photo found by its id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The photo stays public and keeps its tag, and executeBindings never touches it, so
        // nothing in this class writes to it.
        this.ivPhoto = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already found this view by its tag, so the tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first executeBindings finds them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so the next pass re-reads
            // both commands whatever else was pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings copies the bits and
            // resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching state, so a caller can tell this layout has
        // no such variable; a value of the wrong type for viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AuthenticationViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass that the bit triggers sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AuthenticationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields (it passed 0), so no change notification
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter that runs while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthenticationViewModel viewModel = mViewModel;
        Command viewModelTakePhotoCommand = null;
        Command viewModelCommitCommand = null;

        // Example: after setViewModel alone the flags are 0x1; 0x1 & 0x3 is nonzero, so both
        // commands are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model both commands stay null and are still passed on, replacing
                // whatever the buttons held before.
                if (viewModel != null) {
                    // read viewModel.takePhotoCommand
                    viewModelTakePhotoCommand = viewModel.getTakePhotoCommand();
                    // read viewModel.commitCommand
                    viewModelCommitCommand = viewModel.getCommitCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons are updated together whenever either bit is set, since one model
            // supplies both commands.
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelTakePhotoCommand);
            ViewBindingAdapter.clickCommand(this.mboundView2, viewModelCommitCommand);
        }
    }

    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAuthenticationBinding>inflate(inflater, R.layout.fragment_authentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without DataBindingUtil, so the result goes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.fragment_authentication, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_authentication carries this tag; any other view, including one
        // with no tag, throws here.
        if (!"layout/fragment_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAuthenticationBinding(bindingComponent, view);
    }
}
