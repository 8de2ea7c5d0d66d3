package app.collections.implementations

import androidx.compose.runtime.RecomposerInfo
import app.collections.immutable.ImmutableSetBuilder

/**
 * The set that ImmutableSetBuilder.add and remove give back: a new set of recomposer infos.
 */
interface ImmutableSetImpl : ImmutableSetBuilder<RecomposerInfo>
