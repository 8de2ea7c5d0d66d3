package com.pridavo.app.util

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider {

    fun from(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

    fun getLayoutInflater(parent: ViewGroup): LayoutInflater = from(parent)
}

/**
 * The inflater of this view group's context.
 */
val ViewGroup.inflater: LayoutInflater
    get() = LayoutInflaterProvider.from(this)
