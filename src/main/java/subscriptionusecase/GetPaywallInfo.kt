package subscriptionusecase

import com.pridavo.app.data.source.subscription.remote.SubscriptionScreenCustomizationsRemoteDataSource
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.subscription.model.SubscriptionScreenCustomizations

class GetPaywallInfo(
    private val repository: SubscriptionScreenCustomizationsRemoteDataSource
) : CoroutineUseCase<Unit, SubscriptionScreenCustomizations>() {

    override val tag: UseCaseTag = UseCaseTag.GetSubscriptionScreenCustomizations

    override suspend fun doExecuteFlow(params: Unit?): SubscriptionScreenCustomizations =
        repository.getSubscriptionScreenCustomizations()
}
