/*
 * Compose layout for one birth team. A full-width row holds a back icon, and below it a lazy list
 * shows the team's detail block and, if present, its common questions. With no birth team in the
 * state, only the back icon is drawn.
 */
package com.pridavo.app.presentation.pregnancy.birthteam

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.pridavo.app.R
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.birthTypeDetailInfo
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.commonQuestions
import com.pridavo.app.util.Dimens

@Composable
fun BirthTeamScreen(
    uiState: BirthTeamUiState,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only to this outer column, and the inner list uses its own.
    Column(
        modifier = modifier
            .background(colorResource(id = R.color.bg_main))
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painter = painterResource(id = R.drawable.btn_back_3),
                modifier = Modifier
                    .padding(all = Dimens.iconPadding)
                    .clickable { onBackClick() },
                contentDescription = ""
            )
        }
        // The list is built only when the state holds a birth team, and a null value leaves just
        // the back row.
        uiState.birthTeam?.let { data ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(all = Dimens.contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null description is shown as an empty string, while a null image leaves
                // imageUrl null for birthTypeDetailInfo to handle.
                birthTypeDetailInfo(title = data.title, description = data.description ?: "", imageUrl = data.image?.url)
                // The questions section is left out for an empty list, and its top padding sets it
                // apart from the detail block.
                if(data.common.isNotEmpty()) commonQuestions(data.common, Modifier.padding(top = Dimens.contentPadding))
            }
        }
    }
}
