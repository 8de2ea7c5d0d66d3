/*
 * Adapts a FriendClickListener to a (ViewerUiModel, Int) callback for a viewer row. It binds the
 * parent friend, so each viewer delete reports the friend, the viewer and its position together.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.friends

import com.pridavo.app.presentation.main.syncwithfriends.FriendUiModel
import com.pridavo.app.presentation.main.syncwithfriends.ViewerUiModel

internal class FriendsBindChildClickLambda(
    private val clickListener: FriendClickListener,
    private val item: FriendUiModel,
) : Function2<ViewerUiModel, Int, Unit> {
    override fun invoke(
        childItem: ViewerUiModel,
        position: Int,
    ) {
        clickListener.viewerDeleteClickCallback.invoke(item, childItem, position)
    }
}
