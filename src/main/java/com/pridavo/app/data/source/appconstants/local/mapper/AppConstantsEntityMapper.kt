/*
 * Maps between the stored entity and the domain AppConstants by copying the nine period, cycle and
 * ovulation fields one to one in each direction. The entity's id and version are dropped on the
 * way out. Going in, id is set to 0 and version comes from MetricSource. The saved row thus
 * carries the version that the data source's cacheExpired later compares against. A null input in
 * either direction gives a null result.
 */
package com.pridavo.app.data.source.appconstants.local.mapper

import app.constants2.AppConstantsEntity
import app.metrics.MetricSource
import com.pridavo.app.domain.repository.appconstants.model.AppConstants
import com.pridavo.app.util.Transformer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

class AppConstantsEntityMapper @Inject constructor(
    private val cacheVersionDataSource: MetricSource,
) : Transformer<AppConstantsEntity?, AppConstants?> {

    /**
     * The extra arguments are ignored; the result depends only on source.
     */
    override fun transform(vararg extra: Any, source: AppConstantsEntity?): AppConstants? {
        val entity = source

        return if (entity == null) {
            null
        } else {
            with(entity) {
                AppConstants(
                    minPeriodLength = minPeriodLength,
                    maxPeriodLength = maxPeriodLength,
                    defaultPeriodLength = defaultPeriodLength,
                    minCycleLength = minCycleLength,
                    maxCycleLength = maxCycleLength,
                    defaultCycleLength = defaultCycleLength,
                    minOvulationDay = minOvulationDay,
                    maxOvulationDay = maxOvulationDay,
                    defaultOvulationDay = defaultOvulationDay
                )
            }
        }
    }

    /**
     * The extra arguments are ignored. The version is not taken from the model but read fresh each
     * call.
     */
    override fun convert(vararg extra: Any, source: AppConstants?): AppConstantsEntity? {
        val model = source
        return if (model == null) null
        else
            model.let {
                with(model) {
                    // Blocks until the current cache version has been read
                    runBlocking(SupervisorJob() + Dispatchers.Default) {
                        // The version is whatever MetricSource reports at the moment of saving.
                        val version = cacheVersionDataSource.getAppConstantsVersion()

                        AppConstantsEntity(
                            id = 0,
                            minPeriodLength = minPeriodLength,
                            maxPeriodLength = maxPeriodLength,
                            defaultPeriodLength = defaultPeriodLength,
                            minCycleLength = minCycleLength,
                            maxCycleLength = maxCycleLength,
                            defaultCycleLength = defaultCycleLength,
                            minOvulationDay = minOvulationDay,
                            maxOvulationDay = maxOvulationDay,
                            defaultOvulationDay = defaultOvulationDay,
                            version = version
                        )
                    }
                }
            }
    }
}
