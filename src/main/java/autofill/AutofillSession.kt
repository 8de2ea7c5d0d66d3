/*
 * Binds a view and a value store to the system AutofillManager. The manager is resolved first, so
 * a missing service throws before the init block marks the view important for autofill.
 */
package autofill

import android.view.View
import android.view.autofill.AutofillManager

/**
 * A set-up for autofill.
 */
public class AutofillSession(
    public val view: View,
    public val store: AutofillValueStore
) : AutofillHost {

    public val autofillManager: AutofillManager =
        view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")

    init {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
