/*
 * Retrofit endpoints for the signed-in user under users/me: reading and updating the profile,
 * reading and updating notification settings, and deleting the account. Two pairs use the same
 * verb and path. Within each pair, one method adds a shouldRetry query parameter, and for the
 * updates the body type also differs.
 */
package com.pridavo.app.data.source.user.remote

import app.user.NotificationSettingsResponse
import app.user.UpdateNotificationSettingsRequest
import app.user.UpdateUserRequest
import app.user.UserResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import user.UpdateUserMeRequest

/**
 * [UserService] defines the signed-in user's APIs.
 */
interface UserService {

    @GET("users/me")
    suspend fun getUser(): UserResponse

    /**
     * Same request as getUser, with shouldRetry sent as a query parameter.
     */
    @GET("users/me")
    suspend fun getUserMe(@Query("shouldRetry") shouldRetry: Boolean): UserResponse

    @PUT("users/me")
    suspend fun updateUser(@Body request: UpdateUserRequest): UserResponse

    /**
     * Overloads updateUser by signature: it takes an UpdateUserMeRequest body plus the shouldRetry
     * query.
     */
    @PUT("users/me")
    suspend fun updateUser(
        @Body user: UpdateUserMeRequest,
        @Query("shouldRetry") shouldRetry: Boolean
    ): UserResponse

    @GET("users/me/notification-settings")
    suspend fun getNotificationSettings(): NotificationSettingsResponse

    @PUT("users/me/notification-settings")
    suspend fun updateNotificationSettings(@Body request: UpdateNotificationSettingsRequest): NotificationSettingsResponse

    /**
     * Declared with no return type, so any response body is ignored.
     */
    @DELETE("users/me")
    suspend fun deleteAccount()
}
