/* Replacement for the chenenyu Router (not served on Maven Central): opens the activity of the app's manifest whose
 * @Route lists a path, with the given extras; a path with no such activity starts nothing and is logged. */
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.util.Log;

import com.chenenyu.router.annotation.Route;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Router {
    private static final String TAG = "Router";

    private Router() {
    }

    public static IRouter build(String path) {
        return new Navigation(path);
    }

    /** Runs the target's generated injector, if it has one. */
    public static void injectParams(Object target) {
        Class<?> type = target.getClass();
        Class<?> injector;
        try {
            injector = Class.forName(type.getName() + "$$Router$$ParamInjector", true, type.getClassLoader());
        } catch (ClassNotFoundException none) {
            return;
        }
        try {
            ((ParamInjector) injector.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + injector.getName(), e);
        }
    }

    /** The activity declared in the manifest whose @Route lists the path, or null. */
    private static Class<?> findActivity(Context context, String path) {
        PackageInfo info;
        try {
            // Unlike the chenenyu Router, which reads route tables generated at build time, this
            // stub loads each activity class the manifest declares and reads its @Route by
            // reflection, on every go().
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (info.activities == null) return null;
        for (ActivityInfo activity : info.activities) {
            try {
                Class<?> type = Class.forName(activity.name, false, context.getClassLoader());
                Route route = type.getAnnotation(Route.class);
                if (route != null && Arrays.asList(route.value()).contains(path)) return type;
            } catch (ClassNotFoundException skipped) {
                // A declared activity that is not in the build is no route.
            }
        }
        return null;
    }

    private static final class Navigation implements IRouter {
        private final String path;
        private final Map<String, Object> extras = new LinkedHashMap<>();
        private Integer requestCode;

        Navigation(String path) {
            this.path = path;
        }

        @Override
        public IRouter with(String key, Object value) {
            extras.put(key, value);
            return this;
        }

        @Override
        public IRouter requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        @Override
        public void go(Context context) {
            if (context == null) return;
            Class<?> target = findActivity(context, path);
            if (target == null) {
                Log.i(TAG, "no screen for " + path + " " + extras + (requestCode == null ? "" : " for result " + requestCode));
                return;
            }
            Intent intent = new Intent(context, target);
            for (Map.Entry<String, Object> extra : extras.entrySet()) {
                put(intent, extra.getKey(), extra.getValue());
            }
            if (context instanceof Activity) {
                if (requestCode != null) ((Activity) context).startActivityForResult(intent, requestCode);
                else context.startActivity(intent);
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }

        private static void put(Intent intent, String key, Object value) {
            if (value == null) intent.putExtra(key, (String) null);
            else if (value instanceof String) intent.putExtra(key, (String) value);
            else if (value instanceof Integer) intent.putExtra(key, ((Integer) value).intValue());
            else if (value instanceof Long) intent.putExtra(key, ((Long) value).longValue());
            else if (value instanceof Double) intent.putExtra(key, ((Double) value).doubleValue());
            else if (value instanceof Float) intent.putExtra(key, ((Float) value).floatValue());
            else if (value instanceof Boolean) intent.putExtra(key, ((Boolean) value).booleanValue());
            else if (value instanceof Parcelable) intent.putExtra(key, (Parcelable) value);
            else if (value instanceof Serializable) intent.putExtra(key, (Serializable) value);
            else intent.putExtra(key, String.valueOf(value));
        }
    }
}
