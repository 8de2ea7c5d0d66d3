package endpregnancy

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.EndPregnancyActivity
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.EndPregnancyParams

class EndPregnancyActivityContract : ActivityResultContract<EndPregnancyParams, Unit>() {

    override fun createIntent(context: Context, input: EndPregnancyParams): Intent {
        return Intent(context, EndPregnancyActivity::class.java).apply {
            // This key must match the one PregnancyEndDateInputFragment reads.
            putExtra("end_pregnancy_params", input)
        }
    }

    /**
     * The result code and returned data are ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
