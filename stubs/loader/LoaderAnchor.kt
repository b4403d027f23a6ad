// Stand-in for the class a library loads its classes beside (renamed internal): no served class has this name.
package loader

/** Its class loader is the one the library's classes come from. */
class LoaderAnchor
