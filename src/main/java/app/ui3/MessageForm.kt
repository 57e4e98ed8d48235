/*
 * Renders a message form inside an elevated surface. The top row is a single-line name field, and
 * the bottom row holds a contact field that grows up to three lines next to a round send button.
 * Each keystroke writes straight into the caller's MutableState. The button reads both current
 * values only when tapped and hands them to the view model's sendMessage. While isSending is true
 * the button is disabled and drawn at half opacity, so taps during a send are ignored.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.theme.AccentColor
import app.theme.BackgroundColor
import app.theme.BorderColor
import app.theme.ContentPadding
import app.theme.FieldCornerRadius
import app.theme.FieldSpacing
import app.theme.SurfaceColor
import app.dashboard.ChatViewModel

/**
 * Form for sending a message. Both fields are optional, so sendMessage may be called with empty
 * strings for name and contact. The caller owns both states and keeps the typed text across
 * recompositions.
 */
@Composable
fun MessageForm(
    nameState: MutableState<String>,
    contactState: MutableState<String>,
    isSending: Boolean,
    viewModel: ChatViewModel
) {
    // The 8dp shadow elevation lifts the whole form above whatever content sits behind it.
    Surface(color = SurfaceColor, shadowElevation = 8.dp) {
        Column(modifier = Modifier.padding(ContentPadding)) {
            // Both text fields share the same container, indicator and corner settings, so they
            // look identical focused or not. Only the accent indicator colour marks which field
            // has focus.
            TextField(
                value = nameState.value,
                onValueChange = { nameState.value = it },
                placeholder = { Text("Nume (optional)") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = BackgroundColor,
                    unfocusedContainerColor = BackgroundColor,
                    focusedIndicatorColor = AccentColor,
                    unfocusedIndicatorColor = BorderColor
                ),
                shape = RoundedCornerShape(FieldCornerRadius)
            )

            // FieldSpacing sets both the vertical gap here and the horizontal gap inside the Row,
            // so the spacing around the button matches the spacing between the fields.
            Spacer(Modifier.height(FieldSpacing))
            // Bottom alignment keeps the 44dp button level with the bottom edge of the contact
            // field as that field grows from one line to three.
            Row(
                horizontalArrangement = Arrangement.spacedBy(FieldSpacing),
                verticalAlignment = Alignment.Bottom
            ) {
                // weight(1f) gives this field all the width left after the 44dp button and the
                // FieldSpacing gap. It grows to three lines and then scrolls inside itself.
                TextField(
                    value = contactState.value,
                    onValueChange = { contactState.value = it },
                    placeholder = { Text("Email sau telefon (optional)") },
                    modifier = Modifier.weight(1f),
                    maxLines = 3,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = BackgroundColor,
                        unfocusedContainerColor = BackgroundColor,
                        focusedIndicatorColor = AccentColor,
                        unfocusedIndicatorColor = BorderColor
                    ),
                    shape = RoundedCornerShape(FieldCornerRadius)
                )

                // The lambda reads nameState and contactState at tap time, so it sends whatever
                // was typed last. It does not clear either state, so the text stays in the fields
                // unless the caller resets it. In the modifier chain, shadow comes before clip and
                // clip before background, so the fill is painted only inside the circle.
                IconButton(
                    onClick = {
                        viewModel.sendMessage(
                            name = nameState.value,
                            contact = contactState.value
                        )
                    },
                    enabled = !isSending,
                    // Round button, dimmed while a message is being sent
                    modifier = Modifier
                        .size(44.dp)
                        .shadow(3.dp, CircleShape)
                        .clip(CircleShape)
                        .background(if (isSending) AccentColor.copy(alpha = 0.5f) else AccentColor)
                ) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                }
            }
        }
    }
}
