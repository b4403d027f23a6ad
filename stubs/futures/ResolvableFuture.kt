// Stand-in for androidx's AbstractResolvableFuture as the merged code calls it (renamed): the served class keeps set and setException protected.
package futures

import androidx.concurrent.futures.AbstractResolvableFuture

/** A future completed from outside, with a value or an exception. */
open class ResolvableFuture : AbstractResolvableFuture<Any?>() {
  public override fun set(value: Any?): Boolean = super.set(value)

  public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
}
