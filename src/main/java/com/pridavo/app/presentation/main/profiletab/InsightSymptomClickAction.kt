/*
 * Binds a page index to onCardClick for symptom cards, calling it with that page when invoked.
 */
package com.pridavo.app.presentation.main.profiletab

internal class InsightSymptomClickAction(
    private val page: Int,
    private val onCardClick: (Int) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        this.onCardClick.invoke(page)
    }
}
