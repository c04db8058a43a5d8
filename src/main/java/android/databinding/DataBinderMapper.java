/*
 * Resolves data binding lookups for the app's layouts: a root view's tag to a layout id, a layout
 * id plus root view to the binding class that wraps them, and a BR id to its variable name. A
 * caller first turns a root tag of the form "layout/<name>_0" into a layout id with getLayoutId,
 * then passes that id to getDataBinder. Both switches cover the same thirteen layouts.
 * convertBrIdToString reads InnerBrLookup, whose array index is the BR constant.
 */
package android.databinding;

import android.view.View;

import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.databinding.ActivityTaskBinding;
import com.galvetia.henghaochuxing.databinding.ActivityLicenseAuthenticationBinding;
import com.galvetia.henghaochuxing.databinding.ActivityMainBinding;
import com.galvetia.henghaochuxing.databinding.ActivityInvoiceBinding;
import com.galvetia.henghaochuxing.databinding.ActivityVipBinding;
import com.galvetia.henghaochuxing.databinding.ActivityVipDescBinding;
import com.galvetia.henghaochuxing.databinding.ActivityWalletBinding;
import com.galvetia.henghaochuxing.databinding.FragmentAuthenticationBinding;
import com.galvetia.henghaochuxing.databinding.FragmentGoBinding;
import com.galvetia.henghaochuxing.databinding.FragmentLicenseAuthenticationBinding;
import com.galvetia.henghaochuxing.databinding.ItemInvoiceBinding;
import com.galvetia.henghaochuxing.databinding.ItemTaskBinding;
import com.galvetia.henghaochuxing.databinding.ItemVipBinding;

/**
 * What the data-binding compiler would generate for the app's layouts: the binding class of each layout
 * and the names of the BR ids.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    /**
     * Hands the view to the matching binding's bind(). ActivityInvoiceBinding.bind, for one,
     * checks the view's tag and throws when the view isn't that layout's root, so a mismatched id
     * and view fail there rather than here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_invoice:
                return ActivityInvoiceBinding.bind(view, bindingComponent);
            case R.layout.activity_task:
                return ActivityTaskBinding.bind(view, bindingComponent);
            case R.layout.activity_vip:
                return ActivityVipBinding.bind(view, bindingComponent);
            case R.layout.activity_vip_desc:
                return ActivityVipDescBinding.bind(view, bindingComponent);
            case R.layout.activity_wallet:
                return ActivityWalletBinding.bind(view, bindingComponent);
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.fragment_go:
                return FragmentGoBinding.bind(view, bindingComponent);
            case R.layout.fragment_license_authentication:
                return FragmentLicenseAuthenticationBinding.bind(view, bindingComponent);
            case R.layout.activity_license_authentication:
                return ActivityLicenseAuthenticationBinding.bind(view, bindingComponent);
            case R.layout.fragment_authentication:
                return FragmentAuthenticationBinding.bind(view, bindingComponent);
            case R.layout.item_task:
                return ItemTaskBinding.bind(view, bindingComponent);
            case R.layout.item_vip:
                return ItemVipBinding.bind(view, bindingComponent);
            case R.layout.item_invoice:
                return ItemInvoiceBinding.bind(view, bindingComponent);
        }
        // Any layout id not listed, including the 0 that getLayoutId returns for unknown tags,
        // gets null rather than an exception.
        return null;
    }

    /**
     * Returns null for every layout id, so no binding spanning several root views is ever built
     * here.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // A view with no tag is not a bound layout root. Resource ids are never 0, so callers can
        // test the result against 0.
        if (tag == null) {
            return 0;
        }
        // Tags are matched exactly: "layout/item_vip_0" gives R.layout.item_vip, while
        // "layout/item_vip_1" falls through to 0.
        switch (tag) {
            case "layout/activity_invoice_0":
                return R.layout.activity_invoice;
            case "layout/activity_task_0":
                return R.layout.activity_task;
            case "layout/activity_vip_0":
                return R.layout.activity_vip;
            case "layout/activity_vip_desc_0":
                return R.layout.activity_vip_desc;
            case "layout/activity_wallet_0":
                return R.layout.activity_wallet;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/fragment_go_0":
                return R.layout.fragment_go;
            case "layout/fragment_license_authentication_0":
                return R.layout.fragment_license_authentication;
            case "layout/activity_license_authentication_0":
                return R.layout.activity_license_authentication;
            case "layout/fragment_authentication_0":
                return R.layout.fragment_authentication;
            case "layout/item_task_0":
                return R.layout.item_task;
            case "layout/item_vip_0":
                return R.layout.item_vip;
            case "layout/item_invoice_0":
                return R.layout.item_invoice;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // Bounds check on the eight-entry table: id 7 gives "viewModel", while 8 or -1 give null
        // instead of an index exception.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        /**
         * Each index equals a BR value, so 0, 2, 5, 6 and 7 match BR's constants. Slots 1, 3 and 4
         * hold no name and map to null.
         */
        static String[] sKeys = new String[]{"_all", null, "controlViewModel", null, null, "onClick", "itemViewModel", "viewModel"};
    }
}
