/*
 * Click listener that copies the fragment's description text to the clipboard. The image view only
 * supplies a context, and the clicked view itself is ignored.
 */
package com.pridavo.app.presentation.more

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.pridavo.app.util.AppFeedbackHelper

class DescriptionCopyListener(val imageView: AppCompatImageView, private val fragment: MoreFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        AppFeedbackHelper.copyToClipboard(imageView.context, fragment.params.description)
    }
}
