package com.pridavo.app.domain.repository.period

import app.calendar3.PeriodDay

infix fun MutableList<PeriodDay>.upsertAll(new: List<PeriodDay>) {
    for (day in new) {
        val i = indexOfFirst { it.date == day.date }
        if (i != -1) {
            removeAt(i)
            add(i, day)
        } else {
            add(day)
        }
    }
}

infix fun MutableList<PeriodDay>.replaceAllInOrder(new: List<PeriodDay>) {
    new.forEachIndexed { i, day ->
        val j = indexOfFirst { it.date == day.date }
        if (j != -1) removeAt(j)
        add(i, day)
    }
}

/**
 * Puts the given days in front of the list, in their order; days of the same dates already in the
 * list are removed.
 */
fun MutableList<PeriodDay>.replaceAtFront(new: List<PeriodDay>) {
    val dates = new.map { it.date }.toSet()
    removeAll { it.date in dates }
    addAll(0, new)
}

 fun List<PeriodDay>.findFirstFrom(index: Int, predicate: (PeriodDay) -> Boolean): PeriodDay? {
    for (i in index..lastIndex) {
        if (predicate(this[i])) return this[i]
    }
    return null
}


 fun List<PeriodDay>.findLastUpTo(index: Int, predicate: (PeriodDay) -> Boolean): PeriodDay? {
    for (i in index downTo 0) {
        if (predicate(this[i])) return this[i]
    }
    return null
}
