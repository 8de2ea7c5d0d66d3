/*
 * Declares the suspending source that returns the list of hormones.
 */
package com.pridavo.app.domain.repository.hormone

import com.pridavo.app.domain.repository.hormone.model.Hormone

interface HormoneRepository {
    suspend fun getHormones(): List<Hormone>
}
