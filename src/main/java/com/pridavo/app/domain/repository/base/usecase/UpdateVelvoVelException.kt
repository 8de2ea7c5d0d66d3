package com.pridavo.app.domain.repository.base.usecase

/**
 * Its name and message are the literal class name, matching the UpdateVelvoVel tag.
 */
class UpdateVelvoVelException : UseCaseTagException("UpdateVelvoVelException")
