package tarotrepository

import com.pridavo.app.domain.repository.tarot.model.TarotInfo

interface TarotRepository {
    suspend fun getTarot(): TarotInfo
}
