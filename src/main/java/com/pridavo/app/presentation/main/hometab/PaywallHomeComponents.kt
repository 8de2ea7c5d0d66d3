/*
 * Gson model of home component names, split into free and paid lists.
 */
package com.pridavo.app.presentation.main.hometab

import com.google.gson.annotations.SerializedName

data class PaywallHomeComponents(
	@SerializedName("freeComponents")
	val freeComponents: List<String>,
	@SerializedName("paidComponents")
	val paidComponents: List<String>
)
