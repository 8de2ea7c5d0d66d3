/*
 * Holds the two composable labels for this question screen's buttons as object-level values, so
 * each lambda is created once and reused. Both have a RowScope receiver, so they fit a row-scoped
 * content slot. Both render BodyText with the same 16sp size, text colour, horizontal padding,
 * regular weight and Cosmica font.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.question

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

@Suppress("FunctionName")
object ComposableSingletons {
  /**
   * Label one shows the first question button string.
   */
  val firstButtonLabel: @Composable RowScope.() -> Unit = {
    BodyText(
      text = stringResource(R.string.birth_control_reminder_screen_question_button_label_one),
      fontSize = 16.sp,
      color = Dimens.textColor,
      modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
      weight = Weight.Regular,
      fontName = FontName.Cosmica)
  }

  /**
   * Differs from firstButtonLabel only in its string resource, so any style change must be made in
   * both.
   */
  val secondButtonLabel: @Composable RowScope.() -> Unit = {
    BodyText(
      text = stringResource(R.string.birth_control_reminder_screen_question_button_label_two),
      fontSize = 16.sp,
      color = Dimens.textColor,
      modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
      weight = Weight.Regular,
      fontName = FontName.Cosmica)
  }
}
