/*
 * Collects Jetpack Compose building blocks for a settings screen that edits bands with a
 * frequency, a gain and a Q, along with small numeric, bit-packing, resource and JSON helpers.
 * EqBandPanel owns the editing flow: it records which field is being edited and shows
 * ValueEditDialog for the selected band. Its confirm callback applies a value only if the state
 * revision and selected index still match those seen when the dialog opened, and applyEditedValue
 * turns edited text into a number clamped to that field's range. Several helpers store two 32-bit
 * values in one Long, the first in the high half and the second in the low half; toRectF,
 * multiplyVector, flipVector, rectFromFloats, isUniform and clampToRange all rely on that layout.
 * stopIcon and graphicEqIcon build their vectors on the first call and keep them in top-level
 * fields, while parseConfig turns a JSONObject into a PostEqConfig, using zeros or defaults for
 * any section that is missing or malformed.
 */
package app.ui

import android.content.res.Resources
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Base64
import android.util.TypedValue
import androidx.annotation.ArrayRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ShadowGraphicsLayerElement
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import java.util.Locale
import java.util.regex.Matcher
import kotlin.math.roundToInt

/**
 * Contract over ElementToken: matches reports whether a token applies, and extract returns the
 * value taken from a token, which may be null; subclasses supply both.
 */
abstract class MathUtils {
    abstract fun matches(token: ElementToken): Boolean

    abstract fun extract(token: ElementToken): Any?
}

var cachedIcon: ImageVector? = null
/**
 * Holds the vector built by stopIcon after its first call; while it is non-null, stopIcon returns
 * it without rebuilding.
 */
var stopIconCache: ImageVector? = null
/**
 * Same lazy holder as stopIconCache, filled and read by graphicEqIcon.
 */
var graphicEqIconCache: ImageVector? = null

/**
 * Keeps one PinnableItemEntry per key and registry, refreshes its index and parent on every
 * composition, and provides it as LocalPinnableParent so nested content pins through this item to
 * whatever pins it.
 */
@Composable
fun ProvideAndroidCompositionLocals(
    key: Any?,
    index: Int,
    pinnedItems: PinnedItemRegistry,
    content: @Composable () -> Unit
) {
    // A new key or registry yields a new entry; the previous entry leaves composition and is
    // detached by the DisposableEffect below.
    val item = remember(key, pinnedItems) { PinnableItemEntry(key, pinnedItems) }
    // Written on every composition so the entry follows the item's current position even when its
    // key stays the same, for example after items above it are removed.
    item.index = index
    val parentState = item.parentState
    val parent = LocalPinnableParent.current
    // Reassigning the parent must not register a snapshot read
    Snapshot.withoutReadObservation {
        // Identity comparison, so the pin is only moved when a different parent object is
        // provided, not when an equal one arrives.
        if (parent !== parentState.value) {
            parentState.value = parent
            // While this item holds pins, the pin it placed on its parent must move along: the old
            // parent is released and the new one pinned. Without this step the old parent would
            // stay pinned for this item and the new one would never be pinned.
            if (item.pinCount > 0) {
                item.pinnedParent?.release()
                parent?.pin()
                item.pinnedParent = parent
            }
        }
    }
    // Runs on leaving composition, or when the keyed remember above replaces the entry, so a
    // discarded entry drops its links.
    DisposableEffect(item) {
        onDispose { item.detach() }
    }
    // Content sees this entry, not the outer parent, as its pinnable parent.
    CompositionLocalProvider(LocalPinnableParent provides item, content = content)
}

/**
 * Returns Base64-decoded byte lists from an array resource, one inner list per string array. A
 * resource id of 0 or an empty array gives an empty list. An array whose first entry is a
 * reference is treated as a list of string-array references; otherwise the array itself is read as
 * strings and yields exactly one inner list.
 */
inline fun readArrayResource(resources: Resources, @ArrayRes resId: Int): List<List<ByteArray>> {
    if (resId == 0) return emptyList()
    val typedArray = resources.obtainTypedArray(resId)
    try {
        // The early return still passes through the finally block, so the TypedArray is recycled
        // on this path too.
        if (typedArray.length() == 0) return emptyList()
        val result = mutableListOf<List<ByteArray>>()

        // Check the type of the first item to determine correct reading strategy
        if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
            // Array of <item> references (nested arrays)
            for (i in 0 until typedArray.length()) {
                // Entries that do not resolve to a resource come back as 0 and are skipped, so an
                // array of three references with one unresolved entry gives two inner lists.
                val itemId = typedArray.getResourceId(i, 0)
                if (itemId != 0) {
                    val subArray = resources.getStringArray(itemId)
                    // Each string is decoded with Base64.DEFAULT; a string that is not valid
                    // Base64 makes decode throw, and that exception escapes after the finally
                    // block recycles the array.
                    result.add(subArray.map { Base64.decode(it, Base64.DEFAULT) })
                }
            }
        } else {
            // It's a single array containing strings directly
            val strings = resources.getStringArray(resId)
            result.add(strings.map { Base64.decode(it, Base64.DEFAULT) })
        }
        return result
    } finally {
        // Recycling in finally covers every exit: both early returns, the normal return and any
        // decoding exception.
        typedArray.recycle()
    }
}

@Composable
fun SliderSettingRow(
    title: String,
    valueText: String,
    value: Float,
    range: FloatSpan,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (Float) -> Unit,
    accentColor: Color,
    step: Float,
    compact: Boolean,
    onInteraction: () -> Unit,
    onReset: () -> Unit
) {
    // Passes the empty Modifier into LabeledSlider's modifier slot, so this row adds no layout
    // modifier of its own.
    LabeledSlider(
        title, valueText, value, range, onValueChange, onValueChangeFinished, accentColor, Modifier, step,
        compact, onInteraction, onReset
    )
}

/**
 * Checks a min/max line pair: both values must be positive, and minLines may not exceed maxLines.
 * The positivity test comes first, so (0, -1) reports the greater-than-zero message, while (3, 2)
 * passes it and reaches the ordering message.
 */
