/*
 * Maps the library's Variance onto TypeVariance one-to-one. The when has no else branch, so adding
 * a new Variance constant would stop this from compiling.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

inline fun Variance.toTypeVariance(): TypeVariance =
	when (this) {
		Variance.INVARIANT -> TypeVariance.INV
		Variance.IN_VARIANCE -> TypeVariance.IN
		Variance.OUT_VARIANCE -> TypeVariance.OUT
	}
