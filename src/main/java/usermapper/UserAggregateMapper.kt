/*
 * Maps between the stored query row and the domain User; the row bundles a UserEntity with its
 * related period mode, birth control, velvoVel, moon phase and zodiac records. transform reads the
 * scalar fields from the entity and hands each related record to its own sub-mapper. convert goes
 * the other way: it delegates the flat row to UserEntityMapper and the related records to the same
 * sub-mappers. Both directions return null for a null source.
 */
package usermapper

import com.pridavo.app.data.source.birthcontrol.local.mapper.BirthControlMethodEntityMapper
import com.pridavo.app.data.source.moon.local.mapper.MoonPhaseEntityMapper
import com.pridavo.app.data.source.period.mode.local.mapper.PeriodModeEntityMapper
import com.pridavo.app.data.source.velvovel.local.mapper.VelvoVelEntityMapper
import com.pridavo.app.data.source.zodiac.local.mapper.ZodiacEntityMapper
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.domain.repository.user.model.Witch
import com.pridavo.app.util.Transformer
import io.evdadex.android.Evdadex
import userentity.Query
import userentity.UserEntity
import java.util.TimeZone

/**
 * Each injected mapper handles one slice of the aggregate; the moon phase and zodiac mappers are
 * each reused for three fields.
 */
class UserAggregateMapper(
    private val userEntityMapper: UserEntityMapper,
    private val periodModeEntityMapper: PeriodModeEntityMapper,
    private val birthControlMethodEntityMapper: BirthControlMethodEntityMapper,
    private val velvoVelEntityMapper: VelvoVelEntityMapper,
    private val moonPhaseEntityMapper: MoonPhaseEntityMapper,
    private val zodiacEntityMapper: ZodiacEntityMapper,
    private val witchEntityMapper: WitchMapper
) : Transformer<Query?, User?> {

    /**
     * Spreads extra so transform receives the same vararg contents; toEntityAggregate forwards to
     * convert the same way.
     */
    fun toDomainUser(aggregate: Query?, vararg extra: Any): User? = transform(*extra, source = aggregate)

    fun toEntityAggregate(user: User?, vararg extra: Any): Query? = convert(*extra, source = user)

    /**
     * Related records are mapped independently, so a missing relation gives a null domain field
     * while the rest of the User is still filled. isPregnant falls back to false when the entity
     * holds null. TimeZone.getTimeZone returns GMT for an unrecognised id, so a bad stored id
     * yields GMT rather than an error.
     */
    override fun transform(vararg extra: Any, source: Query?): User? {
        // A missing row yields a null User instead of an exception.
        if (source == null) return null
        val userEntity = source.userEntity
        val id = userEntity.userId
        val witch = userEntity.witchStyle

        // Email and phone number are read from Evdadex at mapping time, not from the stored entity. A
        // non-String value there throws ClassCastException. convert never writes these two fields,
        // so they do not survive a round trip through storage.
        return User(
            userId = id,
            username = userEntity.username,
            email = Evdadex.a.a.a().a("email") as String?,
            firstName = userEntity.firstName,
            lastName = userEntity.lastName,
            phoneNumber = Evdadex.a.a.a().a("phone_number") as String?,
            birthdate = userEntity.birthDate,
            periodLength = userEntity.periodLength,
            cycleLength = userEntity.cycleLength,
            ovulationDay = userEntity.ovulationDay,
            periodMode = periodModeEntityMapper.transform(source = source.periodMode),
            birthControlMethod = birthControlMethodEntityMapper.transform(source = source.birthControlMethod),
            velvoVel = velvoVelEntityMapper.transform(source = source.velvoVel),
            isPregnant = userEntity.isPregnant ?: false,
            referralCode = userEntity.referralCode,
            onboardingComplete = userEntity.onboardingComplete,
            timeZone = TimeZone.getTimeZone(userEntity.timeZoneId),
            birthMoonPhase = moonPhaseEntityMapper.transform(source = source.birthMoonPhase),
            periodStartMoonPhase = moonPhaseEntityMapper.transform(source = source.periodStartMoonPhase),
            ovulationMoonPhase = moonPhaseEntityMapper.transform(source = source.ovulationMoonPhase),
            birthZodiac = zodiacEntityMapper.transform(source = source.birthZodiac),
            birthMoonZodiac = zodiacEntityMapper.transform(source = source.birthMoonZodiac),
            periodStartMoonZodiac = zodiacEntityMapper.transform(source = source.periodStartMoonZodiac),
            witch = witch?.let {
                // Copies the style field by field, giving the same Witch that
                // WitchMapper.transform would build for a non-null style.
                Witch(it.title, it.description, it.color)
            },
            false
        )
    }


    /**
     * The user row keeps only the ids and indices of its relations, so the related records
     * themselves are converted here to be stored alongside it.
     */
    override fun convert(vararg extra: Any, source: User?): Query? {
        if (source == null) return null

        return Query(
            userEntity = entity(source),
            periodMode = periodModeEntityMapper.convert(source = source.periodMode),
            birthControlMethod = birthControlMethodEntityMapper.convert(source = source.birthControlMethod),
            velvoVel = velvoVelEntityMapper.convert(source = source.velvoVel),
            birthMoonPhase = moonPhaseEntityMapper.convert(source = source.birthMoonPhase),
            periodStartMoonPhase = moonPhaseEntityMapper.convert(source = source.periodStartMoonPhase),
            ovulationMoonPhase = moonPhaseEntityMapper.convert(source = source.ovulationMoonPhase),
            birthZodiac = zodiacEntityMapper.convert(source = source.birthZodiac),
            birthMoonZodiac = zodiacEntityMapper.convert(source = source.birthMoonZodiac),
            periodStartMoonZodiac = zodiacEntityMapper.convert(source = source.periodStartMoonZodiac)
        )
    }

    /**
     * UserEntityMapper also turns the witch into a UserStyle.
     */
    private fun entity(from: User): UserEntity {
        return userEntityMapper.toEntity(from)
    }
}
