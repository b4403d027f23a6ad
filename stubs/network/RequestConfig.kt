// Stand-in for OkHttp's Address under a renamed name: the served class's lambdas that read it are internal.
package network

/** Where a connection goes: [target] names the host. */
class RequestConfig(@JvmField val target: Target) {
  /** A host; [key] is its name. */
  class Target(@JvmField val key: String)
}
