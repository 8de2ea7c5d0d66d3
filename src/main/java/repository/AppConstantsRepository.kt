/*
 * Source of the app's constants, fetched by a suspending call.
 */
package repository

import com.pridavo.app.domain.repository.appconstants.model.AppConstants

interface AppConstantsRepository {
    suspend fun getAppConstants(): AppConstants
}
