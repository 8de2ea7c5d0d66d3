/*
 * Wraps the two composable content lambdas in top-level ComposableLambda instances, so each
 * wrapper is created once and then shared by every caller.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val itemHeaderLambda: ComposableLambda = composableLambdaInstance(
    1858764462,
    false,
    ItemHeaderLambda,
)

val textButtonLambda: ComposableLambda = composableLambdaInstance(-403400349, false, TextButtonLambda)
