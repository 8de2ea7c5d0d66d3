/*
 * Thin pass-throughs to ViewStructure and AutofillValue calls, each returning the platform result
 * unchanged, for setting up a structure's autofill data and reading filled values.
 */
package autofill

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

public object AutofillValueHelper {
    public fun getAutofillId(structure: ViewStructure): AutofillId? {
        return structure.autofillId
    }

    public fun isDate(value: AutofillValue): Boolean {
        return value.isDate
    }

    public fun isList(value: AutofillValue): Boolean {
        return value.isList
    }

    public fun isText(value: AutofillValue): Boolean {
        return value.isText
    }

    public fun isToggle(value: AutofillValue): Boolean {
        return value.isToggle
    }

    public fun setAutofillHints(structure: ViewStructure, hints: Array<String>) {
        return structure.setAutofillHints(hints)
    }

    /**
     * virtualId names a child inside the host identified by id, rather than a separate view.
     */
    public fun setAutofillId(structure: ViewStructure, id: AutofillId, virtualId: Int) {
        return structure.setAutofillId(id, virtualId)
    }

    public fun setAutofillType(structure: ViewStructure, autofillType: Int) {
        return structure.setAutofillType(autofillType)
    }

    /**
     * The platform throws IllegalStateException when the value is not text, so check isText first.
     */
    public fun getTextValue(value: AutofillValue): CharSequence {
        return value.textValue
    }
}
