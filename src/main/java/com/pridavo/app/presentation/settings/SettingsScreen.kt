/*
 * Builds the settings screen as one scrolling column of bordered sections, drawn by the stateless
 * SettingsContent tree. SettingsScreen reads the view model's current uiState value and passes a
 * lambda that forwards each SettingsEvent to viewModel.onEvent. Every section gets that same
 * onEvent and only calls it from click, button or switch callbacks, so no composable here changes
 * state itself. Shared row composables (KeyValueItem, SelectionItem, ToggleItem, SettingsDivider)
 * give the sections a 52dp minimum row height, 15sp body text and the border_color colour for
 * outlines and dividers. Which rows appear depends on flags in SettingsUiState, such as
 * isPregnancyMode and isSubscribed.
 */
package com.pridavo.app.presentation.settings

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.pridavo.app.R
import com.pridavo.app.design.text.bodyFontFamily
import com.pridavo.app.design.text.headlineFontFamily
import com.pridavo.app.design.text.labelFontFamily

/**
 * Settings screen composable bound to the view model state.
 *
 * @param viewModel SettingsViewModel instance
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
) {
    // The state is read from uiState.value each time this function composes, and every event goes
    // back through the view model's single onEvent entry point.
    SettingsContent(
        state = viewModel.uiState.value,
        onEvent = { viewModel.onEvent(it) },
    )
}

/**
 * Main settings screen content
 */
@Composable
fun SettingsContent(
    state: SettingsUiState,
    onEvent: (SettingsEvent) -> Unit,
) {
    // The toolbar sits in the outer column, outside the scrolling inner column, so it stays pinned
    // at the top while the sections scroll beneath it.
    Column {
        // Toolbar
        SettingsToolbar(onBackClick = { onEvent(SettingsEvent.Back) })

        // rememberScrollState keeps the scroll offset across recompositions, so a new state from
        // the view model redraws the sections without jumping back to the top. The sections appear
        // in this order: journey, subscription, cycle, account, data, get in touch, about, logout.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Current Journey
            CurrentJourney(state = state, onEvent = onEvent)

            // Subscription
            Subscription(
                state.isSubscribed,
                onEvent = onEvent,
            )

            // My Cycle Settings
            MyCycle(
                state = state,
                onEvent = onEvent,
            )
            // This is the only divider between sections, between MyCycle and AccountInfo, with
            // 16dp above and below. The other sections are spaced only by their own 16dp padding.
            SettingsDivider(modifier = Modifier.padding(vertical = 16.dp))

            // Profile section
            AccountInfo(state = state, onEvent = onEvent)

            // Data Management
            DataManagement(
                onEvent = onEvent,
            )

            // Get in touch
            GetInTouch(
                onEvent = onEvent,
            )

            // About
            About(
                state.appVersion,
                onEvent = onEvent,
            )

            // Logout button
            LogoutButton(
                onClick = { onEvent(SettingsEvent.LogOut) }
            )
        }
    }
}

/**
 * Back button on the left and an uppercase, centred title; SettingsContent maps the back click to
 * SettingsEvent.Back.
 */
@Composable
fun SettingsToolbar(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The icon's content description comes from a string resource, so screen readers announce
        // the localised back label.
        IconButton(onClick = onBackClick) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = stringResource(R.string.back)
            )
        }

        // The 48dp end padding balances the back button on the left, so the weighted,
        // centre-aligned title sits near the middle of the full row rather than the middle of the
        // space right of the button.
        Text(
            text = stringResource(R.string.settings).uppercase(),
            modifier = Modifier
                .padding(end = 48.dp)
                .align(Alignment.CenterVertically)
                .weight(1f),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFontFamily,
            )
        )
    }
}

/**
 * Account section displaying user info
 */
@Composable
fun AccountInfo(state: SettingsUiState, onEvent: (SettingsEvent) -> Unit, modifier: Modifier = Modifier) {
    // Same layout as the other sections: a bold 14sp uppercase header, then a bordered column of
    // rows with 8dp rounded corners.
    Column(
        modifier = modifier
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.settings_account).uppercase(),
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFontFamily,
            )
        )

        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(0.5.dp, colorResource(R.color.border_color), RoundedCornerShape(8.dp))
        ) {
            // Clicking the name or birthday row sends an event; the row values come straight from
            // state as preformatted strings.
            KeyValueItem(
                key = stringResource(R.string.settings_user_name),
                value = state.name,
                onClick = { onEvent(SettingsEvent.UserName) }
            )

            SettingsDivider()

            KeyValueItem(
                key = stringResource(R.string.settings_user_birthday),
                value = state.birthday,
                onClick = { onEvent(SettingsEvent.BirthDate) }
            )

            SettingsDivider()

            // No onClick is passed, so KeyValueItem disables clicking and the email row is
            // display-only.
            KeyValueItem(
                key = stringResource(R.string.settings_user_email),
                value = state.email
            )

            SettingsDivider()

            // The partners list, where partners are added by code, removed, blocked and unblocked.
            SelectionItem(
                title = stringResource(R.string.settings_partners_caption),
                onClick = { onEvent(SettingsEvent.Partners) }
            )
        }
    }
}

