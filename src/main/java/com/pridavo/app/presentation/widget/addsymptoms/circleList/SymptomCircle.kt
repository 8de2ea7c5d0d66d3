package com.pridavo.app.presentation.widget.addsymptoms.circleList

/**
 * The symptom groups of the add-symptoms screen, in display order. Each holds the list model the
 * screen shows; its items are filled from the logs loaded for its log type.
 */
enum class SymptomCircle(val symptomsCircleListModel: SymptomsCircleListModel) {
    FLOW(SymptomsCircleListModel("Flow", "period", 1, "period", true, emptyList())),
    SYMPTOMS(SymptomsCircleListModel("Symptoms", "symptom", 2, "period", false, emptyList())),
    MOOD(SymptomsCircleListModel("Mood", "mood", 3, "period", false, emptyList())),
    DISCHARGE(SymptomsCircleListModel("Discharge", "discharge", 4, "period", true, emptyList())),
    SEX(SymptomsCircleListModel("Sex", "sex", 5, "period", false, emptyList())),
    ENERGY(SymptomsCircleListModel("Energy", "energy", 6, "period", true, emptyList())),
    NOTE(SymptomsCircleListModel("Notes", "note", 7, "period", false, emptyList())),
}
