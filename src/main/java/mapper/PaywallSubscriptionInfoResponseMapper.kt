/*
 * Maps a SubscriptionInfo response to PaywallSubscriptionInfo, keeping only its isPremiumUser
 * flag.
 */
package mapper

import app.paywall.model.SubscriptionInfo
import com.pridavo.app.domain.repository.paywall.model.PaywallSubscriptionInfo

class PaywallSubscriptionInfoResponseMapper {

    fun map(response: SubscriptionInfo): PaywallSubscriptionInfo = PaywallSubscriptionInfo(response.isPremiumUser)
}
