/* Replacement for RxPermissions (not served on Maven Central): answers from the real permission state. Granted
 * permissions answer at once; the missing ones are asked of the system through a headless support Fragment, and the
 * answer comes when the system reports the result. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    /** The activity must be a support FragmentActivity, which hosts the asking fragment. */
    public RxPermissions(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    /** One emission: true iff every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    /** One Permission per permission asked, in the order asked. The missing ones are asked of the system now. */
    public Observable<Permission> requestEach(String... permissions) {
        final String[] asked = permissions.clone();
        final ArrayList<String> missing = new ArrayList<>();
        for (String name : asked) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED
                    && !missing.contains(name)) {
                missing.add(name);
            }
        }
        Single<Map<String, Boolean>> answers;
        if (missing.isEmpty()) {
            answers = Single.just(Collections.<String, Boolean>emptyMap());
        } else {
            AskingFragment fragment = new AskingFragment();
            Bundle args = new Bundle();
            args.putStringArrayList(AskingFragment.KEY_PERMISSIONS, missing);
            fragment.setArguments(args);
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            answers = fragment.answers;
        }
        return answers.flatMapObservable(answered -> {
            List<Permission> result = new ArrayList<>();
            for (String name : asked) {
                result.add(new Permission(name, !missing.contains(name) || Boolean.TRUE.equals(answered.get(name))));
            }
            return Observable.fromIterable(result);
        });
    }

    /** Headless fragment that asks the system once it is attached and removes itself when answered. */
    public static class AskingFragment extends Fragment {
        static final String KEY_PERMISSIONS = "permissions";
        private static final int REQUEST_CODE = 42;
        final SingleSubject<Map<String, Boolean>> answers = SingleSubject.create();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                List<String> names = getArguments().getStringArrayList(KEY_PERMISSIONS);
                requestPermissions(names.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            Map<String, Boolean> answered = new HashMap<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                answered.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            answers.onSuccess(answered);
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
