/*
 * Supplier that holds the pipeline config and token store given by its factory; the context
 * argument is accepted but never stored.
 */
package app.image;

import common.TokenStore;
import pipeline.PipelineConfig;
import supplier.BaseSupplier;

import android.content.Context;

public final class PipelineSupplier extends BaseSupplier {
   public final PipelineConfig config;
   public final TokenStore pool;

   public PipelineSupplier(final Context context, final TokenStore pool, final PipelineConfig config) {
      // setUp from BaseSupplier runs before either field is assigned.
      this.setUp();
      this.config = config;
      this.pool = pool;
   }
}
