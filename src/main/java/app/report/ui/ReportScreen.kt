/*
 * Builds the sesizari screen on ComplaintViewModel. ReportScreen lists the sesizari and opens
 * three overlays: ReportForm from the add button, a bottom sheet for a tapped item, and a dialog
 * after a successful send. These are driven by the view model's flows and by remembered
 * MutableStates. ReportForm owns every field's state and passes the holders down, so the children
 * write into them. submitComplaint is handed down as the send callback, and ReportSubmitBar gives
 * its onSend to ReportSubmitAction. A local sending flag blocks a second tap until the view
 * model's submitting turns false. SesizareItem draws one list card, shareSesizare sends its link,
 * and rotateBitmapByExif turns photos upright.
 */
package app.report.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.exifinterface.media.ExifInterface
import app.dashboard.ComplaintForm
import app.dashboard.ComplaintViewModel
import app.dashboard.ImageData
import app.image.RemoteImage
import app.ui2.BulletinRefreshCoroutine
import app.ui2.CardLambda
import app.util.parseImagePaths
import app.util.photoUrl
import city.onesti.app.model.Sesizare
import theme.Background
import theme.CardBackground
import theme.HeadingText
import theme.OnPrimary
import theme.Primary
import theme.RadiusMedium
import theme.RadiusSmall
import theme.ScreenPadding
import theme.SpacingMedium
import theme.SpacingSmall
import theme.Success
import theme.TextSecondary
import theme.Warning

// The categories a sesizare can be filed under: the key the portal stores, the title shown.
val categories = listOf(
    "drumuri" to "Drumuri",
    "iluminat" to "Iluminat",
    "salubritate" to "Salubritate",
    "spatii_verzi" to "Spatii verzi",
    "transport" to "Transport",
    "altele" to "Altele",
)

// The sent sesizari, the "Sesizare noua" form, a sesizare's detail and the success card.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportScreen(viewModel: ComplaintViewModel) {
    // collectAsState recomposes the screen on each new list or result the view model emits.
    val sesizari by viewModel.sesizari.collectAsState()
    val result by viewModel.result.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Kept as MutableState objects instead of delegates because BulletinRefreshCoroutine and
    // CardLambda receive the holders themselves, not copies of their current Boolean values.
    val showForm = remember { mutableStateOf(false) }
    val showSuccess = remember { mutableStateOf(false) }
    // Null means no detail sheet; a tap on a card stores that sesizare here.
    var selected by remember { mutableStateOf<Sesizare?>(null) }

    // A success opens the success card; the form closes on success only, and the message shows
    // in both cases.
    LaunchedEffect(result) {
        // The effect restarts whenever result changes; a null result, at the start or after
        // clearing, does nothing.
        val finished = result ?: return@LaunchedEffect
        if (finished.success) showSuccess.value = true
        // The coroutine object is invoked with this effect's coroutine scope.
        BulletinRefreshCoroutine(finished, snackbarHostState, viewModel, showForm).invoke(this)
    }

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(onClick = { showForm.value = true }, containerColor = Primary, contentColor = OnPrimary) {
                Icon(Icons.Filled.Add, "Sesizare noua")
            }
        },
        containerColor = Background,
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(ScreenPadding),
            verticalArrangement = Arrangement.spacedBy(SpacingMedium),
        ) {
            // Items are keyed by id, so every id must be unique within the list; a repeated key
            // makes LazyColumn throw.
            items(sesizari, key = { it.id }) { sesizare ->
                SesizareItem(sesizare) { selected = sesizare }
            }
        }
    }

    // The form is composed only while showForm is true; closing it drops everything ReportForm
    // remembered.
    if (showForm.value) {
        ReportForm(viewModel, snackbarHostState) { showForm.value = false }
    }

    // Copied into a val because a delegated var cannot be smart-cast to non-null.
    val detail = selected
    if (detail != null) {
        // Read here, during composition, because the share lambda runs later from a click, where
        // composition locals cannot be read.
        val context = LocalContext.current
        // Dismissing clears selected, which removes the sheet on the next recomposition.
        ModalBottomSheet(onDismissRequest = { selected = null }, containerColor = CardBackground) {
            // CardLambda returns a function of the sheet's ColumnScope, which is called at once
            // with this; the share lambda carries the context read above.
            CardLambda(detail, { shareSesizare(context, detail) }, 3)(this)
        }
    }

    if (showSuccess.value) {
        // Dismissing hides the dialog and sets submitResult to null.
        Dialog(onDismissRequest = {
            showSuccess.value = false
            viewModel.submitResult.value = null
        }) {
            Card(shape = RoundedCornerShape(24.dp), colors = CardDefaults.cardColors(containerColor = CardBackground)) {
                // The showSuccess holder itself is passed along with the view model, not its
                // current value.
                CardLambda(viewModel, showSuccess, 4)(this)
            }
        }
    }
}

