/*
 * Builds one TokenStore per factory and fills it with the app resources, a process-wide token
 * refresher and main-thread dispatcher, an optional storage lock, the config's auth callback and
 * an optional cache provider. get() then wraps that same store and config in a new
 * PipelineSupplier on every call. Construction reads PickerState.current, so that state must be
 * set up before the factory is created.
 */
package app.image;

import app.bridge2.AuthCallback;
import common.TokenStore;
import config.ConfigSource;
import app.core.StorageLock;
import app.location.token.PickerState;
import pipeline.PipelineConfig;
import pipeline.SettingsHolder;
import refresh.TokenRefresher;
import thread.MainThreadDispatcher;
import util.CacheProvider;
import util.Preconditions;
import util.Supplier;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

public final class PipelineSupplierFactory implements Supplier<PipelineSupplier> {
   public final Context context;
   public final PipelineConfig pipelineConfig;
   public final TokenStore resourcePool;

   public PipelineSupplierFactory(final Context context, final ConfigSource configSource) {
      final PickerState state = PickerState.current;
      // PickerState.current goes through Preconditions.check with an initialization message before
      // it is dereferenced on the following lines.
      Preconditions.check("ImagePipelineFactory was not initialized!", state);
      this.context = context;
      this.pipelineConfig = state.buildConfig();
      this.resourcePool = new TokenStore();
      final Resources resources = context.getResources();
      final TokenRefresher tokenRefresher;
      // The refresher is created lazily under its class lock, so concurrent factories receive the
      // same instance.
      synchronized (TokenRefresher.class) {
         if (TokenRefresher.instance == null) {
            TokenRefresher.instance = new TokenRefresher(0);
         }

         tokenRefresher = TokenRefresher.instance;
      }

      state.ensureInitialized();
      // A lock is made only when the lockEnabled feature is on; otherwise the store's lock field
      // stays null.
      final StorageLock lock = ((SettingsHolder) state.settings).features.lockEnabled ? new StorageLock() : null;
      // One dispatcher bound to the main looper is shared by every factory, made under the class lock.
      synchronized (MainThreadDispatcher.class) {
         if (MainThreadDispatcher.instance == null) {
            MainThreadDispatcher.instance = new MainThreadDispatcher(new Handler(Looper.getMainLooper()));
         }
      }

      final MainThreadDispatcher dispatcher = MainThreadDispatcher.instance;
      final AuthCallback authCallback = this.pipelineConfig.authCallback;
      // A null configSource is allowed and leaves the store without a cache provider.
      final CacheProvider cacheProvider = configSource != null ? (CacheProvider) configSource.cacheProvider : null;
      // Every supplier from get() shares this one store, so these assignments are seen by all of
      // them.
      this.resourcePool.resources = resources;
      this.resourcePool.refresher = tokenRefresher;
      this.resourcePool.lock = lock;
      this.resourcePool.dispatcher = dispatcher;
      this.resourcePool.authCallback = authCallback;
      this.resourcePool.cacheProvider = cacheProvider;
   }

   @Override
   public final PipelineSupplier get() {
      // Each call returns a fresh supplier, but context, store and config are the same references
      // every time.
      return new PipelineSupplier(this.context, this.resourcePool, this.pipelineConfig);
   }
}
