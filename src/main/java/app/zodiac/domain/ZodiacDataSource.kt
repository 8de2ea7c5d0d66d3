package app.zodiac.domain

import com.pridavo.app.domain.repository.zodiac.model.Zodiac

/**
 * Suspending, so it can only be called from a coroutine or another suspend function.
 */
interface ZodiacDataSource {
    suspend fun getZodiacs(): List<Zodiac>

}