// The form in a bottom sheet; its fields start empty each time it opens.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReportForm(viewModel: ComplaintViewModel, snackbarHostState: SnackbarHostState, onDismiss: () -> Unit) {
    // submitting and result both key the effect that re-enables the send button.
    val submitting by viewModel.submitting.collectAsState()
    val result by viewModel.result.collectAsState()
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Each field is remembered as its own holder and handed down unwrapped, so the children write
    // straight into it and every write recomposes whatever reads it.
    val description = remember { mutableStateOf("") }
    val category = remember { mutableStateOf("") }
    // Entries are nullable Uris; the gallery callback caps the list at four.
    val photos = remember { mutableStateOf<List<Uri?>>(emptyList()) }
    // Both camera callbacks share this holder: the permission callback gets it with the camera
    // launcher, and the capture callback gets it with the photo list.
    val cameraUri = remember { mutableStateOf<Uri?>(null) }
    val contactOpen = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val location = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    // TakePicture reports only whether the capture succeeded, so the photo's Uri has to come from
    // cameraUri.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) {
        CameraPhotoCallback(focusManager, cameraUri, photos).invoke(it)
    }
    // Declared after cameraLauncher because its callback needs that launcher; RequestPermission
    // reports whether the permission was granted.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        CameraPhotoCallback(context, cameraLauncher, cameraUri).invoke(it)
    }
    // Picked images join the ones already chosen, four at most.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) {
            // Example: three photos already chosen plus two picked gives five, and take(4) keeps
            // the first four, so the last new pick is dropped. A cancelled pick returns an empty
            // list and changes nothing.
            photos.value = (photos.value + uris).take(4)
            // Focus is taken off any text field after a pick.
            focusManager.clearFocus()
        }
    }
    // The send button comes back once the view model has finished with the submit.
    LaunchedEffect(submitting, result) {
        // sending is only reset here. Rerunning on result as well as on submitting clears it after
        // each finished send.
        if (!submitting) sending.value = false
    }
    // skipPartiallyExpanded opens the sheet at full height, with no half-open state for the long
    // form.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = CardBackground,
    ) {
        // imePadding shrinks the content by the keyboard's height, so the lower fields and the
        // send button stay visible while typing.
        Surface(Modifier.fillMaxSize().imePadding(), color = CardBackground) {
            // ReportFormContent returns a composable lambda that is called at once. It receives
            // every holder, the three launchers and submitComplaint as the send callback.
            ReportFormContent(
                focusManager, keyboard, onDismiss, description, category, photos, context, cameraLauncher,
                permissionLauncher, galleryLauncher, cameraUri, contactOpen, name, phone, email, location,
                submitting, viewModel::submitComplaint, sending,
            )()
            // The sheet covers the screen's snackbar, so its messages show on the form as well.
            SnackbarHost(snackbarHostState, Modifier.wrapContentHeight(Alignment.Bottom))
        }
    }
}

// The send button of the form, enabled for a description and while nothing is being sent.
fun ReportSubmitBar(
    isLoading: Boolean,
    focusManager: FocusManager,
    context: Context,
    onSend: (ComplaintForm, List<ImageData>) -> Unit,
    sending: MutableState<Boolean>,
    description: MutableState<String>,
    name: MutableState<String>,
    email: MutableState<String>,
    phone: MutableState<String>,
    category: MutableState<String>,
    location: MutableState<String>,
    photos: MutableState<List<Uri?>>,
): @Composable () -> Unit = {
    val submit = remember(focusManager, context, onSend) {
        // Rebuilt only when focusManager, context or onSend change. The field holders are read
        // when the action runs, so typing needs no rebuild.
        ReportSubmitAction(focusManager, onSend, sending, name, email, phone, category, location, description, photos, context)
    }
    Button(
        onClick = { submit() },
        modifier = Modifier.fillMaxWidth().padding(ScreenPadding).height(52.dp),
        enabled = !isLoading && !sending.value && description.value.isNotBlank(),
        shape = RoundedCornerShape(RadiusMedium),
        colors = ButtonDefaults.buttonColors(containerColor = Primary, disabledContainerColor = Primary.copy(alpha = 0.4f)),
    ) {
        // While the view model is busy a spinner replaces the label. The button is disabled then,
        // and also while sending is set or the description is blank, so a description of only
        // spaces cannot be sent.
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = OnPrimary, strokeWidth = 2.dp)
        } else {
            Icon(Icons.AutoMirrored.Filled.Send, null, Modifier.size(18.dp), tint = OnPrimary)
            Spacer(Modifier.width(8.dp))
            Text("Trimite", color = OnPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

// One contact field of the form.
@Composable
fun ContactTextField(label: String, value: String, modifier: Modifier, onValueChange: (String) -> Unit) {
    // The caller's modifier comes first and 4dp vertical padding is appended after it; singleLine
    // keeps the field to one line.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.padding(vertical = 4.dp),
        textStyle = TextStyle(fontSize = 14.sp),
        label = { Text(label, fontSize = 13.sp) },
        singleLine = true,
        shape = RoundedCornerShape(RadiusSmall),
        colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Primary, unfocusedBorderColor = Color.LightGray),
    )
}

