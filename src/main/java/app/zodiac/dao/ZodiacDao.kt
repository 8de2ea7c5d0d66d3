/*
 * Abstract LifeEvent DAO built on BaseDao with the name zodiac.
 */
package app.zodiac.dao

import app.calendar.LifeEvent
import com.pridavo.app.data.source.base.local.dao.BaseDao

abstract class ZodiacDao : BaseDao<LifeEvent>("zodiac") {

}
