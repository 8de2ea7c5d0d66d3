package com.pridavo.app

import android.app.Activity
import android.content.Intent
import android.content.pm.verify.domain.IDomainVerificationManager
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
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowServiceManager
import standin.server.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The host's part (Robolectric stands in for the phone), shared by the start command's launcher and
 * the job tests: the server stand-in, the system services the app asks for that Robolectric lacks,
 * starting activities as the app starts them, running the main looper, and tapping and typing.
 */
class AppHost {
    companion object {
        lateinit var server: StandInServer

        /** The application whose content providers are installed (a new one comes with each test). */
        private var providersOf: android.app.Application? = null

        /**
         * Starts the server stand-in and points the app's API base URL setting at it. Call before the
         * application is created (a @BeforeClass), since its component builds the API providers.
         */
        fun startServer() {
            server = StandInServer.start()
            System.setProperty("pridavo.api.url", server.baseUrl)
        }

        /** The session of each account signed up as another phone (user id -> its token). */
        private val otherPhoneSessions = HashMap<Int, String>()

        /** A second account, signed up on the server stand-in as another user's phone would do it. */
        fun otherPhoneUser(): standin.server.UserRec {
            val token = Regex("\"accessToken\":\"([^\"]+)\"").find(post("evdadex/sign-up", "{}"))!!.groupValues[1]
            val jwt = Regex("\"jwt\":\"([^\"]+)\"").find(post("auth/sign-in", "{\"accessToken\":\"$token\"}"))!!.groupValues[1]
            return server.users().last().also { otherPhoneSessions[it.id] = jwt }
        }

        /** A call that the other phone of [user] makes signed in (its user entering a partner code, say). */
        fun otherPhonePost(user: standin.server.UserRec, path: String, body: String) = post(path, body, otherPhoneSessions.getValue(user.id))

        /** A call to the server stand-in as another user's phone would make it. */
        private fun post(path: String, body: String, session: String? = null): String {
            val connection = java.net.URL(server.baseUrl + path).openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            session?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            connection.outputStream.use { it.write(body.toByteArray()) }
            return connection.inputStream.use { it.readBytes().decodeToString() }
        }
    }

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** What the app asked other apps to open (a browser for a link, the system settings). */
    val opened = mutableListOf<Intent>()

