/* Replacement for the chenenyu Router's IRouter (not served on Maven Central): one navigation being built. */
package com.chenenyu.router;

import android.content.Context;

public interface IRouter {
    IRouter with(String key, Object value);

    IRouter requestCode(int requestCode);

    void go(Context context);
}
