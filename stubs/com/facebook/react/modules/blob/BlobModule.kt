// Stand-in for React Native's BlobModule: the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.blob

/** The native module that keeps the blobs JavaScript creates. */
class BlobModule
