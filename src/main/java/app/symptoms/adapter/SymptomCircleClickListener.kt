/*
 * Wraps a callback that takes a SymptomCircleModel and an Int; the adapter sets it as each row's
 * binding handler.
 */
package app.symptoms.adapter

import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleModel

class SymptomCircleClickListener(val itemClickListener: (SymptomCircleModel, Int) -> Unit)
