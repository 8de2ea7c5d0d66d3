/*
 * DAO for period mode rows; the base class is given the period_mode table name.
 */
package periodmode

import app.period.PeriodModeEntity
import com.pridavo.app.data.source.base.local.dao.BaseDao

abstract class PeriodModeDao : BaseDao<PeriodModeEntity>("period_mode")
