/*
 * Declares the partner calls the app makes. Partners are named by share code when added, removed
 * or deleted, by contact id for blocking and nudging, and by partner id for what they share. Most
 * of the shared content is asked for on a given date.
 */
package repository

import com.pridavo.app.domain.repository.crystalball.model.CrystalBall
import com.pridavo.app.domain.repository.partner.model.GetSpellInfo
import com.pridavo.app.domain.repository.partner.model.Partner
import com.pridavo.app.domain.repository.partner.model.PartnerInfo
import com.pridavo.app.domain.repository.partner.model.TarotSeenInfo
import com.pridavo.app.domain.repository.phase.model.Phase
import com.pridavo.app.domain.repository.tarot.model.TarotInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate as CalendarDate

/**
 * The user's partners: adding, removing and blocking them, and what they share (phase, tarot,
 * crystal ball, spells). Changes to the partner lists are reported on getChangeFlow.
 */
interface PartnerRepository {

    suspend fun getPartnering(): List<PartnerInfo>

    suspend fun getPartners(): List<PartnerInfo>

    suspend fun addPartner(shareCode: String): Partner

    suspend fun removePartner(shareCode: String)

    suspend fun deletePartner(shareCode: String)

    suspend fun blockPartner(contactId: Int)

    suspend fun unblockPartner(contactId: Int)

    suspend fun nudgePartner(contactId: Int)

    /**
     * spellText is required; spellTitle and spellLink may be null.
     */
    suspend fun castASpell(partnerId: Int, spellText: String, spellTitle: String?, spellLink: String?)

    suspend fun getSpell(partnerId: Int, date: CalendarDate): GetSpellInfo

    suspend fun getPartnerTarot(partnerId: Int): TarotInfo

    suspend fun getTarotSeen(date: CalendarDate): TarotSeenInfo

    suspend fun getPartnerCrystalBall(partnerId: Int, date: CalendarDate): CrystalBall

    suspend fun getPartnerCurrentPhase(partnerId: Int, date: CalendarDate): Phase

    /**
     * A plain function that returns the Flow, so it can be obtained outside a coroutine;
     * collecting it still needs one.
     */
    fun getChangeFlow(): Flow<Boolean>
}
