/*
 * Pairs one PhaseEntity with its list of PhaseElementEntity items.
 */
package phase

public data class PhaseRelationEntity(
    public val phase: PhaseEntity,
    public val elements: List<PhaseElementEntity>
)
