/*
 * Open base exception reusing name as message; @Keep protects it from code shrinking.
 */
package com.pridavo.app.domain.repository.base.usecase

import androidx.annotation.Keep

@Keep
open class UseCaseTagException(val name: String) : Exception(name)
