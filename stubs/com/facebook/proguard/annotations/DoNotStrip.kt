// Stand-in for React Native's DoNotStrip annotation: the React Native runtime cannot run on the JVM.
package com.facebook.proguard.annotations

/** Marks code that a shrinker must keep because native code reaches it. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.CONSTRUCTOR)
annotation class DoNotStrip
