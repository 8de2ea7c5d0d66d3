package result

/**
 * Receives the result a launched screen hands back.
 */
interface ResultCallback {
    fun onResult(value: Any?)
}
