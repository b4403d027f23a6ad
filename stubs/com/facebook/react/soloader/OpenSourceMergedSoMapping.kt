// Stand-in for React Native's OpenSourceMergedSoMapping: native libraries cannot load on the JVM.
package com.facebook.react.soloader

/** Maps merged native library names to the libraries they hold. */
object OpenSourceMergedSoMapping
