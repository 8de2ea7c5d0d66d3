/*
 * Applies the lock state to the zodiac summary. The summary layout gets a new click listener
 * holding the flag, and the second icon is shown only while locked.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View
import com.pridavo.app.domain.repository.tarot.model.TarotMoonZodiac
import com.pridavo.app.domain.repository.tarot.model.ZodiacAttributes

class RenderCurrentMoonZodiacCallback(
        private val fragment: HomeTabFragment,
        private val attributes: ZodiacAttributes,
        private val zodiac: TarotMoonZodiac
) : (Boolean) -> Unit {
    override fun invoke(isLocked: Boolean) {
        fragment.binding.summaryLayout.setOnClickListener(ZodiacClickListener(isLocked, fragment, attributes, zodiac))
        fragment.binding.secondIcon.visibility = if (isLocked) View.VISIBLE else View.GONE
    }
}
