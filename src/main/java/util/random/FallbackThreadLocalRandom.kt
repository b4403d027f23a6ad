/*
 * Serves DelegatingRandom's random from randomHolder, reading the holder again on each access
 * instead of keeping a reference.
 */
package util.random

import shared.ThreadLocalHolder
import java.util.Random

class FallbackThreadLocalRandom : DelegatingRandom() {

    val randomHolder = ThreadLocalHolder(1)

    /**
     * Looked up on every access; the cast throws if the held value is not a Random.
     */
    override val random: Random
        get() = randomHolder.get() as Random
}
