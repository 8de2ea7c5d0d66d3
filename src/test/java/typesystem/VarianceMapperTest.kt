/*
 * Checks that toTypeVariance maps each Variance value to its counterpart: INVARIANT to INV,
 * IN_VARIANCE to IN, OUT_VARIANCE to OUT.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import org.junit.Assert.assertEquals
import org.junit.Test

class VarianceMapperTest {

    @Test
    fun eachVarianceMapsToItsTypeVariance() {
        assertEquals(TypeVariance.INV, Variance.INVARIANT.toTypeVariance())
        assertEquals(TypeVariance.IN, Variance.IN_VARIANCE.toTypeVariance())
        assertEquals(TypeVariance.OUT, Variance.OUT_VARIANCE.toTypeVariance())
    }
}
