package com.pridavo.app

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part of the start command (see README): starts the server stand-in, boots the app from
 * the manifest's launcher activity, then runs one command a line from standard input and prints the
 * screen after each. Run only by the start command (surefire leaves it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    companion object {
        private lateinit var server: StandInServer

        // Before the application is created, since its component builds the API providers.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start()
            System.setProperty("pridavo.api.url", server.baseUrl)
        }
    }

    @Test
    fun run() {
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            start(launch)
            show("start")
            val input = System.`in`.bufferedReader()
            while (true) {
                val line = input.readLine() ?: break
                if (line.isBlank()) continue
                val (command, argument) = line.trim().split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                try {
                    when (command) {
                        "tap" -> tap(argument)
                        "type" -> argument.split(" ", limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                        "back" -> current()?.onBackPressedDispatcherOrBack()
                        "wait" -> idle(argument.toLongOrNull() ?: 0)
                        "screenshot" -> screenshot(File(argument.ifBlank { "screenshot.png" }))
                        else -> println("unknown command: $command")
                    }
                } catch (e: Exception) {
                    println("$command failed: $e")
                }
                idle(0)
                show(line)
            }
        } finally {
            server.stop()
        }
    }

    private fun Activity.onBackPressedDispatcherOrBack() =
        if (this is FragmentActivity) onBackPressedDispatcher.onBackPressed() else onBackPressed()

    private fun start(intent: android.content.Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Runs the main looper for the given time, in real time too (the app's network calls run on
     * other threads), then opens each activity the app started.
     */
    private fun idle(millis: Long) {
        var left = millis
        do {
            val step = minOf(left, 50L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            if (step > 0) Thread.sleep(step)
            left -= step
        } while (left > 0)
        val application = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = application.nextStartedActivity ?: break
            controllers.filter { !it.get().isFinishing }.forEach { it.pause().stop() }
            start(next)
            shadowOf(Looper.getMainLooper()).idle()
        }
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    private fun current(): Activity? = controllers.lastOrNull { !it.get().isFinishing }?.get()

    private fun roots(): List<View> = listOfNotNull(current()?.window?.decorView) +
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView) +
        (current() as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        .distinct()

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(view: View) =
        if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    private fun composeNodes(): List<SemanticsNode> = roots().flatMap { views(it).toList() }
        .filterIsInstance<ViewRootForTest>()
        .flatMap { root -> generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList() }

    private fun nodeText(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    private fun tap(target: String) {
        val view = roots().flatMap { views(it).toList() }
            .firstOrNull { idName(it) == target || (it as? TextView)?.text?.toString() == target }
        if (view != null) {
            generateSequence(view) { it.parent as? View }.first { it.isClickable || it.parent !is View }.performClick()
            return
        }
        val node = composeNodes().firstOrNull { nodeText(it) == target || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(target) == true }
            ?: error("nothing shows \"$target\"")
        val clickable = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        clickable.config[SemanticsActions.OnClick].action?.invoke()
    }

    private fun type(id: String, text: String) {
        val field = roots().flatMap { views(it).toList() }.filterIsInstance<EditText>().first { idName(it) == id }
        field.setText(text)
    }

    private fun screenshot(file: File) {
        val view = roots().lastOrNull() ?: return
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    private fun show(after: String) {
        val activity = current()
        println("== after: $after")
        println("activity: ${activity?.javaClass?.name}")
        (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            fun names(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }
                .flatMap { listOf(it.javaClass.simpleName) + names(it.childFragmentManager.fragments) }
            names(fm.fragments).forEach { println("fragment: $it") }
        }
        ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.let { println("dialog: ${it.javaClass.simpleName}") }
        roots().flatMap { views(it).toList() }.filterIsInstance<TextView>().map { it.text.toString() }
            .filter { it.isNotBlank() }.forEach { println("text: $it") }
        composeNodes().mapNotNull(::nodeText).filter { it.isNotBlank() }.forEach { println("text: $it") }
    }
}
