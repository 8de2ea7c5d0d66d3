/*
 * The result of the version check in GetUpdateStatus.
 */
package com.pridavo.app.domain.repository.appconfig.model

enum class UpdateStatus {
    REQUIRED,
    NOT_REQUIRED
}
