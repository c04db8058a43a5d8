/* Replacement for the chenenyu Router's ParamInjector (not served on Maven Central): fills a screen's @InjectParam
 * fields; Router.injectParams runs the class named <Target>$$Router$$ParamInjector. */
package com.chenenyu.router;

public interface ParamInjector {
    void inject(Object target);
}
