package android.databinding;

import android.view.View;

import com.galvetia.henghaochuxing.R;
import com.galvetia.henghaochuxing.databinding.ActivityVipBinding;
import com.galvetia.henghaochuxing.databinding.ActivityVipDescBinding;
import com.galvetia.henghaochuxing.databinding.FragmentGoBinding;
import com.galvetia.henghaochuxing.databinding.FragmentLicenseAuthenticationBinding;

/**
 * What the data-binding compiler would generate for the app's layouts: the binding class of each layout
 * and the names of the BR ids.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_vip:
                return ActivityVipBinding.bind(view, bindingComponent);
            case R.layout.activity_vip_desc:
                return ActivityVipDescBinding.bind(view, bindingComponent);
            case R.layout.fragment_go:
                return FragmentGoBinding.bind(view, bindingComponent);
            case R.layout.fragment_license_authentication:
                return FragmentLicenseAuthenticationBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_vip_0":
                return R.layout.activity_vip;
            case "layout/activity_vip_desc_0":
                return R.layout.activity_vip_desc;
            case "layout/fragment_go_0":
                return R.layout.fragment_go;
            case "layout/fragment_license_authentication_0":
                return R.layout.fragment_license_authentication;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        static String[] sKeys = new String[]{"_all", null, "controlViewModel", null, null, "onClick", "itemViewModel", "viewModel"};
    }
}
