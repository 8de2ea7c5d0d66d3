/*
 * Abstract data access for the phase_element table, built on BaseDao.
 */
package app.phase

import com.pridavo.app.data.source.base.local.dao.BaseDao
import phase.PhaseElementEntity

abstract class PhaseElementDao : BaseDao<PhaseElementEntity>("phase_element")