/**
 * My Cycle settings section
 */
@Composable
fun MyCycle(
    state: SettingsUiState,
    onEvent: (SettingsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.settings_my_cycle).uppercase(),
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFontFamily,
            )
        )

        Column(
            modifier = modifier
                .padding(top = 16.dp)
                .border(0.5.dp, colorResource(R.color.border_color), RoundedCornerShape(8.dp))
        ) {
            // Normal cycle mode lists the cycle values, notification rows and the pregnancy
            // toggle. Pregnancy mode replaces them with the due date, an optional pregnancy week
            // and push notifications only.
            if (!state.isPregnancyMode) {
                // cycleLength, periodLength and ovulation are shown as strings taken from state,
                // so any units or formatting are applied before they reach this screen.
                KeyValueItem(
                    key = stringResource(R.string.settings_average_cycle_length),
                    value = state.cycleLength,
                    onClick = { onEvent(SettingsEvent.CycleLength) }
                )

                SettingsDivider()

                KeyValueItem(
                    key = stringResource(R.string.settings_average_period_length),
                    value = state.periodLength,
                    onClick = { onEvent(SettingsEvent.PeriodLength) }
                )

                SettingsDivider()

                KeyValueItem(
                    key = stringResource(R.string.settings_average_ovulation),
                    value = state.ovulation,
                    onClick = { onEvent(SettingsEvent.OvulationDay) }
                )

                SettingsDivider()

                KeyValueItem(
                    key = stringResource(R.string.settings_birth_control_methode),
                    value = state.birthControlMethod,
                    onClick = { onEvent(SettingsEvent.BirthControlMethod) }
                )

                SettingsDivider()

                // Both notification rows use SelectionItem, so they show a trailing arrow and send
                // an event instead of holding a value.
                SelectionItem(
                    title = stringResource(R.string.settings_push_notifications),
                    onClick = { onEvent(SettingsEvent.NotificationSettings) }
                )

                SettingsDivider()

                SelectionItem(
                    title = stringResource(R.string.settings_reminders),
                    onClick = { onEvent(SettingsEvent.NotificationSettings) }
                )

                SettingsDivider()

                // The toggle reads isPregnant, while isPregnancyMode picks the branch. A change
                // opens the journey choice (VelvoVel), where pregnancy is picked.
                ToggleItem(
                    key = stringResource(R.string.settings_pregnancy_tracking),
                    checked = state.isPregnant,
                    onToggleChange = { onEvent(SettingsEvent.VelvoVel) }
                )
            } else {
                // An empty lambda, unlike null, leaves the row enabled in KeyValueItem, so it
                // shows a ripple when tapped but sends no event.
                KeyValueItem(
                    key = stringResource(R.string.settings_due_date),
                    value = state.dueDate,
                    onClick = {}
                )

                SettingsDivider()

                // Pair of a string resource and its format arguments
                state.pregnancyWeek?.let { week ->
                    KeyValueItem(
                        key = stringResource(R.string.settings_pregnancy_week),
                        value = stringResource(week.first, *week.second),
                        onClick = {}
                    )

                    // The divider sits inside let, so when pregnancyWeek is null the notifications
                    // row follows the due date with a single divider between them.
                    SettingsDivider()
                }

                // In pregnancy mode the group ends with this row, so there is no divider after it.
                SelectionItem(
                    title = stringResource(R.string.settings_push_notifications),
                    onClick = { onEvent(SettingsEvent.NotificationSettings) }
                )
            }
        }
    }
}

/**
 * Current journey section with image, title and change button
 */
