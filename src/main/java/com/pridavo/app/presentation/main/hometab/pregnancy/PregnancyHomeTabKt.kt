/*
 * Builds the pregnancy home tab as one LazyColumn drawn over a vertical gradient, plus a hormones
 * bottom sheet shown while uiState.showHormonesBottomSheet is true. The header, wheel, banner and
 * hormones rows appear only when pregnancyDetail is present. After them come content sections in a
 * fixed order: user, baby, week, screening tests, birth types, birth positions, affirmation and
 * galreVel. Each section is added only when its data is non-null or non-empty. A local flag runs
 * through the sections so that every section after the first added one is preceded by a divider
 * item. All user actions are passed up through callback parameters.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.R
import com.pridavo.app.domain.repository.pregnancy.model.BirthPosition
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyScreeningAndTest
import com.pridavo.app.domain.repository.pregnancy.model.Trimester
import com.pridavo.app.domain.repository.pregnancy.model.WeekElement
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.PregnancyHormoneDetail
import com.pridavo.app.util.Dimens
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight

/**
 * Spacer above the first content section: sectionSpacing high.
 */
internal val sectionSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dimens.sectionSpacing))
}

/**
 * Spacer closing the list: contentSpacing high.
 */
internal val contentSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dimens.contentSpacing))
}

/**
 * itemSpacer and secondItemSpacer open and close the week elements row with an itemSpacing gap;
 * each is its own lambda, so the two stay separate groups.
 */
internal val itemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(Dimens.itemSpacing))
}

internal val secondItemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(Dimens.itemSpacing))
}

/**
 * A text button's label, padded by textButtonPadding on the sides.
 */
