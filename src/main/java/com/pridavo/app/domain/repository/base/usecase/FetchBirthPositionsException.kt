/*
 * Exception with no state that passes its own class name to UseCaseTagException.
 */
package com.pridavo.app.domain.repository.base.usecase

class FetchBirthPositionsException : UseCaseTagException("FetchBirthPositionsException")
