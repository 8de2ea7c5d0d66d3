package pregnancy.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import repository.PregnancyDataSource
import repository.UserRepository

class AddPregnancyUseCase(
    private val repository: PregnancyDataSource,
    private val userRepository: UserRepository
) : CoroutineUseCase<AddPregnancyUseCase.Params, PregnancyDetail>() {

    data class Params(
        val lastPeriodStartDate: String
    )

    override val tag: UseCaseTag = UseCaseTag.AddPregnancy

    /**
     * The user is fetched again after the save, so the cached user (which the birth date screen
     * reads) is pregnant too.
     */
    override suspend fun doExecuteFlow(params: Params?): PregnancyDetail = repository.addPregnancy(
        params?.lastPeriodStartDate ?: ""
    ).also { userRepository.getUser(true) }
}
