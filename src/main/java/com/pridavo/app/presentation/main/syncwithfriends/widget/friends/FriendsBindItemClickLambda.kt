/*
 * Wraps a FriendClickListener as a one-argument FriendUiModel callback that passes the clicked
 * friend straight to its friend-delete callback.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.friends

import com.pridavo.app.presentation.main.syncwithfriends.FriendUiModel

internal class FriendsBindItemClickLambda(
    private val clickListener: FriendClickListener,
) : Function1<FriendUiModel, Unit> {
    override fun invoke(item: FriendUiModel) {
        clickListener.friendDeleteClickCallback.invoke(item)
    }
}
