/* Replacement for the chenenyu Router's @InjectParam (not served on Maven Central): marks a field filled from the
 * opening Intent's extras by the screen's ParamInjector; key defaults to the field's name. */
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectParam {
    String key() default "";
}
