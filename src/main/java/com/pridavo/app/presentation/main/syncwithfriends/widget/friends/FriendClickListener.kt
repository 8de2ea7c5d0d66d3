/*
 * Holds the two delete callbacks of a friend row: one for the friend, one for a viewer together
 * with its index.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.friends

import com.pridavo.app.presentation.main.syncwithfriends.FriendUiModel
import com.pridavo.app.presentation.main.syncwithfriends.ViewerUiModel

class FriendClickListener(
    val friendDeleteClickCallback: (FriendUiModel) -> Unit,
    val viewerDeleteClickCallback: (FriendUiModel, ViewerUiModel, Int) -> Unit,
)
