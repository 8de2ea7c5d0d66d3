package userentity

import entity.BirthControlMethodEntity
import app.calendar.LifeEvent
import app.period.PeriodModeEntity
import app.usage.VelvoVelEntity
import moon.MoonPhaseEntity

/**
 * The user row with the rows it refers to by id, as UserDao.getUser reads them.
 */
data class Query(
    val userEntity: UserEntity,
    val periodMode: PeriodModeEntity?,
    val birthControlMethod: BirthControlMethodEntity?,
    val velvoVel: VelvoVelEntity?,
    val birthMoonPhase: MoonPhaseEntity?,
    val periodStartMoonPhase: MoonPhaseEntity?,
    val ovulationMoonPhase: MoonPhaseEntity?,
    val birthZodiac: LifeEvent?,
    val birthMoonZodiac: LifeEvent?,
    val periodStartMoonZodiac: LifeEvent?
)
