package com.pridavo.app

import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The host's part of the start command (see README): starts the server stand-in, boots the app from
 * the manifest's launcher activity, then runs one command a line from standard input and prints the
 * screen after each. Run only by the start command (surefire leaves it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    private val host = AppHost()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = AppHost.startServer()
    }

    @Test
    fun run() {
        try {
            host.launch()
            show("start")
            val input = System.`in`.bufferedReader()
            while (true) {
                // readLine gives null at end of input, and only that ends the session.
                val line = input.readLine() ?: break
                if (line.isBlank()) continue
                // The split takes at most two parts, so "type email a b" gives the command "type"
                // and the argument "email a b". A bare "back" gives an empty argument.
                val (command, argument) = line.trim().split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                try {
                    // A tap turns a literal backslash-n into a newline. A type splits its argument
                    // again into the first word and the rest, and a wait with a non-numeric
                    // argument waits 0.
                    when (command) {
                        "tap" -> host.tap(argument.replace("\\n", "\n"))
                        "type" -> argument.split(" ", limit = 2).let { host.type(it[0], it.getOrElse(1) { "" }) }
                        "back" -> host.back()
                        "scroll" -> host.scrollTo(argument, viewLists = true)
                        "swipe" -> host.scrollTo(argument, horizontal = true, viewLists = true)
                        "open" -> host.open(argument)
                        "wait" -> host.idle(argument.toLongOrNull() ?: 0)
                        "screenshot" -> host.screenshot(File(argument.ifBlank { "screenshot.png" }))
                        "otherphone" -> argument.split(" ").let { words ->
                            val other = AppHost.otherPhoneUser().apply { username = words[0].ifBlank { null }; firstName = username }
                            // A second word: a partner code that the other phone's user enters there.
                            words.getOrNull(1)?.let { AppHost.otherPhonePost(other, "partner", "{\"code\":\"$it\"}") }
                            println("other phone's referral code: ${other.referralCode}")
                        }
                        else -> println("unknown command: $command")
                    }
                } catch (e: Exception) {
                    // A failing command is printed and the loop goes on, so one bad line does not
                    // end the session.
                    println("$command failed: $e")
                }
                host.idle(0)
                // The report runs after every non-blank line, including failed and unknown
                // commands, and is labelled with the raw line.
                show(line)
            }
        } finally {
            // Stopping here also covers a launch that throws, since this class has no @AfterClass.
            AppHost.server.stop()
        }
    }

    private fun show(after: String) {
        val activity = host.current()
        println("== after: $after")
        println("activity: ${activity?.javaClass?.name}")
        (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            fun names(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }
                .flatMap { listOf(it.javaClass.simpleName) + names(it.childFragmentManager.fragments) }
            // Only visible fragments are walked, depth first, so a visible parent A with a visible
            // child B prints "A" and then "B".
            names(fm.fragments).forEach { println("fragment: $it") }
        }
        // Only the most recent dialog is checked, and it is printed only while it is showing.
        ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.let { println("dialog: ${it.javaClass.simpleName}") }
        host.opened.forEach { println("opened: ${it.action} ${it.dataString ?: ""}") }
        // Clearing the list makes each report show only the intents opened since the previous one.
        host.opened.clear()
        host.texts().forEach { println("text: $it") }
    }
}
