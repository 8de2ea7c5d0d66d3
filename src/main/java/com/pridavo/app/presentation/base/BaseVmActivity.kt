/*
 * Fixes BaseMvvmActivity's binding and BaseViewModel type parameters, adding no members.
 */
package com.pridavo.app.presentation.base

import androidx.viewbinding.ViewBinding

abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseMvvmActivity<VB, VM>()
