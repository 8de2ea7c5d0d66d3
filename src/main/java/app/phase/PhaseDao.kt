/*
 * Abstract data access for the phase table, adding a blocking query that loads every phase with
 * its elements.
 */
package app.phase

import com.pridavo.app.data.source.base.local.dao.BaseDao
import phase.PhaseEntity
import phase.PhaseRelationEntity
import java.util.ArrayList

abstract class PhaseDao : BaseDao<PhaseEntity>("phase") {

    abstract fun getAllPhases(): ArrayList<PhaseRelationEntity>
}
