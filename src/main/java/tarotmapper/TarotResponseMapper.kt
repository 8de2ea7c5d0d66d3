package tarotmapper

import app.tarot.TarotResponse
import com.pridavo.app.domain.repository.tarot.model.BodyPhaseTodayInfo
import com.pridavo.app.domain.repository.tarot.model.BodyPhasesData
import com.pridavo.app.domain.repository.tarot.model.TarotBody
import com.pridavo.app.domain.repository.tarot.model.TarotInfo
import com.pridavo.app.domain.repository.tarot.model.TarotMoon
import com.pridavo.app.domain.repository.tarot.model.TarotMoonDate
import com.pridavo.app.domain.repository.tarot.model.TarotMoonZodiac
import com.pridavo.app.domain.repository.tarot.model.ZodiacAttributes
import moon2.MoonPhaseMapper

/**
 * Maps the tarot of a day part by part; the calculated phases are added later by the repository.
 */
class TarotResponseMapper {

    fun map(response: TarotResponse): TarotInfo =
        TarotInfo(
            tarotBody = response.tarotBody?.let {
                TarotBody(it.id, it.description, it.partnerDescription, it.dayIndex, it.cycleIndex, it.type)
            },
            tarotMoon = response.tarotMoon?.let {
                TarotMoon(it.id, it.description, it.cycleIndex, MoonPhaseMapper.toMoonPhase(it.moonPhase))
            },
            tarotMoonZodiac = response.tarotMoonZodiac?.let {
                TarotMoonZodiac(
                    it.id, it.description, it.cycleIndex,
                    it.zodiac?.let { zodiac ->
                        ZodiacAttributes(
                            zodiacName = zodiac.title, startRange = zodiac.startMonth, endRange = zodiac.endMonth,
                            keywordTitle = zodiac.keywordTitle, keywordDescription = zodiac.keywordDescription,
                            livingTipTitle = zodiac.livingTipTitle, livingTipDescription = zodiac.livingTipDescription,
                            intimacyTitle = zodiac.intimacyTitle, intimacyDescription = zodiac.intimacyDescription,
                            careerTitle = zodiac.careerTitle, careerDescription = zodiac.careerDescription
                        )
                    }
                )
            },
            tarotMoonDate = response.tarotMoonDate?.let {
                TarotMoonDate(it.id, it.title, it.description, it.image?.url)
            },
            bodyPhases = response.bodyPhases?.let {
                BodyPhasesData(
                    it.bodyPhases,
                    it.todaysInfo?.let { today ->
                        BodyPhaseTodayInfo(today.phaseTypeToday, today.daysInPhase, today.daysInCycle, today.percentInCycle)
                    }
                )
            },
            datePhases = response.datePhases,
            hormoneSectors = null,
            tarotInfoDate = response.tarotInfoDate,
            fertilityChance = emptyMap()
        )

    fun convert(response: TarotResponse): TarotInfo = map(response)
}
