package velvovel

import app.usage.VelvoVelEntity
import com.pridavo.app.data.source.base.local.dao.BaseDao

abstract class VelvoVelDao : BaseDao<VelvoVelEntity>("usage_purpose")
