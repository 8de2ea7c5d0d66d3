/*
 * Suspending source of the list of birth control methods.
 */
package repository

import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethod

interface BirthControlRepository {
    suspend fun getBirthControlMethods(): List<BirthControlMethod>
}
