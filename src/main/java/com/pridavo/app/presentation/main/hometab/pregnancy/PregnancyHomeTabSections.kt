/*
 * Stateless composables for the sections of the pregnancy home tab. Each one lays out a Column
 * from the caller's modifier and texts and passes taps back through callbacks. Titles and
 * descriptions are drawn by sectionTitle and sectionDescription. Spacing comes from
 * PregnancySectionDimensions, which two typealiases expose under section-specific names.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pridavo.app.R
import com.pridavo.app.domain.repository.pregnancy.model.BirthPosition
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyHormonesConfig
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyScreeningAndTest
import com.pridavo.app.domain.repository.pregnancy.model.Trimester
import com.pridavo.app.domain.repository.pregnancy.model.WeekElement
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.PregnancyHormonesGraph
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.PregnancyWeekElement
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.ScreeningAndTestElement
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionDescription
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionTitle
import kotlinx.datetime.LocalDate as CalendarDate

/*
 * The sections of the pregnancy home tab (PregnancyHomeTabScreen), one composable each.
 */

/** Spacing of a pregnancy home section. */
class PregnancySectionDimensions(val verticalPadding: Dp = 16.dp) {
    /**
     * An empty companion exists so default() can be declared as an extension on it and called as
     * PregnancySectionDimensions.default().
     */
    companion object
}

/**
 * Both aliases name the same class, so one dimensions value can be passed to either section.
 */
typealias ScreeningAndTestsDimensions = PregnancySectionDimensions
typealias GalreVelDimensions = PregnancySectionDimensions

/** The default section spacing. */
fun PregnancySectionDimensions.Companion.default() = PregnancySectionDimensions()

@Composable
internal fun PregnancyBannerItem(
    modifier: Modifier,
    banner: String,
    onBannerClick: () -> Unit,
    onHadTheBabyClick: () -> Unit,
) {
    // Modifier order matters: the rounded background and the click area cover the whole card, and
    // the 16 dp padding comes last, so the text sits inside the clickable surface.
    Column(
        modifier = modifier
            .background(colorResource(R.color.surface), RoundedCornerShape(16.dp))
            .clickable { onBannerClick() }
            .padding(16.dp),
    ) {
        Text(text = banner, color = colorResource(R.color.text_primary_color))
        // The button consumes its own taps, so they go to onHadTheBabyClick instead of the card's
        // onBannerClick.
        TextButton(onClick = onHadTheBabyClick) {
            Text(text = stringResource(R.string.label_pregnancy_had_the_baby_button), color = colorResource(R.color.text_primary_color))
        }
    }
}

@Composable
internal fun UserContentCard(modifier: Modifier, description: String?) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        sectionTitle(stringResource(R.string.your_content))
        sectionDescription(stringResource(R.string.pregnancy_description))
        // A null description becomes an empty string, so this slot is still composed.
        sectionDescription(description.orEmpty())
    }
}

@Composable
internal fun WeekConfigQuinaryTitle(modifier: Modifier, week: Int, description: String?) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        sectionTitle(stringResource(R.string.pregnancy_config_title))
        // The week is turned into a string before formatting, so the resource's placeholder must
        // accept text, e.g. week 12 is passed as "12".
        Text(
            text = stringResource(R.string.pregnancy_week, week.toString()),
            color = colorResource(R.color.text_primary_color),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp),
        )
        sectionDescription(description.orEmpty())
    }
}

@Composable
internal fun ScreeningAndTestsUi(modifier: Modifier, dimensions: ScreeningAndTestsDimensions, pregnancyTrimesterTitle: String) {
    // The vertical padding is appended after the caller's modifier, so it sits inside any size or
    // background the caller set.
    Column(modifier = modifier.padding(vertical = dimensions.verticalPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        sectionTitle(pregnancyTrimesterTitle)
        sectionDescription(stringResource(R.string.screening_and_tests_description))
    }
}

@Composable
internal fun ScreeningAndTestItem(
    modifier: Modifier,
    screeningAndTest: PregnancyScreeningAndTest,
    trimester: Trimester,
    pregnancyTrimesterScreeningClick: () -> Unit,
    isPremium: Boolean,
) {
    // A single test passes its week as both start and end, so the element covers a range of one
    // week, e.g. week 20 gives 20 to 20.
    ScreeningAndTestElement(
        startWeek = screeningAndTest.week,
        endWeek = screeningAndTest.week,
        text = screeningAndTest.name,
        trimester = trimester,
        onScreeningAndTestClick = pregnancyTrimesterScreeningClick,
        modifier = modifier,
        isPremium = isPremium,
    )
}

@Composable
internal fun GalreVel(
    modifier: Modifier,
    dimensions: GalreVelDimensions,
    description: String,
    ctaHint: String,
    onShareClick: () -> Unit,
) {
    // The title is fixed, while the caller supplies the description and the bold hint. Tapping the
    // view-sources button next to the hint calls onShareClick.
    Column(modifier = modifier.padding(vertical = dimensions.verticalPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        sectionTitle(stringResource(R.string.galaxy_brain))
        sectionDescription(description)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = ctaHint, color = colorResource(R.color.text_primary_color), fontWeight = FontWeight.Bold)
            TextButton(onClick = onShareClick) {
                Text(text = stringResource(R.string.galaxy_brain_view_sources), color = colorResource(R.color.text_primary_color))
            }
        }
    }
}

