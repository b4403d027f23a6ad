// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (renamed): the webkit artifact could not be resolved here.
package app.boundary

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Wraps an invocation handler as a proxy of the given interface. */
object Util {
  @JvmStatic
  fun castTo(type: Class<*>, handler: InvocationHandler?): Any? =
    if (handler == null) null else Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler)
}
