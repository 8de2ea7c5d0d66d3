/*
 * Converts a birth type response into the domain BirthType, together with its nested delivery
 * types and birth teams. Each nested list is mapped item by item, and each key/value "common"
 * entry is rebuilt as a Common, so every list keeps its order and length.
 */
package app.pregnancy.mapping

import app.pregnancy.data.BirthTypesResponse as BirthTypes
import app.pregnancy.data.BirthTeam
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import app.pregnancy.data.Common
import app.pregnancy.data.DeliveryType
import com.pridavo.app.util.Transformer

class BirthTypeMapper : Transformer<BirthTypes, BirthType> {

    /**
     * The top-level image is reduced to its URL, but each delivery type and birth team keeps its
     * whole image object. The nested constructors take positional arguments, so their order must
     * match the declared parameter order.
     */
    override fun transform(
        vararg extra: Any,
        source: BirthTypes,
    ) = BirthType(
        id = source.id,
        title = source.title,
        description = source.description,
        partnerDescription = source.partnerDescription,
        type = source.type,
        imageUrl = source.image?.url,
        common = source.common.map { Common(it.id, it.key, it.value) },
        deliveryTypes = source.deliveryTypes.map { deliveryType ->
            DeliveryType(
                deliveryType.id,
                deliveryType.title,
                deliveryType.description,
                deliveryType.partnerDescription,
                deliveryType.type,
                deliveryType.common.map { Common(it.id, it.key, it.value) },
                deliveryType.image
            )
        },
        birthTeams = source.birthTeams.map { birthTeam ->
            BirthTeam(
                birthTeam.id,
                birthTeam.title,
                birthTeam.description,
                birthTeam.partnerDescription,
                birthTeam.type,
                birthTeam.common.map { Common(it.id, it.key, it.value) },
                birthTeam.image
            )
        }
    )
}
