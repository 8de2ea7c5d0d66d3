package tarotusecase

import tarotrepository.TarotRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.tarot.model.TarotInfo

class GetTarot(
    private val repository: TarotRepository
) : CoroutineUseCase<Unit, TarotInfo>() {

    override val tag: UseCaseTag = UseCaseTag.GetTarot

    override suspend fun doExecuteFlow(params: Unit?): TarotInfo =
        repository.getTarot()
}
