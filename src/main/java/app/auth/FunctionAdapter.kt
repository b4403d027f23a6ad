/*
 * Holds a CredentialsStore and passes 6 to its k_2 base.
 */
package app.auth

import kotlin.Function
import kotlin.jvm.internal.k_2

class FunctionAdapter(val store: CredentialsStore) :
  k_2(6), Function<Any?> {
}
