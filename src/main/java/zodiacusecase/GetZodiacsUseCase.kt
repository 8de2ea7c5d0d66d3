package zodiacusecase

import app.zodiac.domain.ZodiacDataSource
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.zodiac.model.Zodiac

class GetZodiacsUseCase(
    private val repository: ZodiacDataSource
) : CoroutineUseCase<Unit, List<Zodiac>>() {

    override val tag: UseCaseTag = UseCaseTag.GetZodiacs

    override suspend fun doExecuteFlow(params: Unit?): List<Zodiac> =
        repository.getZodiacs()
}
