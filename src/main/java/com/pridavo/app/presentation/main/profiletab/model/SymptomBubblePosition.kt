/*
 * Names five bubble positions plus None, each paired with an integer index.
 */
package com.pridavo.app.presentation.main.profiletab.model

enum class SymptomBubblePosition(val index: Int) {
    TopLeft(1),
    TopCenter(0),
    TopRight(3),
    BottomLeft(2),
    BottomRight(4),
    None(-1)

    ;

    companion object
}
