/*
 * Shows a swipeable onboarding flow built from uiState.onboardingItems, where each page shows a
 * title, an image and a body text taken from that item's resource IDs. The pager's page count
 * follows the size of the item list. A row of dots under the pager marks the current page. The
 * bottom button depends on the current item's buttonType: a Next type scrolls the pager forward
 * one page through a remembered coroutine scope, and any other type shows an inflated view-based
 * glow button that calls onDoneClick.
 */
package com.pridavo.app.presentation.settings.partner.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import android.view.LayoutInflater
import com.pridavo.app.R
import com.pridavo.app.databinding.GlowButtonBinding
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.presentation.settings.partner.onboarding.model.ButtonType
import com.pridavo.app.util.bodyLineHeight
import com.pridavo.app.util.buttonContainerHeight
import com.pridavo.app.util.buttonCornerRadius
import com.pridavo.app.util.buttonHorizontalPadding
import com.pridavo.app.util.glowButtonHorizontalPadding
import com.pridavo.app.util.imageVerticalPadding
import com.pridavo.app.util.indicatorPadding
import com.pridavo.app.util.indicatorSize
import com.pridavo.app.util.primaryTextColor
import com.pridavo.app.util.secondaryTextColor
import com.pridavo.app.util.textHorizontalPadding
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PartnerOnboardingScreen(
    uiState: PartnerOnboardingUiState,
    onDoneClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // animateScrollToPage is a suspend function but Button.onClick is not, so the click launches
    // it in this scope; remembering the scope keeps it across recompositions and ties it to this
    // composable's lifetime.
    val scope = rememberCoroutineScope()

    // The pager calls this lambda to get its page count, so the count follows the current size of
    // onboardingItems instead of a value captured once.
    val pagerState = rememberPagerState { uiState.onboardingItems.size }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This spacer and the one after the pager have equal weights, so they split the leftover
        // height evenly and keep the pager vertically centred above the indicator and button.
        Spacer(modifier = Modifier.weight(1f))

        // Top part of the Pager
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) { page ->

            val item = uiState.onboardingItems[page]

            // Each page stacks its title, image and body top to bottom, centred horizontally, so
            // the three parts line up on every page.
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BodyText(
                    text = stringResource(item.titleRes),
                    fontSize = 16.sp,
                    color = primaryTextColor,
                    weight = Weight.Bold,
                    fontName = FontName.Displace2,
                    modifier = Modifier.padding(horizontal = textHorizontalPadding),
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(item.imageRes),
                    contentDescription = "",
                    modifier = Modifier.padding(
                        vertical = imageVerticalPadding
                    )
                )
                BodyText(
                    text = stringResource(item.bodyRes),
                    fontSize = 16.sp,
                    color = secondaryTextColor,
                    weight = Weight.Regular,
                    fontName = FontName.Cosmica,
                    modifier = Modifier.padding(horizontal = textHorizontalPadding),
                    textAlign = TextAlign.Center,
                    lineHeight = bodyLineHeight
                )
            }

        }

        Spacer(modifier = Modifier.weight(1f))

        // Bottom part of the Pager: pager indicator
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {

            // Draws one dot per page, and only the dot whose index equals currentPage gets
            // btnBackground. For example, with three items on page 1, the middle dot is
            // highlighted and the other two use ic_pager_indicator.
            repeat(pagerState.pageCount) { i ->

                val color = if (pagerState.currentPage == i) {
                    colorResource(R.color.btnBackground)
                } else {
                    colorResource(R.color.ic_pager_indicator)
                }

                // Padding comes before clip, so the padding sits outside the circle and leaves a
                // gap between dots; size comes last and sets the circle's diameter.
                Box(
                    modifier = Modifier
                        .padding(indicatorPadding)
                        .clip(CircleShape)
                        .background(color)
                        .size(indicatorSize)
                )
            }
        }

        // The fixed-height container keeps the layout steady when the button swaps between the
        // Compose Button and the taller or shorter view-based one.
        Box(
            modifier = Modifier.height(buttonContainerHeight),
            contentAlignment = Alignment.Center
        ) {

            // currentPage changes while the user swipes, so the button type is chosen again each
            // time another page becomes current, whether the user swiped or tapped Next.
            if (uiState.onboardingItems[pagerState.currentPage].buttonType == ButtonType.Next) {
                Button(
                    onClick = {
                        scope.launch {
                            // Moves exactly one page forward from the page that is current when
                            // the click runs, with an animated scroll.
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = buttonHorizontalPadding)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(buttonCornerRadius),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.btnBorder)
                    )
                ) {
                    BodyText(
                        text = stringResource(R.string.btnText),
                        fontSize = 16.sp,
                        color = primaryTextColor,
                        weight = Weight.Regular,
                        fontName = FontName.Displace2
                    )
                }
            } else {

                // The factory inflates the glow button layout once and hands its root view to
                // Compose. The trailing update block runs after inflation and again when the state
                // it reads changes.
                AndroidView(
                    factory = { context -> GlowButtonBinding.inflate(LayoutInflater.from(context)).root },
                    modifier = Modifier.padding(
                        horizontal = glowButtonHorizontalPadding
                    )
                ) {
                    // The inflated root is bound again to reach its button, and each call to
                    // setOnClickListener replaces any earlier listener, so only one click handler
                    // is ever attached.
                    GlowButtonBinding.bind(it).button.setOnClickListener {
                        onDoneClick()
                    }
                }
            }
        }
    }
}
