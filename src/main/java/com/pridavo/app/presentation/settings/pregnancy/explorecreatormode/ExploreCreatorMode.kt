/*
 * Renders a scrollable settings screen for choosing creator mode from an ExploreCreatorModeUiState
 * and two click callbacks. ExploreCreatorModeScreen does not compute anything itself; it passes
 * fields of the state into private LazyListScope extensions, and each extension adds exactly one
 * lazy item. The items show a header, the due date text, a change-due-date link, a layered image,
 * a partly bolded disclaimer and a view-based continue button. Items appear top to bottom in the
 * order the extensions are called, so reordering those calls reorders the screen.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode

import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.pridavo.app.databinding.GlowButtonBinding
import coil.compose.AsyncImage
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

@Composable
fun ExploreCreatorModeScreen(
    uiState: ExploreCreatorModeUiState,
    onContinueClick: () -> Unit,
    onChangeDueDateClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Horizontal screen padding is chained after the caller's modifier, so it is added on top of
    // any padding the caller already supplied.
    LazyColumn(
        modifier = modifier.padding(horizontal = Dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        itemHeader()
        // uiState.dueDate is displayed as the bold centered title line.
        itemTitle(
            title = uiState.dueDate
        )
        itemDueDate(
            onChangeDueDateClick = onChangeDueDateClick,
        )
        itemPregnancyDetails(
            babySize = uiState.zodiacUrl
        )
        itemDisclaimer(
            recommendation = uiState.minDueRange,
            daysRemaining = uiState.maxDueRange
        )
        itemPrimaryButton(
            onContinueClick = onContinueClick
        )
    }
}

private fun LazyListScope.itemHeader() {
    item {
        // Centered form heading in place of the lost TopBar/FormHeading pair.
        BodyText(
            text = stringResource(R.string.choose_creator_mode__header),
            fontSize = Dimens.titleTextSize,
            weight = Weight.Bold,
            fontName = FontName.Displace2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.screenPadding),
            textAlign = TextAlign.Center,
        )
    }
}

private fun LazyListScope.itemTitle(title: String) {
    item {
        BodyText(
            title,
            fontSize = Dimens.titleTextSize,
            weight = Weight.Bold,
            fontName = FontName.Displace2,
            modifier = Modifier
                .padding(top = Dimens.screenPadding)
                .padding(horizontal = Dimens.sectionSpacing),
            textAlign = TextAlign.Center,
        )
    }
}

private fun LazyListScope.itemDueDate(
    onChangeDueDateClick: () -> Unit,
) {
    item {
        // The first positional argument of textButtonColors is the container colour, so the colour
        // resource fills the rounded button background rather than tinting the text.
        TextButton(
            onClick = onChangeDueDateClick,
            modifier = Modifier
                .padding(horizontal = Dimens.buttonPadding)
                .padding(top = Dimens.sectionSpacing),
            shape = RoundedCornerShape(Dimens.buttonPadding),
            colors = ButtonDefaults.textButtonColors(colorResource(R.color.change_due_date_button_background)),
        ) {
            BodyText(
                text = stringResource(R.string.choose_creator_mode__change_due_date),
                fontSize = Dimens.bodyTextSize,
                weight = Weight.Regular,
                textDecoration = TextDecoration.Underline,
                color = MaterialTheme.colorScheme.primary,
                fontName = FontName.Cosmica
            )
        }
    }
}

private fun LazyListScope.itemPregnancyDetails(
    babySize: String
) {
    item {
        // Box draws later children on top of earlier ones, so the remote image sits centered over
        // the ornament.
        Box(contentAlignment = Alignment.Center) {
            // FillWidth scales the ornament to the full item width and lets its height follow the
            // image's aspect ratio.
            Image(
                painter = painterResource(R.drawable.spiral_ornament),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // requiredSize keeps the image at 180dp even when the Box offers less space, in which
            // case it overflows around its center. The babySize string is passed to Coil as the
            // image model.
            AsyncImage(model = babySize, contentDescription = "", modifier = Modifier.requiredSize(180.dp))
        }
    }
}

private fun LazyListScope.itemDisclaimer(
    recommendation: String,
    daysRemaining: String
) {
    item {
        // Both values are formatted into the string resource first, and the bold range is then
        // located inside the finished text.
        val text = stringResource(R.string.choose_creator_mode__title, recommendation, daysRemaining)
        // indexOf finds the first match, so the bold range starts there even if the same
        // characters appear earlier in the template. For example, with "Due 12 - 40" and
        // recommendation "12", highlightStart is 4.
        val highlightStart = text.indexOf(recommendation)
        // Continuing the example, daysRemaining "40" gives end = 2 + 4 + 3 + 2 = 11. That range
        // bolds indices 4 through 10, which is "12 - 40".
        val highlightStyle = SpanStyle(fontWeight = FontWeight.Bold)
        // The highlight spans both values plus the three characters between them
        val annotatedText = AnnotatedString(
            text,
            spanStyles = listOf(
                AnnotatedString.Range(
                    highlightStyle,
                    start = highlightStart,
                    end = recommendation.length + highlightStart + 3 + daysRemaining.length
                )
            )
        )
        BodyText(
            annotatedText,
            fontSize = Dimens.bodyTextSize,
            weight = Weight.Regular,
            fontName = FontName.Cosmica,
            modifier = Modifier.padding(horizontal = Dimens.screenPadding),
            textAlign = TextAlign.Center,
            lineHeight = Dimens.bodyLineHeight
        )
    }
}

private fun LazyListScope.itemPrimaryButton(
    onContinueClick: () -> Unit
) {
    item {
        // The string is resolved here because the AndroidView update block is not composable and
        // cannot call stringResource.
        val buttonText = stringResource(R.string.choose_creator_mode__continue)
        // glow_button inflated through a plain AndroidView (ui-viewbinding's AndroidViewBinding is
        // not in the build).
        AndroidView(
            factory = { context -> GlowButtonBinding.inflate(LayoutInflater.from(context)).button },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.screenPadding),
        ) { button ->
            button.text = buttonText
            // The factory inflates the button only once, but this update block runs again on each
            // recomposition. Because of that, the text and click listener are re-applied every
            // time, and the listener always calls the latest onContinueClick.
            button.setOnClickListener { onContinueClick() }
        }
    }
}
