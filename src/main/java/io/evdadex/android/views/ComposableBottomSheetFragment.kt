package io.evdadex.android.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet the sign-in SDK shows its hosted pages in.
 */
open class ComposableBottomSheetFragment : BottomSheetDialogFragment()
