package app.drawing

/** Specifies how to fill the area of a path */
object FillStyle : DrawStyle()
