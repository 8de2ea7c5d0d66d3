/*
 * Unchecked wrapper for an ApiError, thrown by ApiResponseConverter.
 */
package com.pridavo.app.data.net

import com.pridavo.app.data.source.base.remote.model.ApiError

class ApiException(val error: ApiError) : RuntimeException()
