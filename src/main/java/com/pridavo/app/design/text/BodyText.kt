package com.pridavo.app.design.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * BodyText composable for displaying text with custom font support.
 *
 * @param text The text to display
 * @param fontSize Font size
 * @param weight Font weight
 * @param fontName Font name
 * @param modifier Standard modifier
 * @param color Text color (defaults to a color resource)
 * @param textDecoration Text decoration (underline, line-through, etc.)
 * @param textAlign Text alignment
 * @param overflow Text overflow behavior
 * @param softWrap Whether text should wrap at word boundaries
 * @param maxLines Maximum number of lines
 * @param minLines Minimum number of lines
 * @param onTextLayout Callback when text layout is computed
 * @param fontStyle Text font style (Italic, etc.)
 * @param lineHeight Line height
 */
@Composable
fun BodyText(
    text: String,
    fontSize: TextUnit,
    weight: Weight,
    fontName: FontName,
    modifier: Modifier = Modifier,
    color: Color = colorResource(2131035083),
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    fontStyle: FontStyle? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Weight.Medium maps to FontWeight.Medium (500). The
    // when has no else branch, so adding a Weight entry fails to compile until both overloads map
    // it.
    val fontWeight = when (weight) {
        Weight.Regular -> FontWeight.Normal
        Weight.Medium -> FontWeight.Medium
        Weight.Bold -> FontWeight.Bold
    }

    // minLines must be at least 1 and no greater than maxLines, or Text rejects the pair. A null
    // textDecoration, textAlign or fontStyle leaves that property to the ambient text style. An
    // unspecified lineHeight does the same.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontName.family,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * BodyText composable for displaying AnnotatedString with custom font support.
 *
 * This overload allows full control over text decoration and formatting using
 * AnnotatedString, which supports individual character-level styling.
 *
 * @param text The AnnotatedString to display
 * @param fontSize Font size
 * @param weight Font weight
 * @param fontName Font name
 * @param modifier Standard modifier
 * @param color Text color (defaults to a color resource)
 * @param textDecoration Text decoration (underline, line-through, etc.)
 * @param textAlign Text alignment
 * @param overflow Text overflow behavior
 * @param softWrap Whether text should wrap at word boundaries
 * @param maxLines Maximum number of lines
 * @param minLines Minimum number of lines
 * @param onTextLayout Callback when text layout is computed
 * @param fontStyle Text font style (Italic, etc.)
 * @param lineHeight Line height
 */
@Composable
fun BodyText(
    text: AnnotatedString,
    fontSize: TextUnit,
    weight: Weight,
    fontName: FontName,
    modifier: Modifier = Modifier,
    color: Color = colorResource(2131035083),
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    fontStyle: FontStyle? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Keep this mapping in step with the String overload so a Weight renders the same in both.
    val fontWeight = when (weight) {
        Weight.Regular -> FontWeight.Normal
        Weight.Medium -> FontWeight.Medium
        Weight.Bold -> FontWeight.Bold
    }

    // Styles attached to ranges of the AnnotatedString take precedence over color, fontWeight,
    // fontStyle and textDecoration for the characters they cover. These arguments only style the
    // rest of the text.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontName.family,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
    )
}
