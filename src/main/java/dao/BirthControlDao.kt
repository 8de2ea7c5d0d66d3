/*
 * Data access for BirthControlMethodEntity rows; the base class is given the table name.
 */
package dao

import com.pridavo.app.data.source.base.local.dao.BaseDao
import entity.BirthControlMethodEntity

abstract class BirthControlDao : BaseDao<BirthControlMethodEntity>("birth_control_method")
