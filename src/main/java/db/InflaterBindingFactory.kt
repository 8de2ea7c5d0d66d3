package db

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A view binding's static inflate(inflater, parent, attachToParent), as a function value.
 */
typealias InflaterBindingFactory<T> = (LayoutInflater, ViewGroup, Boolean) -> T
