package com.pridavo.app.presentation.main.hometab

import x4.b_2

/**
 * Holds component names split into free and paid lists.
 */
data class PaywallHomeComponents(
	@b_2("freeComponents")
	val freeComponents: List<String>,
	@b_2("paidComponents")
	val paidComponents: List<String>
)
