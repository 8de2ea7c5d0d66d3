package com.pridavo.app.domain.repository.base.usecase

import com.pridavo.app.domain.repository.base.model.Error
import com.pridavo.app.util.Transformer

/**
 * Interface to provide a strategy to transform throwable errors in usecases errors
 */
interface UseCaseErrorListener : Transformer<Throwable, Error>
