/*
 * Upserts a synced line by id: the first match is replaced in place, otherwise the line is
 * prepended when today is selected or appended.
 */
package com.pridavo.app.presentation.main.syncwithfriends

import calendar.line.SyncedLineUiModel

fun MutableList<SyncedLineUiModel>.upsertLine(isTodaySelected: Boolean, line: SyncedLineUiModel) {
    val idx = indexOfFirst { it.id == line.id }
    if (idx != -1) {
        this[idx] = line
    } else {
        if (isTodaySelected) add(0, line)
        else add(line)
    }
}
