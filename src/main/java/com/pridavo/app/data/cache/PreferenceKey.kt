/*
 * Names shared-preference entries; toString returns the bare constant name, which is the string
 * stored and looked up, as for JWT.
 */
package com.pridavo.app.data.cache

enum class PreferenceKey(val mandatory: Boolean = false) {
	JWT,
	APP_OPEN_COUNT,
	LAST_APP_OPEN_DATE,
	KEY_APP_REVIEW_FIRST_POSTPONE_DATE,
	KEY_APP_REVIEW_SECOND_POSTPONE_DATE,
	KEY_ASK_FOR_APP_REVIEW,
	FIRST_NOTIFICATIONS_PROMPT_TIMESTAMP,
	MONTHS_SINCE_FIRST_NOTIFICATIONS_PROMPT_DATE,
	PARTNER_CARD_HIDDEN;


	override fun toString(): String {
		return name
	}

}
