package mylogsmapper

import com.pridavo.app.domain.repository.mylogs.model.MyLogs
import com.pridavo.app.util.Transformer

/**
 * The day logs come back in the app's own shape; each one is passed on as it is.
 */
class MyLogsResponseMapper : Transformer<MyLogs, MyLogs> {

    override fun transform(vararg extra: Any, source: MyLogs): MyLogs = source
}
