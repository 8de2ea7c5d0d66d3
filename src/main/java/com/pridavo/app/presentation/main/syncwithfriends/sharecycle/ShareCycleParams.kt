package com.pridavo.app.presentation.main.syncwithfriends.sharecycle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The own first name and referral code, handed from the friends screen to the share screen.
 */
@Parcelize
data class ShareCycleParams(
    val firstName: String,
    val referralCode: String,
) : Parcelable
