/*
 * Draws the delivery type page as a column with a tinted background. A back icon row sits on top.
 * Once the state holds a delivery type, a lazy list below it shows the type's detail info and,
 * when there are any, its common questions.
 */
package com.pridavo.app.presentation.pregnancy.deliverytype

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.pridavo.app.R
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.birthTypeDetailInfo
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.commonQuestions
import com.pridavo.app.util.Dimens

@Composable
fun DeliveryTypeScreen(
    uiState: DeliveryTypeUiState, onBackClick: () -> Unit, modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.background(
            color = colorResource(R.color.twinkle_blue_overlay_top),
            shape = RectangleShape,
        )
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Padding is applied before clickable, so the touch area that calls onBackClick covers
            // the icon itself and not its padding.
            Image(painter = painterResource(R.drawable.file_ic_nav_back),
                contentDescription = "",
                modifier = Modifier
                    .padding(Dimens.iconPadding)
                    .clickable {
                        onBackClick()
                    })
        }
        // While deliveryType is null, as in the default state, only the back row is drawn.
        uiState.deliveryType?.let { deliveryType ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(Dimens.contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A missing description becomes an empty string, while a missing image passes a
                // null url through.
                birthTypeDetailInfo(
                    title = deliveryType.title,
                    description = deliveryType.description ?: "",
                    imageUrl = deliveryType.image?.url
                )


                // An empty list skips the questions section entirely, so its top padding is not
                // added either.
                if (deliveryType.common.isNotEmpty()) {
                    commonQuestions(
                        commons = deliveryType.common,
                        modifier = Modifier.padding(top = Dimens.contentPadding)
                    )
                }
            }

        }

    }

}
