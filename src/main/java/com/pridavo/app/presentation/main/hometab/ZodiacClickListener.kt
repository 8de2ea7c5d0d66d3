/*
 * Handles a zodiac tap on the home tab by branching on isPremium. When it is true, the paywall
 * opens from the home origin with a skip action. Otherwise a single-element phase model is built
 * from the zodiac data and the phase detail screen opens.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View
import com.pridavo.app.R
import com.pridavo.app.domain.repository.tarot.model.TarotMoonZodiac
import com.pridavo.app.domain.repository.tarot.model.ZodiacAttributes
import com.pridavo.app.presentation.main.hometab.phasemore.ElementUIModel
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseUIModel
import com.pridavo.app.presentation.paywall.PaywallParams

class ZodiacClickListener(
    private val isPremium: Boolean?,
    private val fragment: HomeTabFragment,
    private val zodiac: ZodiacAttributes,
    private val tarotMoonZodiac: TarotMoonZodiac,
) : View.OnClickListener {
    override fun onClick(v: View) = with(fragment) {
        // isPremium must be non-null at click time, because a null value throws a
        // NullPointerException here.
        if (isPremium!!) {
            navigator
                .openPaywall(PaywallParams.Origin.Home, showSkipAction = true, message = getString(R.string.SYMPTOMS))
                .launch()

        } else {
            // The element title holds the localized zodiac name, empty if missing, and the image
            // comes from zodiac.ruler. The only element is preselected at index 0.
            val phaseInfo = PhaseUIModel(
                0,
                title = getString(R.string.ZODIACS),
                0,
                imageUrl = zodiac.ruler,
                elements = listOf(
                    ElementUIModel(
                        0,
                        title = getString(R.string.THE_STAR_ZODIAC_SIGN, zodiac.zodiacName.orEmpty()),
                        description = tarotMoonZodiac.description.orEmpty(),
                        null,
                    )
                ), isFreemium = false, selectedElementIndex = 0,
            )
            navigator
                .openPhaseMore(phaseInfo)
                .launch()
        }
    }
}
