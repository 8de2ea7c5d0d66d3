/*
 * Pairs a moon entry with a moon phase record.
 */
package moon

data class MoonRelationEntity(val moon: MoonEntity, val moonPhase: MoonPhaseEntity)
