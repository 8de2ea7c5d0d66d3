package app.period

import app.common.BaseIndexHolder

data class PeriodModeEntity(
    val type: String,
    val id: Int,
    val version: Int,
    val title: String
) : BaseIndexHolder() {
    // Fields are hashed and printed in the order id, type, title, version.
    override fun hashCode(): Int {
        // Covers all four fields that the generated equals compares, so equal entities always hash
        // equally.
        var result = id.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + title.hashCode()
        return result * 31 + version.hashCode()
    }

    override fun toString(): String =
        "PeriodModeEntity(id=$id, type=$type, title=$title, version=$version)"
}
