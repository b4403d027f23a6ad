/*
 * Checks that checkNotNullParameter lets a nonzero first argument pass and, for 0, throws a
 * NullPointerException whose message names the calling test method and the given parameter.
 */
package com.mapbox.common

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NullParameterTest {

    @Test
    fun aNullParameterNamesTheCallingMethod() {
        CommonHelpers.checkNotNullParameter(1, "kept")
        val error = runCatching { CommonHelpers.checkNotNullParameter(0, "style") }.exceptionOrNull()
        assertEquals(
            "Parameter specified as non-null is null: method ${javaClass.name}.aNullParameterNamesTheCallingMethod, parameter style",
            (error as NullPointerException).message
        )
    }
}
