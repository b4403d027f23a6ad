/*
 * Converts a permission request result into a promise value. It resolves "granted" when the first
 * result is 0, the Android PERMISSION_GRANTED code. Otherwise it resolves "denied" when the host
 * activity says a rationale should be shown, and "blocked" when it does not.
 */
package app.permission;

import com.facebook.react.modules.core.PermissionAwareActivity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;

public final class PermissionCallback implements Callback {
   public final Promise promise;
   public final String permission;

   public PermissionCallback(final String permission, final Promise promise) {
      this.promise = promise;
      this.permission = permission;
   }

   @Override
   public final void invoke(Object... args) {
      // args[0] holds the grant results and args[1] the host activity; an empty results array
      // counts as not granted.
      int[] results = (int[])args[0];
      int count = results.length;
      if (count > 0 && results[0] == 0) {
         promise.resolve("granted");
      } else {
         PermissionAwareActivity permissionHost = (PermissionAwareActivity)args[1];
         if (permissionHost.shouldShowRequestPermissionRationale(this.permission)) {
            promise.resolve("denied");
         } else {
            promise.resolve("blocked");
         }
      }
   }
}
