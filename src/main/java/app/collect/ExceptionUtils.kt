/*
 * Walks up the throwable's class chain and returns true as soon as any class there has the
 * canonical name of the IntelliJ ProcessCanceledException.
 */
package app.collect

fun Throwable.isProcessCanceled(): Boolean {
    var clazz: Class<*>? = this::class.java
    do {
        if (clazz?.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException")
            return true

        clazz = clazz?.superclass
    } while (clazz != null)

    return false
}
