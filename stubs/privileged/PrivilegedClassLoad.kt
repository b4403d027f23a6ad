// Stand-in for a library's privileged class lookup (renamed internal): no served class has this name.
package privileged

import java.security.PrivilegedAction

/** Loads the class [name] through the system class loader, under the caller's privileges. */
class PrivilegedClassLoad(@JvmField val kind: Int, @JvmField val name: String) : PrivilegedAction<Any?> {
  override fun run(): Any? = ClassLoader.getSystemClassLoader().loadClass(name)
}
