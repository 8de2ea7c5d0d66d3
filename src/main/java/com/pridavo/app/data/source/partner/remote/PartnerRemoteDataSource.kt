/*
 * Wraps partner-related PartnerApi endpoints in suspend functions. Each function makes one service
 * call and passes the raw response through its own injected converter or mapper to get a domain
 * model. Integer partner ids are sent as decimal strings and CalendarDate values as ISO strings,
 * so callers pass typed values while the API receives text. No state is kept between calls, so the
 * methods can be called in any order. Exceptions from the service are not caught here and reach
 * the caller.
 */
package com.pridavo.app.data.source.partner.remote

import remote.BaseRemoteDataSource
import app.converter.PartnerConverter
import app.converter.PartnerInfosConverter
import app.converter.SpellInfoConverter
import app.converter.TarotSeenInfosConverter
import crystalballmapper.CrystalBallResponseMapper
import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.partner.PartnerApi
import app.partner.request.PartnerRequest
import app.phasemap.CalculatedPhaseInfoMapper
import app.phasemap.PhaseMapper
import tarotmapper.TarotResponseMapper
import com.pridavo.app.domain.repository.partner.model.GetSpellInfo
import com.pridavo.app.domain.repository.partner.model.Partner
import com.pridavo.app.domain.repository.partner.model.PartnerInfo
import com.pridavo.app.domain.repository.partner.model.TarotSeenInfo
import com.pridavo.app.domain.repository.phase.model.CalculatedPhaseInfo
import com.pridavo.app.domain.repository.tarot.model.TarotInfo

/**
 * Only service is public; the mappers are private and reachable only through these methods.
 */
class PartnerRemoteDataSource(
    val service: PartnerApi,
    private val addPartnerResponseMapper: PartnerConverter,
    private val partnerDataResponseMapper: PartnerInfosConverter,
    private val tarotSeenDataResponseMapper: TarotSeenInfosConverter,
    private val phaseResponseMapper: PhaseMapper,
    private val crystalBallResponseMapper: CrystalBallResponseMapper,
    private val getSpellDataResponseMapper: SpellInfoConverter,
    private val tarotResponseMapper: TarotResponseMapper,
    private val calculatePhaseResponseMapper: CalculatedPhaseInfoMapper,
) : BaseRemoteDataSource() {
    /**
     * The partner code is sent wrapped in a PartnerRequest body rather than as a path or query
     * value.
     */
    suspend fun addPartner(code: String): Partner = service.addPartner(PartnerRequest(code = code), true)
        .let {
            addPartnerResponseMapper.toPartner(it)
        }

    /**
     * The converter returns a wrapper, and only its partnerInfos list is kept; getMyPartnering
     * uses the same converter, so both methods return the same shape.
     */
    suspend fun getMyPartners(): List<PartnerInfo> = service
        .getMyPartners()
        .let { partnerInfosResponse ->
            partnerDataResponseMapper.convert(partnerInfosResponse)
        }
        .partnerInfos

    suspend fun getMyPartnering(): List<PartnerInfo> = service
        .getMyPartnering()
        .let { partnerInfosResponse ->
            partnerDataResponseMapper.convert(partnerInfosResponse)
        }
        .partnerInfos

    /**
     * No partner id is sent here, only the date as a year-month-day string.
     */
    suspend fun getTarotSeen(date: CalendarDate): TarotSeenInfo = service.getTarotSeen(date.toString()).let {
        tarotSeenDataResponseMapper.convert(it)
    }

    /**
     * The return type is whatever crystalBallResponseMapper.convert yields, as no type is
     * declared.
     */
    suspend fun getCrystalBallSymptom(partnerId: Int, date: CalendarDate) = service.getCrystalBallSymptom(
        id = partnerId.toString(),
        date = date.toString(),
        true,
    ).let {
        crystalBallResponseMapper.convert(it)
    }

    suspend fun getSpell(partnerId: Int, date: CalendarDate): GetSpellInfo = service.getSpell(
        id = partnerId.toString(),
        date = date.toString(),
    ).let {
        getSpellDataResponseMapper.convert(it)
    }

    // The date sent is the current UTC instant shown in the device's default zone
    suspend fun getPartnerTarot(partnerId: Int): TarotInfo = service.getPartnerTarot(
        id = partnerId.toString(),
        date = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString(),
        true,
    ).let {
        // This request's date string has a time part, because LocalDateTime.toString includes
        // hours and minutes, while the other methods send date-only strings.
        tarotResponseMapper.convert(it)
    }
    suspend fun getCurrentPhase(partnerId: Int, date: CalendarDate) = service.getCurrentPhase(
        id = partnerId.toString(),
        date = date.toString(),
        true,
    ).let {
        // Only the phase field of the response is mapped, and the rest of the response is dropped.
        phaseResponseMapper.toPhase(it.phase)
    }

    /**
     * The menses dates arrive as strings and are forwarded unchanged, with no parsing or checking,
     * so callers must already use the format the API expects.
     */
    suspend fun getCalculatedPhases(
        mensesStartDate: String,
        mensesEndDate: String,
        partnerId: Int
    ): CalculatedPhaseInfo = service.getCalculatedPhases(
        id = partnerId.toString(),
        start = mensesStartDate,
        end = mensesEndDate,
        true,
    ).let {
        calculatePhaseResponseMapper.toCalculatedPhaseInfo(it)
    }
}
