/*
 * Renders a quick-report form as a Compose screen: a free-text description, a single-choice
 * category chip row, a photo area with up to four images taken by camera or picked from the
 * gallery, an optional collapsible contact block and a bottom submit bar. Every form value lives
 * in a MutableState passed into the constructor, so this class keeps no state of its own and the
 * caller keeps the values across recompositions. The same state objects are handed to
 * ReportSubmitBar, so it reads exactly what the user has typed or picked. Photo buttons go through
 * pickCamera, which checks the camera permission first, or through pickGallery. Both start the
 * supplied activity-result launchers.
 */
package app.report.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.dashboard.ComplaintForm
import app.dashboard.ImageData
import coil.compose.AsyncImage
import theme.CardBackground
import theme.DividerColor
import theme.Primary
import theme.RadiusMedium
import theme.RadiusSmall
import theme.ScreenPadding
import theme.SpacingMedium
import theme.SpacingSmall
import theme.TextPrimary
import theme.TextSecondary

/**
 * Implements the composable function type, so an instance can be passed wherever a composable
 * lambda is expected, such as a content slot. isLoading is a plain Boolean rather than a state. It
 * reflects only the value it held when this instance was built, and a new instance is needed for a
 * change to show.
 */
class ReportFormContent(
    val focusManager: FocusManager,
    val keyboard: SoftwareKeyboardController?,
    val onClose: () -> Unit,
    val descriptionState: MutableState<String>,
    val categoryState: MutableState<String>,
    val photos: MutableState<List<Uri?>>,
    val context: Context,
    val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    val galleryLauncher: ManagedActivityResultLauncher<String, List<Uri>>,
    val cameraUriState: MutableState<Uri?>,
    val contactOpenState: MutableState<Boolean>,
    val nameState: MutableState<String>,
    val phoneState: MutableState<String>,
    val emailState: MutableState<String>,
    val addressState: MutableState<String>,
    val isLoading: Boolean,
    val onSend: (ComplaintForm, List<ImageData>) -> Unit,
    val sendingState: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Invoking the instance simply composes Content, so both entry points draw the same UI.
        Content()
    }

    /**
     * Lays out a full-height column in three bands: a fixed header, a middle band that takes the
     * remaining height and scrolls, and a bottom bar that stays outside the scroll so the submit
     * controls remain visible however long the form grows.
     */
    @Composable
    fun Content() {
        // Delegated read of descriptionState, so recomposition follows any change to the
        // description, including one made outside this form.
        val description by descriptionState
        // Tapping outside the fields clears focus and hides the keyboard
        Column(
            modifier = Modifier.fillMaxSize().pointerInput(Unit) {
                // Consumes plain taps on empty areas of the form to clear focus and hide the
                // keyboard. The keyboard controller is nullable, so hiding is skipped when none
                // was supplied.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                    keyboard?.hide()
                })
            },
        ) {
            // Header
            Row(
                modifier = Modifier.fillMaxWidth().background(CardBackground)
                    .padding(horizontal = SpacingMedium, vertical = SpacingSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Sesizare rapidă", color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The close icon in the header closes the form without sending it.
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = TextPrimary)
                }
            }
            // The divider sits between the header and the scrolling area, so it stays fixed while
            // the content below scrolls.
            HorizontalDivider(color = DividerColor)

            // weight(1f) gives this column only the height left after the header and the bottom
            // bar, which is what lets verticalScroll work here. Padding is applied after the
            // scroll modifier, so the top gap scrolls away with the content instead of staying
            // fixed.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())
                    .padding(top = SpacingMedium),
            ) {
                // The description text is stored in descriptionState. The chip selection below is
                // held separately in categoryState.
                OutlinedTextField(
                    value = description,
                    onValueChange = { descriptionState.value = it },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp)
                        .padding(horizontal = ScreenPadding),
                    textStyle = TextStyle(fontSize = 16.sp),
                    placeholder = { Text("Descrie problema...") },
                    shape = RoundedCornerShape(RadiusMedium),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = CardBackground,
                        unfocusedContainerColor = CardBackground,
                        focusedBorderColor = Primary,
                        unfocusedBorderColor = Color.LightGray,
                    ),
                )

                Spacer(modifier = Modifier.height(SpacingMedium))

                // Category picker
                Text(
                    "Categorie",
                    modifier = Modifier.padding(horizontal = ScreenPadding),
                    color = TextPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )

                Spacer(modifier = Modifier.height(6.dp))

                // The chip row scrolls sideways, so any number of categories fits without
                // wrapping. Because the padding follows the scroll modifier, the side gap belongs
                // to the scrolled content.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState())
                        .padding(horizontal = ScreenPadding),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each entry of categories is a pair of stored key and shown title. A chip
                    // counts as selected when its key equals categoryState, and a tap replaces the
                    // selection, so at most one chip is active. If no key matches, for example
                    // when categoryState is empty, no chip is highlighted.
                    for (category in categories) {
                        val key = category.first
                        val title = category.second
                        // Reading categoryState.value during composition subscribes this row to
                        // it. A chip tap therefore recomposes the row and the highlight moves to
                        // the new key.
                        val selected = categoryState.value == key
                        // Category chip
                        Box(
                            modifier = Modifier.clip(CircleShape)
                                .background(if (selected) Primary else CardBackground)
                                .clickable { categoryState.value = key }
                                .padding(horizontal = 16.dp, vertical = 10.dp),
                        ) {
                            // Selected chips swap colours, with CardBackground as text on a
                            // Primary fill, so the active choice reads as inverted.
                            Text(
                                title,
                                color = if (selected) CardBackground else TextSecondary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(SpacingMedium))

                // Photo section
                val photoList by photos

                // The photo area has two shapes. With no photos it shows two large action buttons.
                // Once at least one photo exists it shows a counter, a two-column grid of
                // thumbnails and, below them, smaller add buttons.
                if (photoList.isEmpty()) {
                    // Initial state
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = ScreenPadding),
                        horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
                    ) {
                        // Both buttons take weight(1f), so they split the row width equally
                        // whatever their labels.
                        Box(
                            modifier = Modifier.weight(1f).height(56.dp)
                                .clip(RoundedCornerShape(RadiusMedium)).background(CardBackground)
                                .clickable { pickCamera() },
                            contentAlignment = Alignment.Center,
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    Icons.Default.CameraAlt,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = Primary,
                                )
                                Text("Fotografiază", color = Primary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                            }
                        }
                        Box(
                            modifier = Modifier.weight(1f).height(56.dp)
                                .clip(RoundedCornerShape(RadiusMedium)).background(CardBackground)
                                .clickable { pickGallery() },
                            contentAlignment = Alignment.Center,
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    Icons.Default.PhotoLibrary,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = Color(0xFF3B82F6),
                                )
                                Text(
                                    "Galerie",
                                    color = Color(0xFF3B82F6),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                            }
                        }
                    }
                } else {
                    // Photos collected
                    Column(modifier = Modifier.padding(horizontal = ScreenPadding)) {
                        // The counter shows the current count against maxPhotos. For example,
                        // three photos display as 3/4.
                        Text(
                            "${photoList.size}/$maxPhotos imagini",
                            modifier = Modifier.padding(bottom = 6.dp),
                            color = TextPrimary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )

                        // chunked(2) groups the list into rows of two. Five Uris a, b, c, d, e
                        // would give [[a, b], [c, d], [e]]. The last chunk holds one element
                        // whenever the count is odd.
                        for (chunk in photoList.chunked(2)) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                for (photoUri in chunk) {
                                    // weight(1f) inside the row gives each thumbnail half of the
                                    // width when the chunk is full.
                                    Box(modifier = Modifier.weight(1f)) {
                                        // Crop scales each image to fill the fixed 120 dp height
                                        // and full cell width, cutting off overflow instead of
                                        // letting tiles differ in size.
                                        AsyncImage(
                                            model = photoUri,
                                            contentDescription = null,
                                            modifier = Modifier.fillMaxWidth().height(120.dp)
                                                .clip(RoundedCornerShape(RadiusSmall)),
                                            contentScale = ContentScale.Crop,
                                        )
                                        // Removal filters by equality, not by position. If the
                                        // same Uri appears twice in the list, one tap removes
                                        // every copy, and the count shown above drops by more than
                                        // one.
                                        IconButton(
                                            onClick = {
                                                photos.value = photos.value.filterNot { it == photoUri }
                                            },
                                            modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).size(28.dp)
                                                .clip(CircleShape).background(Color.Black.copy(alpha = 0.5f)),
                                        ) {
                                            Icon(
                                                Icons.Default.Close,
                                                contentDescription = null,
                                                modifier = Modifier.size(16.dp),
                                                tint = Color.White,
                                            )
                                        }
                                    }
                                }
                                // A lone photo keeps half of the row
                                if (chunk.size == 1) {
                                    // The spacer claims the second weighted slot. With three
                                    // photos the third thumbnail keeps the same half width as the
                                    // ones above it, instead of stretching across the row.
                                    Spacer(modifier = Modifier.weight(1f))
                                }
                            }
                            // An 8 dp gap follows every row, including the last one, before the
                            // add buttons.
                            Spacer(modifier = Modifier.height(8.dp))
                        }

                        // The add buttons are drawn only while the list holds fewer than maxPhotos
                        // entries. At four photos they disappear, and they return as soon as one
                        // photo is removed.
                        if (photoList.size < maxPhotos) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
                            ) {
                                // These smaller buttons call the same pickCamera and pickGallery
                                // as the initial buttons. Only the height, corner radius and
                                // labels differ.
                                Box(
                                    modifier = Modifier.weight(1f).height(44.dp)
                                        .clip(RoundedCornerShape(RadiusSmall)).background(CardBackground)
                                        .clickable { pickCamera() },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Icon(
                                            Icons.Default.CameraAlt,
                                            contentDescription = null,
                                            modifier = Modifier.size(18.dp),
                                            tint = Primary,
                                        )
                                        Text("+ Foto", color = Primary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                                    }
                                }
                                Box(
                                    modifier = Modifier.weight(1f).height(44.dp)
                                        .clip(RoundedCornerShape(RadiusSmall)).background(CardBackground)
                                        .clickable { pickGallery() },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Icon(
                                            Icons.Default.PhotoLibrary,
                                            contentDescription = null,
                                            modifier = Modifier.size(18.dp),
                                            tint = Color(0xFF3B82F6),
                                        )
                                        Text(
                                            "+ Galerie",
                                            color = Color(0xFF3B82F6),
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.SemiBold,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(SpacingMedium))

                // Collapsible contact section
                val contactOpen by contactOpenState
                // Tapping the header flips contactOpenState, which shows or hides the contact
                // fields.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = ScreenPadding)
                        .clip(RoundedCornerShape(RadiusSmall)).background(CardBackground)
                        .clickable { contactOpenState.value = !contactOpenState.value }
                        .padding(horizontal = SpacingMedium, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        Icons.Default.Person,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = TextPrimary,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        "Date de contact (opțional)",
                        color = TextPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The weighted spacer pushes the arrow icon to the far end of the header,
                    // whatever the label width.
                    Spacer(modifier = Modifier.weight(1f))
                    // The arrow points up while the section is open and down while it is closed,
                    // following the same contactOpen value that controls the fields.
                    Icon(
                        if (contactOpen) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = TextPrimary,
                    )
                }

                // The contact fields are composed only while the section is open. Their values
                // live in the passed-in states, not in the fields, so collapsing and reopening
                // keeps whatever was typed.
                if (contactOpen) {
                    Column(modifier = Modifier.padding(horizontal = ScreenPadding, vertical = SpacingSmall)) {
                        // Name and phone share one row with equal weights. Email and location
                        // below each take the full width.
                        Row(horizontalArrangement = Arrangement.spacedBy(SpacingSmall)) {
                            // Each ContactTextField receives the current value and a callback that
                            // writes the new text straight back into its state. The field shows an
                            // edit only after that state changes.
                            ContactTextField("Nume", nameState.value, Modifier.weight(1f)) { nameState.value = it }
                            ContactTextField("Telefon", phoneState.value, Modifier.weight(1f)) { phoneState.value = it }
                        }
                        ContactTextField("Email", emailState.value, Modifier.fillMaxWidth()) { emailState.value = it }
                        ContactTextField("Locație", addressState.value, Modifier.fillMaxWidth()) {
                            addressState.value = it
                        }
                    }
                }

                // The trailing spacer keeps the last field from sitting directly against the
                // bottom bar when scrolled to the end.
                Spacer(modifier = Modifier.height(ScreenPadding))
            }

            // Bottom bar
            Surface(
                color = CardBackground,
                shadowElevation = 8.dp,
                content = ReportSubmitBar(
                    isLoading,
                    focusManager,
                    context,
                    onSend,
                    sendingState,
                    descriptionState,
                    nameState,
                    emailState,
                    phoneState,
                    categoryState,
                    addressState,
                    photos,
                ),
            )
        }
    }

    /**
     * maxPhotos caps the photo area. The counter text and the check that hides the add buttons
     * both read it. As a property initialised at construction, it is set before Content is ever
     * composed.
     */
    val maxPhotos = 4

    /**
     * Opens the camera only when the CAMERA permission is already granted, with cameraUriState
     * holding the file the photo goes to. Otherwise it launches a permission request through
     * permissionLauncher, whose input is a permission string and whose result is a Boolean; its
     * result callback opens the camera the same way.
     */
    private fun pickCamera() {
        // The check runs at tap time, so a permission granted or revoked in system settings since
        // the last tap is taken into account.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Passes true to the callback, the same value a granted permission result carries, so
            // this path and the post-request path can share one handler.
            CameraPhotoCallback(context, cameraLauncher, cameraUriState).invoke(true)
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * No permission check is made here. The gallery launcher takes a MIME-type filter as its input
     * and yields a list of Uris, so one pick can return several images.
     */
    private fun pickGallery() {
        galleryLauncher.launch("image/*")
    }
}