// A sesizare in the list: its first photo, category, status, location and description.
@Composable
fun SesizareItem(sesizare: Sesizare, onClick: () -> Unit) {
    // Status is compared as exact text; any other value, including another spelling or case, gets
    // the Primary colour.
    val tint = when (sesizare.status) {
        "rezolvat" -> Success
        "in lucru" -> Warning
        else -> Primary
    }
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(RadiusMedium),
        colors = CardDefaults.cardColors(containerColor = CardBackground),
        elevation = CardDefaults.cardElevation(2.dp),
    ) {
        Row {
            // A 4dp strip in the status colour runs down the card's left edge, its height capped
            // at 100dp.
            Box(Modifier.width(4.dp).heightIn(max = 100.dp).fillMaxHeight().background(tint))
            Column(Modifier.weight(1f)) {
                // The first thumbnail path is preferred, then the first full image; with neither,
                // the card shows no photo.
                val photo = parseImagePaths(sesizare.thumbnailPath).firstOrNull() ?: parseImagePaths(sesizare.imagePath).firstOrNull()
                if (photo != null) {
                    // Counted from full images only: three paths show a "+2" badge, and one path
                    // shows none.
                    val photoCount = parseImagePaths(sesizare.imagePath).size
                    Box {
                        // photoUrl gets the fixed base and the path; Crop fills the full-width,
                        // 150dp-high box.
                        RemoteImage(photoUrl("https://reports.example", photo), Modifier.fillMaxWidth().height(150.dp))
                        if (photoCount > 1) {
                            Box(
                                Modifier.align(Alignment.TopEnd).padding(8.dp).clip(RoundedCornerShape(6.dp))
                                    .background(Color.Black.copy(alpha = 0.6f)).padding(horizontal = 8.dp, vertical = 3.dp),
                            ) {
                                Text("+${photoCount - 1}", color = OnPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                            }
                        }
                    }
                }
                Column(Modifier.padding(SpacingMedium)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            Modifier.clip(RoundedCornerShape(RadiusSmall)).background(Primary.copy(alpha = 0.07f))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                        ) {
                            Text(sesizare.category, color = Primary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                        }
                        Row(
                            Modifier.clip(RoundedCornerShape(RadiusSmall)).background(tint.copy(alpha = 0.1f))
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(Modifier.size(6.dp).clip(CircleShape).background(tint))
                            Text(sesizare.status, color = tint, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                        }
                    }
                    Spacer(Modifier.height(SpacingSmall))
                    // A null location falls back to the fixed "Onești" text.
                    Text(sesizare.location ?: "Onești", color = HeadingText, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.height(4.dp))
                    // Long descriptions are cut to two lines ending in an ellipsis.
                    Text(
                        sesizare.description,
                        color = TextSecondary,
                        fontSize = 13.sp,
                        lineHeight = 19.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

// Shares the sesizare's link as text, through the system chooser.
fun shareSesizare(context: Context, sesizare: Sesizare) {
    // A plain-text send intent; the link is the fixed prefix plus the sesizare's id, so id 42 ends
    // the link in /sesizari/42.
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, "Sesizare din Onești: https://app.example/sesizari/" + sesizare.id)
    // createChooser makes the system show the app picker each time instead of a remembered
    // default.
    context.startActivity(Intent.createChooser(intent, "Distribuie sesizarea"))
}

// Turns a photo upright as its EXIF orientation says; without one it is returned as it is.
fun rotateBitmapByExif(context: Context, uri: Uri, bitmap: Bitmap): Bitmap {
    // A null stream, or any exception while reading EXIF, gives null, which the when below treats
    // as no rotation.
    val orientation = try {
        context.contentResolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }
    } catch (e: Exception) {
        null
    }
    // Only the three plain rotations turn the photo. Null, normal and the mirrored orientations
    // return the input bitmap object unchanged.
    val degrees = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return bitmap
    }
    val matrix = Matrix()
    matrix.postRotate(degrees)
    // createBitmap places the rotated result back at the origin and swaps the sides at 90 and 270
    // degrees, so a 4000x3000 bitmap comes out 3000x4000, with filtering on.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
