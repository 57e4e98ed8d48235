/*
 * Gathers static helpers in the companion of an abstract class whose subclasses handle failures
 * and updates. The helpers cover float and int interpolation, 64-bit packing of pairs, scrollbar
 * metrics from two child views, reflection type names, parameterized types, conversion of
 * text-field state, cached vector icons, and composables written directly against Composer. Each
 * composable opens a restart group, derives dirty bits from the changed mask, and either skips or
 * emits nodes. Node emission runs startNode, then createNode or useNode, then updateNode for
 * policy, locals, key hash and modifier, then end(true). Each composable finishes by giving the
 * scope from endRestartGroup a restart block. Remembered values compare rememberedValue against
 * Slots.EMPTY, so the order of remember calls at each call site must stay fixed between
 * compositions.
 */
package app.ui4

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.ExtractedText

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.recyclerview.widget.K_2
import androidx.recyclerview.widget.W_2
import androidx.recyclerview.widget.x_2

import collections.CollectionSizes
import collections.ComposeHelpers
import collections.Lists

import compose.Applier
import compose.ComposeFunctions
import compose.Composer
import compose.CompositionScopeHolder
import compose.Slots

import corners.RoundedShapes
import density.Density
import ui.font.FontWeight

import functions.NoArgFunction
import functions.OneArgFunction

import geometry.CornerRadii
import geometry.Offsets

import gestures.FlingBehavior

import graphics.Colors
import graphics.GraphicsHelpers
import graphics.SolidFill

import jdkreflect.SuppressedMethod
import jdkversion.JdkVersion
import jvmhelpers.JvmHelpers

import kotlin.jvm.internal.B_2

import labels.LabelRestart

import lambdas.ComposableLambda
import lambdas.ComposableLambdas

import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.ContentPadding
import layout.FixedInsets
import layout.FrameModifiers
import layout.HorizontalArrangement
import layout.Rows
import layout.SpacedBy
import layout.Spacers
import layout.VerticalArrangement

import lazylist.ListRestart
import lazylist.ListState
import lazylist.ListStates

import lazystate.ContextRestoreLambda
import lazystate.InitLambda
import lazystate.RestoreLambda
import lazystate.SaveLambda
import lazystate.SaveableHolder

import livescreen.LiveRestart

import material.ContentLambda
import material.ContentRestart
import material.Icons
import material.Scaffolds
import material.Texts

import navigation.BackStackEntry
import navigation.NavController
import navigation.Navigator
import navsaving.NavControllerSave

import node.NodeUpdaters
import offsets.OffsetPacking
import pathstart.PathStart
import platform.PlatformLocals

import pullrefresh.PullRefreshDefaults
import pullrefresh.PullRefreshSideEffect
import pullrefresh.PullRefreshState

import ranges.IntSteps

import saveable.SaveableLocals
import saveable.SaveableRegistry
import saveable.Savers
import saver.Saver

import scopes.ContextScope

import screens.AppRestart
import screens.NavBarLambda
import screens.NavHostLambda

import semantics.PropertyKey
import semantics.SemanticsConfig

import sequences.Sequences

import strings.StringBuilding
import strings.StringSearch

import textinput.TextFieldValue
import textlayout.TextLayout
import textlayout.TextRanges
import textstyle.TextDirection
import textunits.TextUnits

import theme.AppColors
import theme.Spacing

import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.Modifier
import ui.VerticalAlignment

import updates.Update

import vector.CloseNode
import vector.ImageVector
import vector.ImageVectorBuilder
import vector.MoveTo
import vector.RelativeLineTo
import vector.RelativeVerticalTo
import vector.VectorDefaults

import viewfactories.ViewFactory
import widgets.WidgetFunctions

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Type
import java.util.Arrays

/**
 * Subclasses implement onFailure and onUpdate. Every helper sits in the companion with JvmStatic
 * or JvmField, so Java callers reach it as a static member of UiUtils.
 */
abstract class UiUtils {

    abstract fun onFailure(error: Throwable)

    abstract fun onUpdate(update: Update)

    companion object {
        // Icon caches stay null until a getter builds the icon once; getCancelIcon fills
        // cancelIconCache and getPlayArrowIcon fills playArrowIconCache, and later calls return
        // the stored instance.
        @JvmField
        var cancelIconCache: ImageVector? = null

        @JvmField
        var secondIconCache: ImageVector? = null

        @JvmField
        var thirdIconCache: ImageVector? = null

        @JvmField
        var playArrowIconCache: ImageVector? = null

        @JvmField
        var fifthIconCache: ImageVector? = null

        @JvmField
        var sixthIconCache: ImageVector? = null

        @JvmField
        var seventhIconCache: ImageVector? = null

        // The fraction is not clamped, so values outside 0..1 extrapolate: lerp(10, 20, 0.25) is
        // 12.5 and lerp(10, 20, 1.5) is 25.
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop

        // The difference is scaled in double and rounded half up by Math.round; for example,
        // lerpInt(0.5f, 0, 3) computes 1.5, which rounds to 2.
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, end: Int): Int = start + Math.round(fraction * (end - start).toDouble()).toInt()

        // The comparison is exact and case-sensitive, so only "GET" and "HEAD" return false;
        // "get", "POST" or an empty string return true.
        @JvmStatic
        fun isMutatingMethod(method: String): Boolean = method != "GET" && method != "HEAD"

