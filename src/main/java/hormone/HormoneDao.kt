/*
 * Declares the DAO for HormoneEntity, passing BaseDao the table name "hormone".
 */
package hormone

import app.hormone.HormoneEntity
import com.pridavo.app.data.source.base.local.dao.BaseDao

abstract class HormoneDao : BaseDao<HormoneEntity>("hormone")
