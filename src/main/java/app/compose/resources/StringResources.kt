package app.compose.resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * String lookups for composables, read from the current composition's resources.
 */
object StringResources {
    @Composable
    fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

    /**
     * The form the settings screens call with the current composer; the lookup is the same.
     */
    @Composable
    fun getString(@StringRes id: Int, composer: Composer): String = androidx.compose.ui.res.stringResource(id)
}
