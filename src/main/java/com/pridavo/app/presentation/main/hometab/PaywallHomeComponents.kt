package com.pridavo.app.presentation.main.hometab

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds component names split into free and paid lists.
 */
data class PaywallHomeComponents(
	@b_2("freeComponents")
	val freeComponents: List<String>,
	@b_2("paidComponents")
	val paidComponents: List<String>
)
