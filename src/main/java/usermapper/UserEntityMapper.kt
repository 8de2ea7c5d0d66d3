/*
 * Flattens a domain User into a single UserEntity row. Each related object becomes its id (moon
 * phases, period mode, birth control, velvoVel) or its index (zodiacs), and the witch becomes a
 * UserStyle. Only this direction is implemented; transform throws UnsupportedOperationException,
 * so turning entities back into a User goes through UserAggregateMapper.transform.
 */
package usermapper

import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.util.Transformer
import userentity.UserEntity
import userentity.UserStyle

class UserEntityMapper(private val witchEntityMapper: WitchMapper) : Transformer<UserEntity, User> {

    fun toEntity(source: User, vararg extra: Any): UserEntity = convert(*extra, source = source)

    /**
     * Nullable relations become null foreign keys. A null onboardingComplete is stored as false
     * through the == true check, so the stored flag is never null. timeZone.id stores the zone id
     * string that UserAggregateMapper later passes back to TimeZone.getTimeZone.
     */
    override fun convert(vararg extra: Any, source: User): UserEntity {
        return UserEntity(
            userId = source.userId,
            username = source.username,
            firstName = source.firstName,
            lastName = source.lastName,
            birthDate = source.birthdate,
            periodLength = source.periodLength,
            cycleLength = source.cycleLength,
            ovulationDay = source.ovulationDay,
            periodModeId = source.periodMode?.id,
            birthControlMethodId = source.birthControlMethod?.id,
            velvoVelId = source.velvoVel?.id,
            isPregnant = source.isPregnant,
            referralCode = source.referralCode,
            onboardingComplete = source.onboardingComplete == true,
            timeZoneId = source.timeZone.id,
            birthMoonPhaseId = source.birthMoonPhase?.id,
            periodStartMoonPhaseId = source.periodStartMoonPhase?.id,
            ovulationMoonPhaseId = source.ovulationMoonPhase?.id,
            birthZodiacId = source.birthZodiac?.index,
            birthMoonZodiacId = source.birthMoonZodiac?.index,
            periodStartMoonZodiacId = source.periodStartMoonZodiac?.index,
            witchStyle = source.witch?.let {
                UserStyle(
                    it.title,
                    it.description,
                    it.color
                )
            }
        )
    }

    override fun transform(vararg extra: Any, source: UserEntity): User {
        throw UnsupportedOperationException()
    }
}
