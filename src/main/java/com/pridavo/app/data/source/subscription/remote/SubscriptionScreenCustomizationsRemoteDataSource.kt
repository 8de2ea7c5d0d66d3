/*
 * Loads the subscription screen customizations by calling the service once and passing its
 * response straight to the mapper, returning the mapped domain object.
 */
package com.pridavo.app.data.source.subscription.remote

import remote.BaseRemoteDataSource

import com.pridavo.app.domain.repository.subscription.model.SubscriptionScreenCustomizations

import subscriptionmapper.SubscriptionScreenCustomizationsResponseMapper
import subscriptionservice.SubscriptionScreenCustomizationsService

class SubscriptionScreenCustomizationsRemoteDataSource(
    private val service: SubscriptionScreenCustomizationsService,
    private val responseMapper: SubscriptionScreenCustomizationsResponseMapper,
) : BaseRemoteDataSource() {

    /**
     * Suspends on the service call; nothing here catches errors, so a failure in the service or
     * mapper reaches the caller.
     */
    suspend fun getSubscriptionScreenCustomizations(): SubscriptionScreenCustomizations {
        val response = service.getScreenCustomizations()
        return responseMapper.map(response)
    }
}
