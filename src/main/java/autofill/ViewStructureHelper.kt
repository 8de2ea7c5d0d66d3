/*
 * Pass-throughs to ViewStructure for building child nodes and setting their bounds and resource
 * ids.
 */
package autofill

import android.view.ViewStructure

public object ViewStructureHelper {
    /**
     * Returns the index of the first added child. Pass indexes from that value up to that value
     * plus count minus one to newChild.
     */
    public fun addChildCount(structure: ViewStructure, count: Int): Int {
        return structure.addChildCount(count)
    }

    public fun newChild(structure: ViewStructure, index: Int): ViewStructure? {
        return structure.newChild(index)
    }

    public fun setDimens(
        structure: ViewStructure,
        left: Int,
        top: Int,
        scrollX: Int,
        scrollY: Int,
        width: Int,
        height: Int
    ) {
        return structure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    public fun setId(
        structure: ViewStructure,
        id: Int,
        idPackage: String?,
        idType: String?,
        idEntry: String?
    ) {
        return structure.setId(id, idPackage, idType, idEntry)
    }
}
