/*
 * Keeps period modes in a local table and compares the table's cache version with the version from
 * the metric source to decide when the data is stale.
 */
package com.pridavo.app.data.source.period.mode.local

import app.metrics.MetricSource
import com.pridavo.app.data.source.period.mode.local.mapper.PeriodModeEntityMapper
import com.pridavo.app.domain.repository.period.mode.model.PeriodMode
import periodmode.PeriodModeDao
import datasource.BaseLocalDataSource

class PeriodModeLocalDataSource(
  private val dao: PeriodModeDao,
  private val mapper: PeriodModeEntityMapper,
  private val cacheVersionDataSource: MetricSource,
) : BaseLocalDataSource(0) {
  suspend fun cacheExpired(): Boolean {
    // The cache is stale only when the stored version is strictly lower, so a version of 3 against
    // 4 means expired and 4 against 4 does not.
    return dao.cacheVersion() < cacheVersionDataSource.getPeriodModesVersion()
  }

  suspend fun getPeriodModes(): List<PeriodMode> {
    return mapper.mapNotNull(dao.getAll()).filterNotNull()
  }

  suspend fun savePeriodModes(periodModes: List<PeriodMode>?) {
    // Clearing the table first means the save replaces every row rather than merging with them,
    // and any entry that maps to null is left out.
    dao.deleteAll()
    dao.insertAll(mapper.convertNotNull(periodModes).filterNotNull())
  }
}
