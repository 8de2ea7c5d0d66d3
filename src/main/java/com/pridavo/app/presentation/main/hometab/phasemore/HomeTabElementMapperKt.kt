/*
 * Turns domain lists (crystal-ball symptoms, logs, tarot-seen partners and phase elements) into
 * the home tab's UI models. Each function walks its input in order and appends one model per kept
 * item to an ArrayList sized up front. Symptom and log icons come from SymptomResources: the
 * category picks a resource set, and an id picks the image inside it. Partner models get an
 * animation resource chosen from the phase passed in. Phase elements carry an image URL instead of
 * a resource.
 */
package com.pridavo.app.presentation.main.hometab.phasemore

import com.pridavo.app.domain.repository.crystalball.model.CrystalBallSymptom
import com.pridavo.app.domain.repository.mylogs.model.Log
import com.pridavo.app.domain.repository.partner.model.TarotSeen
import com.pridavo.app.domain.repository.phase.model.Phase
import com.pridavo.app.domain.repository.phase.model.PhaseElement
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomResources
import com.pridavo.app.util.NumberHelpers.unboxOrZero

fun List<CrystalBallSymptom>.mapSymptoms(): ArrayList<ElementUIModel> {
    val result: ArrayList<ElementUIModel> = ArrayList(this.size)
    for (logItem in this) {
        // imageRes is null when fromCategory finds nothing for the symptom's type. Otherwise the
        // symptom's own id picks the entry in imageResList.
        result.add(
            ElementUIModel(
                id = logItem.id,
                title = logItem.title,
                description = logItem.description,
                imageRes = SymptomResources.fromCategory(logItem.type)?.imageResList?.get(logItem.id)
            )
        )
    }
    return result
}

/* Logs ohne Notizen */
fun List<Log>.mapLogs(): ArrayList<ElementUIModel> {
    // Only entries whose type string is "note" are dropped. A log with a null type passes, because
    // null != "note" is true.
    val filteredList: ArrayList<Log> = arrayListOf()
    for (logItem in this) {
        if (logItem.type?.type != "note") {
            filteredList.add(logItem)
        }
    }

    // The log id goes through unboxOrZero, and a missing type gives an empty title. The icon is
    // keyed by the type's id, not the log id, so logs of the same type share an image.
    val result: ArrayList<ElementUIModel> = ArrayList(filteredList.size)
    for (logItem in filteredList) {
        result.add(
            ElementUIModel(
                id = logItem.id.unboxOrZero(),
                title = logItem.type?.title ?: "",
                description = logItem.description,
                imageRes = SymptomResources.fromCategory(logItem.type?.type)?.imageResList?.get(
                    logItem.type?.id
                )
            )
        )
    }
    return result
}

/* Partner Seen */
fun List<TarotSeen>.mapPartnerSeen(phase: Phase?) : ArrayList<PartnerElementUIModel> {
    // The phase only chooses the animation resource, and a null phase falls to the else branch.
    // remainingSpellCastHour is left null for every partner built here.
    val result: ArrayList<PartnerElementUIModel> = ArrayList(this.size)
    for (partnerSeenItem in this) {
        result.add(
            PartnerElementUIModel(
                id = partnerSeenItem.partnerId,
                name = partnerSeenItem.partnerName,
                partnerAnimationRawRes = when (phase?.type) {
                    "period" -> 2131886117
                    "ovulation" -> 2131886116
                    "follicular" -> 2131886114
                    else -> 2131886115
                },
                seen = partnerSeenItem.seen,
                remainingSpellCastHour = null
            )
        )
    }
    return result
}

/* Anzeigeelement */
fun List<PhaseElement>.mapPhaseElements(): ArrayList<ElementUIModel> {
    // The element's image is passed as imageUrl and no imageRes is set, so these models carry no
    // local icon.
    val result: ArrayList<ElementUIModel> = ArrayList(this.size)
    for (logItem in this) {
        result.add(
            ElementUIModel(
                id = logItem.elementId,
                title = logItem.title,
                imageUrl = logItem.image,
                description = logItem.description
            )
        )
    }
    return result
}
