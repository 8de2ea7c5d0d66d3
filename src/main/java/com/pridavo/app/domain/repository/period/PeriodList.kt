package com.pridavo.app.domain.repository.period

import app.calendar3.PeriodDay

fun MutableList<PeriodDay>.upsertAll(new: List<PeriodDay>) {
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

fun MutableList<PeriodDay>.replaceAllInOrder(new: List<PeriodDay>) {
    new.forEachIndexed { i, day ->
        val j = indexOfFirst { it.date == day.date }
        if (j != -1) removeAt(j)
        add(i, day)
    }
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
