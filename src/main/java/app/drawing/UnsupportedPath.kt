package app.drawing

import androidx.compose.ui.graphics.L_2
import androidx.compose.ui.graphics.S_2
import androidx.compose.ui.graphics.h_2
import androidx.compose.ui.graphics.t_2
import geometry.Bounds

/**
 * Implements t_2 with every override throwing UnsupportedOperationException, so a call on any
 * member fails at once instead of quietly drawing or recording nothing. No state is held, so one
 * instance can be shared. A member added to t_2 needs another throwing override here; no member
 * may return normally.
 */
class UnsupportedPath : t_2 {

    override fun a(x: Float, y: Float) {
        throw UnsupportedOperationException()
    }

    override fun b(path: S_2, paint: h_2) {
        throw UnsupportedOperationException()
    }

    override fun c(image: L_2, offset: Long, srcOffset: Long, srcSize: Long, dstSize: Long, paint: h_2) {
        throw UnsupportedOperationException()
    }

    override fun d() {
        throw UnsupportedOperationException()
    }

    override fun e() {
        throw UnsupportedOperationException()
    }

    override fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, paint: h_2) {
        throw UnsupportedOperationException()
    }

    /**
     * Throws before reading matrix, so its length is never checked.
     */
    override fun g(matrix: FloatArray) {
        throw UnsupportedOperationException()
    }

    override fun h(offset1: Long, offset2: Long, paint: h_2) {
        throw UnsupportedOperationException()
    }

    override fun i(image: L_2, offset: Long, paint: h_2) {
        throw UnsupportedOperationException()
    }

    override fun j(left: Float, top: Float, right: Float, bottom: Float, paint: h_2) {
        throw UnsupportedOperationException()
    }

    override fun m(left: Float, top: Float, right: Float, bottom: Float, direction: Int) {
        throw UnsupportedOperationException()
    }

    override fun n(path: S_2, direction: Int) {
        throw UnsupportedOperationException()
    }

    override fun o(dx: Float, dy: Float) {
        throw UnsupportedOperationException()
    }

    override fun p() {
        throw UnsupportedOperationException()
    }

    override fun q() {
        throw UnsupportedOperationException()
    }

    override fun s(radius: Float, center: Long, paint: h_2) {
        throw UnsupportedOperationException()
    }

    override fun t(rect: Bounds, paint: h_2) {
        throw UnsupportedOperationException()
    }

    override fun u() {
        throw UnsupportedOperationException()
    }

    override fun v(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, paint: h_2) {
        throw UnsupportedOperationException()
    }
}