        // Builds the state object once per coroutine scope, then reinstalls a side effect whenever
        // its inputs change. The order of remember slots is: scope holder, updated callback,
        // state, effect. Reordering these calls would read another call site's slot.
        @JvmStatic
        fun rememberPullRefreshState(refreshing: Boolean, onRefresh: NoArgFunction, composer: Composer): PullRefreshState {
            val threshold = PullRefreshDefaults.REFRESH_THRESHOLD
            val refreshingOffset = PullRefreshDefaults.REFRESHING_OFFSET
            // A threshold of zero or less is rejected before any slot is touched, so a bad
            // constant fails on first composition.
            if (threshold.compareTo(0f) <= 0) {
                throw IllegalArgumentException("The refresh trigger must be greater than zero!")
            }
            // The composition scope is created only on first entry, when the slot holds
            // Slots.EMPTY; later compositions reuse the same holder and therefore the same
            // coroutineScope.
            var scopeHolder = composer.rememberedValue()
            val empty = Slots.EMPTY
            if (scopeHolder === empty) {
                val scope = ComposeFunctions.createCompositionScope(composer)
                val holder = CompositionScopeHolder(scope)
                composer.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val coroutineScope = (scopeHolder as CompositionScopeHolder).coroutineScope
            // Wrapping onRefresh means the state keeps calling the latest lambda without being
            // rebuilt when the caller passes a new one.
            val updatedOnRefresh = ComposeFunctions.rememberUpdated(onRefresh, composer)
            val thresholdPx = B_2()
            val refreshingOffsetPx = B_2()
            val density = composer.consume(PlatformLocals.DENSITY) as Density
            // Both distances are converted with the current density on every composition, so a
            // density change yields new pixel values even though the state itself is kept.
            thresholdPx.i = density.toPx(threshold)
            refreshingOffsetPx.i = density.toPx(refreshingOffset)
            // The state is rebuilt only when the coroutine scope differs or on first entry;
            // refreshing and pixel changes alone reuse it and reach it through the side effect
            // below.
            val scopeChanged = composer.changed(coroutineScope)
            var state = composer.rememberedValue()
            if (scopeChanged || state === empty) {
                val offsetPx = refreshingOffsetPx.i
                val triggerPx = thresholdPx.i
                state = PullRefreshState(coroutineScope as ContextScope, updatedOnRefresh, offsetPx, triggerPx)
                composer.updateRememberedValue(state)
            }
            val pullRefreshState = state as PullRefreshState
            // The flags are combined with non-short-circuit or, so all four comparisons run and
            // record their slots every time, keeping the slot layout stable.
            val changed = composer.changedInstance(pullRefreshState) or composer.changedBoolean(refreshing) or
                composer.changedFloat(thresholdPx.i) or composer.changedFloat(refreshingOffsetPx.i)
            var effect = composer.rememberedValue()
            if (changed || effect === empty) {
                effect = PullRefreshSideEffect(pullRefreshState, refreshing, thresholdPx, refreshingOffsetPx)
                composer.updateRememberedValue(effect)
            }
            // The effect is registered on every composition and carries the current refreshing
            // flag and pixel holders into the reused state.
            ComposeFunctions.sideEffect(effect as NoArgFunction, composer)
            return pullRefreshState
        }

        // Rounds each coordinate half up and packs x into the high 32 bits and y into the low 32
        // bits. For example, (1.6, -2.4) becomes 2 and -2, giving 0x00000002FFFFFFFE.
        @JvmStatic
        fun roundOffset(offset: Long): Long {
            val round = Math.round(Offsets.x(offset))
            // Masking y keeps a negative value's sign extension from overwriting the x half.
            return (Math.round(Offsets.y(offset)).toLong() and 0xFFFFFFFFL) or (round.toLong() shl 32)
        }

        // Shrinks both radii by the same amount and clamps each at zero; radius 8 by 6 inset by 7
        // gives 1 by 0.
        @JvmStatic
        fun insetCornerRadius(amount: Float, radius: Long): Long =
            JvmHelpers.cornerRadius(Math.max(0.0f, CornerRadii.x(radius) - amount), Math.max(0.0f, CornerRadii.y(radius) - amount))

        // Captures the full printed stack trace, including causes, as one string.
        @JvmStatic
        fun stackTraceToString(exception: Exception): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            exception.printStackTrace(printWriter)
            // The flush pushes any text still buffered in the PrintWriter into the StringWriter
            // before it is read.
            printWriter.flush()
            return writer.toString()
        }

