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
    companion object
}

typealias PregnancyTodayDetailDimensions = PregnancySectionDimensions
typealias ScreeningAndTestsDimensions = PregnancySectionDimensions
typealias BirthTypesDimensions = PregnancySectionDimensions
typealias BirthPositionsDimensions = PregnancySectionDimensions
typealias AffirmationDimensions = PregnancySectionDimensions
typealias GalreVelDimensions = PregnancySectionDimensions

/** The default section spacing. */
fun PregnancySectionDimensions.Companion.default() = PregnancySectionDimensions()

@Composable
internal fun PregnancyDetailHeader(
    pregnancyDetail: PregnancyDetail,
    isPremium: Boolean,
    dateFormatter: (CalendarDate) -> String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        sectionTitle(stringResource(R.string.pregnancy_week, pregnancyDetail.todaysInfo.week.toString()))
        val days = pregnancyDetail.todaysInfo.day
        sectionDescription(
            stringResource(
                if (days == 1) R.string.pregnancy_home_screen_subtitle_days_singular else R.string.pregnancy_home_screen_subtitle_days_plural,
                pregnancyDetail.todaysInfo.week.toString(),
                days.toString(),
            )
        )
    }
}

@Composable
internal fun PregnancyBannerItem(
    modifier: Modifier,
    banner: String,
    onBannerClick: () -> Unit,
    onHadTheBabyClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(colorResource(R.color.surface), RoundedCornerShape(16.dp))
            .clickable { onBannerClick() }
            .padding(16.dp),
    ) {
        Text(text = banner, color = colorResource(R.color.text_primary_color))
        TextButton(onClick = onHadTheBabyClick) {
            Text(text = stringResource(R.string.label_pregnancy_had_the_baby_button), color = colorResource(R.color.text_primary_color))
        }
    }
}

@Composable
internal fun PregnancyTodayDetailForTheWeekRow(
    pregnancyDetail: PregnancyDetail,
    isPremium: Boolean,
    onSelectedDayChange: (CalendarDate) -> Unit,
    dimensions: PregnancyTodayDetailDimensions,
    hormonesConfig: List<PregnancyHormonesConfig>,
    onHormonesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PregnancyHormonesGraph(
        pregnancyDetail = pregnancyDetail,
        dueDate = pregnancyDetail.dueDate,
        onSelectedDayChange = onSelectedDayChange,
        onHormonesClick = onHormonesClick,
        modifier = modifier.padding(vertical = dimensions.verticalPadding),
    )
}

@Composable
internal fun UserContentCard(modifier: Modifier, description: String?) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        sectionTitle(stringResource(R.string.your_content))
        sectionDescription(description ?: stringResource(R.string.pregnancy_description))
    }
}

@Composable
internal fun BabyContentCard(modifier: Modifier, description: String?) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        sectionTitle(stringResource(R.string.title_your_baby))
        sectionDescription(description.orEmpty())
    }
}

@Composable
internal fun WeekConfigQuinaryTitle(modifier: Modifier, week: Int, description: String?) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        sectionTitle(stringResource(R.string.pregnancy_config_title))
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
internal fun WeekConfigElementsCarousel(
    modifier: Modifier,
    weekElements: List<WeekElement>,
    isBlur: Boolean,
    premiumIconSize: Dp,
    onElementClick: (WeekElement, Int) -> Unit,
) {
    LazyRow(modifier = modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        itemsIndexed(weekElements) { index, element ->
            PregnancyWeekElement(
                imageUrl = element.imageUrl.orEmpty(),
                text = element.title,
                onWeekElementClick = { onElementClick(element, index) },
                modifier = Modifier.padding(horizontal = 8.dp),
                isPremium = !isBlur,
            )
        }
    }
}

@Composable
internal fun ScreeningAndTestsUi(modifier: Modifier, dimensions: ScreeningAndTestsDimensions, pregnancyTrimesterTitle: String) {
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
internal fun BirthTypesUi(modifier: Modifier, dimensions: BirthTypesDimensions) =
    BirthTypesHeader(modifier.padding(vertical = dimensions.verticalPadding))

@Composable
internal fun BirthTypeItems(birthTypes: List<BirthType>, onBirthTypeClick: (BirthType) -> Unit) =
    BirthTypesContent(birthTypes, onBirthTypeClick)

@Composable
internal fun BirthPositionsUi(modifier: Modifier, dimensions: BirthPositionsDimensions) =
    BirthPositionsHeader(modifier.padding(vertical = dimensions.verticalPadding))

@Composable
internal fun BirthPositionItems(birthPositions: List<BirthPosition>, onBirthPositionClick: (BirthPosition) -> Unit) =
    BirthPositionsContent(birthPositions, onBirthPositionClick)

@Composable
internal fun AffirmationQuinaryLabelContentTag(
    modifier: Modifier,
    dimensions: AffirmationDimensions,
    description: String?,
    pregnancyTrimester: Trimester,
) {
    Column(modifier = modifier.padding(vertical = dimensions.verticalPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        sectionTitle(stringResource(R.string.title_today_affirmation, pregnancyTrimester.numeric))
        sectionDescription(description.orEmpty())
    }
}

@Composable
internal fun GalreVel(
    modifier: Modifier,
    dimensions: GalreVelDimensions,
    description: String,
    ctaHint: String,
    onShareClick: () -> Unit,
) {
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

@Composable
internal fun Divider(modifier: Modifier, padding: PaddingValues, statusBarColor: Color = colorResource(R.color.gray_b)) {
    HorizontalDivider(modifier = modifier.padding(padding), color = statusBarColor)
}
