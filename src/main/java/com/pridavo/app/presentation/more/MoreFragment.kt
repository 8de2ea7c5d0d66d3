/*
 * Fills a detail screen from a MoreParams navigation argument and hides each view whose value is
 * empty or missing. It also wires an icon that copies the description. params is resolved lazily
 * on first use in initViews, and DescriptionCopyListener later reads that same instance when
 * clicked. Note the mapping: title goes to valueText and description goes to titleText.
 */
package com.pridavo.app.presentation.more

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.pridavo.app.databinding.FragmentMoreBinding
import com.pridavo.app.util.dpToPixels
import com.pridavo.app.util.loadImageInto

class MoreFragment : MoreFragmentBase<FragmentMoreBinding>() {

    val params: MoreParams by lazy { navArgs<MoreFragmentArgs>().value.params }

    override fun initViews() {
        binding.appToolbar.showBackNavigation { handleBack() }

        with(params) {
            binding.valueText.isVisible = title.isNotEmpty()
            binding.valueText.text = title

            // Unlike title and description, subtitle may be null, so both null and empty hide the
            // view.
            binding.subtitleText.isVisible = !subtitle.isNullOrEmpty()
            binding.subtitleText.text = subtitle

            binding.titleText.isVisible = description.isNotEmpty()
            binding.titleText.text = description

            binding.firstIcon.isVisible = imageUrl != null
            binding.firstIcon.loadImageInto(imageUrl)

            // Width is given in dp and converted to pixels. When it is null, the layout's own
            // width stays.
            this.imageWidth?.let {
                binding.firstIcon.layoutParams = binding.firstIcon.layoutParams.apply {
                    this.width = it.dpToPixels()
                }
            }

            binding.secondIcon.isVisible = showButton
            // The listener is attached even when showButton hides the icon.
            binding.secondIcon.setOnClickListener(DescriptionCopyListener(binding.secondIcon, this@MoreFragment))
        }
    }
}