internal val textButtonLabel: @Composable RowScope.() -> Unit = {
    BodyText(
        text = stringResource(2131952170),
        fontSize = Dimens.bodyTextSize,
        weight = Weight.Regular,
        fontName = FontName.Cosmica,
        modifier = Modifier.padding(horizontal = Dimens.textButtonPadding),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PregnancyHomeTabScreen(
  uiState: PregnancyHomeTabUiState,
  onWeekElementClick: (WeekElement, Int) -> Unit,
  onScreeningAndTestClick: (PregnancyScreeningAndTest, Int) -> Unit,
  onBirthTypeClick: (BirthType) -> Unit,
  onBirthPositionClick: (BirthPosition) -> Unit,
  onShareClick: () -> Unit,
  onSelectedDayChange: (CalendarDate) -> Unit,
  onHormonesClick: () -> Unit,
  onHadTheBabyClick: () -> Unit,
  onHideBottomSheet: () -> Unit,
  dateFormatter: (CalendarDate) -> String,
  modifier: Modifier = Modifier,
) {
  // The true argument is skipPartiallyExpanded, so the sheet opens fully instead of stopping
  // half-way. The state is remembered across recompositions.
  val modalBottomSheetState = rememberModalBottomSheetState(true)
  // The sheet stays composed as long as the flag in uiState is true. Dismissing only calls
  // onHideBottomSheet, so the caller has to clear the flag to close it.
  if (uiState.showHormonesBottomSheet) {
    ModalBottomSheet(
      onDismissRequest = onHideBottomSheet,
      modifier = Modifier.fillMaxSize(),
      sheetState = modalBottomSheetState,
      containerColor = colorResource(R.color.background_sheet)
    ) {
      PregnancyHormoneDetail(
        hormones = uiState.pregnancyHormonesConfig,
        onCloseClick = onHideBottomSheet,
      )
    }
  }

  // Top colour is background_primary and bottom is background. The brush is the background of the
  // whole list, behind every item.
  val verticalGradient = Brush.verticalGradient(
    listOf(
      colorResource(R.color.background_primary),
      colorResource(R.color.background),
    )
  )

  LazyColumn(
    modifier = modifier
      .fillMaxSize()
      .background(verticalGradient),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Without pregnancyDetail none of these four rows exist, and the list begins with
    // sectionSpacer.
    uiState.pregnancyDetail?.let { pregnancyDetail ->

      item {
        // These helpers return a content lambda for an item scope, which is invoked at once with
        // the current LazyItemScope.
        PregnancyHomeTabScreenHeaderItem(uiState, onHadTheBabyClick)(this)
      }

      item {
        PregnancyHomeTabScreenWheelItem(pregnancyDetail, uiState, dateFormatter)(this)
      }

      item {
        // The banner needs the flag to be exactly true, so null hides it just like false. Either
        // early return leaves an empty item in the list.
        if (uiState.isHomeScreenSmallBannerEnable != true) return@item

        if (uiState.smallBannerHomeTabItem == null) return@item

        PregnancyBannerItem(
          modifier = Modifier.fillMaxWidth()
            .padding(start = Dimens.pagePadding, end = Dimens.pagePadding),
          banner = uiState.smallBannerHomeTabItem,
          onBannerClick = {},
          onHadTheBabyClick = { onHadTheBabyClick() }
        )
      }

      item {
        PregnancyHomeTabScreenHormonesItem(pregnancyDetail, uiState, onSelectedDayChange, onHormonesClick)(this)
      }
    }

    item(content = sectionSpacer)

    // Set once a section has been added, so every following section starts with a divider
    var showDivider = false

    // The user card is the first possible section, so it never gets a divider. It only raises the
    // flag for the sections below it.
    uiState.pregnancyContents?.user?.let { user ->
      showDivider = true
      item {
        UserContentCard(
          modifier = modifier.padding(horizontal = Dimens.pagePadding),
          description = user.description
        )
      }
    }

    uiState.pregnancyContents?.baby?.let { baby ->
      if (showDivider) divider()

      showDivider = true

      item {
        PregnancyBabyItem(
          modifier = modifier.padding(horizontal = Dimens.pagePadding),
          description = baby.description
        )(this)
      }
    }

    // weekConfigElements adds its own item rows after the title, under the same divider.
    uiState.pregnancyWeekConfig?.let { weekConfig ->
      if (showDivider) divider()

      showDivider = true

      item {
        WeekConfigQuinaryTitle(
          modifier = modifier.padding(horizontal = Dimens.pagePadding),
          week = weekConfig.week,
          description = weekConfig.description
        )
      }

      weekConfigElements(
        modifier = Modifier,
        elements = weekConfig.elements,
        onWeekElementClick = onWeekElementClick,
        isPremium = uiState.isPremium,
      )
    }

    // When the user contents or their trimester are missing, every row is shown for
    // Trimester.First.
    if (uiState.pregnancyScreeningAndTests.isNotEmpty()) {
      if (showDivider) divider()

      showDivider = true

      val screeningAndTests = uiState.pregnancyScreeningAndTests
      val trimester =
        uiState.pregnancyContents?.user?.trimester ?: Trimester.First

      item {
        ScreeningAndTestsUi(
          modifier = modifier.padding(horizontal = Dimens.pagePadding),
          dimensions = ScreeningAndTestsDimensions.default(),
          pregnancyTrimesterTitle = stringResource(R.string.pregnancy_screening_and_tests_title),
        )
      }

      // The index passed to onScreeningAndTestClick is the row's position in
      // pregnancyScreeningAndTests.
      itemsIndexed(screeningAndTests) { index, screeningAndTest ->
        ScreeningAndTestItem(
          modifier = modifier.padding(horizontal = Dimens.pagePadding),
          screeningAndTest = screeningAndTest,
          trimester = trimester,
          pregnancyTrimesterScreeningClick = { onScreeningAndTestClick(screeningAndTest, index) },
          isPremium = uiState.isPremium,
        )
      }
    }

    // Header and content are separate items, and the content item receives the whole birthTypes
    // list at once.
    if (uiState.birthTypes.isNotEmpty()) {
      if (showDivider) divider()

      showDivider = true

      item {
        BirthTypesHeader(modifier.padding(horizontal = Dimens.pagePadding))
      }

      item {
        BirthTypesContent(
          birthTypes = uiState.birthTypes,
          onBirthTypeClick = onBirthTypeClick,
        )
      }
    }

    // Same layout as birth types: a header item, then one item holding every birth position.
    if (uiState.birthPositions.isNotEmpty()) {
      if (showDivider) divider()

      showDivider = true

      item {
        BirthPositionsHeader(modifier.padding(horizontal = Dimens.pagePadding))
      }

      item {
        BirthPositionsContent(
          birthPositions = uiState.birthPositions,
          onBirthPositionClick = onBirthPositionClick,
        )
      }
    }

    // Affirmation uses affirmationPadding instead of pagePadding for its horizontal inset.
    uiState.pregnancyContents?.affirmation?.let { affirmation ->
      if (showDivider) divider()

      showDivider = true

      item {
        PregnancyAffirmationItem(
          modifier = modifier.padding(horizontal = Dimens.affirmationPadding),
          trimester = affirmation.trimester,
          description = affirmation.description,
        )(this)
      }
    }

    // As the last section, this one does not set the flag. Null description or source are shown as
    // empty strings.
    uiState.galreVel?.let { galreVel ->
      if (showDivider) divider()

      item {
        GalreVel(
          modifier = modifier.padding(horizontal = Dimens.pagePadding),
          dimensions = GalreVelDimensions.default(),
          description = galreVel.description.orEmpty(),
          ctaHint = galreVel.source.orEmpty(),
          onShareClick = onShareClick
        )
      }
    }

    // The closing spacer is always added, even when no section had data, so the list is never
    // empty.
    item(content = contentSpacer)
  }
}

// Add a divider
fun LazyListScope.divider() {
  // Each divider is its own list item, inset by normalPadding rather than the pagePadding used by
  // the sections.
  item {
    DividerItem(modifier = Modifier.padding(horizontal = Dimens.normalPadding))
  }
}
