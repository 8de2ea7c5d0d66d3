/*
 * Shares a single Gson instance, built once, that formats and parses Dates with the ISO_8601
 * pattern.
 */
package com.pridavo.app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonHolder {

    val gson: Gson = buildGson()

    private fun buildGson(): Gson {
        return GsonBuilder()
            .setDateFormat(DateFormat.ISO_8601.format)
            .create()
    }
}
