// Stand-in for React Native's ReactProp: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a view manager's setter of the prop [name]; it takes the view and the value. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactProp {
  /**
   * Here the annotation has only a name, while React Native's ReactProp also declares default
   * values and a custom type.
   */
  String name();
}
