/*
 * A UseCaseTagException whose name and message equal its class name.
 */
package com.pridavo.app.domain.repository.base.usecase

class UpdatePeriodsOvulationException : UseCaseTagException("UpdatePeriodsOvulationException")