        // Copies the whole text and the selection into an ExtractedText that reports the full
        // content rather than a partial change.
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.annotatedString.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            // In the Android contract, -1 here marks the content as the full text, and
            // partialEndOffset is set to its length to match.
            extractedText.partialStartOffset = -1
            val selection = value.selection
            extractedText.selectionStart = TextRanges.start(selection)
            extractedText.selectionEnd = TextRanges.end(selection)
            // 1 marks single-line text
            extractedText.flags = if (!StringSearch.contains(value.annotatedString.text, '\n')) 1 else 0
            return extractedText
        }

        // Creates a NavController that survives saving through rememberSaveable and tracks the
        // current route. It then lays out a scaffold with two navigation-bar slots and a nav host,
        // all driven by that route and a landscape flag.
        @JvmStatic
        fun MainScreen(modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(388308809)
            // If the caller left the modifier bits unset, composer.changed decides: 4 means
            // changed and 2 means unchanged; otherwise the caller's bits are kept.
            val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            // Skips only when the modifier reads as unchanged and the composer allows skipping; in
            // that case the previous output stays in place.
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val navigators = arrayOfNulls<Navigator>(0)
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val args = Arrays.copyOf(navigators, 0)
                val save = NavControllerSave.INSTANCE
                val restore = ContextRestoreLambda(15, context)
                val autoSaver = Savers.AUTO_SAVER
                // The saver pairs NavControllerSave with a restore lambda bound to the current
                // Context, so restored controllers are rebuilt against the live context.
                val saver = Saver(save, restore, 8)
                val contextChanged = composer.changedInstance(context)
                var init = composer.rememberedValue()
                // The init lambda is replaced whenever the Context instance changes, so a fresh
                // controller is created with the new context.
                if (contextChanged || init === Slots.EMPTY) {
                    init = InitLambda(15, context)
                    composer.updateRememberedValue(init)
                }
                // The empty navigators array is passed as the key list, so the saved controller is
                // keyed by the call site alone.
                val navController = ComposeHelpers.rememberSaveable(args, saver, init as NoArgFunction, composer, 0, 4) as NavController
                // A null entry, before any destination is shown, leaves route null and fullscreen
                // false.
                val entry = ComposeFunctions.collectAsState(navController.currentEntryFlow, null, null, composer, 48, 2).value as BackStackEntry?
                val route: String? = entry?.destination?.route
                // In Android Configuration, orientation 2 is landscape.
                val isLandscape = (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).orientation == 2
                // the webcam screen hides the bars in landscape
                val fullscreen = route == "webcam" && isLandscape
                val containerColor = Colors.TRANSPARENT
                val insets = FixedInsets(0, 0, 0, 0)
                // Both bar lambdas receive the same route, fullscreen flag and controller and
                // differ only by their index 0 or 1. The container color is transparent and the
                // insets are zero.
                Scaffolds.scaffold(
                    modifier,
                    ComposableLambdas.remember(-1665250299, NavBarLambda(route, fullscreen, navController, 0), composer),
                    ComposableLambdas.remember(1430981732, NavBarLambda(route, fullscreen, navController, 1), composer),
                    null, null, 0, containerColor, 0L, insets,
                    ComposableLambdas.remember(-1806380198, NavHostLambda(0, navController), composer),
                    composer, (dirty and 0xe) or 0x301801b0, 184
                )
            }
            // The restart block re-invokes this screen with the original modifier and changed mask
            // when its scope is invalidated.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AppRestart(modifier, changed, 0)
            }
        }

        // Renders a full-width row with a faint accent background, a 16-unit label icon and small
        // text. The row is emitted directly as a node.
        @JvmStatic
        fun SectionTitle(text: String, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(298570774)
            // OR-ing 0x30 marks the modifier's group as unchanged, so only the text comparison
            // decides whether the body can skip.
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
            val currentModifier: Modifier
            // 18 is the unchanged bit of the text group plus the forced modifier bit; any change
            // to the text makes the mask differ.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val base = EmptyModifier.INSTANCE
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val accent = AppColors.ACCENT
                // The background uses the accent color at 10% alpha on a rectangle, applied to the
                // fill-width modifier.
                val background = androidx.compose.foundation.a_2.a(fillWidth, Colors.withAlpha(0.1f, accent), GraphicsHelpers.RECTANGLE_SHAPE)
                val horizontalPadding = Spacing.MEDIUM
                val verticalPadding = Spacing.SMALL
                val padded = androidx.compose.foundation.layout.a_2.g(background, horizontalPadding, verticalPadding)
                val centerVertically = Alignments.CENTER_VERTICALLY
                val startArrangement = Arrangements.START
                // The row spaces its children by the small spacing and centers them vertically.
                val rowPolicy = Rows.measurePolicy(SpacedBy(verticalPadding), centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val rowContent = ComposedModifiers.materialize(composer, padded)
                val constructor = NodeUpdaters.CONSTRUCTOR
                // Node emission requires an Applier. Without one, invalidApplier runs and a
                // NullPointerException is thrown.
                if (composer.applier !is Applier<*>) {
                    ComposeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                // On first composition a node is created from the constructor; on recomposition
                // the existing node is reused and only updated.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeFunctions.updateNode(composer, NodeUpdaters.SET_MEASURE_POLICY, rowPolicy)
                ComposeFunctions.updateNode(composer, NodeUpdaters.SET_LOCALS, locals)
                val setKeyHash = NodeUpdaters.SET_KEY_HASH
                // The key hash is written when inserting or when the remembered value differs,
                // which avoids a redundant update on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    io.ktor.client.request.a_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeFunctions.updateNode(composer, NodeUpdaters.SET_MODIFIER, rowContent)
                Icons.icon(WidgetFunctions.labelIcon(), null, androidx.compose.foundation.layout.c_2.i(base, 16f), accent, composer, 3504, 0)
                val fontSize = TextUnits.sp(11)
                Texts.text(
                    text, null, AppColors.TEXT, fontSize, null, null, null, 0L, null, null, TextUnits.sp(15), 0, false, 0, 0,
                    null, null, composer, (dirty and 0xe) or 0xd80, 6, 130034
                )
                // Closes the row node opened by startNode; the icon and text above are its
                // children.
                composer.end(true)
                // The restart block receives the empty modifier rather than the caller's.
                currentModifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LabelRestart(changed, 0, text, currentModifier)
            }
        }

        @JvmStatic
        fun packInts(val1: Int, val2: Int): Long {
            return (val2.toLong() and 0xFFFFFFFFL) or (val1.toLong() shl 32)
        }

        // Forwards to lazyList with its fifth argument set to true and uses START as the default
        // horizontal alignment. It resolves defaults between startDefaults and endDefaults.
        @JvmStatic
        fun ModalDrawerLayout(
            modifier: Modifier, state: ListState, contentPadding: ContentPadding, reverseLayout: Boolean,
            verticalArrangement: VerticalArrangement, horizontalAlignment: HorizontalAlignment, flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean, content: OneArgFunction, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(-740714857)
            // The result starts from changed and marks the modifier and state groups with fixed
            // bits instead of comparing them; only contentPadding, verticalArrangement and content
            // are compared through the composer.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = changed or 0x16
            }
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(contentPadding)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(verticalArrangement)) 16384 else 8192)
            }
            var dirty3 = 0xc00000 or (if ((0x180000 and changed) == 0) 0xb0000 or dirty2 else 0x30000 or dirty2)
            if ((0x6000000 and changed) == 0) {
                dirty3 = dirty3 or (if (composer.changedInstance(content)) 67108864 else 33554432)
            }
            var reverse = reverseLayout
            var scrollEnabled = userScrollEnabled
            val currentModifier: Modifier
            val currentState: ListState
            val currentAlignment: HorizontalAlignment
            val currentFling: FlingBehavior
            // 38347922 is the mask value in which every parameter group shows the unchanged bit 2
            // and bit 0 is clear; any changed group or bit 0 prevents skipping.
            if ((0x2492493 and dirty3) == 38347922 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentModifier = modifier
                currentState = state
                currentAlignment = horizontalAlignment
                currentFling = flingBehavior
            } else {
                // Defaults are computed inside a defaults group so their remembered state and
                // fling keep stable slots.
                composer.startDefaults()
                val flags: Int
                // When bit 0 of changed is set and defaults are still valid, the caller's values
                // are kept as they are; otherwise the defaults branch runs.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clearing 0x380070 removes the dirty groups of parameters whose values may
                    // come from defaults before the bits are forwarded.
                    flags = dirty3 and 0x380070.inv()
                    currentModifier = modifier
                    currentState = state
                    currentAlignment = horizontalAlignment
                    currentFling = flingBehavior
                } else {
                    // On the defaults path the modifier, state, alignment and fling are replaced,
                    // scrolling is enabled and reverse is turned off, whatever the caller passed.
                    val base = EmptyModifier.INSTANCE
                    currentState = ListStates.rememberState(composer)
                    currentAlignment = Alignments.START
                    currentFling = ComposeHelpers.rememberFlingBehavior(composer)
                    flags = dirty3 and 0x380070.inv()
                    currentModifier = base
                    scrollEnabled = true
                    reverse = false
                }
                composer.endDefaults()
                // The shifts move each remaining dirty group into lazyList's own bit positions
                // across its two mask arguments; reordering parameters here means recomputing
                // these shifts.
                WidgetFunctions.lazyList(
                    currentModifier, currentState, contentPadding, reverse, true, currentFling, scrollEnabled, 0,
                    currentAlignment, verticalArrangement, null, null, content, composer,
                    (flags and 0xe) or 0x6000 or (flags and 0x380) or (flags and 0x1c00) or ((flags shr 3) and 0x380000) or
                        ((flags shl 9) and 0xe000000) or ((flags shl 15) and 0x70000000),
                    (flags shr 18) and 0x380, 3200
                )
            }
            // ListRestart index 0 selects this function on restart; DismissibleDrawerLayout uses
            // index 1 with the same block type.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ListRestart(
                    currentModifier, currentState, contentPadding, reverse, verticalArrangement, currentAlignment,
                    currentFling, scrollEnabled, content, changed, 0
                )
            }
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            return (java.lang.Float.floatToRawIntBits(val1).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(val2).toLong() and 0xFFFFFFFFL)
        }

        // Mirrors ModalDrawerLayout but passes false as lazyList's fifth argument, uses TOP as the
        // default vertical alignment, and forwards the arrangement and alignment in the other
        // argument slots.
        @JvmStatic
        fun DismissibleDrawerLayout(
            modifier: Modifier, state: ListState, contentPadding: ContentPadding, reverseLayout: Boolean,
            horizontalArrangement: HorizontalArrangement, verticalAlignment: VerticalAlignment, flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean, content: OneArgFunction, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(-1724297413)
            // Unlike the modal variant, the caller's modifier is compared and forwarded unchanged
            // on every path.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(contentPadding)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(horizontalArrangement)) 16384 else 8192)
            }
            var dirty3 = 0xc00000 or (if ((0x180000 and changed) == 0) 0xb0000 or dirty2 else 0x30000 or dirty2)
            if ((0x6000000 and changed) == 0) {
                dirty3 = dirty3 or (if (composer.changedInstance(content)) 67108864 else 33554432)
            }
            var reverse = reverseLayout
            var scrollEnabled = userScrollEnabled
            val currentState: ListState
            val currentAlignment: VerticalAlignment
            val currentFling: FlingBehavior
            // The same skip pattern as the modal variant applies: every group must read as
            // unchanged and bit 0 must be clear.
            if ((0x2492493 and dirty3) == 38347922 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentState = state
                currentAlignment = verticalAlignment
                currentFling = flingBehavior
            } else {
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirty3 and 0x380070.inv()
                    currentState = state
                    currentAlignment = verticalAlignment
                    currentFling = flingBehavior
                } else {
                    // The defaults path replaces the state, alignment and fling and forces
                    // scrolling on and reverse off, but keeps the modifier.
                    currentState = ListStates.rememberState(composer)
                    currentAlignment = Alignments.TOP
                    currentFling = ComposeHelpers.rememberFlingBehavior(composer)
                    flags = dirty3 and 0x380070.inv()
                    scrollEnabled = true
                    reverse = false
                }
                composer.endDefaults()
                // The second mask moves the arrangement, alignment and content groups to
                // lazyList's positions for a non-vertical list.
                WidgetFunctions.lazyList(
                    modifier, currentState, contentPadding, reverse, false, currentFling, scrollEnabled, 0,
                    null, null, currentAlignment, horizontalArrangement, content, composer,
                    (flags and 0xe) or 0x6000 or (flags and 0x380) or (flags and 0x1c00) or ((flags shr 3) and 0x380000),
                    ((flags shr 15) and 0xe) or ((flags shr 9) and 0x70) or ((flags shr 18) and 0x380), 896
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Index 1 routes this restart block back to DismissibleDrawerLayout.
                scope.block = ListRestart(
                    modifier, currentState, contentPadding, reverse, horizontalArrangement, currentAlignment,
                    currentFling, scrollEnabled, content, changed, 1
                )
            }
        }

        // Wraps content in a child saveable registry that is itself saved through the parent
        // registry. It then provides that child under the same local, so content sees the child
        // instead of the parent.
        @JvmStatic
        fun LazySaveableStateProvider(content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(674185128)
            if (((if ((changed and 6) == 0) (if (composer.changedInstance(content)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                // The parent registry is the only key, so a different parent creates a new holder
                // rather than restoring the old one.
                val args = arrayOfNulls<Any>(1)
                val registryLocal = SaveableLocals.REGISTRY
                val parentRegistry = composer.consume(registryLocal) as SaveableRegistry
                args[0] = parentRegistry
                val save = SaveLambda.INSTANCE
                // The restore lambda is bound to the parent registry, so restored holders link
                // back to the registry they were saved in.
                val restore = RestoreLambda(parentRegistry, 1)
                val autoSaver = Savers.AUTO_SAVER
                val saver = Saver(save, restore, 8)
                val registryChanged = composer.changedInstance(parentRegistry)
                var init = composer.rememberedValue()
                // The init lambda is refreshed when the parent registry instance changes.
                if (registryChanged || init === Slots.EMPTY) {
                    init = InitLambda(0, parentRegistry)
                    composer.updateRememberedValue(init)
                }
                // The holder comes back from the saved state when available; otherwise init
                // creates it.
                val holder = ComposeHelpers.rememberSaveable(args, saver, init as NoArgFunction, composer, 0, 4) as SaveableHolder
                // Provides the holder under SaveableLocals.REGISTRY for the remembered content
                // lambda, shadowing the parent for everything inside it.
                ComposeFunctions.provideLocal(
                    registryLocal.provides(holder),
                    ComposableLambdas.remember(1863926504, ContentLambda(holder, content, 8), composer),
                    composer, 56
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block replays the call with the same content and changed mask.
                scope.block = ContentRestart(content, changed, 6)
            }
        }

        // Emits a black full-size column holding a video box with an embedded view and a live
        // badge, then a location panel that appears only in portrait.
        @JvmStatic
        fun LiveStreamScreen(changed: Int, composer: Composer) {
            composer.startRestartGroup(-801873595)
            // The function takes no value parameters, so it skips whenever changed is 0 and the
            // composer allows it.
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Orientation 2 is landscape; the flag only decides whether the info panel is
                // shown.
                val isLandscape = (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).orientation == 2
                val base = EmptyModifier.INSTANCE
                val fillSize = androidx.compose.foundation.layout.c_2.c
                val black = Colors.BLACK
                val rectangle = GraphicsHelpers.RECTANGLE_SHAPE
                // The root background is black on a rectangle over the fill-size modifier.
                val rootModifier = androidx.compose.foundation.a_2.a(fillSize, black, rectangle)
                val top = Arrangements.TOP
                // The root column stacks its children from the top with start alignment.
                val rootPolicy = Columns.measurePolicy(top, Alignments.START, composer, 0)
                val rootKeyHash = composer.compoundKeyHash
                val rootLocals = composer.currentCompositionLocalMap()
                val rootContent = ComposedModifiers.materialize(composer, rootModifier)
                val constructor = NodeUpdaters.CONSTRUCTOR
                // The applier is checked once, and the result is reused before each of the nested
                // nodes below.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY
                ComposeFunctions.updateNode(composer, setMeasurePolicy, rootPolicy)
                val setLocals = NodeUpdaters.SET_LOCALS
                ComposeFunctions.updateNode(composer, setLocals, rootLocals)
                val setKeyHash = NodeUpdaters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                    io.ktor.client.request.a_2.p(rootKeyHash, composer, rootKeyHash, setKeyHash)
                }
                val setModifier = NodeUpdaters.SET_MODIFIER
                ComposeFunctions.updateNode(composer, setModifier, rootContent)

                // video frame with the stream view and the live badge
                val frameModifier = FrameModifiers.create()
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val videoModifier = frameModifier.then(fillWidth)
                val topStart = Alignments.TOP_START
                // The video box places its children at the top start without propagating minimum
                // constraints, so the badge overlays the view's corner.
                val videoPolicy = Boxes.measurePolicy(topStart, false)
                val videoKeyHash = composer.compoundKeyHash
                val videoLocals = composer.currentCompositionLocalMap()
                val videoContent = ComposedModifiers.materialize(composer, videoModifier)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeFunctions.updateNode(composer, setMeasurePolicy, videoPolicy)
                ComposeFunctions.updateNode(composer, setLocals, videoLocals)
                if (composer.inserting || composer.rememberedValue() != videoKeyHash) {
                    io.ktor.client.request.a_2.p(videoKeyHash, composer, videoKeyHash, setKeyHash)
                }
                ComposeFunctions.updateNode(composer, setModifier, videoContent)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The replace group isolates the remembered factory slot so it keeps its position
                // inside the box.
                composer.startReplaceGroup(-395254996)
                var factory = composer.rememberedValue()
                // The view factory is created once and reused, so recomposition does not recreate
                // the embedded view.
                if (factory === Slots.EMPTY) {
                    factory = ViewFactory(12)
                    composer.updateRememberedValue(factory)
                }
                val viewFactory = factory as OneArgFunction
                composer.end(false)
                // The embedded view fills the box; later children of the box are drawn over it.
                androidx.compose.ui.viewinterop.a_2.a(viewFactory, fillSize, null, composer, 54)
                // The badge is aligned to the top start inside the box scope, padded by the small
                // spacing, clipped to a pill shape, and filled with a fixed color at 90% alpha.
                val badgeBackground = androidx.compose.foundation.a_2.a(
                    WidgetFunctions.clip(
                        androidx.compose.foundation.layout.a_2.f(boxScope.a(base, topStart), Spacing.SMALL),
                        RoundedShapes.pill()
                    ),
                    Colors.withAlpha(0.9f, GraphicsHelpers.color(4293870660L)), rectangle
                )
                val fourDp = 4f
                // The inner padding is 10 horizontally and 4 vertically around the badge row.
                val badgeModifier = androidx.compose.foundation.layout.a_2.g(badgeBackground, 10f, fourDp)
                val badgePolicy = Boxes.measurePolicy(topStart, false)
                val badgeKeyHash = composer.compoundKeyHash
                val badgeLocals = composer.currentCompositionLocalMap()
                val badgeContent = ComposedModifiers.materialize(composer, badgeModifier)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeFunctions.updateNode(composer, setMeasurePolicy, badgePolicy)
                ComposeFunctions.updateNode(composer, setLocals, badgeLocals)
                if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                    io.ktor.client.request.a_2.p(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                }
                ComposeFunctions.updateNode(composer, setModifier, badgeContent)
                val centerVertically = Alignments.CENTER_VERTICALLY
                // The badge row lays out the dot, a 5-unit spacer and the label in a vertically
                // centered line.
                val badgeRowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48)
                val badgeRowKeyHash = composer.compoundKeyHash
                val badgeRowLocals = composer.currentCompositionLocalMap()
                val badgeRowContent = ComposedModifiers.materialize(composer, base)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeFunctions.updateNode(composer, setMeasurePolicy, badgeRowPolicy)
                ComposeFunctions.updateNode(composer, setLocals, badgeRowLocals)
                if (composer.inserting || composer.rememberedValue() != badgeRowKeyHash) {
                    io.ktor.client.request.a_2.p(badgeRowKeyHash, composer, badgeRowKeyHash, setKeyHash)
                }
                ComposeFunctions.updateNode(composer, setModifier, badgeRowContent)
                val sixDp = 6f
                // The dot is 6 units square and clipped with rounded corners of 3, half its size.
                val dotModifier = WidgetFunctions.clip(androidx.compose.foundation.layout.c_2.i(base, sixDp), RoundedShapes.rounded(3))
                val highlight = AppColors.HIGHLIGHT
                Boxes.box(androidx.compose.foundation.a_2.a(dotModifier, highlight, rectangle), composer, 0)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.l(5f))
                Texts.text(
                    "LIVE", null, highlight, TextUnits.sp(10), null, FontWeight.BOLD, null, TextUnits.sp(1), null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 12782982, 0, 130898
                )
                // These three ends close the badge row, the badge box and the video box, in that
                // order; removing one would leave a node open.
                composer.end(true)
                composer.end(true)
                composer.end(true)

                // location info, portrait only
                composer.startReplaceGroup(406593804)
                // The location panel is inside its own replace group, so showing or hiding it on
                // rotation does not shift slots of later content.
                if (!isLandscape) {
                    val infoBackground = androidx.compose.foundation.a_2.a(fillWidth, GraphicsHelpers.color(4279308561L), rectangle)
                    val infoVerticalPadding = Spacing.MEDIUM
                    val infoModifier = androidx.compose.foundation.layout.a_2.g(infoBackground, Spacing.LARGE, infoVerticalPadding)
                    val infoPolicy = Columns.measurePolicy(top, Alignments.CENTER_HORIZONTALLY, composer, 48)
                    val infoKeyHash = composer.compoundKeyHash
                    val infoLocals = composer.currentCompositionLocalMap()
                    val infoContent = ComposedModifiers.materialize(composer, infoModifier)
                    if (!hasApplier) {
                        ComposeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeFunctions.updateNode(composer, setMeasurePolicy, infoPolicy)
                    ComposeFunctions.updateNode(composer, setLocals, infoLocals)
                    if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
                        io.ktor.client.request.a_2.p(infoKeyHash, composer, infoKeyHash, setKeyHash)
                    }
                    ComposeFunctions.updateNode(composer, setModifier, infoContent)
                    val placeRowPolicy = Rows.measurePolicy(SpacedBy(sixDp), centerVertically, composer, 54)
                    val placeRowKeyHash = composer.compoundKeyHash
                    val placeRowLocals = composer.currentCompositionLocalMap()
                    val placeRowContent = ComposedModifiers.materialize(composer, base)
                    if (!hasApplier) {
                        ComposeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeFunctions.updateNode(composer, setMeasurePolicy, placeRowPolicy)
                    ComposeFunctions.updateNode(composer, setLocals, placeRowLocals)
                    if (composer.inserting || composer.rememberedValue() != placeRowKeyHash) {
                        io.ktor.client.request.a_2.p(placeRowKeyHash, composer, placeRowKeyHash, setKeyHash)
                    }
                    ComposeFunctions.updateNode(composer, setModifier, placeRowContent)
                    val placeIcon = ComposeHelpers.placeIcon()
                    val textColor = AppColors.TEXT
                    Icons.icon(placeIcon, null, androidx.compose.foundation.layout.c_2.i(base, 16f), textColor, composer, 3504, 0)
                    val addressSize = TextUnits.sp(14)
                    val medium = FontWeight.MEDIUM
                    Texts.text(
                        "Centru Oras, Onesti", null, Colors.withAlpha(0.8f, highlight), addressSize, null, medium, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    composer.end(true)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, fourDp))
                    val sourceSize = TextUnits.sp(12)
                    val white = Colors.WHITE
                    Texts.text(
                        "Transmisiune live 24/7 \u2022 sursa: camfeed.example", null, Colors.withAlpha(0.4f, white), sourceSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, 2f))
                    val noticeSize = TextUnits.sp(11)
                    Texts.text(
                        "Nu suntem afiliati Primariei Onesti", null, Colors.withAlpha(0.3f, white), noticeSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
                    )
                    composer.end(true)
                }
                // Closes the replace group, whether or not the panel was emitted.
                composer.end(false)
                // Closes the root column.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps changed and selects this screen with index 2.
                scope.block = LiveRestart(changed, 2)
            }
        }

        // Non-array classes return their binary name; other Type values use toString. Arrays take
        // the name of the last element of the component sequence and append "[]" once for each
        // element counted.
        @JvmStatic
        fun typeName(type: Type): String {
            val name: String
            if (type is Class<*>) {
                if (type.isArray) {
                    // The sequence is produced lazily and is walked twice: once by last and once
                    // by the counting loop.
                    val components = Sequences.generate(ComponentTypeUnwrapper.INSTANCE, type)
                    val builder = StringBuilder().append((Sequences.last(components) as Class<*>).name)
                    var count = 0
                    val iterator = components.iterator()
                    while (iterator.hasNext()) {
                        iterator.next()
                        // The counter throws instead of wrapping if the sequence yields more than
                        // Int.MAX_VALUE elements.
                        if (++count < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                    name = builder.append(StringBuilding.repeat(count, "[]")).toString()
                } else {
                    name = type.name
                }
            } else {
                name = type.toString()
            }
            return name
        }

        // Adds a suppressed exception and silently ignores self-suppression, since the JDK's
        // addSuppressed rejects a throwable suppressing itself.
        @JvmStatic
        fun Throwable.addSuppressedSafely(exception: Throwable) {
            if (this !== exception) {
                val version = JdkVersion.MAJOR
                // For known major versions below 19 the reflective method is used, and the call is
                // skipped when that method is null; for unknown or newer versions addSuppressed is
                // called directly.
                if (version != null && version < 19) {
                    SuppressedMethod.ADD_SUPPRESSED?.invoke(this, exception)
                } else {
                    addSuppressed(exception)
                }
            }
        }

        // Chooses among offset, offset minus extent, 0 and range minus extent. Example, not
        // reversed, extent 10, range 100: offset 30 gives 20 and offset 5 gives 5. Reversed:
        // offset 30 gives 30, and offset 95 gives 85.
        @JvmStatic
        fun calculateOffset(isReversed: Boolean, scrollOffset: Int, scrollExtent: Int, scrollRange: Int): Int {
            var offset = scrollOffset
            // When the extent is not smaller than the range, reversed returns 0 and not reversed
            // returns range minus extent, which is zero or negative.
            if (scrollExtent < scrollRange) {
                val notReversed = !isReversed
                if (if (notReversed) scrollExtent <= offset else scrollRange - scrollExtent > offset) {
                    if (isReversed) {
                        return offset
                    }
                    offset -= scrollExtent
                    return offset
                }
                if (if (isReversed) scrollExtent <= offset else scrollRange - scrollExtent > offset) {
                    if (notReversed) {
                        return offset
                    }
                    offset -= scrollExtent
                    return offset
                }
                if (notReversed) {
                    return 0
                }
            } else if (isReversed) {
                return 0
            }
            // Reversed input that fails both checks, for example offset 5 with extent 10 and range
            // 100, also ends here and returns 90.
            return scrollRange - scrollExtent
        }

        // Accepts radix 2 through 36 inclusive; 1 and 37 throw, with the valid range in the
        // message.
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    io.ktor.client.request.a_2.l("radix ", radix, " was not in valid range ").append(IntSteps(2, 36, 1)).toString()
                )
            }
        }

        // Returns 0 unless layoutManager.u() and state.b() are nonzero and both children are
        // present.
        @JvmStatic
        fun computeScrollExtent(
            state: W_2, orientation: x_2, startChild: View?, endChild: View?, layoutManager: K_2, smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smoothing, the result is the absolute difference of K_2.C for the
                    // two children plus one; values 3 and 7 give 5.
                    return Math.abs(K_2.C(startChild) - K_2.C(endChild)) + 1
                }
                // With smoothing, the span runs from orientation.e of the start child to
                // orientation.b of the end child and is capped by orientation.l().
                val extent = orientation.b(endChild) - orientation.e(startChild)
                return Math.min(orientation.l(), extent)
            }
            return 0
        }

        // Uses the same guard as computeScrollExtent and returns 0 when it fails.
        @JvmStatic
        fun computeScrollOffset(
            state: W_2, orientation: x_2, startChild: View?, endChild: View?, layoutManager: K_2, smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(K_2.C(startChild), K_2.C(endChild))
                val maxPosition = Math.max(K_2.C(startChild), K_2.C(endChild))
                val itemsBefore: Int
                // For state.b() of 50 and child values 10 and 14, reverse layout gives max(0, 50 -
                // 14 - 1) = 35 and normal layout gives 10.
                if (reverseLayout) {
                    itemsBefore = Math.max(0, state.b() - maxPosition - 1)
                } else {
                    itemsBefore = Math.max(0, minPosition)
                }
                // Without smoothing the result is the count from above alone.
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // average item size times the items before, plus the hidden part of the first child
                return Math.round(
                    itemsBefore *
                        (Math.abs(orientation.b(endChild) - orientation.e(startChild)).toFloat() / (Math.abs(K_2.C(startChild) - K_2.C(endChild)) + 1)) +
                        (orientation.k() - orientation.e(startChild))
                )
            }
            return 0
        }

        @JvmStatic
        fun computeScrollRange(
            state: W_2, orientation: x_2, startChild: View?, endChild: View?, layoutManager: K_2, smoothScrollbarEnabled: Boolean
        ): Int {
            // Uses the same guard as the other scroll metrics and returns 0 when it fails.
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    return state.b()
                }
                // A span of 500 over child values 10 and 14 gives 100 per step, times state.b() of
                // 50, which is 5000. The float result is truncated toward zero by toInt.
                return ((orientation.b(endChild) - orientation.e(startChild)).toFloat() /
                    (Math.abs(K_2.C(startChild) - K_2.C(endChild)) + 1) * state.b()).toInt()
            }
            return 0
        }

        // A toIndex equal to size passes; only a larger one throws.
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException(io.ktor.client.request.a_2.i("toIndex (", toIndex, ") is greater than size (", size, ")."))
            }
        }

        // Chooses an owner for the parameterized type. Top-level classes get a null owner. Static
        // nested classes get the raw declaring class. Inner classes get a recursively built owner
        // that consumes the argument tail.
        @JvmStatic
        fun createParameterizedType(type: Class<*>, arguments: List<*>): ParameterizedJavaType {
            val declaringClass = type.declaringClass
            if (declaringClass == null) {
                // Top-level class: no owner type.
                val typeArguments = ArrayList<Any?>(CollectionSizes.sizeOrDefault(arguments, 10))
                val iterator = arguments.iterator()
                if (iterator.hasNext()) {
                    // the call never returns normally
                    io.ktor.client.request.a_2.v(iterator.next())
                    throw NullPointerException()
                }
                return ParameterizedJavaType(type, null, typeArguments)
            }
            if (java.lang.reflect.Modifier.isStatic(type.modifiers)) {
                // Static nested class: the declaring class is the owner.
                val typeArguments = ArrayList<Any?>(CollectionSizes.sizeOrDefault(arguments, 10))
                val iterator = arguments.iterator()
                if (iterator.hasNext()) {
                    io.ktor.client.request.a_2.v(iterator.next())
                    throw NullPointerException()
                }
                return ParameterizedJavaType(type, declaringClass, typeArguments)
            }
            // The inner class takes the first length arguments, and the rest belong to enclosing
            // classes. With Inner having two type parameters and arguments [B, C, A], Inner gets
            // [B, C] and the owner gets [A].
            val length = type.typeParameters.size
            val owner = createParameterizedType(declaringClass, arguments.subList(length, arguments.size))
            val ownArguments = arguments.subList(0, length)
            val typeArguments = ArrayList<Any?>(CollectionSizes.sizeOrDefault(ownArguments, 10))
            val iterator = ownArguments.iterator()
            if (iterator.hasNext()) {
                io.ktor.client.request.a_2.v(iterator.next())
                throw NullPointerException()
            }
            return ParameterizedJavaType(type, owner, typeArguments)
        }

        // Equal characters match regardless of ignoreCase. Otherwise, with ignoreCase, the
        // characters match when their upper cases agree or the lower cases of those upper cases
        // agree, which covers letters whose upper-case forms differ but fold to the same lower
        // case.
        @JvmStatic
        fun equalsIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperCase = Character.toUpperCase(first)
            val upperCase2 = Character.toUpperCase(second)
            return !(upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2))
        }

        // Approximates a cube root with a bit-level first estimate followed by two Newton steps.
        @JvmStatic
        fun fastCbrt(value: Float): Float {
            // The raw float bits, masked and divided by three, plus a fixed offset form the
            // starting estimate.
            val exponent = (java.lang.Float.floatToRawIntBits(value).toLong() and 0x1FFFFFFFFL) / 3
            var result = java.lang.Float.intBitsToFloat(exponent.toInt() + 709952852)
            // Each step computes x minus (x minus v over x squared) over three, which is Newton's
            // step for x cubed equal to v. For v of 8 and x of 2.1, one step gives about 2.0047.
            result -= 0.33333333f * (result - value / (result * result)); result -= 0.33333333f * (result - value / (result * result))
            return result
        }

        // On the first call, builds a 24 by 24 filled icon and stores it in cancelIconCache; later
        // calls return the stored icon.
        @JvmStatic
        fun getCancelIcon(): ImageVector {
            val cached = cancelIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE
            val fill = SolidFill(Colors.BLACK)
            // The first subpath traces a circle of radius 10 centered at (12, 12), using one curve
            // and three reflective curves.
            val path = PathStart.at(12.0f, 2.0f)
            path.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f)
            path.close()
            // The second subpath outlines an X of two crossing bars around the center.
            path.moveTo(17.0f, 15.59f)
            path.lineTo(15.59f, 17.0f)
            path.lineTo(12.0f, 13.41f)
            path.lineTo(8.41f, 17.0f)
            path.lineTo(7.0f, 15.59f)
            path.lineTo(10.59f, 12.0f)
            path.lineTo(7.0f, 8.41f)
            path.lineTo(8.41f, 7.0f)
            path.lineTo(12.0f, 10.59f)
            path.lineTo(15.59f, 7.0f)
            path.lineTo(17.0f, 8.41f)
            path.lineTo(13.41f, 12.0f)
            path.lineTo(17.0f, 15.59f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            cancelIconCache = icon
            return icon
        }

        // Halves width and height unpacked from the high and low 32 bits of size; 100 by 40 gives
        // an offset of (50, 20).
        @JvmStatic
        fun getCenter(size: Long): Long {
            // One reserved packed value means the size is unspecified, and it is rejected before
            // unpacking.
            if (size == 9205357640488583168L) throw IllegalStateException("Size is unspecified")
            return OffsetPacking.offset(java.lang.Float.intBitsToFloat((size shr 32).toInt()) / 2.0f, java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) / 2.0f)
        }

        // Maps a type descriptor to a Java Type. Only class classifiers are accepted, and anything
        // else throws UnsupportedOperationException.
        @JvmStatic
        fun javaType(type: TypeDescriptor): Type {
            val classifier = type.classifier
            if (classifier !is ClassDescriptor) {
                throw UnsupportedOperationException("Unsupported type classifier: $type")
            }
            val javaClass = JvmHelpers.javaClassOf(classifier)
            var result: Type = javaClass
            val arguments = type.arguments
            // With no arguments, the raw Java class is returned.
            if (!arguments.isEmpty()) {
                if (javaClass.isArray) {
                    if (!javaClass.componentType.isPrimitive) {
                        io.ktor.client.request.a_2.v(Lists.single(arguments))
                        throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
                    }
                } else {
                    // Non-array classes with arguments are wrapped by createParameterizedType,
                    // which splits the arguments between inner and owner classes.
                    result = createParameterizedType(javaClass, arguments)
                }
            }
            return result
        }

        // Returns the stored value for key, or null when the config has none.
        @JvmStatic
        fun getOrNull(config: SemanticsConfig, key: PropertyKey): Any? {
            val value = config.props.get(key)
            return if (value == null) null else value
        }

        // Built once and cached in playArrowIconCache, like getCancelIcon.
        @JvmStatic
        fun getPlayArrowIcon(): ImageVector {
            val cached = playArrowIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE
            val fill = SolidFill(Colors.BLACK)
            val nodes = ArrayList<Any>(32)
            // The path moves to (8, 5), goes down 14 to (8, 19), moves by (11, -7) to (19, 12),
            // and closes, forming a right-pointing triangle.
            nodes.add(MoveTo(8.0f, 5.0f))
            nodes.add(RelativeVerticalTo(14.0f))
            nodes.add(RelativeLineTo(11.0f, -7.0f))
            nodes.add(CloseNode.INSTANCE)
            ImageVectorBuilder.addPath(builder, nodes, fill)
            val icon = builder.build()
            playArrowIconCache = icon
            return icon
        }

        // Returns a text direction for offset: the bidi run direction when a neighbouring offset
        // lies on the same line, otherwise the paragraph direction.
        @JvmStatic
        fun findWordBoundary(layout: TextLayout, offset: Int): TextDirection {
            // Empty text skips the line lookups and uses the paragraph direction directly.
            if (layout.layoutInput.text.length != 0) {
                val line = layout.lineForOffset(offset)
                // an offset sharing its line with a neighbour uses the bidi run direction
                if (offset != 0 && line == layout.lineForOffset(offset - 1) ||
                    offset != layout.layoutInput.text.text.length && line == layout.lineForOffset(offset + 1)
                ) {
                    return layout.bidiRunDirection(offset)
                }
            }
            // Reached for empty text and for offsets whose neighbours on both sides fall on other
            // lines or past the text bounds.
            return layout.paragraphDirection(offset)
        }

        // Character.isWhitespace excludes no-break spaces such as U+00A0, while
        // Character.isSpaceChar includes them, so combining the two accepts both groups.
        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)
    }
}