    /** Starts the app from the given intent (the manifest's launcher activity by default). */
    fun launch(intent: Intent? = null) {
        // The app link state that AuthActivity reads: this host knows none.
        ShadowServiceManager.addBinderService("domain_verification", IDomainVerificationManager::class.java,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDomainVerificationManager::class.java)) { _, _, _ -> null }
                as IDomainVerificationManager)
        // The billing SDK (RevenueCat) reaches its backend through the server stand-in (StandInBilling).
        com.revenuecat.purchases.Purchases.proxyURL = java.net.URL("http://127.0.0.1:${server.port}/")
        val app = RuntimeEnvironment.getApplication()
        // A phone grants the manifest's install-time permissions at install.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
        // A phone creates the (merged) manifest's content providers as the app starts: Firebase's and
        // androidx.startup's initialisers run there.
        if (providersOf !== app) {
            providersOf = app
            // A new app process: the billing SDK's process-wide instance, kept from an earlier test's app, goes.
            com.revenuecat.purchases.Purchases.Companion::class.java.getMethod("setBackingFieldSharedInstance\$purchases_defaultsRelease",
                com.revenuecat.purchases.Purchases::class.java).invoke(com.revenuecat.purchases.Purchases.Companion, null)
            app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty()
                .sortedByDescending { it.initOrder }
                .forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(android.content.ContentProvider::class.java), it.authority) }
        }
        start(intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(0)
    }

    /**
     * Starts the app and signs a new user up on the sign-in screen, which leads into onboarding. With
     * [onboarded], the server holds the user's onboarding as done and the app starts again, into main.
     */
    fun signUp(onboarded: Boolean = false): standin.server.UserRec {
        launch()
        check(waitFor { current()?.javaClass?.simpleName == "AuthActivity" }) { "no sign-in screen" }
        val before = server.users().size
        tap("Sign up")
        check(waitFor { current()?.javaClass?.simpleName == "OnboardingActivity" && server.users().size > before }) { "no onboarding" }
        val user = server.users().last()
        if (onboarded) {
            user.onboardingComplete = true
            launch()
            check(waitFor { current()?.javaClass?.simpleName == "MainActivity" }) { "no main screen" }
        }
        return user
    }

    /** Opens a link as the system does: with the app's activity whose intent filter takes it. */
    fun open(link: String) {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0) ?: error("no activity of the app opens $link")
        launch(intent.setClassName(app.packageName, target.activityInfo.name))
    }

    /** The window on top: a dialog or sheet over the screen, else the screen's own. */
    private fun topWindow() = roots().last()

    /** Back goes to the top window, as on the phone: a dialog or sheet over the screen takes it first. */
    fun back() = current()?.let {
        val top = topWindow()
        if (top !== it.window.decorView) {
            val down = android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)
            if (top.dispatchKeyEvent(down) && top.dispatchKeyEvent(android.view.KeyEvent.changeAction(down, android.view.KeyEvent.ACTION_UP))) return@let
        }
        if (it is FragmentActivity) it.onBackPressedDispatcher.onBackPressed() else it.onBackPressed()
    }

    private fun start(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Runs the main looper for the given time, in real time too (the app's network calls run on
     * other threads), then opens each activity the app started.
     */
    fun idle(millis: Long) {
        var left = millis
        do {
            val step = minOf(left, 50L)
            runFor(step)
            if (step > 0) Thread.sleep(step)
            left -= step
            openStarted()
        } while (left > 0)
    }

    private fun openStarted() {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // The shadow hands back the latest start first.
            val started = generateSequence { application.nextStartedActivity }.toList().asReversed()
            if (started.isEmpty()) break
            for (next in started) {
                if (next.component?.packageName != RuntimeEnvironment.getApplication().packageName) {
                    opened += next
                    continue
                }
                closeFinished()
                val caller = controllers.lastOrNull { !it.get().isFinishing }
                // A finishing activity is only paused here: it stops and goes once the next one is up.
                controllers.filter { !it.get().isDestroyed && isResumed(it) }.forEach { it.pause() }
                controllers.filter { !it.get().isFinishing && isStarted(it) }.forEach { it.stop() }
                start(next)
                caller?.let { callers[controllers.last().get()] = it to next }
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        closeFinished()
    }

    /** Who started each activity, with the intent (to hand the result back to). */
    private val callers = HashMap<Activity, Pair<ActivityController<out Activity>, Intent>>()

    /** Pausing a stopped activity again would start its fragments again. */
    private fun isStarted(controller: ActivityController<out Activity>) = isAtLeast(controller, androidx.lifecycle.Lifecycle.State.STARTED)

    private fun isResumed(controller: ActivityController<out Activity>) = isAtLeast(controller, androidx.lifecycle.Lifecycle.State.RESUMED)

    private fun isAtLeast(controller: ActivityController<out Activity>, state: androidx.lifecycle.Lifecycle.State) =
        (controller.get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(state) != false

    /** When each finishing activity was first seen finishing. */
    private val finishingSince = HashMap<Activity, Long>()

    /**
     * Destroys the finished activities, hands each one's result to the activity that started it and
     * brings the activity now on top back to the front, as the phone's system does: a while after
     * the activity finished, by when what it started (a call to the server) is under way.
     */
    private fun closeFinished() {
        val now = System.currentTimeMillis()
        val finished = controllers.filter { it.get().isFinishing && !it.get().isDestroyed }
            .filter { now - finishingSince.getOrPut(it.get()) { now } >= 100 }
        if (finished.isEmpty()) return
        finished.forEach {
            if (isResumed(it)) it.pause()
            (if (isStarted(it)) it.stop() else it).destroy()
            finishingSince.remove(it.get())
        }
        for (done in finished) {
            val (caller, request) = callers.remove(done.get()) ?: continue
            // An activity started without asking for a result has none to hand back.
            runCatching { shadowOf(caller.get()).receiveResult(request, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
        }
        val top = controllers.lastOrNull { !it.get().isFinishing }
        if (top != null && !isStarted(top)) top.restart().resume()
    }

    /**
     * Runs the main looper's tasks due within the given time one at a time, opening and closing the
     * activities the app started and finished between them, as the phone's system does (Robolectric
     * runs a whole animation within one task run, by when a finished activity would be long gone).
     */
    private fun runFor(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + millis
        while (true) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > end) break
            looper.runOneTask()
            openStarted()
        }
        looper.idleFor(Duration.ofMillis((end - android.os.SystemClock.uptimeMillis()).coerceAtLeast(0)))
    }

    /** Runs the main looper until the condition holds, for at most the given time; the condition's last answer. */
    fun waitFor(millis: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) idle(50)
        return condition()
    }

    fun current(): Activity? = controllers.lastOrNull { !it.get().isFinishing }?.get()

    /**
     * The screen's window, then the windows over it (dialogs, sheets, Compose popups) in the order
     * they were added, the top one last.
     */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val activity = current() ?: return emptyList()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return listOf(activity.window.decorView) + windows.filter { v -> v !== activity.window.decorView && v.isShown &&
            generateSequence(v.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity } }
    }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(view: View) =
        if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    private fun composeNodes(windows: List<View> = roots()): List<SemanticsNode> = windows.flatMap { views(it).toList() }
        .filterIsInstance<ViewRootForTest>()
        .flatMap { root -> generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList() }

    private fun nodeText(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    fun tap(target: String, nth: Int = 1) {
        // "<text>#N" names the N-th of equal texts shown (a day number that shows in two months).
        Regex("(.+)#(\\d+)").matchEntire(target)?.let { return tap(it.groupValues[1], it.groupValues[2].toInt()) }
        scrollTo(target)
        // The top window (a dialog, a sheet) takes every touch, as on the phone.
        val window = topWindow()
        val view = views(window).filter { idName(it) == target || (it as? TextView)?.text?.toString() == target }.elementAtOrNull(nth - 1)
        if (view != null) {
            generateSequence(view) { it.parent as? View }.first { it.isClickable || it.parent !is View }.performClick()
            return
        }
        // A link inside a text (a clickable span) showing that text.
        for (text in views(window).filterIsInstance<TextView>()) {
            val spanned = text.text as? android.text.Spanned ?: continue
            val link = spanned.getSpans(0, spanned.length, android.text.style.ClickableSpan::class.java)
                .firstOrNull { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString().trim() == target }
            if (link != null) return link.onClick(text)
        }
        val node = composeNodes(listOf(window)).filter { nodeText(it) == target || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(target) == true }.elementAtOrNull(nth - 1)
            ?: error("nothing shows \"$target\"")
        val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?: return touch(node)
        clickable.config[SemanticsActions.OnClick].action?.invoke()
    }

    fun type(id: String, text: String) {
        val field = views(topWindow()).filterIsInstance<EditText>().firstOrNull { idName(it) == id }
            ?: return typeInCompose(id, text)
        field.setText(text)
    }

    fun screenshot(file: File) {
        val view = roots().lastOrNull() ?: return
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    /** The texts on screen, Compose texts included. */
    fun texts(): List<String> = roots().flatMap { views(it).toList() }.filterIsInstance<TextView>()
        .map { it.text.toString() }.filter { it.isNotBlank() } +
        composeNodes().mapNotNull(::nodeText).filter { it.isNotBlank() }

    /** Whether something on screen shows [target]: its text, id name or description. */
    private fun shows(target: String) = target in texts() || roots().any { root -> views(root).any { idName(it) == target } } ||
        composeNodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(target) == true }

    /**
     * Scrolls the Compose lists on screen (horizontal ones, such as a pager, with [horizontal]) on, by
     * half a screen or a page, then back from their end, until something shows [target], as the user
     * scrolls to what a lazy list has not composed yet; whether it shows. With [viewLists], the View lists
     * (the calendar's months) are first moved back, then on, by half a screen or a page.
     */
    fun scrollTo(target: String, horizontal: Boolean = false, viewLists: Boolean = false): Boolean {
        if (viewLists) for (direction in listOf(-1, 1)) for (page in 1..24) {
            if (shows(target)) return true
            val lists = views(topWindow()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                .filter { if (horizontal) it.canScrollHorizontally(direction) else it.canScrollVertically(direction) }.toList()
            if (lists.isEmpty()) break
            lists.forEach { if (horizontal) it.scrollBy(direction * it.width, 0) else it.scrollBy(0, direction * it.height / 2) }
            idle(300)
        }
        val axis = if (horizontal) SemanticsProperties.HorizontalScrollAxisRange else SemanticsProperties.VerticalScrollAxisRange
        var direction = 1f
        repeat(60) {
            if (shows(target)) return true
            val lists = composeNodes(listOf(topWindow())).filter { SemanticsActions.ScrollBy in it.config && axis in it.config }
            // A list not laid out yet (a screen coming back) has no room to scroll: it is waited for.
            val laidOut = lists.filter { it.config[axis].maxValue() > 0f }
            if (direction > 0 && laidOut.isNotEmpty() && laidOut.all { it.config[axis].value() >= it.config[axis].maxValue() }) direction = -1f
            if (direction < 0 && laidOut.all { it.config[axis].value() <= 0f }) return false
            for (list in lists) {
                val step = direction * if (horizontal) list.size.width.toFloat() else list.size.height / 2f
                list.config[SemanticsActions.ScrollBy].action?.invoke(if (horizontal) step else 0f, if (horizontal) 0f else step)
            }
            idle(300)
        }
        return shows(target)
    }

    /**
     * Types into the Compose text field showing a text (its hint while empty): the words of
     * "[shown] [text]" after that text are typed, as the field's shown text may hold spaces.
     */
    private fun typeInCompose(shown: String, text: String) {
        val line = "$shown $text"
        val node = composeNodes(listOf(topWindow())).firstOrNull { n -> (nodeText(n) ?: n.config.getOrNull(SemanticsProperties.EditableText)?.text)?.let { line.startsWith("$it ") } == true }
            ?: error("no field \"$shown\"")
        val typed = line.removePrefix((nodeText(node) ?: node.config[SemanticsProperties.EditableText].text) + " ")
        val field = generateSequence(node) { it.parent }.first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString(typed))
    }

    /**
     * Touches the screen at the middle of a Compose node that has no click of its own (an image
     * that a clickable box drawn over it answers), as the user's finger does.
     */
    private fun touch(node: SemanticsNode) {
        val root = generateSequence(node) { it.parent }.last()
        val view = roots().flatMap { views(it).toList() }.filterIsInstance<ViewRootForTest>()
            .first { it.semanticsOwner.unmergedRootSemanticsNode.id == root.id }.view
        // Cut off at the list's edge, the list is scrolled until the node shows in its middle.
        composeNodes().firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { list ->
            if (node.boundsInRoot.height >= node.size.height) return@let
            val offset = node.positionInRoot.y + node.size.height / 2 - list.boundsInRoot.center.y
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, offset)
            idle(300)
        }
        fun send(action: Int, down: Long) {
            val at = node.boundsInRoot.center
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at.x, at.y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            idle(50)
        }
        // A list still settling stops at the first touch (and the node moves): then it is touched again.
        repeat(3) {
            val down = android.os.SystemClock.uptimeMillis()
            val at = node.boundsInRoot.center
            send(android.view.MotionEvent.ACTION_DOWN, down)
            if (node.boundsInRoot.center == at) return send(android.view.MotionEvent.ACTION_UP, down)
            send(android.view.MotionEvent.ACTION_CANCEL, down)
        }
    }
}
