/*
 * Builds a receiver lambda that, applied to a glow button binding, sets the button's text and
 * wires its click to onShareClick through ShareClickListener.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import com.pridavo.app.databinding.GlowButtonBinding

internal fun ShareButtonBinder(buttonText: String, onShareClick: () -> Unit): GlowButtonBinding.() -> Unit = {
    let { binding ->
        binding.button.text = buttonText
        binding.button.setOnClickListener(
            ShareClickListener(onShareClick = onShareClick)
        )
    }
}
