/*
 * Gathers the statics that composable screens share: copy-on-write array edits keyed by five-bit
 * hash segments, packing of sp sizes into one long, link-annotation checks, a lazily cached vector
 * icon, the VolumeIndicator composable, view-model creation extras and an undispatched coroutine
 * start. Many statics are further names that forward unchanged to one implementation, so changing
 * that implementation changes every alias. The only mutable state in the companion is the icon
 * cache, which surroundSound fills on first use. VolumeIndicator keeps its drag state in
 * remembered holders that its pointer handler shares, so its composer groups must open and close
 * in the same order on every composition.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import app.BaseActivity
import app.ui.LevelCallback as Callback

/**
 * Subclasses supply the four flag setters; everything else lives in the companion and needs no
 * instance.
 */
abstract class ComposeHelpers {

  abstract fun applyPrimaryFlag(value: Boolean)

  abstract fun applySecondaryFlag(value: Boolean)

  /** Dark status-bar icons, for light content, when [value] (the bar controllers override it; StatusBarStyler calls it). */
  abstract fun setInteractive(value: Boolean)

  /** Dark navigation-bar icons, for light content, when [value]. */
  abstract fun setVisible(value: Boolean)

  /**
   * Each function here is JvmStatic and the icon field is JvmField, so Java callers reach them
   * directly on ComposeHelpers.
   */
  companion object {

    // Null until surroundSound first runs; that call stores the icon it builds here, and later
    // calls return it. It is a public var with no locking, so a caller may replace or clear it,
    // and two threads may each build an icon, with the last write staying.
    @JvmField
    var surroundSoundIcon: VectorIcon? = null

    /** Returns a copy of [array] without the single element at [index]. */
    @JvmStatic
    fun removeNodeAt(index: Int, array: Array<Any?>): Array<Any?> {
      // Needs index in 0 until size; an empty array asks for size -1 and throws. Example: [a, b,
      // c] with index 1 copies [a], then copies [c] into slot 1, giving [a, c].
      val result = arrayOfNulls<Any?>(array.size - 1)
      array.copyInto(result, endIndex = index)
      // Shifts everything after index one slot left, closing the gap.
      array.copyInto(result, index, index + 1, array.size)
      return result
    }

    // Casts content to a composable of Composer and Int and passes 1 as its changed argument; a
    // null content fails the cast and throws.
    @JvmStatic
    fun invokeComposable(composer: Composer, content: Function2<*, *, *>?) {
      @Suppress("UNCHECKED_CAST")
      (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    /** Five-bit slice of [hash] starting at [shift]. */
    @JvmStatic
    fun indexSegment(hash: Int, shift: Int): Int {
      // The shift is arithmetic, but the mask keeps five bits, so the result is always 0 to 31,
      // even for negative hashes. Example: hash 677 gives 5 with shift 0 and 21 with shift 5,
      // since 677 = 21 × 32 + 5.
      return hash shr shift and 0x1f
    }

    /** Returns a copy of [array] with [first] and [second] inserted at [index]. */
    @JvmStatic
    fun insertEntryAt(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
      // The array grows by two; index may be 0 to size. Example: [a, b] with index 1, x and y
      // gives [a, x, y, b].
      val result = arrayOfNulls<Any?>(array.size + 2)
      array.copyInto(result, endIndex = index)
      // Moves the tail two slots right first, leaving index and index + 1 free for the new pair.
      array.copyInto(result, index + 2, index, array.size)
      result[index] = first
      result[index + 1] = second
      return result
    }

    // Converts to Float and packs with the SP type; VolumeIndicator uses it for its 11 sp label.
    @JvmStatic
    fun spFromInt(value: Int): Long {
      return packTextUnit(value.toFloat(), TextUnit.SP)
    }

    // Narrows to Float before packing, so digits beyond Float precision are lost.
    @JvmStatic
    fun spFromDouble(value: Double): Long {
      return packTextUnit(value.toFloat(), TextUnit.SP)
    }

    /** Returns a copy of [array] without the two elements starting at [index]. */
    @JvmStatic
    fun removeEntryAt(index: Int, array: Array<Any?>): Array<Any?> {
      // Drops a key-value pair in one copy; the array must hold at least index + 2 elements.
      // Example: [k1, v1, k2, v2] with index 2 gives [k1, v1].
      val result = arrayOfNulls<Any?>(array.size - 2)
      array.copyInto(result, endIndex = index)
      array.copyInto(result, index, index + 2, array.size)
      return result
    }

    // Scans the styled ranges in order and returns at the first LinkMarker whose range intersects
    // 0 to the text length. Null ranges give false, and an entry that is not a StyledRange makes
    // the cast throw.
    @JvmStatic
    fun hasLinkAnnotation(text: StyledText): Boolean {
      val length = text.text.length
      val ranges = text.ranges
      if (ranges != null) {
        val size = ranges.size
        for (i in 0 until size) {
          val range = ranges[i] as StyledRange
          if (range.item is LinkMarker && Ranges.intersects(0, length, range.start, range.end)) {
            return true
          }
        }
      }
      return false
    }

    /** Lazily builds and caches the "Filled.SurroundSound" icon. */
    @JvmStatic
    fun surroundSound(): VectorIcon {
      // Cache hit: the icon is built once and then reused.
      val cached = surroundSoundIcon
      if (cached != null) {
        return cached
      }
      // Viewport and size are both 24 by 24, and the icon does not mirror in right-to-left
      // layouts.
      val builder = VectorIconBuilder("Filled.SurroundSound", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
      val defaultFillType = PathDefaults.fillType
      val fill = SolidFill(IconColors.fill)
      val path = IconPath(23)
      // Outer frame: a rectangle from (2, 4) to (22, 20) with corners rounded by two units.
      path.moveTo(20.0f, 4.0f)
      path.lineTo(4.0f, 4.0f)
      path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
      path.verticalLineToRelative(12.0f)
      path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
      path.horizontalLineToRelative(16.0f)
      path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
      path.lineTo(22.0f, 6.0f)
      path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
      path.close()
      // Left band: an arc from (7.76, 16.24) out to (4, 12) and round to (7.75, 7.75), returning
      // on the smaller radius through (6, 12).
      path.moveTo(7.76f, 16.24f)
      path.lineToRelative(-1.41f, 1.41f)
      path.curveTo(4.78f, 16.1f, 4.0f, 14.05f, 4.0f, 12.0f)
      path.curveToRelative(0.0f, -2.05f, 0.78f, -4.1f, 2.34f, -5.66f)
      path.lineToRelative(1.41f, 1.41f)
      path.curveTo(6.59f, 8.93f, 6.0f, 10.46f, 6.0f, 12.0f)
      path.reflectiveCurveToRelative(0.59f, 3.07f, 1.76f, 4.24f)
      path.close()
      // A circle of radius 4 around (12, 12), drawn as four curves.
      path.moveTo(12.0f, 16.0f)
      path.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
      path.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f)
      path.reflectiveCurveToRelative(4.0f, 1.79f, 4.0f, 4.0f)
      path.reflectiveCurveToRelative(-1.79f, 4.0f, -4.0f, 4.0f)
      path.close()
      // Right band, the mirror image of the left one about x = 12.
      path.moveTo(17.66f, 17.66f)
      path.lineToRelative(-1.41f, -1.41f)
      path.curveTo(17.41f, 15.07f, 18.0f, 13.54f, 18.0f, 12.0f)
      path.reflectiveCurveToRelative(-0.59f, -3.07f, -1.76f, -4.24f)
      path.lineToRelative(1.41f, -1.41f)
      path.curveTo(19.22f, 7.9f, 20.0f, 9.95f, 20.0f, 12.0f)
      path.curveToRelative(0.0f, 2.05f, -0.78f, 4.1f, -2.34f, 5.66f)
      path.close()
      // A circle of radius 2 around the same centre.
      path.moveTo(12.0f, 10.0f)
      path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
      path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
      path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
      path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
      path.close()
      // All four subpaths go in as one path with the solid fill.
      VectorIconBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
      val icon = builder.build()
      // Stores the icon before returning, so later calls skip the build.
      surroundSoundIcon = icon
      return icon
    }

    /** Volume level slider with haptic drag handling and a sink selection panel. */
    @JvmStatic
    fun VolumeIndicator(
      level: Int,
      sinks: Set<*>,
      onChange: Callback,
      onSelectSink: Callback?,
      modifier: ChainedElement?,
      allowAnimation: Boolean,
      composer: Composer,
      changed: Int,
    ) {
      // Stays the caller's modifier unless the border branch below replaces it.
      var zzModifier = modifier
      // Opens the restart group that endRestartGroup closes at the end; every path in between must
      // leave its groups balanced.
      composer.startRestartGroup(1415090246)
      var dirty: Int
      // Each parameter owns a slot of bits in changed. When the caller left a slot at zero, the
      // composer is asked, and the slot gets its 'changed' value (here 4) or its 'same' value (2).
      if ((changed and 6) == 0) {
        dirty = (if (composer.changedInt(level)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedObject(sinks)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedObject(onChange)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedObject(onSelectSink)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(modifier)) 16384 else 8192)
      }
      // This slot compares the constant true rather than a parameter; the tap and drag caches
      // below read its bits again.
      if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(true)) 131072 else 65536)
      }
      if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(allowAnimation)) 1048576 else 524288)
      }
      // The mask keeps bit 0 and each slot's 'same' bit. When every parameter reads 'same', dirty
      // is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186, and the body is skipped if the
      // composer allows it; any 'changed' slot clears its 'same' bit and forces the body to run.
      if ((0x92493 and dirty) == 599186 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        val contextLocal = LocalContext
        StringDecoders.decode(byteArrayOf(), byteArrayOf())
        val context = composer.consume(contextLocal) as Context
        val densityLocal = UiLocals.density
        StringDecoders.decode(byteArrayOf(), byteArrayOf())
        val density = composer.consume(densityLocal) as DensityConverter
        val directionLocal = DirectionLocals.layoutDirection
        StringDecoders.decode(byteArrayOf(), byteArrayOf())
        val isRtl: Boolean = composer.consume(directionLocal) == LayoutDir.Rtl
        // The label and semantics use the level directly, while levelState springs toward it, and
        // only the settings panel receives levelState.
        val target = level.toFloat()
        val levelState = Animations.animateFloat(
          target, AnimationSpecs.spring(0.85f, 600.0f, null, 4),
          StringDecoders.decode(byteArrayOf(), byteArrayOf()), composer, 3120,
          20
        )
        // Holds the drag start and drag delta. They are created once with 0 and then reused, so a
        // drag in progress survives recomposition.
        composer.startReplaceGroup(1849434622)
        var startSlot = composer.rememberedValue()
        val empty = ComposerSlots.EMPTY
        if (startSlot === empty) {
          startSlot = IntStateHolder(0)
          composer.updateRememberedValue(startSlot)
        }
        val dragStart = startSlot as IntStateHolder
        // Reads the next slot of the same group; the order of these reads must not change, or the
        // holders would be swapped.
        var deltaSlot = ComposerGroups.nextRememberedValue(1849434622, composer, false)
        if (deltaSlot === empty) {
          deltaSlot = FloatStateHolder(0.0f)
          composer.updateRememberedValue(deltaSlot)
        }
        val dragDelta = deltaSlot as FloatStateHolder
        composer.endGroup(false)
        // Handed to the drag handler; a new instance here rebuilds that handler.
        val latestLevel = SliderSupport.rememberLatest(level, composer)
        composer.startReplaceGroup(1849434622)
        var lastSlot = composer.rememberedValue()
        if (lastSlot === empty) {
          // Seeded with the level at first composition only; later levels do not reset it here.
          lastSlot = IntStateHolder(level)
          composer.updateRememberedValue(lastSlot)
        }
        val lastLevel = lastSlot as IntStateHolder
        var vibratorSlot = ComposerGroups.nextRememberedValue(1849434622, composer, false)
        if (vibratorSlot === empty) {
          // From API 31 the default vibrator is reached through VibratorManager; before that the
          // service is cast to Vibrator directly. Either cast throws if the service has another
          // type. The result is remembered, so the lookup runs once while the slot lives.
          if (Build.VERSION.SDK_INT >= 31) {
            val systemService = context.getSystemService(StringDecoders.decode(byteArrayOf(), byteArrayOf()))
            vibratorSlot = (systemService as VibratorManager).defaultVibrator
          } else {
            val systemService = context.getSystemService(StringDecoders.decode(byteArrayOf(), byteArrayOf()))
            vibratorSlot = systemService as Vibrator
          }
          composer.updateRememberedValue(vibratorSlot)
        }
        val vibrator = vibratorSlot as Vibrator
        composer.endGroup(false)
        val borderColor = ThemeColors.primary(composer)
        composer.startReplaceGroup(-1602846869)
        composer.startReplaceGroup(-1602847346)
        // The border is drawn only when animation is allowed and the theme is not dark.
        val showBorder = allowAnimation && !ThemeMode.isDark(composer)
        composer.endGroup(false)
        // Wraps the caller's modifier in a chain that draws ArcBorderDrawAction; without the
        // border, zzModifier stays the plain caller modifier.
        if (showBorder) {
          val filled = androidx.compose.foundation.layout.I.oO(modifier, 1.0f)
          composer.startReplaceGroup(5004770)
          val colorChanged = composer.changedLong(borderColor)
          var drawSlot = composer.rememberedValue()
          // The draw action is rebuilt whenever borderColor changes, so it never paints an old
          // colour.
          if (colorChanged || drawSlot === empty) {
            drawSlot = ArcBorderDrawAction(borderColor)
            composer.updateRememberedValue(drawSlot)
          }
          val drawer = drawSlot as Callback
          composer.endGroup(false)
          zzModifier = androidx.compose.foundation.layout.o.OoO(
            androidx.compose.foundation.layout.o.oOO(
              androidx.compose.ui.draw.o.o(filled, drawer), 20.0f, 0.0f, 2
            ), 0.0f, 0.0f, 0.0f, 12.0f, 7
          )
        }
        // Closes the outer replace group; opens and closes must pair in both branches.
        composer.endGroup(false)
        // Semantics report the level on a 0 to 100 scale, so level is read as a percentage.
        val range = FloatRange(0.0f, 100.0f)
        val description = if (isRtl) {
          StringDecoders.decode(byteArrayOf(), byteArrayOf())
        } else {
          StringDecoders.decode(byteArrayOf(), byteArrayOf())
        }
        val levelText = "$level%"
        composer.startReplaceGroup(5004770)
        // Keeps the onChange slot. 256 is its 'changed' value, and only then is the adapter
        // rebuilt with the new callback.
        val changeFlags = dirty and 0x380
        val onChangeChanged = changeFlags == 256
        var changeSlot = composer.rememberedValue()
        if (onChangeChanged || changeSlot === empty) {
          changeSlot = ValueChangeAdapter(onChange, 1)
          composer.updateRememberedValue(changeSlot)
        }
        val valueChange = changeSlot as Callback
        composer.endGroup(false)
        // Gives accessibility the level, range, description, percent text and a setter that
        // forwards to onChange through the adapter.
        val sliderModifier = SliderSupport.semantics(
          zzModifier, target, range, true, description, levelText, valueChange, null, 128
        )
        val horizontalAlignment = Alignments.horizontal
        StringDecoders.decode(byteArrayOf(), byteArrayOf())
        // The node sequence starts a reusable node, creates it on insert or reuses it, then sets
        // measure policy, locals, key hash and modifier in that order, and closes with
        // endGroup(true) after the content.
        val measurePolicy = BoxFactory.measurePolicy(Shapes.vertical, horizontalAlignment, composer, 48)
        StringDecoders.decode(byteArrayOf(), byteArrayOf())
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val materialized = ModifierSupport.materialize(composer, sliderModifier)
        val factory = NodeKeys.constructor
        StringDecoders.decode(byteArrayOf(), byteArrayOf())
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        NodeUpdater.set(composer, NodeKeys.setMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, NodeKeys.setLocals, locals)
        val setKeyHash = NodeKeys.setKeyHash
        // The key hash is written only on insert or when the remembered hash differs, sparing a
        // node update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          ComposerGroups.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, NodeKeys.setModifier, materialized)
        StringDecoders.decode(byteArrayOf(), byteArrayOf())
        val percentText = "$level%"
        val textColor = ThemeColors.secondary(composer)
        val fontSize = spFromInt(11)
        val weight = FontWeight.medium
        Labels.text(
          percentText, null, level.toDouble(), textColor, fontSize, weight, null, 0, 0L, null,
          StringDecoders.decode(byteArrayOf(), byteArrayOf()), composer, 221184, 6,
          962
        )
        val root = EmptyModifier.INSTANCE
        Spacers.spacer(composer, androidx.compose.foundation.layout.I.OO(root, 4.0f))
        // Track height is 48 times the font scale clamped to 1 to 1.15. Example: a scale of 1.3
        // gives 1.15 × 48 = 55.2, and a scale of 0.85 gives 48.
        val trackModifier = Backgrounds.background(
          androidx.compose.foundation.layout.I.OO(
            androidx.compose.foundation.layout.I.oO(root, 1.0f),
            MathHelpers.coerceIn(density.fontScale(), 1.0f, 1.15f) * 48.0f
          ), ThemeColors.divider(composer), TrackShapes.shape(), true, composer, 3072, 0
        )
        val configLocal = ViewLocals.configuration
        StringDecoders.decode(byteArrayOf(), byteArrayOf())
        val config = composer.consume(configLocal)
        val tapEnabled = true
        composer.startReplaceGroup(-1633490746)
        val enabledFlags = dirty and 0x70000
        // The tap handler is rebuilt when onChange or the constant-true slot reads 'changed' (256
        // or 131072).
        val tapChanged = (if (changeFlags == 256) 1 else 0) or (if (enabledFlags == 131072) 1 else 0)
        var tapSlot = composer.rememberedValue()
        if (tapChanged != 0 || tapSlot === empty) {
          tapSlot = GestureAdapter(onChange, 2)
          composer.updateRememberedValue(tapSlot)
        }
        val repeatedGesture = tapSlot as PointerInputEventHandler
        composer.endGroup(false)
        // Tap handling is attached first, and the drag handler is layered over it below.
        val adjustedTrack = PointerInputs.pointerInput(trackModifier, config, tapEnabled, repeatedGesture)
        StringDecoders.decode(byteArrayOf(), byteArrayOf())
        val config2 = composer.consume(configLocal)
        val dragEnabled = true
        composer.startReplaceGroup(-1224400529)
        // Kotlin's or on Booleans evaluates both sides, so changedInstance and changedObject
        // always run and record their values; short-circuiting would leave those comparisons out
        // of step on later compositions.
        val dragChanged = (changeFlags == 256) or ((enabledFlags == 131072) or
          composer.changedInstance(latestLevel) or composer.changedObject(vibrator))
        var dragSlot = composer.rememberedValue()
        if (dragChanged || dragSlot === empty) {
          // The handler shares the remembered holders for drag start, delta and last level, plus
          // the vibrator, so its state outlives any one composition.
          val handler = PointerInputHandler(latestLevel, dragStart, dragDelta, lastLevel, onChange, vibrator)
          composer.updateRememberedValue(handler)
          dragSlot = handler
        }
        val slidingInput = dragSlot as PointerInputEventHandler
        composer.endGroup(false)
        // The track with both pointer layers hosts the settings panel, which receives the sinks,
        // the animated level, density, direction, onSelectSink and the vibrator.
        BoxFactory.box(
          PointerInputs.pointerInput(adjustedTrack, config2, dragEnabled, slidingInput), null,
          ComposableLambdas.lambda(
            1855180306,
            VibrationSettingsPanel(sinks, levelState, density, isRtl, onSelectSink, vibrator),
            composer
          ),
          composer, 3072, 6
        )
        composer.endGroup(true)
      }
      // When this composition can restart, the restarter reruns VolumeIndicator with the same
      // arguments and the original changed bits.
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block =
          VolumeIndicatorRestarter(level, sinks, onChange, onSelectSink, modifier, allowAnimation, changed)
      }
    }

    @JvmStatic
    fun defaultExtras(owner: StoreOwner): ViewModelExtras {
      // Only FactoryOwner owners get filled extras, and they are cast to BaseActivity, which
      // throws for any other kind of FactoryOwner.
      if (owner is FactoryOwner) {
        val activity: Activity = owner as BaseActivity
        // A new mutable set, started from the empty extras, is filled through its backing map.
        val extras: ViewModelExtras = MutableViewModelExtras(EmptyExtras.INSTANCE)
        val application: Application? = activity.application
        @Suppress("UNCHECKED_CAST")
        val map = extras.map as LinkedHashMap<Any?, Any?>
        // The application entry is skipped when the activity has no application yet.
        if (application != null) {
          map[ApplicationKeys.APPLICATION] = activity.application
        }
        // The activity serves as both the saved-state owner and the store owner.
        map[RuntimeKeys.savedStateOwnerKey] = activity
        map[RuntimeKeys.storeOwnerKey] = activity
        // Default arguments come from the launching intent only when it carries extras.
        if (activity.intent != null && activity.intent.extras != null) {
          map[RuntimeKeys.defaultArgsKey] = activity.intent.extras
        }
        return extras
      }
      // Other owners share the single empty extras instance.
      return EmptyExtras.INSTANCE
    }

    /** Runs [block] undispatched and returns its result or the suspension marker. */
    @JvmStatic
    fun startUndispatched(coroutine: ScopeJob, receiver: ScopeJob, block: Function2<*, *, *>): Any? {
      var result: Any?
      try {
        // Runs block at once on this thread, with receiver first and coroutine second.
        @Suppress("UNCHECKED_CAST")
        result = (block as Function2<ScopeJob, ScopeJob, Any?>).invoke(receiver, coroutine)
      } catch (e: Throwable) {
        // A throw becomes a CompletedFailure, so it passes through completion like any other
        // result.
        result = CompletedFailure(e, false)
      }
      var outcome: Any? = SuspendMarkers.COROUTINE_SUSPENDED
      // A suspended block returns the marker, and the coroutine completes later when it resumes.
      if (result !== outcome) {
        val state = coroutine.makeCompletingOnce(result)
        // While children are still running, the marker is returned too; otherwise a failed state
        // rethrows its cause and a normal state is unboxed and returned.
        if (state !== RuntimeKeys.completingWaitingChildren) {
          if (state is CompletedFailure) {
            throw state.cause
          }
          outcome = RuntimeKeys.unboxState(state)
        }
      }
      return outcome
    }

    /** Quotes bytes as text, escaping quotes, backslashes and control characters (\n, \t...) and writing other non-printables in octal. */
    @JvmStatic
    fun escapeBytes(bytes: ByteSeq): String {
      // Capacity is the byte count, which is the output length when nothing needs escaping;
      // escapes grow the builder.
      val builder = StringBuilder(bytes.size())
      var i = 0
      while (i < bytes.size()) {
        // Bytes are signed, so values 128 to 255 arrive negative and fall through to octal.
        val b = bytes.bytes[i]
        when (b.toInt()) {
          34 -> builder.append("\\\"")
          39 -> builder.append("\\'")
          92 -> builder.append("\\\\")
          7 -> builder.append("\\a")
          8 -> builder.append("\\b")
          9 -> builder.append("\\t")
          10 -> builder.append("\\n")
          11 -> builder.append("\\v")
          12 -> builder.append("\\f")
          13 -> builder.append("\\r")
          else -> {
            // Printable ASCII from 32 to 126, apart from the quotes and backslash handled above,
            // is copied as is.
            if (b >= 32 && b <= 126) {
              builder.append(b.toInt().toChar())
            } else {
              builder.append('\\')
              // Writes three octal digits of the low eight bits. Example: 27 gives \033, and byte
              // -128 gives \200, because the masks ignore the sign-extended bits.
              builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
              builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
              builder.append(((b.toInt() and 7) + 48).toChar())
            }
          }
        }
        i++
      }
      return builder.toString()
    }

    /** Packs a float value with its unit type bits into a single long. */
    @JvmStatic
    fun packTextUnit(value: Float, type: Long): Long {
      // The mask keeps only the 32 float bits; without it, toLong would sign-extend a negative
      // value and set the type bits. Example: 11f has raw bits 0x41300000, so the result is type
      // or 0x41300000.
      val packed = type or (value.toRawBits().toLong() and 0xffffffffL)
      val unitTypes = UnitTypes.ALL
      return packed
    }

    // ---- the statics the Java composables call (R8's shared helper sequences) ----

    /** [value] sp as a packed text unit. */
    @JvmStatic
    fun intToLongBits(value: Int): Long = spFromInt(value)

    // Same result as intToLongBits.
    @JvmStatic
    fun sp(value: Int): Long = spFromInt(value)

    // Returns the packed sp value of value narrowed to Float, not the double's raw bits.
    @JvmStatic
    fun doubleToLongBits(value: Double): Long = spFromDouble(value)

    @JvmStatic
    fun spOf(value: Double): Long = spFromDouble(value)

    @JvmStatic
    fun packFloatBits(value: Float, type: Long): Long = packTextUnit(value, type)

    /** Gives the node just started its measure [policy] and [locals]; returns the setter of its key hash. */
    @JvmStatic
    fun setColumnPolicy(composer: Composer, policy: Any?, same: Composer, locals: Renderable?): ApplierBlock =
      CompositionKey.setBoxPolicy(composer, policy, same, locals)

    // Each of these policy setters forwards to setColumnPolicy, which hands everything to
    // CompositionKey.setBoxPolicy.
    @JvmStatic
    fun setRowPolicy(composer: Composer, policy: Any?, same: Composer, locals: Renderable?): ApplierBlock =
      setColumnPolicy(composer, policy, same, locals)

    @JvmStatic
    fun setBoxPolicy(composer: Composer, policy: Any?, same: Composer, locals: Renderable?): ApplierBlock =
      setColumnPolicy(composer, policy, same, locals)

    @JvmStatic
    fun applyColumnPolicy(composer: Composer, policy: Any?, same: Composer, locals: Renderable?): ApplierBlock =
      setColumnPolicy(composer, policy, same, locals)

    @JvmStatic
    fun applyRowPolicy(composer: Composer, policy: Any?, same: Composer, locals: Renderable?): ApplierBlock =
      setColumnPolicy(composer, policy, same, locals)

    // The CompositionLocals variants cast locals to Renderable; null passes, and any other type
    // that is not Renderable throws.
    @JvmStatic
    fun createSetter(composer: Composer, policy: Any?, same: Composer, locals: CompositionLocals?): ApplierBlock =
      setColumnPolicy(composer, policy, same, locals as Renderable?)

    @JvmStatic
    fun createRowSetter(composer: Composer, policy: Any?, same: Composer, locals: CompositionLocals?): ApplierBlock =
      setColumnPolicy(composer, policy, same, locals as Renderable?)

    @JvmStatic
    fun createBoxSetter(composer: Composer, policy: Any?, same: Composer, locals: CompositionLocals?): ApplierBlock =
      setColumnPolicy(composer, policy, same, locals as Renderable?)

    /** Remembers the node's key [hash] and sets it on the node with [setter] (the caller checked it changed). */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) =
      StringFormatter.updateKeyHash(hash, composer, sameHash, setter)

    // These three forward to applyKeyHash, which calls StringFormatter.updateKeyHash.
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) =
      applyKeyHash(hash, composer, sameHash, setter)

    @JvmStatic
    fun updateNodeKey(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) =
      applyKeyHash(hash, composer, sameHash, setter)

    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, *, *>) =
      applyKeyHash(hash, composer, sameHash, setter)

    /** Ends the current replace group, starts the next one under [key] and returns its remembered value. */
    @JvmStatic
    fun rememberedAfterGroup(key: Int, composer: Composer): Any? =
      ComposerGroups.rememberedValueInGroup(key, composer, false)

    // Each forwards to rememberedAfterGroup with the same key.
    @JvmStatic
    fun rememberedInGroup(key: Int, composer: Composer): Any? = rememberedAfterGroup(key, composer)

    @JvmStatic
    fun rememberCachedKey(key: Int, composer: Composer): Any? = rememberedAfterGroup(key, composer)

    @JvmStatic
    fun startGroupAndRead(key: Int, composer: Composer): Any? = rememberedAfterGroup(key, composer)

    @JvmStatic
    fun restartGroupRemembered(key: Int, composer: Composer): Any? = rememberedAfterGroup(key, composer)

    /** Ends the current replace group, starts the next one under [key] and tells whether [value] changed. */
    @JvmStatic
    fun startGroupChanged(composer: Composer, key: Int, value: Any?): Boolean {
      // Ending first puts the comparison in the new group, where composer.changed also stores
      // value for the next composition.
      composer.endReplaceGroup()
      composer.startReplaceGroup(key)
      return composer.changed(value)
    }

    // Aliases of startGroupChanged.
    @JvmStatic
    fun startGroupAndCheck(composer: Composer, key: Int, value: Any?): Boolean = startGroupChanged(composer, key, value)

    @JvmStatic
    fun changedWithKey(composer: Composer, key: Int, value: Any?): Boolean = startGroupChanged(composer, key, value)

    @JvmStatic
    fun restartGroupChanged(composer: Composer, key: Int, value: Any?): Boolean = startGroupChanged(composer, key, value)

    /** The muted text colour, read in a group of its own under [key]. */
    @JvmStatic
    fun mutedTextColor(composer: Composer, key: Int, same: Composer): Long {
      // A group of its own gives this read a fixed slot position, whatever the caller composes
      // around it.
      composer.startGroup(key)
      val color = ThemeColors.mutedColor(composer)
      composer.endGroup()
      return color
    }

    /** The colour of a disabled status, read in a group of its own under [key]. */
    @JvmStatic
    fun colorInGroup(composer: Composer, key: Int, same: Composer): Long {
      composer.startGroup(key)
      val color = ColorSchemeKt.getOnSurfaceDisabled(composer)
      composer.endGroup()
      return color
    }

    // Example: countWithSuffix(40, "%") gives "40%"; withSuffix gives the same.
    @JvmStatic
    fun countWithSuffix(count: Int, suffix: String): String = count.toString() + suffix

    @JvmStatic
    fun withSuffix(value: Int, suffix: String): String = value.toString() + suffix

    // Null operands print as "null", so concat(null, "x") gives "nullx".
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    // Alias of indexSegment.
    @JvmStatic
    fun shiftAndMask(hash: Int, shift: Int): Int = indexSegment(hash, shift)

    /** Whether [text] carries a link annotation over its length. */
    @JvmStatic
    fun hasAnnotations(text: AnnotatedText): Boolean {
      // Unlike hasLinkAnnotation, this skips entries that are not ItemRange instead of letting a
      // cast throw.
      val length = text.text.length
      for (range in text.getAnnotations()) {
        if (range is ItemRange && range.item is LinkMarker && Ranges.intersects(0, length, range.start, range.end)) {
          return true
        }
      }
      return false
    }

    /** The surround-sound icon as the screens hold it. */
    @JvmStatic
    fun getSurroundSoundIcon(): HostState {
      // Builds the icon on first use; each call returns a new HostState copying nine of the icon's
      // fields.
      val icon = surroundSound()
      return HostState(icon.fontFamily, icon.fontSize, icon.lineHeight, icon.spacing, icon.scale, icon.direction,
        icon.ownerId, icon.maxLines, icon.softWrap)
    }

    /** The default view-model creation extras of [owner] (an activity: its application, itself, its intent's extras). */
    @JvmStatic
    fun creationExtrasOf(owner: StoreOwner): ViewModelExtras = defaultExtras(owner)
  }
}
