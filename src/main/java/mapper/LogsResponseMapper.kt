package mapper

import app.log.LogItemResponse
import com.pridavo.app.domain.repository.logs.model.LogSpecialType
import symptomlog.SymptomLogValue

/**
 * Maps one log item of the logs API; an item without id or attributes maps to null.
 */
class LogsResponseMapper {

    fun map(item: LogItemResponse): SymptomLogValue? {
        val id = item.id ?: return null
        val attributes = item.attributes ?: return null
        return SymptomLogValue(
            symptom = id,
            data = SymptomLogValue.Data(
                key = attributes.version,
                title = attributes.title,
                description = attributes.description,
                logType = attributes.type,
                specialType = attributes.special?.let { LogSpecialType.valueOf(it.name) },
                imageUrl = attributes.image?.data?.attributes?.url
            )
        )
    }
}
