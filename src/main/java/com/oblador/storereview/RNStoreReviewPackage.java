/*
 * Registers RNStoreReviewModule with React Native under the spec's NAME. getModule builds the
 * module only when that name is asked for, and the info provider describes it so the runtime knows
 * the module exists before it requests it.
 */
package com.oblador.storereview;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

/** Supplies the RNStoreReview module, and only that. */
public class RNStoreReviewPackage extends BaseReactPackage {

  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    // Any other name gets null, which tells the runtime that this package does not supply it.
    return NativeRNStoreReviewSpec.NAME.equals(name) ? new RNStoreReviewModule(reactContext) : null;
  }

  @Override
  public ReactModuleInfoProvider getReactModuleInfoProvider() {
    return () -> {
      Map<String, ReactModuleInfo> infos = new HashMap<>();
      // The flags mark the module as not overriding another, not eagerly initialised, not a C++
      // module, and a TurboModule.
      infos.put(NativeRNStoreReviewSpec.NAME, new ReactModuleInfo(
          NativeRNStoreReviewSpec.NAME, RNStoreReviewModule.class.getName(), false, false, false, true));
      return infos;
    };
  }
}
