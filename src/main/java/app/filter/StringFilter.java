/*
 * Single-method predicate that says whether a string passes the filter.
 */
package app.filter;

public interface StringFilter {
   boolean accept(String s);
}
