/*
 * Declares an exception type built on UseCaseTagException, passing its own class name.
 */
package com.pridavo.app.domain.repository.base.usecase

class CastASpellException : UseCaseTagException("CastASpellException")
