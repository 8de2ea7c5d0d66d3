/*
 * Gives the user's current cycle phase, fetched in a coroutine.
 */
package app.moonphase

import com.pridavo.app.domain.repository.phase.model.Phase

interface PhaseRepository {
    suspend fun getCurrentPhase(): Phase
}
