/*
 * Runtime-retained type annotation that tags a handler class with the bridge action name it
 * serves, so reflection can read it.
 */
package app.jsbridge;

import java.lang.annotation.ElementType;

import java.lang.annotation.Retention;

import java.lang.annotation.RetentionPolicy;

import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface JsBridgeAction {
    String value();
}
