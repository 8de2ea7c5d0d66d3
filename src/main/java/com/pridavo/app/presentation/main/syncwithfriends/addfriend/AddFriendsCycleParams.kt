/*
 * Parcelable input for the add-friend contract; it carries no fields.
 */
package com.pridavo.app.presentation.main.syncwithfriends.addfriend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AddFriendsCycleParams : Parcelable
