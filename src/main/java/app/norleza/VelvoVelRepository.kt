/*
 * Declares one suspending call that returns a list of VelvoVel items.
 */
package app.norleza

import com.pridavo.app.domain.repository.velvovel.model.VelvoVel

interface VelvoVelRepository{
    suspend fun getUsagePurposes(): List<VelvoVel>
}
