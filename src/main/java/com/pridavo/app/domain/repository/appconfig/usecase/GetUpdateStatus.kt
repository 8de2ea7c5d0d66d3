/*
 * Decides whether the installed app must be updated. It reads the minimum supported version from
 * AppPreferences, and compareVersions orders that against BuildConfig.VERSION_NAME numerically,
 * one dotted part at a time.
 */
package com.pridavo.app.domain.repository.appconfig.usecase

import app.config.AppPreferences
import com.pridavo.app.BuildConfig
import com.pridavo.app.domain.repository.appconfig.model.UpdateStatus
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

/**
 * REQUIRED when the installed version is below the minimum supported Android version.
 */
class GetUpdateStatus(
    private val appConfigRepository: AppPreferences
) : CoroutineUseCase<GetUpdateStatus.Params, UpdateStatus>() {

    /**
     * Carries no data, since the check needs no input.
     */
    class Params

    override val tag: UseCaseTag = UseCaseTag.GetUpdateStatus

    override suspend fun doExecuteFlow(params: Params?): UpdateStatus {
        val minVersion = appConfigRepository.getMinSupportedAppVersion()
        // Only a strictly lower version is REQUIRED; an equal version passes.
        return if (compareVersions(BuildConfig.VERSION_NAME, minVersion) < 0) {
            UpdateStatus.REQUIRED
        } else {
            UpdateStatus.NOT_REQUIRED
        }
    }

    private fun compareVersions(version: String, other: String): Int {
        // Blank or non-numeric parts count as 0, so "2.x" reads as [2, 0].
        val parts = version.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val otherParts = other.split(".").map { it.trim().toIntOrNull() ?: 0 }
        // Missing trailing parts count as 0, so "1.2" equals "1.2.0". The first differing part
        // decides: "1.10" vs "1.9" compares 10 with 9, so 1.10 is newer.
        for (i in 0 until maxOf(parts.size, otherParts.size)) {
            val compared = parts.getOrElse(i) { 0 }.compareTo(otherParts.getOrElse(i) { 0 })
            if (compared != 0) return compared
        }
        return 0
    }
}