fun requireValidLineRange(
    minLines: Int,
    maxLines: Int
) {
    if (minLines <= 0 || maxLines <= 0) {
        fail("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }
    // Equal values pass, so (2, 2) is accepted.
    if (minLines <= maxLines) {
        return
    }
    fail("minLines $minLines must be less than or equal to maxLines $maxLines")
}

/**
 * The stored value is always Unit, so whether writing it notifies readers depends entirely on
 * invalidationPolicy.
 */
fun createDefaultState(): MutableState<Unit> = mutableStateOf(Unit, invalidationPolicy)

/**
 * Full-width bottom bar: a divider and then one equally weighted cell per TabItem.all entry. The
 * selected cell fades its background and icon tint in over 200 ms, and tapping a cell reports that
 * tab's id through onTabSelected. Labels follow LocalAppLanguage.
 */
@Composable
fun BottomTabBar(selectedTabId: Int, onTabSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
    val language = LocalAppLanguage.current
    val tabs = TabItem.all
    val fillWidth = androidx.compose.foundation.layout.I.Oo(modifier)
    // With glass enabled the bar gets a glass surface with 24 dp rounded top corners; otherwise it
    // gets a plain panel-coloured background.
    val background = if (isGlassEnabled()) {
        glassSurface(fillWidth, ThemeColors.panel(), roundedShape(topStart = 24.dp, topEnd = 24.dp), false)
    } else {
        androidx.compose.foundation.o.l(fillWidth, ThemeColors.panel())
    }
    Column(modifier = withInsets(background, InsetsSpec(3, 5))) {
        HorizontalDivider(thickness = 0.8.dp, color = ThemeColors.card().copy(alpha = 0.5f))
        Row(
            modifier = androidx.compose.foundation.layout.o.oOo(
                androidx.compose.foundation.layout.I.lI(androidx.compose.foundation.layout.I.Oo(Modifier), 56f, 0f, 2),
                8f,
                6f
            ),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (tab in tabs) {
                val selected = selectedTabId == tab.id
                // remember inside the loop is positional, so each cell keeps its own interaction
                // source only while the tab list keeps the same order and length.
                val interactionSource = remember { newInteractionSource() }
                // Selected target is primary at 16 percent alpha and unselected target is
                // clearColor(); the animation runs over 200 ms with defaultEasing().
                val backgroundColor by animateColorAsState(
                    if (selected) ThemeColors.primary().copy(alpha = 0.16f) else clearColor(),
                    tween(durationMillis = 200, easing = defaultEasing()),
                    label = StringDecoders.decode(byteArrayOf(), byteArrayOf())
                )
                val iconTint by animateColorAsState(
                    if (selected) ThemeColors.primary() else ThemeColors.unselected(),
                    tween(durationMillis = 200, easing = defaultEasing()),
                    label = StringDecoders.decode(byteArrayOf(), byteArrayOf())
                )
                // Unselected cells use the panel colour directly rather than the animated value,
                // so the background fade is visible when a tab becomes selected but switches at
                // once when it is deselected.
                val surface = glassSurface(
                    Modifier.weight(1f),
                    if (selected) backgroundColor else ThemeColors.panel(),
                    roundedShape(20.dp),
                    selected
                )
                // Selection semantics with Role.Tab: screen readers get the selected flag, the
                // cell is always enabled, and a click reports tab.id.
                Box(
                    modifier = androidx.compose.foundation.layout.o.oOO(
                        androidx.compose.foundation.selection.O.o(
                            surface, selected, interactionSource, null, true, Role.Tab, { onTabSelected(tab.id) }
                        ),
                        0f,
                        6f,
                        1
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // AppLanguage.Alternate picks alternateLabel; every other language uses label.
                    val label = if (language == AppLanguage.Alternate) tab.alternateLabel else tab.label
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(tab.icon, null, androidx.compose.foundation.layout.I.ooo(Modifier, 20f), iconTint)
                        // softWrap is false, so the label stays on one line and a long label is
                        // cut with an ellipsis; selection switches its colour and weight.
                        Text(
                            label,
                            color = if (selected) ThemeColors.textPrimary() else ThemeColors.unselected(),
                            fontSize = 11.sp,
                            fontWeight = if (selected) selectedWeight() else unselectedWeight(),
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }
}

/**
 * Half-open range from..to-1, so untilRange(2, 5) is 2..4 and untilRange(5, 5) is the empty 5..4.
 * When to is Int.MIN_VALUE, to - 1 would wrap to Int.MAX_VALUE, so that case returns EMPTY
 * instead.
 */
fun untilRange(from: Int, to: Int): IntRange {
    if (to <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    return IntRange(from, to - 1)
}

/**
 * Clamps value into [min, max] and throws IllegalArgumentException when min > max, even if value
 * itself would fit. For example, (7, 1, 5) gives 5, (0, 1, 5) gives 1, and (3, 4, 4) gives 4.
 */
@Stable
inline fun coerceInShort(value: Short, minimumValue: Short, maximumValue: Short): Short {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum ${maximumValue.toInt()} is less than minimum ${minimumValue.toInt()}.")
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}
/**
 * Long counterpart of coerceInShort with the same rules: an inverted range throws, and equal
 * bounds return that bound.
 */
@Stable
inline fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum ${maximumValue} is less than minimum ${minimumValue}.")
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}

/**
 * Two-segment pill toggle. The selected segment fills with an accent that animates over 280 ms
 * between the accent and inactive-toggle colours as active changes. Every accepted tap plays a
 * haptic tick and then calls onToggle, which takes no argument, so the caller flips choice.
 */
@Composable
fun SegmentToggle(choice: SegmentChoice, onToggle: () -> Unit, active: Boolean, modifier: Modifier = Modifier) {
    val haptics = LocalHaptics.current
    val accent by animateColorAsState(
        if (active) ThemeColors.accent() else ThemeColors.inactiveToggle(),
        tween(durationMillis = 280, easing = DefaultEasing),
        label = StringDecoders.decode(byteArrayOf(), byteArrayOf())
    )
    val container = glassSurface(modifier, ThemeColors.card(), pillShape(), true)
    Row(
        modifier = androidx.compose.foundation.layout.o.ooO(
            androidx.compose.foundation.o.oO(container, false, null, null, {
                haptics.tick()
                onToggle()
            }, 7),
            3f
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the selected side is painted with the animated accent; the other side is
        // transparent over the card-coloured container.
        val leftSelected = choice == SegmentChoice.Left
        Box(
            modifier = androidx.compose.foundation.layout.o.oOo(
                androidx.compose.foundation.o.oO(
                    glassSurface(Modifier, if (leftSelected) accent else Color.Transparent, pillShape(), false),
                    false, null, null, {
                        // Tapping the segment already shown as selected does nothing and plays no
                        // haptic, so repeated taps cannot flip the choice back.
                        if (!leftSelected) {
                            haptics.tick()
                            onToggle()
                        }
                    }, 7
                ),
                12f,
                4f
            ),
            contentAlignment = Alignment.Center
        ) {
            // contentColorOn(accent) picks a text colour that contrasts with the filled accent;
            // the unselected side uses the secondary text colour.
            Text(
                StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                color = if (leftSelected) contentColorOn(accent) else ThemeColors.textSecondary(),
                fontSize = 12.sp,
                fontWeight = if (leftSelected) FontWeightSet.active else FontWeightSet.inactive
            )
        }
        // Mirror of the left segment: selected only for SegmentChoice.Right.
        val rightSelected = choice == SegmentChoice.Right
        Box(
            modifier = androidx.compose.foundation.layout.o.oOo(
                androidx.compose.foundation.o.oO(
                    glassSurface(Modifier, if (rightSelected) accent else Color.Transparent, pillShape(), false),
                    false, null, null, {
                        if (!rightSelected) {
                            haptics.tick()
                            onToggle()
                        }
                    }, 7
                ),
                12f,
                4f
            ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                color = if (rightSelected) contentColorOn(accent) else ThemeColors.textSecondary(),
                fontSize = 12.sp,
                fontWeight = if (rightSelected) FontWeightSet.active else FontWeightSet.inactive
            )
        }
    }
}

/**
 * Closes open groups in the slot writer until index lies strictly inside the current parent group,
 * or until both index and the parent start are 0. Each pass skips to the end of the current group,
 * moves the applier up when that parent is a node, and then ends the group.
 */
fun closeGroupsUntil(writer: SlotWriterCursor, applier: NodeApplier, index: Int) {
    while (true) {
        val parentStart = writer.parentStart
        // The root needs its own test because index > parentStart fails when both are 0, and
        // without it the loop would keep ending groups at the root.
        if (index > parentStart && index < writer.parentEnd || parentStart == 0 && index == 0) {
            return
        }
        writer.skipToGroupEnd()
        // Must be checked before endGroup: after endGroup, parentStart points at the enclosing
        // group and the node test would look at the wrong group.
        if (writer.isNode(writer.parentStart)) {
            applier.up()
        }
        writer.endGroup()
    }
}

/**
 * Band editor card plus an optional value dialog. It merges the drag, scroll and press flags into
 * one editing signal for onEditingChange, and opens ValueEditDialog when a field is chosen for the
 * selected band. Edits are routed to onGainChange for gain and onFieldChange for the other fields.
 */
@Composable
fun EqBandPanel(
    bands: List<EqBand>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    onAdd: (Int) -> Unit,
    onReset: () -> Unit,
    onFieldChange: (Int, EditField, Float) -> Unit,
    modifier: Modifier,
    active: Boolean,
    onEditingChange: (Boolean) -> Unit,
    onRemove: () -> Unit,
    onGainChange: (Int, Float) -> Unit
) {
    // getOrNull turns an out-of-range selectedIndex, such as -1 or one past the end, into null,
    // which suppresses the dialog below.
    val selectedBand = bands.getOrNull(selectedIndex)
    val accent = animateColorAsState(
        if (active) ThemeColors.accent() else defaultAccentColor(),
        tween(durationMillis = 280),
        label = StringDecoders.decode(byteArrayOf(), byteArrayOf())
    )
    // rememberUpdatedState lets the confirm lambda created for an open dialog read the newest
    // revision and index instead of those captured when it was built.
    val revision = LocalStateRevision.current.toLong()
    val currentRevision = rememberUpdatedState(revision)
    val currentIndex = rememberUpdatedState(selectedIndex)
    // Keyed on revision, selection and band count, so any of them changing yields fresh null state
    // and closes an open dialog.
    val editingField = remember(revision, selectedIndex, bands.size) { mutableStateOf<EditField?>(null) }
    val dragInProgress = remember { mutableStateOf(false) }
    val scrollInProgress = remember { mutableStateOf(false) }
    val pressInProgress = remember { mutableStateOf(false) }
    val isAlternate = LocalAppLanguage.current == AppLanguage.Alternate
    // Relaunched whenever any flag changes, reporting their OR. With drag true and the others
    // false it reports true; once drag clears it reports false.
    LaunchedEffect(dragInProgress.value, scrollInProgress.value, pressInProgress.value) {
        onEditingChange(dragInProgress.value || scrollInProgress.value || pressInProgress.value)
    }
    Card(
        modifier = androidx.compose.foundation.layout.I.oO(modifier, 1f),
        shape = roundedShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = ThemeColors.panel())
    ) {
        EqBandPanelContent(
            bands, selectedIndex, onSelect, onAdd, accent, selectedBand, onRemove, active, onReset, isAlternate,
            onFieldChange, editingField, dragInProgress, scrollInProgress, pressInProgress
        )
    }
    // The dialog appears only when a field is being edited and the selected index points at an
    // existing band.
    val field = editingField.value
    if (field != null) {
        if (selectedBand != null) {
            // Computed once per revision, selection and field, so recomposition does not reset
            // what the dialog opened with.
            val initialText = remember(revision, selectedIndex, field.ordinal) {
                // Ordinal 0 shows the frequency rounded to a whole number, 1 the formatted gain
                // and 2 the formatted Q; any other ordinal throws.
                when (field.ordinal) {
                    0 -> selectedBand.frequency.roundToInt().toString()
                    1 -> String.format(StringDecoders.decode(byteArrayOf(), byteArrayOf()), selectedBand.gain)
                    2 -> String.format(StringDecoders.decode(byteArrayOf(), byteArrayOf()), selectedBand.q)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Guards against stale confirms: if the revision or selected index has moved since the
            // dialog opened, for example revision 4 at open and 5 at confirm, the value is
            // dropped. The dialog closes either way.
            val onConfirm: (Float) -> Unit = remember(
                onGainChange, selectedIndex, revision, currentRevision, currentIndex, field, onFieldChange, editingField
            ) {
                { value: Float ->
                    if (currentRevision.value == revision && currentIndex.value == selectedIndex) {
                        // Gain edits go to onGainChange; frequency and Q go to onFieldChange
                        // together with the field.
                        if (field.ordinal == 1) {
                            onGainChange(selectedIndex, value)
                        } else {
                            onFieldChange(selectedIndex, field, value)
                        }
                    }
                    // Cleared after both the applied and the dropped path, so confirming always
                    // closes the dialog.
                    editingField.value = null
                }
            }
            // Dismissal only closes the dialog; no value is reported.
            val onDismiss: () -> Unit = remember(editingField) { { editingField.value = null } }
            ValueEditDialog(field, initialText, onConfirm, onDismiss)
        }
    }
}

/**
 * Wraps name in a new NamedSymbol; the body is the same as markerOf and tokenOf.
 */
fun symbolOf(name: String): NamedSymbol {
    return NamedSymbol(name)
}

/**
 * Returns the larger argument; when they are equal zG is returned, which has the same value.
 */
inline fun maxInt(
    zG: Int,
    jr: Int
): Int = if (zG < jr) jr else zG

/**
 * Same construction as symbolOf: a new NamedSymbol carrying name.
 */
fun markerOf(name: String): NamedSymbol {
    return NamedSymbol(name)
}

/**
 * Slider row that reports every value change through onValueChange followed by onInteraction, and
 * passes the remaining settings on to SliderRow.
 */
@Composable
fun LabeledSlider(
    title: String,
    valueText: String,
    value: Float,
    range: FloatSpan,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (Float) -> Unit,
    accentColor: Color,
    modifier: Modifier = Modifier,
    step: Float,
    compact: Boolean = false,
    onInteraction: () -> Unit,
    onReset: () -> Unit
) {
    // Remembered on both callbacks, so SliderRow gets the same lambda across recompositions until
    // either callback changes.
    val onChange: (Float) -> Unit = remember(onValueChange, onInteraction) {
        { newValue: Float ->
            onValueChange(newValue)
            onInteraction()
        }
    }
    // onValueChangeFinished is passed through unwrapped, so onInteraction fires for value changes
    // but not when a gesture finishes.
    SliderRow(
        value, range, onChange, modifier, title, valueText, onValueChangeFinished, accentColor, step, compact,
        30, false, onReset, false, false
    )
}

/**
 * Third factory with the same body as symbolOf and markerOf.
 */
fun tokenOf(name: String): NamedSymbol {
    return NamedSymbol(name)
}

/**
 * Creates one TransitionValueState for this call site, keeps its start and end values in step with
 * the arguments after each successful composition, and keeps it registered with the transition
 * while it stays in composition.
 */
@Composable
fun <T> animateTransitionValue(
    transition: ValueTransition,
    initialValue: T,
    targetValue: T,
    converter: ValueConverter<T>,
    spec: RepeatSpec<T>
): TransitionValueState<T> {
    // Unkeyed remember: the constructor arguments are used only on first composition, and later
    // changes reach the state through updateValues.
    val state = remember { TransitionValueState(transition, initialValue, targetValue, converter, spec) }
    SideEffect {
        // updateValues runs only when the start or end value differs, so passing a different spec
        // on its own does not update the state.
        if (initialValue != state.initialValue || targetValue != state.targetValue) {
            state.updateValues(initialValue, targetValue, spec)
        }
    }
    // Registration is paired with removal on dispose, so the transition stops driving the state
    // once it leaves composition.
    DisposableEffect(state) {
        transition.addAnimation(state)
        onDispose { transition.removeAnimation(state) }
    }
    return state
}

/**
 * Float version with a start value fixed at 0f.
 */
@Composable
fun animateTransitionFloat(transition: ValueTransition, targetValue: Float, spec: RepeatSpec<Float>): TransitionValueState<Float> {
    return animateTransitionValue(transition, 0f, targetValue, FloatValueConverter, spec)
}

/**
 * Identity test for a 4x4 matrix: ones at indices 0, 5, 10 and 15 and zeros elsewhere. An array
 * shorter than 16 gives false, and entries past index 15 are ignored. Comparison is exact, so
 * 0.9999999f fails, while -0f counts as zero because primitive float equality treats it as equal
 * to 0f.
 */
fun isIdentityMatrix(matrix: FloatArray): Boolean {
    if (matrix.size < 16) return false
    val e = matrix
    return e[0] == 1f && e[1] == 0f && e[2] == 0f && e[3] == 0f &&
            e[4] == 0f && e[5] == 1f && e[6] == 0f && e[7] == 0f &&
            e[8] == 0f && e[9] == 0f && e[10] == 1f && e[11] == 0f &&
            e[12] == 0f && e[13] == 0f && e[14] == 0f && e[15] == 1f
}

/**
 * Square on a 24x24 viewport, traced from (6,6) right 12 to (18,6), down 12 to (18,18), back to x
 * 6 and closed, giving a 12-unit square centred in the icon. It is built once and then served from
 * stopIconCache.
 */
fun stopIcon(): ImageVector {
    stopIconCache?.let { return it }
    val builder = ImageVector.Builder("Filled.Stop", 24.dp, 24.dp, 24f, 24f)
    builder.path(fill = SolidColor(Color.Black)) {
        moveTo(6f, 6f)
        horizontalLineToRelative(12f)
        verticalLineToRelative(12f)
        horizontalLineTo(6f)
        close()
    }
    return builder.build().also { stopIconCache = it }
}

/**
 * Picks a format by magnitude: 10000 and above and 1000 and above are divided by 1000 and use
 * their own format strings, 100 and above becomes a rounded integer, and smaller values use
 * another format. For example, 12500 passes 12.5 to the first format, and 440.4 becomes 440. NaN
 * fails every comparison and falls to the last branch.
 */
fun formatFrequency(value: Float): String {
    if (value >= 10000f) {
        val text = String.format(StringDecoders.decode(byteArrayOf(), byteArrayOf()), value / 1000f)
        return text + ""
    }
    if (value >= 1000f) {
        val text = String.format(StringDecoders.decode(byteArrayOf(), byteArrayOf()), value / 1000f)
        return text + ""
    }
    if (value >= 100f) {
        return "${value.roundToInt()}" + ""
    }
    val text = String.format(StringDecoders.decode(byteArrayOf(), byteArrayOf()), value)
    return text + ""
}

/**
 * Returns the boxed wrapper class for a primitive, for example int to Integer, boolean to Boolean
 * and void to Void, and returns any other class unchanged. A token that is not a ClassTypeToken
 * makes the cast throw ClassCastException.
 */
fun javaObjectTypeOf(type: TypeToken): Class<*> {
    val c = (type as ClassTypeToken).jClass()
    if (c.isPrimitive) {
        when (c.name) {
            "double" -> return java.lang.Double::class.java
            "int" -> return java.lang.Integer::class.java
            "byte" -> return java.lang.Byte::class.java
            "char" -> return java.lang.Character::class.java
            "long" -> return java.lang.Long::class.java
            "void" -> return java.lang.Void::class.java
            "boolean" -> return java.lang.Boolean::class.java
            "float" -> return java.lang.Float::class.java
            "short" -> return java.lang.Short::class.java
        }
    }
    return c
}

/**
 * Cast without a check: a jClass() result that is not a Class throws ClassCastException.
 */
fun javaClassOf(container: ClassContainer): Class<*> {
    return container.jClass() as Class<*>
}

/**
 * Builds a PostEqConfig from JSON, using a default for each missing or malformed part before
 * normalizing the result. Each ten-band array must have exactly 10 entries, and each entry is
 * clamped to its band's range. The orbit section defaults to radius 12 and speed 0.6, and the
 * response curve is kept only when both of its arrays are present with equal lengths between 2 and
 * 512.
 */
inline fun parseConfig(o: JSONObject): PostEqConfig {
    val eqEnabled = o.optBoolean(StringDecoders.decode(byteArrayOf(), byteArrayOf()), false)

    val eqBands =
            o.optJSONArray(StringDecoders.decode(byteArrayOf(), byteArrayOf()))
                    ?.let { arr ->
                        if (arr.length() == 10) {
                            List(10) { i ->
                                arr.optDouble(i, 0.0).toFloat().coerceIn(-15f, 15f)
                            }
                        } else null
                    }
                    ?: List(10) { 0f }

    val oneAmp =
            o.optJSONArray(StringDecoders.decode(byteArrayOf(), byteArrayOf()))
                    ?.let { arr ->
                        if (arr.length() == 10) {
                            // Same length rule, but this list is clamped to ±12 rather than ±15.
                            List(10) { i ->
                                arr.optDouble(i, 0.0).toFloat().coerceIn(-12f, 12f)
                            }
                        } else null
                    }
                    ?: List(10) { 0f }

    val oneAmpEnabled = o.optBoolean(StringDecoders.decode(byteArrayOf(), byteArrayOf()), false)

    val oneAmpCompBands =
            o.optJSONArray(StringDecoders.decode(byteArrayOf(), byteArrayOf()))
                    ?.let { arr ->
                        if (arr.length() == 10) {
                            // Clamped to ±15 like the first band list.
                            List(10) { i ->
                                arr.optDouble(i, 0.0).toFloat().coerceIn(-15f, 15f)
                            }
                        } else null
                    }
                    ?: List(10) { 0f }

    val orbitObj = o.optJSONObject(StringDecoders.decode(byteArrayOf(), byteArrayOf()))
    val orbit =
            if (orbitObj != null) {
                val enabled = orbitObj.optBoolean(StringDecoders.decode(byteArrayOf(), byteArrayOf()), false)
                val radius = orbitObj.optDouble(StringDecoders.decode(byteArrayOf(), byteArrayOf()), 12.0).toFloat()
                val speed = orbitObj.optDouble(StringDecoders.decode(byteArrayOf(), byteArrayOf()), 0.6).toFloat()
                // Matches the stored text against enum names exactly, including case; missing or
                // unknown text falls back to OrbitDirection.Default.
                val direction =
                        OrbitDirection.entries.find {
                            it.name == orbitObj.optString(StringDecoders.decode(byteArrayOf(), byteArrayOf()))
                        }
                                ?: OrbitDirection.Default
                // The parsed values go through sanitize() before use, so out-of-range numbers from
                // JSON are left to OrbitConfig to handle.
                OrbitConfig(enabled, radius, speed, direction).sanitize()
            } else {
                // No orbit object at all gives the default OrbitConfig().
                OrbitConfig()
            }
    val eqResponseObj = o.optJSONObject(StringDecoders.decode(byteArrayOf(), byteArrayOf()))
    val eqResponse =
            eqResponseObj?.let { resp ->
                val f = resp.optJSONArray(StringDecoders.decode(byteArrayOf(), byteArrayOf())) ?: return@let null
                val db = resp.optJSONArray(StringDecoders.decode(byteArrayOf(), byteArrayOf())) ?: return@let null
                val n = f.length()
                // Both arrays must have the same length of 2 to 512 points, so a single point, 600
                // points or mismatched lengths all give null.
                if (n !in 2..512 || f.length() != db.length()) return@let null
                // Missing or non-numeric frequencies become NaN and levels become 0; the lists are
                // passed levels first, then frequencies, and sanitize() runs before use.
                val freqs = MutableList(n) { f.optDouble(it, Double.NaN).toFloat() }
                val levels = MutableList(db.length()) { db.optDouble(it, 0.0).toFloat() }
                EqResponse(levels, freqs).sanitize()
            }
    // normalized() runs on the assembled config, so the values above are not necessarily what
    // callers receive.
    return PostEqConfig(
                    eqEnabled,
                    eqBands,
                    oneAmp,
                    oneAmpEnabled,
                    oneAmpCompBands,
                    orbit,
                    eqResponse
            )
            .normalized()
}

/**
 * Climbs parent links while a parent has a lookahead root, jumping to that root each time, then
 * returns the lookahead delegate of the top node's outer coordinator; a missing delegate throws
 * through the non-null assertion.
 */
fun LookaheadNode.findRootNode(): LookaheadNode {
    var node = owner.layoutNode
    while (node.parent()?.lookaheadRoot != null) {
        node = node.parent()!!.lookaheadRoot!!
    }
    return node.nodes.outerCoordinator.lookaheadDelegate()!!
}

@Composable
fun defaultAccentColor(): Color {
    // Dark theme picks 0xFF3B82F6 and light theme 0xFF2563EB, both fully opaque ARGB values.
    return Color(if (LocalThemeState.current.isDark) 0xFF3B82F6 else 0xFF2563EB)
}

/**
 * Glass-style modifier whose tint animates over 280 ms between the accent and defaultAccentColor.
 * While inactive, and with a backdrop capture provided, it registers with that capture, reports
 * its window bounds on every positioning and draws the captured backdrop in the element's outline
 * shape. The fill is appended last.
 */
@Composable
fun backdropGlass(modifier: Modifier, shape: ShapeSpec, active: Boolean): Modifier {
    val color by animateColorAsState(
        if (active) ThemeColors.accent() else defaultAccentColor(),
        tween(durationMillis = 280),
        label = StringDecoders.decode(byteArrayOf(), byteArrayOf())
    )
    // With glass enabled, the backdrop draw uses the smoothed outline while the fill keeps the
    // plain shape.
    val outlineShape: Shape = if (isGlassEnabled()) smoothedShape(shape) else shape
    val fill = if (isGlassEnabled()) {
        glassFill(Modifier, color, shape, false, color)
    } else {
        glassSurface(Modifier, color, shape, false)
    }
    var layered = androidx.compose.ui.graphics.o.O(modifier, 0f, 0f, 0f, null, false, 131071)
    // Backdrop capture is used only while inactive; an active element draws its fill only.
    if (!active) {
        val capture = LocalBackdropCapture.current
        if (capture != null) {
            // Stable identity for this call site, so register, update and unregister all refer to
            // the same capture entry.
            val captureKey = remember { Any() }
            // Stays false until the first positioning callback, so the capture and the draw step
            // know whether any bounds have been reported.
            val attached = remember { mutableStateOf(false) }
            val highQuality = LocalBackdropHighQuality.current
            val view = LocalView.current
            DisposableEffect(capture, captureKey) {
                capture.register(captureKey)
                onDispose { capture.unregister(captureKey) }
            }
            // Pushes the current attached and quality flags to the capture after every successful
            // composition.
            SideEffect {
                capture.update(captureKey, attached.value, highQuality)
            }
            // Rebuilt only when the view, capture, key or quality change; each positioning updates
            // the bounds and marks the element attached.
            val onPositioned: (PositionedCoordinates) -> Unit = remember(view, capture, captureKey, highQuality) {
                { coordinates ->
                    capture.updateBounds(view, captureKey, coordinates, highQuality)
                    attached.value = true
                }
            }
            // attached.value is read inside the lambda at draw time, so the draw step sees the
            // current flag even though the lambda is remembered.
            val onDraw: DrawScope.() -> Unit = remember(outlineShape, highQuality, capture) {
                { drawBackdropLayer(capture, outlineShape, attached.value, highQuality) }
            }
            layered = androidx.compose.ui.draw.o.O(androidx.compose.ui.layout.o.I(layered, onPositioned), onDraw)
        }
    }
    // The fill is chained after the layered modifier, so it is placed inside whatever the earlier
    // modifiers apply.
    return androidx.compose.ui.graphics.o.O(layered, 0f, 0f, 0f, null, false, 131071).then(fill)
}

/**
 * Disabled config with three lists of ten zeros; only five arguments are passed, so the other
 * PostEqConfig fields keep their default values.
 */
inline fun emptyConfig(): PostEqConfig {
    return PostEqConfig(
            false,
            List(10) { 0f },
            List(10) { 0f },
            false,
            List(10) { 0f }
    )
}

/**
 * Maps the local bounding box to window coordinates by converting two corners: each corner is
 * packed as float bits, x in the high half and y in the low half, passed to localToWindow, and
 * unpacked. Only top-left and bottom-right are mapped, so under rotation the result is those two
 * mapped points rather than a box around all four corners.
 */
fun CoordinateSpace.toRectF(): BoundsRect {
    val bounds = localBoundingBox(this)
    val topLeft = this.localToWindow(
        (java.lang.Float.floatToRawIntBits(bounds.left).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(bounds.top).toLong() and 0xFFFFFFFFL)
    )
    val bottomRight = this.localToWindow(
        (java.lang.Float.floatToRawIntBits(bounds.right).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(bounds.bottom).toLong() and 0xFFFFFFFFL)
    )

    // The high half is read back as x and the low half as y, matching the packing used above.
    val left = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
    val top = java.lang.Float.intBitsToFloat((topLeft and 0xFFFFFFFFL).toInt())
    val right = java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt())
    val bottom = java.lang.Float.intBitsToFloat((bottomRight and 0xFFFFFFFFL).toInt())

    return BoundsRect(left, top, right, bottom)
}

/**
 * Five vertical bars 2 units wide on a 24x24 viewport at x 7, 11, 3, 15 and 19, with heights 12,
 * 20, 4, 12 and 4. Left to right this reads 4, 12, 20, 12, 4, a symmetric shape centred on the
 * tallest bar. It is built once and then served from graphicEqIconCache.
 */
fun graphicEqIcon(): ImageVector {
    graphicEqIconCache?.let { return it }
    val builder = ImageVector.Builder("Filled.GraphicEq", 24.dp, 24.dp, 24f, 24f)
    builder.path(fill = SolidColor(Color.Black)) {
        moveTo(7f, 18f)
        horizontalLineToRelative(2f)
        lineTo(9f, 6f)
        lineTo(7f, 6f)
        verticalLineToRelative(12f)
        close()
        moveTo(11f, 22f)
        horizontalLineToRelative(2f)
        lineTo(13f, 2f)
        horizontalLineToRelative(-2f)
        verticalLineToRelative(20f)
        close()
        moveTo(3f, 14f)
        horizontalLineToRelative(2f)
        verticalLineToRelative(-4f)
        lineTo(3f, 10f)
        verticalLineToRelative(4f)
        close()
        moveTo(15f, 18f)
        horizontalLineToRelative(2f)
        lineTo(17f, 6f)
        horizontalLineToRelative(-2f)
        verticalLineToRelative(12f)
        close()
        moveTo(19f, 10f)
        verticalLineToRelative(4f)
        horizontalLineToRelative(2f)
        verticalLineToRelative(-4f)
        horizontalLineToRelative(-2f)
        close()
    }
    return builder.build().also { graphicEqIconCache = it }
}

/**
 * Looks up the item's key before measuring, then combines key, placeables, lane and the layout
 * settings into one MeasuredListItem for that index.
 */
fun createMeasuredItem(
    measurer: ItemMeasurer,
    index: Int,
    constraints: Long,
    keyProvider: ItemKeyProvider,
    visualOffset: Long,
    orientation: LayoutOrientation,
    horizontalAlignment: HorizontalPlacement?,
    verticalAlignment: VerticalPlacement?,
    layoutDirection: LayoutDirection2,
    reverseLayout: Boolean,
    lane: Int
): MeasuredListItem {
    val key = keyProvider.keyAt(index)
    val placeables = measurer.measure(index, constraints)
    return MeasuredListItem(
        index, lane, placeables, visualOffset, key, orientation, horizontalAlignment, verticalAlignment,
        layoutDirection, reverseLayout
    )
}

/**
 * True only when the top-left corner is circular, with equal raw bits for its x and y radii, and
 * all four corners have the same packed value. A radius of (8,8) on every corner passes, while
 * (8,4) fails. Raw bits are compared, so a 0f radius paired with -0f counts as different.
 */
inline fun isUniform(rect: RoundedRectangle): Boolean {
    val radius = rect.topLeftRadius
    return radius ushr 32 == (0xFFFFFFFFL and radius) && radius == rect.topRightRadius &&
        radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ActionButtonRow(onPrimary: () -> Unit, onSecondary: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean) {
    val isAlternate = LocalAppLanguage.current == AppLanguage.Alternate
    // FlowRow moves buttons to a new line when they do not fit, with 4 dp between lines.
    FlowRow(
        modifier = androidx.compose.foundation.layout.I.oO(modifier, 1f),
        horizontalArrangement = ButtonRowArrangement,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        ActionButtons(onPrimary, enabled, onSecondary, isAlternate)
    }
}

/**
 * No ordering check: start may exceed endInclusive here, and snapToStep later returns null for
 * such a span.
 */
inline fun createSize(
    start: Float,
    endInclusive: Float
): FloatSpan =
    FloatSpan(start, endInclusive)

/**
 * Splits the packed radius into x and y, repacks them and gives all four corners that same value,
 * so the result is uniform by construction.
 */
fun rectFromFloats(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedRectangle {
    val radiusX = java.lang.Float.intBitsToFloat((radius shr 32).toInt())
    val radiusY = java.lang.Float.intBitsToFloat((radius and 0xFFFFFFFFL).toInt())
    val corner = (java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32) or
        (0xFFFFFFFFL and java.lang.Float.floatToRawIntBits(radiusY).toLong())
    return RoundedRectangle(left, top, right, bottom, corner, corner, corner, corner)
}

// Converts a packed pair of ints into a packed pair of floats
inline fun flipVector(
    a: Long
): Long {
    // The high int stays in the high half; each int is converted by value, so ints (3, -2) become
    // floats (3.0, -2.0), and ints above 2^24 in magnitude round to the nearest float. The low
    // half is masked so a negative float's sign bits cannot reach x.
    val x = java.lang.Float.floatToRawIntBits((a shr 32).toInt().toFloat()).toLong()
    return (java.lang.Float.floatToRawIntBits((a and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL) or
        (x shl 32)
}

/**
 * Throws for an empty range such as 5..4; otherwise clamps, so 12 in 0..10 gives 10 and -3 gives
 * 0.
 */
inline fun coerceInRange(
    dx: Int,
    range: IntRange
): Int {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: ${range}.")
    return when {
        dx < range.first -> range.first
        dx > range.last -> range.last
        else -> dx
    }
}

/**
 * Int counterpart of coerceInShort: an inverted range throws, and equal bounds return that bound.
 */
@Stable
inline fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum ${maximumValue} is less than minimum ${minimumValue}.")
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}

/**
 * AlertDialog for editing one band field. The text state restarts from initialText whenever the
 * field or initial text changes; confirm, dismiss, title and input are built by their own
 * composables, and both the confirm button and the input receive onConfirm.
 */
@Composable
fun ValueEditDialog(field: EditField, initialText: String, onConfirm: (Float) -> Unit, onDismiss: () -> Unit) {
    val text = remember(field, initialText) { mutableStateOf(initialText) }
    val language = LocalAppLanguage.current
    val isAlternate = language == AppLanguage.Alternate
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { EditDialogConfirmButton(field, text, onConfirm, isAlternate) },
        dismissButton = { EditDialogDismissButton(onDismiss, isAlternate) },
        title = { EditDialogTitle(field, language, isAlternate) },
        text = { EditDialogField(field, text, onConfirm, initialText, isAlternate) },
        shape = roundedShape(20.dp),
        containerColor = ThemeColors.dialog()
    )
}

/**
 * Multiplies two packed float pairs component by component, so (2, 3) times (4, 0.5) gives (8,
 * 1.5). The high halves give the new high half and the low halves give the new low half, which is
 * masked before combining.
 */
inline fun multiplyVector(
    a: Long,
    b: Long
): Long {
    val f1 = java.lang.Float.intBitsToFloat(
        (b shr 32).toInt(),
    ) * java.lang.Float.intBitsToFloat(
        (a shr 32).toInt(),
    )

    val f2 = java.lang.Float.intBitsToFloat(
        (b and 0xFFFFFFFFL).toInt(),
    ) * java.lang.Float.intBitsToFloat(
        (a and 0xFFFFFFFFL).toInt(),
    )

    val xBits = java.lang.Float.floatToRawIntBits(f1).toLong()
    return (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL) or (xBits shl 32)
}

/**
 * Float clamp: a NaN value fails both comparisons and comes back unchanged, and a NaN bound makes
 * min > max false, so nothing is thrown.
 */
@Stable
inline fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum ${maximumValue} is less than minimum ${minimumValue}.")
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}
/**
 * Double version with the same NaN behaviour as coerceInFloat.
 */
@Stable
inline fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum ${maximumValue} is less than minimum ${minimumValue}.")
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}

/**
 * Band summary card that reports taps through onClick. The top row shows an index badge and the
 * frequency, plus a remove button on the selected card only. The bottom row shows the gain with a
 * sign prefix for non-negative values, and the Q.
 */
@Composable
fun EqBandCard(
    index: Int,
    band: EqBand,
    selected: Boolean,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
    accentColor: Color
) {
    // Unselected cards sit on the inactive colour at 60 percent alpha; the selected card uses the
    // full card colour.
    val background = if (selected) ThemeColors.card() else ThemeColors.inactive().copy(alpha = 0.6f)
    val surface = glassSurface(
        androidx.compose.foundation.layout.I.Ooo(modifier, 112f),
        background,
        roundedShape(12.dp),
        false
    )
    Box(
        modifier = androidx.compose.foundation.layout.o.oOo(
            androidx.compose.foundation.o.oO(surface, false, null, null, { onClick() }, 7),
            8f,
            6f
        )
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Row(
                modifier = androidx.compose.foundation.layout.I.Oo(Modifier),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Surface(
                        shape = roundedShape(4.dp),
                        color = if (selected) accentColor.copy(alpha = 0.22f) else ThemeColors.panel().copy(alpha = 0.6f)
                    ) {
                        // Badge colouring follows selection: a 22 percent accent tint when
                        // selected, otherwise a translucent panel colour.
                        EqBandIndexBadge(index, accentColor, selected)
                    }
                    AnimatedNumberText(
                        formatFrequency(band.frequency), null, band.frequency.toDouble(), ThemeColors.textPrimary(),
                        12.sp, selectedWeight()
                    )
                }
                // Removal is offered only on the selected card, so onRemove acts on the current
                // selection.
                if (selected) {
                    IconButton(
                        onClick = onRemove,
                        modifier = androidx.compose.foundation.layout.I.ooo(Modifier, 16f),
                        content = removeBandIconContent
                    )
                }
            }
            Row(
                modifier = androidx.compose.foundation.layout.I.Oo(Modifier),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The prefix is added for zero and positive gains only; negative values already
                // carry the minus sign from formatting.
                val sign = if (band.gain >= 0f) StringDecoders.decode(byteArrayOf(), byteArrayOf()) else ""
                val gainText = String.format(StringDecoders.decode(byteArrayOf(), byteArrayOf()), band.gain)
                val gainLabel = sign + gainText + ""
                AnimatedNumberText(
                    gainLabel, null, band.gain.toDouble(),
                    if (band.gain == 0f) ThemeColors.textMuted() else accentColor,
                    11.sp, valueWeight()
                )
                val qText = String.format(StringDecoders.decode(byteArrayOf(), byteArrayOf()), band.q)
                AnimatedNumberText("" + qText, null, band.q, ThemeColors.textMuted(), 10.sp, null)
            }
        }
    }
}

/**
 * Reads one half of packedSize: the low 32 bits for Vertical and the high 32 bits for any other
 * orientation. No clamping takes place.
 */
fun clampToRange(
    item: MeasuredItem,
    orientation: LayoutOrientation
): Int {
    return (if (orientation == LayoutOrientation.Vertical) {
        item.packedSize and 0xFFFFFFFFL
    } else {
        item.packedSize shr 32
    }).toInt()
}

/**
 * Fires a 3 ms one-shot at default amplitude. A null vibrator does nothing, and any exception from
 * vibrate is swallowed, so a haptic failure does not interrupt the caller's toggle.
 */
@Suppress("DEPRECATION")
inline fun vibrateOnce(vibrator: Vibrator?) {
    try {
        if (vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(3L, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    } catch (_: Exception) {
    }
}

/**
 * Keeps first and last and uses step 2 in the direction of this range's step, so 0..9 becomes 0,
 * 2, 4, 6, 8.
 */
inline fun IntRange.toStepRange(): IntProgression {
    val step = if (this.step > 0) 2 else -2
    return IntProgression.fromClosedRange(first, last, step)
}

/**
 * Clamps value into the span and rounds it to the nearest step counted from the start. Non-finite
 * input, non-finite bounds or an inverted span give null, and a non-finite or non-positive step
 * gives the clamped value without rounding. For example, 7.3 in 0..10 with step 2 becomes 3.65
 * steps, which rounds to 4 and yields 8.
 */
inline fun snapToStep(value: Float, range: FloatSpan, step: Float): Float? {
    if (!value.isFinite()) return null
    val min = range.start
    val max = range.endInclusive
    if (!min.isFinite() || !max.isFinite() || max < min) return null
    val clamped = coerceInFloat(value, min, max)
    if (!step.isFinite() || step <= 0f) return clamped
    // The second clamp handles rounding past the end: 9 in 0..9 with step 2 is 4.5 steps,
    // roundToInt gives 5, that gives 10, and 10 is pulled back to 9.
    return coerceInFloat(((clamped - min) / step).roundToInt() * step + min, min, max)
}

inline fun Matcher.findMatch(index: Int, all: String): RegexMatcherState? {
    // find(index) resets the matcher and searches from index; a hit wraps the matcher and the full
    // input, and no match gives null.
    return if (find(index)) RegexMatcherState(this, all) else null
}

/**
 * Settings block for one feature: a status dot, title, subtitle and switch, followed by option
 * controls that animate in and out. The switch plays a short haptic and reports through
 * onEnabledChange, and while disabled the options stay visible only when LocalShowDisabledOptions
 * allows it.
 */
@Composable
fun FeatureToggleSection(
    state: FeatureState,
    onEnabledChange: (Boolean) -> Unit,
    modifier: Modifier,
    onOptionChange: (FeatureState) -> Unit
) {
    val language = LocalAppLanguage.current
    val strings = stringsFor(language)
    val isAlternate = language == AppLanguage.Alternate
    // Starts as orange and is replaced with a dimmed neutral colour when the feature is disabled,
    // so the dot reflects the enabled flag.
    var indicatorColor = Color(0xFFFF7043)
    val context = LocalContext.current
    val currentState = rememberUpdatedState(state)
    // Unkeyed remember, so the vibrator is looked up once for this composition. API 31 and later
    // take the default vibrator from the VibratorManager, and earlier versions use the Vibrator
    // service. A failed cast gives null, which vibrateOnce ignores.
    val vibrator = remember {
        if (Build.VERSION.SDK_INT >= 31) {
            val manager = context.getSystemService(StringDecoders.decode(byteArrayOf(), byteArrayOf())) as? VibratorManager
            manager?.defaultVibrator
        } else {
            context.getSystemService(StringDecoders.decode(byteArrayOf(), byteArrayOf())) as? Vibrator
        }
    }
    Column(
        modifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.Oo(modifier), 16f, 8f),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Column(
            modifier = androidx.compose.foundation.layout.o.ooO(
                glassSurface(androidx.compose.foundation.layout.I.Oo(Modifier), ThemeColors.panel(), roundedShape(12.dp), false),
                12f
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            val enabled = state.enabled
            Row(
                modifier = androidx.compose.foundation.layout.I.Oo(Modifier),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (!enabled) {
                            indicatorColor = neutralColor().copy(alpha = 0.4f)
                        }
                        Box(glassSurface(androidx.compose.foundation.layout.I.ooo(Modifier, 8f), indicatorColor, pillShape(), false))
                        Spacer(androidx.compose.foundation.layout.I.Ooo(Modifier, 8f))
                        Text(
                            strings.title,
                            color = LocalAppColors.current.content().copy(alpha = 0.9f),
                            style = LocalTypographySet.current.titleStyle().copy(fontSize = 14.sp, fontWeight = titleWeight())
                        )
                    }
                    Spacer(androidx.compose.foundation.layout.I.OO(Modifier, 2f))
                    Text(
                        strings.subtitle,
                        color = ThemeColors.textMuted(),
                        fontSize = 11.sp,
                        style = LocalTypographySet.current.captionStyle()
                    )
                }
                // The haptic fires before the change is reported, so feedback comes even if the
                // caller ignores the new value.
                val onCheckedChange: (Boolean) -> Unit = remember(vibrator, state, onEnabledChange, onOptionChange) {
                    { checked: Boolean ->
                        vibrateOnce(vibrator)
                        onEnabledChange(checked)
                    }
                }
                Switch(
                    checked = state.enabled,
                    onCheckedChange = onCheckedChange,
                    modifier = androidx.compose.foundation.layout.I.lI(Modifier, minimumTouchHeight(), 0f, 2)
                )
            }
            // Enabled features always show their options; disabled ones show them only when
            // LocalShowDisabledOptions is true.
            val visible = if (!enabled) LocalShowDisabledOptions.current else true
            androidx.compose.animation.O.O(
                this,
                visible,
                null,
                expandEnter() + fadeEnter(),
                shrinkExit() + fadeExit(),
                null
            ) {
                // Options receive currentState as well as state, so callbacks they create can read
                // the latest state instead of the one captured when they were built.
                FeatureOptions(strings, state, onEnabledChange, currentState, vibrator, onOptionChange, isAlternate)
            }
        }
    }
}

/**
 * Adds a shadow layer when elevation is above zero, with clipping on and the same tint for both
 * shadow colours. Zero or negative elevation returns the modifier unchanged: for example, 0.dp
 * adds nothing, while 4.dp adds a clipped shadow.
 */
fun shadowLayer(modifier: Modifier, elevation: Dp, shape: Shape): Modifier {
    val clip = elevation.compareTo(0.dp) > 0
    val shadowColor = DefaultShadowTint
    if (elevation.compareTo(0.dp) <= 0 && !clip) {
        return modifier
    }
    return modifier.then(ShadowGraphicsLayerElement(elevation, shape, clip, shadowColor, shadowColor))
}

/**
 * Finds where an alignment line sits in this node. An entry already in the owner's alignment lines
 * is used when it is non-null. Otherwise the child is asked, and a defined result triggers a
 * shallow placement pass before being offset by the child's position. Int.MIN_VALUE means the line
 * is undefined.
 */
fun alignmentLinePosition(node: AlignmentPlaceable, line: AlignmentLineKey): Int {
    val child = node.child()
    if (child == null) {
        throwIllegalState("Child of $node cannot be null when calculating alignment line")
    }
    // A key that is present with a null value does not fall through to the child; it ends with
    // Int.MIN_VALUE.
    if (node.alignmentLinesOwner().alignmentLines().containsKey(line)) {
        val position = node.alignmentLinesOwner().alignmentLines()[line]
        if (position != null) {
            return position
        }
    } else {
        val position = child!!.calculateAlignmentLine(line)
        // Int.MIN_VALUE from the child means the child does not provide the line, so no placement
        // pass is run.
        if (position != Int.MIN_VALUE) {
            // Both flags are set before replace() and cleared afterwards, so this placement pass
            // runs as an alignment-only pass.
            child.isShallowPlacing = true
            node.isPlacingForAlignment = true
            node.replace()
            child.isShallowPlacing = false
            node.isPlacingForAlignment = false
            if (line is AlignmentLineKey) {
                // Converts the child-relative position to this node's space by adding the low 32
                // bits of the child's packed position.
                return position + (child.position() and 0xFFFFFFFFL).toInt()
            }
            return position + (child.position() shr 32).toInt()
        }
    }
    return Int.MIN_VALUE
}

/**
 * Parses the dialog text for one field and calls onValue only when a number is found. Input is
 * trimmed and lower-cased with Locale.ROOT, so locale casing rules cannot change the suffixes.
 * Frequency is clamped to 20..20000, gain to -40..40 and Q to 0.1..10, so 25000 gives 20000; empty
 * or unparseable text calls nothing.
 */
fun applyEditedValue(field: EditField, onValue: (Float) -> Unit, text: MutableState<String>) {
    val input = text.value.trim().toString().lowercase(Locale.ROOT)
    var result: Float? = null
    if (input.isNotEmpty()) {
        when (field.ordinal) {
            0 -> {
                // For frequency, one suffix is stripped first; if the remainder ends with the
                // second suffix, that suffix is removed and the number multiplied by 1000, so 2.5
                // written with it becomes 2500 before clamping.
                val digits = input.removeSuffix(StringDecoders.decode(byteArrayOf(), byteArrayOf())).trim().toString()
                val parsed = if (digits.endsWith(StringDecoders.decode(byteArrayOf(), byteArrayOf()))) {
                    digits.removeSuffix(StringDecoders.decode(byteArrayOf(), byteArrayOf())).toFloatOrNull()?.let { it * 1000f }
                } else {
                    digits.toFloatOrNull()
                }
                if (parsed != null) {
                    result = coerceInFloat(parsed, 20f, 20000f)
                }
            }
            1 -> {
                val parsed = input.removeSuffix(StringDecoders.decode(byteArrayOf(), byteArrayOf())).trim().toString().toFloatOrNull()
                if (parsed != null) {
                    result = coerceInFloat(parsed, -40f, 40f)
                }
            }
            2 -> {
                // Q text goes through stripToken instead of removeSuffix before parsing.
                val parsed = stripToken(input, StringDecoders.decode(byteArrayOf(), byteArrayOf())).trim().toString().toFloatOrNull()
                if (parsed != null) {
                    result = coerceInFloat(parsed, 0.1f, 10f)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // A null result, from empty or unparseable text, leaves onValue uncalled.
    if (result != null) {
        onValue(result)
    }
}
