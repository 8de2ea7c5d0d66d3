/*
 * Defines ready-made composable content for a back icon and three text-button labels. Each one is
 * stored as a property of a single object, so every caller reuses the same lambda instance. The
 * three label lambdas run in a RowScope, which lets each label center itself vertically inside the
 * row that invokes it. They differ only in string, color, size, weight, and width or padding.
 */
package com.pridavo.app.presentation.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pridavo.app.R
import com.pridavo.app.design.text.FontFamilies

object ComposableSingletons {
  /**
   * Draws the back drawable tinted with the on-background color; its content description is the
   * fixed word back rather than a string resource.
   */
  val `backIconLambda-1568959611`: @Composable () -> Unit = {
      Icon(
          painter = painterResource(R.drawable.back),
          contentDescription = "back",
          tint = colorResource(R.color.color_on_background),
      )
  }

  /**
   * Forgot-password label at 14sp, medium weight. Alignment.CenterVertically needs the RowScope
   * receiver, so this lambda can only be passed where a row scope is supplied.
   */
  val `textButtonLambda-375142544`: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(R.string.forgot_password),
          modifier = Modifier.align(Alignment.CenterVertically),
          textAlign = TextAlign.Center,
          style = TextStyle(
              color = colorResource(R.color.color_on_tertiary_container),
              fontSize = 14.sp,
              fontWeight = FontWeight.Medium,
              fontFamily = FontFamilies.cosmicaFamily,
          ),
      )
  }

  /**
   * Save label that fills the row width before centering, so TextAlign.Center centers the text
   * across the whole button rather than within the text's own bounds.
   */
  val `fillWidthTextButtonLambda-336422224`: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(R.string.save),
          modifier = Modifier.fillMaxWidth().align(Alignment.CenterVertically),
          textAlign = TextAlign.Center,
          style = TextStyle(
              color = colorResource(R.color.color_on_tertiary_container),
              fontSize = 17.sp,
              fontWeight = FontWeight.Normal,
              fontFamily = FontFamilies.cosmicaFamily,
          ),
      )
  }

  /**
   * Confirm label that uses the on-primary-container color instead of the tertiary one, with 4dp
   * of horizontal padding applied after alignment.
   */
  val `paddedTextButtonLambda-1648227974`: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(R.string.confirm),
          modifier = Modifier.align(Alignment.CenterVertically).padding(horizontal = 4.dp),
          textAlign = TextAlign.Center,
          style = TextStyle(
              color = colorResource(R.color.color_on_primary_container),
              fontSize = 14.sp,
              fontWeight = FontWeight.Medium,
              fontFamily = FontFamilies.cosmicaFamily,
          ),
      )
  }
}
