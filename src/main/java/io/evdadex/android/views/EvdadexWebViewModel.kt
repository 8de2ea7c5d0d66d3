package io.evdadex.android.views

import androidx.lifecycle.ViewModel

/**
 * The view model behind the sign-in SDK's hosted web view.
 */
class EvdadexWebViewModel : ViewModel()
