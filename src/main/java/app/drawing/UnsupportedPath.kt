/*
 * Provides a Compose Canvas that refuses all drawing, clipping, layer and transform calls by
 * throwing an UnsupportedOperationException with no message. Argument values are never read, so
 * the outcome is the same for any path, paint, offset or matrix passed in.
 */
package app.drawing

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.Vertices
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Rect as Bounds

/**
 * Implements Canvas with every override throwing UnsupportedOperationException, so a call on any
 * member fails at once instead of quietly drawing or recording nothing. No state is held, so one
 * instance can be shared. A member added to Canvas needs another throwing override here; no member
 * may return normally.
 */
class UnsupportedPath : Canvas {

    /**
     * Throws before any scale is applied, so no transform builds up between calls; translate,
     * rotate, skew and concat behave alike.
     */
    override fun scale(sx: Float, sy: Float) {
        throw UnsupportedOperationException()
    }

    override fun drawPath(path: Path, paint: Paint) {
        throw UnsupportedOperationException()
    }

    /**
     * Takes integer source and destination rectangles as offset plus size; a call that leaves
     * Canvas's defaulted arguments out still lands here.
     */
    override fun drawImageRect(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, paint: Paint) {
        throw UnsupportedOperationException()
    }

    /**
     * Even toggling depth ordering around a draw fails.
     */
    override fun disableZ() {
        throw UnsupportedOperationException()
    }

    override fun enableZ() {
        throw UnsupportedOperationException()
    }

    override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun concat(matrix: Matrix) {
        throw UnsupportedOperationException()
    }

    override fun drawLine(p1: Offset, p2: Offset, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawImage(image: ImageBitmap, topLeftOffset: Offset, paint: Paint) {
        throw UnsupportedOperationException()
    }

    /**
     * A Canvas overload that takes a Rect and forwards to this coordinate form also ends up
     * throwing.
     */
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        throw UnsupportedOperationException()
    }

    /**
     * Throws for every ClipOp alike, so no clip is ever narrowed.
     */
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
        throw UnsupportedOperationException()
    }

    override fun clipPath(path: Path, clipOp: ClipOp) {
        throw UnsupportedOperationException()
    }

    override fun translate(dx: Float, dy: Float) {
        throw UnsupportedOperationException()
    }

    override fun restore() {
        throw UnsupportedOperationException()
    }

    /**
     * A caller pairing save with restore fails already at save, so restore is not reached in that
     * pairing.
     */
    override fun save() {
        throw UnsupportedOperationException()
    }

    override fun drawCircle(center: Offset, radius: Float, paint: Paint) {
        throw UnsupportedOperationException()
    }

    /**
     * Bounds is an import alias for the Compose geometry Rect.
     */
    override fun saveLayer(bounds: Bounds, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun rotate(degrees: Float) {
        throw UnsupportedOperationException()
    }

    override fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun skew(sx: Float, sy: Float) {
        throw UnsupportedOperationException()
    }

    override fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawPoints(pointMode: PointMode, points: List<Offset>, paint: Paint) {
        throw UnsupportedOperationException()
    }

    /**
     * Unlike drawPoints, takes a flat FloatArray of x, y pairs; both throw without reading any
     * point.
     */
    override fun drawRawPoints(pointMode: PointMode, points: FloatArray, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawVertices(vertices: Vertices, blendMode: BlendMode, paint: Paint) {
        throw UnsupportedOperationException()
    }
}
