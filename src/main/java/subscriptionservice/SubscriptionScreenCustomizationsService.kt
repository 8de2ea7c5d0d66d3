package subscriptionservice

import com.pridavo.app.domain.repository.subscription.model.SubscriptionScreenCustomization
import retrofit2.http.GET

/**
 * [SubscriptionScreenCustomizationsService] gives the texts and images of the paywall screens.
 */
interface SubscriptionScreenCustomizationsService {

    @GET("subscription-screen-customizations")
    suspend fun getScreenCustomizations(): List<SubscriptionScreenCustomization>
}
