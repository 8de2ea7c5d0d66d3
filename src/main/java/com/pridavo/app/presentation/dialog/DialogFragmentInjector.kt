package com.pridavo.app.presentation.dialog

/**
 * Injector of the dialog fragments; the app's dialogs take no injected members.
 */
interface DialogFragmentInjector
