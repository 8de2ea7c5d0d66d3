/*
 * Applies the lock state to the home tab's moon section. When locked, it shows a teaser with a
 * button that opens the paywall. When unlocked, it fills the section from the tarot moon data and
 * hides the button and the lock icon. It writes straight into the fragment's view binding, so it
 * must run while that binding exists.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View
import androidx.core.content.ContextCompat
import com.pridavo.app.R
import com.pridavo.app.domain.repository.tarot.model.TarotInfo
import com.pridavo.app.util.loadImageInto

class HandleHomeDataCallback(
    private val fragment: HomeTabFragment,
    private val tarot: TarotInfo
) : (Boolean) -> Unit {
    override fun invoke(isLocked: Boolean) {

        if (isLocked) {

            fragment.binding.eleventhLabel.text = fragment.getString(R.string.section_tarot_moon_rider_title)
            fragment.binding.seventhLabel.text = fragment.getString(R.string.section_tarot_moon_rider_long_100)
            fragment.binding.btnActionOnThisDay.apply {
                text = fragment.getString(R.string.section_tarot_moon_rider_cta_paywall_button)
                setOnClickListener(PaywallOpenClickListener(fragment))
                visibility = View.VISIBLE
            }
            fragment.binding.bodyLayout.background =
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.section_tarot_unlock_rectangle)

        } else {

            // With no moon data, the unlocked branch changes nothing, so the views keep the state
            // from any earlier call.
            tarot.tarotMoonDate?.let { moon ->

                fragment.binding.eleventhLabel.text = fragment.getString(R.string.section_tarot_moon_rider_title)
                fragment.binding.imageViewLockOnThisDay.visibility = View.GONE

                // A missing image URL or description leaves that view as it was, which may still
                // be the locked teaser text.
                moon.imageUrl?.let { image ->
                    fragment.binding.ivOnThisDay.loadImageInto(image)
                }

                moon.description?.let { description ->
                    fragment.binding.seventhLabel.text = description
                }

                fragment.binding.btnActionOnThisDay.visibility = View.GONE
                fragment.binding.bodyLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorDefaultInfoLayoutBackground))

            }

        }

    }
}
