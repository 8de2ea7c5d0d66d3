/*
 * Holds the callback a viewer row calls with that viewer and its index.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.friends

import com.pridavo.app.presentation.main.syncwithfriends.ViewerUiModel

class ViewerClickListener(
    val deleteClickListener: (ViewerUiModel, Int) -> Unit,
)
