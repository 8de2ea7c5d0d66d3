package mapper

import com.pridavo.app.domain.repository.bbt.model.BbtResult

/**
 * The temperatures of the cycle around a date, as the server computes them.
 */
class BbtResponseMapper {

    fun map(response: BbtResult): BbtResult = BbtResult(response.cycle, ArrayList(response.values))
}
