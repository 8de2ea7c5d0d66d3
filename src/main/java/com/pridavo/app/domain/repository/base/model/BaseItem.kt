package com.pridavo.app.domain.repository.base.model

import android.os.Parcelable

/**
 *  Base class for parcelable object models.
 *
 * */
abstract class BaseItem : Parcelable
