/*
 * Builds a friend-code entry form: a title, a single-line centered text field with a placeholder,
 * and a button that hands the typed code to the caller. The field keeps two pieces of remembered
 * state. One is a TextFieldValue that drives the field itself. The other is a plain String copy
 * that the button reads. Both are updated together on every edit. The keyboard's Done action only
 * hides the keyboard, so the callback fires only when the button is clicked.
 */
package com.pridavo.app.presentation.main.syncwithfriends.addfriend.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.R
import com.pridavo.app.design.text.FontFamilies
import com.pridavo.app.util.Dimens

object AddFriendScreen {

    /**
     * The callback receives the code exactly as typed, with no trimming or validation, so it can
     * be empty or contain only whitespace.
     */
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        onAddFriendsCycleClick: (String) -> Unit,
    ) {

        // The controller can be null when no software keyboard controller is available, which is
        // why the Done handler calls hide through a safe call.
        val keyboardController = LocalSoftwareKeyboardController.current

        // Held with remember rather than rememberSaveable, so the typed code survives
        // recomposition but resets whenever this composable leaves and re-enters the composition.
        var referralCode by remember { mutableStateOf("") }

        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.add_friend_title),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = Dimens.titleTopPadding),
                color = colorResource(id = R.color.colorWhite),
                fontSize = Dimens.titleFontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamilies.cosmicaFamily,
            )

            // A full TextFieldValue is kept instead of a String so the cursor position and
            // selection persist across recompositions while the user types.
            var value by remember { mutableStateOf(TextFieldValue("")) }

            // onValueChange writes both states in one step so the button never sends stale text.
            // For example, typing "AB" sets value.text and referralCode to "AB" together. If
            // referralCode were not updated here, the button would keep sending "".
            BasicTextField(
                value = value,
                onValueChange = {
                    value = it
                    referralCode = it.text
                },
                modifier = Modifier
                    .padding(top = Dimens.topPadding)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                enabled = true,
                singleLine = true,
                textStyle = TextStyle(
                    color = colorResource(id = R.color.colorWhite),
                    fontSize = Dimens.inputFontSize,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamilies.cosmicaFamily,
                    textAlign = TextAlign.Center,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                }),
                cursorBrush = SolidColor(colorResource(R.color.colorEditText)),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Hint shown while no code has been typed
                        if (value.text.isEmpty()) {
                            // The hint and the editable text are stacked in the same centered Box.
                            // The hint is drawn first, so the cursor and text render on top of it.
                            Text(
                                text = stringResource(R.string.hint_friend_code),
                                color = colorResource(id = R.color.colorPrimaryLight),
                                fontSize = Dimens.inputFontSize,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamilies.cosmicaFamily,
                                textAlign = TextAlign.Center,
                            )
                        }
                        // The decorationBox must call innerTextField exactly once, otherwise the
                        // actual editable field is not shown.
                        innerTextField()
                    }
                }
            )

            // The button is always clickable. Each click invokes the callback again with the
            // current code, including repeated clicks with the same text.
            TextButton(
                onClick = {
                    onAddFriendsCycleClick.invoke(referralCode)
                },
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = Dimens.topPadding)
                    .padding(horizontal = Dimens.buttonPadding),
                shape = RoundedCornerShape(Dimens.buttonPadding),
                colors = ButtonDefaults.textButtonColors(
                    containerColor = colorResource(R.color.colorEditText)
                ),
            ) {
                Text(
                    text = stringResource(R.string.start_sharing_with_friends),
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                    color = colorResource(id = R.color.colorWhite),
                    fontSize = Dimens.fontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamilies.cosmicaFamily,
                )
            }
        }

    }

}
