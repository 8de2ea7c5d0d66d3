/*
 * Retrofit interface for the data insights endpoints. Each call suspends, and Retrofit converts
 * the JSON body directly into lists of domain models.
 */
package insightsapi

import com.pridavo.app.domain.repository.datainsights.model.DataInsightCard
import com.pridavo.app.domain.repository.datainsights.model.LoggedSymptom
import com.pridavo.app.domain.repository.datainsights.model.PastCycle
import com.pridavo.app.domain.repository.datainsights.model.SymptomTrend
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * [DataInsightsService] defines the insight APIs of the profile tab.
 */
interface DataInsightsService {

    @GET("data-insights/cards")
    suspend fun getDataInsightCards(): List<DataInsightCard>

    /**
     * date is sent as the "date" query parameter; the interface takes a plain String, so the
     * caller does the formatting.
     */
    @GET("data-insights/logged-symptoms")
    suspend fun getLoggedSymptoms(@Query("date") date: String): List<LoggedSymptom>

    @GET("data-insights/past-cycles")
    suspend fun getPastCycles(@Query("date") date: String): List<PastCycle>

    @GET("data-insights/symptom-trends")
    suspend fun getSymptomTrends(@Query("date") date: String): List<SymptomTrend>
}
