/*
 * Base activity that sets its view binding's root as the content view, then runs initViews and
 * initObservers, in that order, on create. It listens for screenshots only while started:
 * detection starts in onStart and stops in onStop. On a capture, with or without storage
 * permission, it shows a snackbar through dialogManager and then calls the subclass's
 * onDialogClosed.
 */
package com.pridavo.app.presentation.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import ui.binding.delegate.ActivityViewBindingDelegate
import com.akexorcist.screenshotdetection.ScreenshotDetectionDelegate
import com.pridavo.app.util.UiMessenger
import host.HostActivity

abstract class BaseActivity<VB : ViewBinding> : HostActivity(), ScreenshotDetectionDelegate.ScreenshotDetectionListener {
    /**
     * Must be assigned before a screenshot callback fires or a subclass uses it, or reading this
     * lateinit property throws.
     */
    lateinit var dialogManager: UiMessenger
    private val viewBindingDelegate = ActivityViewBindingDelegate<VB>(this)
    val binding: VB by viewBindingDelegate

    private val screenshotDetectionDelegate by lazy {
        ScreenshotDetectionDelegate(this, this)
    }

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        initObservers()
    }

    override fun onStart() {
        super.onStart()
        screenshotDetectionDelegate.startScreenshotDetection()
    }

    override fun onStop() {
        screenshotDetectionDelegate.stopScreenshotDetection()
        super.onStop()
    }

    open fun initObservers() {}

    // Screenshot detection callbacks
    override fun onScreenCapturedWithDeniedPermission() {
        dialogManager.showSnackbar()
        onDialogClosed()
    }

    override fun onScreenCaptured(path: String) {
        dialogManager.showSnackbar()
        onDialogClosed()
    }


    abstract fun onDialogClosed()
}
