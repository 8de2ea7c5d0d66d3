package subscriptionmapper

import com.pridavo.app.domain.repository.subscription.model.SubscriptionScreenCustomization
import com.pridavo.app.domain.repository.subscription.model.SubscriptionScreenCustomizations

class SubscriptionScreenCustomizationsResponseMapper {

    fun map(response: List<SubscriptionScreenCustomization>): SubscriptionScreenCustomizations =
        SubscriptionScreenCustomizations(response)
}