@Composable
fun CurrentJourney(state: SettingsUiState, onEvent: (SettingsEvent) -> Unit, modifier: Modifier = Modifier) {
    // The top 16dp spacer adds to the column's 16dp padding, leaving 32dp above the image.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // The image box is fixed at 200dp. The layout keeps its size while the image loads, and
        // also when velvoVel is null and there is no model.
        AsyncImage(
            model = state.velvoVel?.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(200.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop
        )

        // The same 16dp gap separates the image from the caption below it.
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.current_journey).uppercase(),
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFontFamily,
            )
        )

        // The title gets weight 0.7 and the button 0.3 with fill=false, so the button may be
        // narrower than its share. On a 360dp screen the row is 328dp wide after padding: the
        // title gets 229.6dp and the button at most 98.4dp. SpaceBetween pushes a narrower button
        // to the end.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // An empty title is shown while velvoVel is null.
            Text(
                text = state.velvoVel?.title ?: "",
                modifier = Modifier
                    .weight(0.7f)
                    .padding(top = 8.dp),
                style = TextStyle(
                    color = colorResource(R.color.text_primary),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = headlineFontFamily,
                )
            )

            // This sends the same VelvoVel event as the pregnancy toggle in MyCycle, so both lead
            // to the same journey choice.
            Button(
                onClick = { onEvent(SettingsEvent.VelvoVel) },
                modifier = Modifier.weight(0.3f, fill = false),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.border_color))
            ) {
                Text(text = stringResource(R.string.change))
            }
        }
    }
}

/**
 * Data management section
 */
@Composable
fun DataManagement(
    onEvent: (SettingsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Besides the header, this section has a description paragraph with a 22sp line height before
    // its bordered group.
    Column(
        modifier = modifier
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.settings_data_title).uppercase(),
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFontFamily,
            )
        )

        Text(
            text = stringResource(R.string.settings_data_description),
            modifier = Modifier.padding(top = 16.dp),
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = bodyFontFamily,
                lineHeight = 22.sp,
            )
        )

        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(0.5.dp, colorResource(R.color.border_color), RoundedCornerShape(8.dp))
        ) {
            // The reset row sends ManageInformation and leaves whatever happens next to the view
            // model.
            SelectionItem(
                title = stringResource(R.string.settings_reset_info),
                onClick = { onEvent(SettingsEvent.ManageInformation) }
            )

            SettingsDivider()

            // The delete row is built inline rather than with SelectionItem so that it shows a
            // leading delete icon and no trailing arrow. clickable comes before padding, so the
            // whole padded 52dp area takes the touch and shows the ripple.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 52.dp)
                    .clickable(onClick = { onEvent(SettingsEvent.DeleteAccount) })
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // painterResource loads the drawable; the tint overrides its colours with
                // text_primary.
                Icon(
                    painter = painterResource(R.drawable.ic_delete),
                    contentDescription = "delete account",
                    tint = colorResource(R.color.text_primary)
                )

                // The 16dp horizontal padding separates the label from the icon and keeps a margin
                // before the row's end.
                Text(
                    text = stringResource(R.string.settings_delete_account),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = colorResource(R.color.text_primary),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bodyFontFamily,
                    )
                )
            }
        }
    }
}

/**
 * Get in touch section
 */
@Composable
fun GetInTouch(
    onEvent: (SettingsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The group has three navigation rows separated by dividers; each row only sends its event.
    Column(
        modifier = modifier
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.settings_about).uppercase(),
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFontFamily,
            )
        )

        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(0.5.dp, colorResource(R.color.border_color), RoundedCornerShape(8.dp))
        ) {
            // ContactSupport is sent both from this row and from the contact-us row below, so both
            // reach the same handler.
            SelectionItem(
                title = stringResource(R.string.report_technical_issue),
                onClick = { onEvent(SettingsEvent.ContactSupport) }
            )

            SettingsDivider()

            SelectionItem(
                title = stringResource(R.string.settings_privacy_policy),
                onClick = { onEvent(SettingsEvent.PrivacyPolicy) }
            )

            SettingsDivider()

            SelectionItem(
                title = stringResource(R.string.settings_contact_us),
                onClick = { onEvent(SettingsEvent.ContactSupport) }
            )
        }
    }
}

/**
 * About section
 */
@Composable
fun About(
    appVersion: String,
    onEvent: (SettingsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // appVersion arrives as a ready string and is shown without any formatting here.
    Column(
        modifier = modifier
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.about).uppercase(),
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFontFamily,
            )
        )

        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(0.5.dp, colorResource(R.color.border_color), RoundedCornerShape(8.dp))
        ) {
            // The terms and licenses rows both send TermsOfUse, so the view model cannot tell
            // which of them was tapped.
            SelectionItem(
                title = stringResource(R.string.settings_terms_of_use),
                onClick = { onEvent(SettingsEvent.TermsOfUse) }
            )

            SettingsDivider()

            SelectionItem(
                title = stringResource(R.string.settings_licenses),
                onClick = { onEvent(SettingsEvent.TermsOfUse) }
            )

            SettingsDivider()

            // With no onClick the version row cannot be clicked, and it closes the group without a
            // trailing divider.
            KeyValueItem(
                key = stringResource(R.string.app_version),
                value = appVersion
            )
        }
    }
}

