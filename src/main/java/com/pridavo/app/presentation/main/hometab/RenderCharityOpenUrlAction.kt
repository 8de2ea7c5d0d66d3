/*
 * Opens the stored URL with an ACTION_VIEW intent started from the fragment, so the system picks
 * the handler.
 */
package com.pridavo.app.presentation.main.hometab

import android.content.Intent
import android.net.Uri

class RenderCharityOpenUrlAction(private val url: String, private val fragment: HomeTabFragment) :
    () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        fragment.startActivity(intent)
    }
}
