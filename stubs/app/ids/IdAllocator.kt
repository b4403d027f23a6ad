// Stand-in for a React Native id allocator (renamed): the React Native runtime cannot run on the JVM.
package app.ids

/** Gives the next id for a request. */
class IdAllocator {
  private var next = 1

  @Synchronized
  fun allocate(request: IdRequest): Int = next++
}
