/*
 * Renders the birth positions section heading as a column holding the localized title and then the
 * localized description, with the caller's modifier applied to the column.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionDescription
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionTitle

@Composable
internal fun BirthPositionsHeader(modifier: Modifier) = Column(modifier) {
    sectionTitle(stringResource(R.string.home_header_birth_positions_title))

    sectionDescription(stringResource(R.string.home_header_birth_positions_description))
}
