package app.drawing

/**
 * How a shape is drawn: filled ([FillStyle]) or outlined ([StrokeStyle]).
 */
sealed class DrawStyle