/**
 * Key-value row, clickable when [onClick] is set
 */
@Composable
fun KeyValueItem(
    key: String,
    value: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // When onClick is null, clickable is disabled, so there is neither a ripple nor a click.
    // clickable sits before padding, so the padded area is the touch target. SpaceBetween puts the
    // key at the start and the value at the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The key uses text_primary and the value uses text_secondary, which sets the label apart
        // from its value.
        Text(
            text = key,
            modifier = Modifier,
            textAlign = TextAlign.Start,
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = bodyFontFamily,
            )
        )
        // An empty value string leaves only the key visible, and the row keeps its 52dp minimum
        // height.
        Text(
            text = value,
            modifier = Modifier,
            textAlign = TextAlign.End,
            style = TextStyle(
                color = colorResource(R.color.text_secondary),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = bodyFontFamily,
            )
        )
    }
}

/**
 * Navigation item without toggle
 */
@Composable
fun SelectionItem(
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Clicking follows the same rule as KeyValueItem: it is disabled when onClick is null. The
    // vertical padding is 12dp instead of 16dp, and defaultMinSize still keeps the row at least
    // 52dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier,
            textAlign = TextAlign.Start,
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = bodyFontFamily,
            )
        )
        // The trailing arrow is always drawn, even when the row is not clickable.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_forward),
            contentDescription = "back",
            tint = colorResource(R.color.text_secondary)
        )
    }
}

/**
 * Subscription information section
 */
@Composable
fun Subscription(
    isSubscribed: Boolean,
    onEvent: (SettingsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content depends only on isSubscribed: subscribers get a navigation row, and others get a
    // text and a subscribe button.
    Column(
        modifier = modifier
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.subscription).uppercase(),
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFontFamily,
            )
        )

        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(0.5.dp, colorResource(R.color.border_color), RoundedCornerShape(8.dp))
        ) {
            // Subscribers see only a row that sends ManageSubscription; its label comes from
            // cancel_subscription.
            if (isSubscribed) {
                SelectionItem(
                    title = stringResource(R.string.cancel_subscription),
                    onClick = { onEvent(SettingsEvent.ManageSubscription) }
                )
            } else {
                // The 4dp vertical padding leaves room for the 34dp button inside the 52dp minimum
                // row height.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 52.dp)
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.not_subscribed),
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            color = colorResource(R.color.text_primary),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = bodyFontFamily,
                        )
                    )

                    // The button height is fixed at 34dp, and button_primary makes it stand out
                    // from the border_color buttons elsewhere on the screen.
                    Button(
                        onClick = { onEvent(SettingsEvent.Subscribe) },
                        modifier = Modifier.height(34.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.button_primary))
                    ) {
                        Text(text = stringResource(R.string.subscribe))
                    }
                }
            }
        }
    }
}

/**
 * Toggle item with switch
 */
@Composable
fun ToggleItem(
    key: String,
    checked: Boolean,
    onToggleChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row itself is not clickable, so only the Switch responds to touch.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .padding(horizontal = 16.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = key,
            modifier = Modifier,
            textAlign = TextAlign.Start,
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = bodyFontFamily,
            )
        )
        // The Switch is controlled: it shows checked as given, and onToggleChange gets the
        // requested new value. In MyCycle that value is ignored and VelvoVel is sent, so the
        // switch keeps its position until state.isPregnant changes.
        Switch(
            checked = checked,
            onCheckedChange = onToggleChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(R.color.switch_checked_thumb),
                checkedTrackColor = colorResource(R.color.switch_checked_track),
                uncheckedTrackColor = colorResource(R.color.switch_unchecked_track),
                uncheckedThumbColor = colorResource(R.color.switch_unchecked_thumb),
            )
        )
    }
}


/**
 * Divider for section separation
 */
@Composable
fun SettingsDivider(modifier: Modifier = Modifier) {
    // The 0.5dp thickness matches the border width of the grouped columns, so dividers inside a
    // group look like its outline.
    Divider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = colorResource(R.color.border_color)
    )
}

/**
 * Logout button
 */
@Composable
fun LogoutButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: padding after fillMaxWidth insets the button 16dp from the screen
    // edges, and defaultMinSize after padding makes the button itself at least 48dp tall, not the
    // padded slot.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .defaultMinSize(minHeight = 48.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.border_color))
    ) {
        // fillMaxWidth makes the row span the button's content area, so the icon and label start
        // at the left instead of being centred by Button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.ExitToApp,
                contentDescription = "null",
            )

            // The label follows the icon directly, with no spacer between them.
            Text(
                stringResource(R.string.logout),
                modifier = Modifier
            )
        }
    }
}
