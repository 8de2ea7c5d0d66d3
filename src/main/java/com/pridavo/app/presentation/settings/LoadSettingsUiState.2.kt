package com.pridavo.app.presentation.settings

import android.os.Build
import app.paywall.port.SubscriptionInfoProvider
import app.norleza.VelvoVelRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.user.model.User
import userme.UserMeRepository
import com.pridavo.app.util.ContextHolder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Builds the full settings state from the user, cycle, pregnancy popup configuration,
 * questionnaire answers, entitlements and usage purposes.
 */
class LoadSettingsUiState(
    private val userMeRepository: UserMeRepository,
    private val paywallRepository: SubscriptionInfoProvider,
    private val velvoVelRepository: VelvoVelRepository,
    private val getString: ContextHolder
) : CoroutineUseCase<Unit, SettingsUiState>() {
    override val tag: UseCaseTag =
        UseCaseTag.LoadSettingsUiState

    // Blocks the calling thread until the whole settings state is assembled
    override suspend fun buildUseCase(params: Unit): SettingsUiState = runBlocking(EmptyCoroutineContext) {
        val user = userMeRepository.getUser()
        val cycle = userMeRepository.getCycle()
        val pregnancy = userMeRepository.getPopupConfiguration()
        val birthControlResult =
            userMeRepository.getResultByQuestionId(questionId = Constants.BirthControlResultId)
        val fertilityResult =
            userMeRepository.getResultByQuestionId(questionId = Constants.ChanceOfPregnancyResultId)

        // The user counts as subscribed if any entitlement is active. An empty list gives false.
        val isSubscribed = paywallRepository.getEntitlements().let {
            it.any {
                it.isActive
            }
        }
        // A missing user or pregnancy configuration falls back to 0, "" or false rather than
        // leaving fields null.
        SettingsUiState(
            userId = user?.id ?: 0,
            name = user?._user?.name ?: "",
            birthday = user?._user?.birthday ?: "",
            email = user?.email ?: "",
            isSubscribed = isSubscribed,
            cycleLength = cycle.cycleLength.toString(),
            periodLength = cycle.periodLength.toString(),
            ovulation = cycle.ovulationDay.toString(),
            birthControlMethod = birthControlResult?.result ?: "",
            chanceOfPregnancy = fertilityResult?.result == "True",
            appVersion = Build.VERSION.RELEASE,
            isPregnant = pregnancy?.isEnabled ?: false,
            dueDate = pregnancy?.dueDate ?: "",
            pregnancyRange = pregnancy?.pregnancyRange ?: "",
            pauseTrackingForPregnancy = pregnancy?.pauseTrackingForPregnancy ?: "",
            velvoVel = getVelvoVel(user),
        )
    }

    /**
     * Returns the first purpose whose type equals the user's. If the user or its velvoVel is
     * null, types are compared against null.
     */
    private suspend fun getVelvoVel(user: User?): SettingsUiState.VelvoVel? {
        val purpose = velvoVelRepository.getUsagePurposes().firstOrNull() {
            it.type == user?.velvoVel?.type
        }

        purpose?.let {
            return SettingsUiState.VelvoVel(
                title = it.title,
                imageUrl = it.url
            )
        } ?: return null
    }
}
