/*
 * Bundles helpers for the app's Compose UI and startup. They cover lazily built and cached vector
 * icons, and composable functions that record which parameters changed in three-bit slots of Int
 * masks: a canvas, an alert dialog wrapper and an interactive equalizer curve. There are numeric
 * helpers that place frequencies and gains on a plot, conversions between 3x3 and 4x4 float matrix
 * layouts, binary searches, a lightness helper used to build a dynamic palette, and a
 * baseline-profile installer. The shared state is the icon cache fields and the composer's
 * remembered slots, which each composable must read and write in the same order on every
 * composition. The equalizer relies on frequencyToPosition, scaleInverse and the state readers,
 * and writeProfile relies on writeLastUpdateTime to record a finished write.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.os.Build
import android.os.IBinder
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.concurrent.Executor
import rikka.shizuku.ShizukuBinderWrapper

object StreamUtils {
    @JvmField
    val smallPool = ObjectPool(16)

    @JvmField
    val largePool = ObjectPool(17)

    /**
     * Shared zero-length arrays: an array of length zero has no elements that could be changed, so
     * one instance can be returned wherever an empty result is needed.
     */
    @JvmField
    val EMPTY_INT_ARRAY: IntArray = IntArray(0)

    @JvmField
    val EMPTY_LONG_ARRAY: LongArray = LongArray(0)

    @JvmField
    val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

    /**
     * Ten frequencies, each roughly double the one before, from 31 to 16000. All of them fall
     * inside the 20 to 20000 range that frequencyToPosition clamps to.
     */
    @JvmField
    val EQUALIZER_BAND_FREQUENCIES = floatArrayOf(31f, 62f, 125f, 250f, 500f, 1000f, 2000f, 4000f, 8000f, 16000f)

    @JvmField
    val CONDITION_FALSE: Marker = Marker(1, "CONDITION_FALSE")

    @JvmField
    val objectPool = CacheHolder(11)

    @JvmField
    val NO_VALUE: Marker = Marker(1, "NO_VALUE")

    @JvmField
    var extraIcon: ImageVector? = null

    /**
     * Cache slots filled by checkCircleIcon, autoAwesomeIcon and favoriteIcon on their first call.
     * Null means the icon has not been built yet.
     */
    @JvmField
    var checkCircleCache: ImageVector? = null

    @JvmField
    var autoAwesomeCache: ImageVector? = null

    @JvmField
    var favoriteCache: ImageVector? = null

    /**
     * Get or create CheckCircle icon (lazy).
     */
    fun checkCircleIcon(): ImageVector {
        // Returns the cached vector when present, so the path below is only built while the cache
        // slot is still null.
        val cached = checkCircleCache
        if (cached != null) {
            return cached
        }
        // The 24 by 24 values set the size and viewport that every coordinate in the path below is
        // written in.
        val builder = ImageVectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = PathDefaults.FILL_TYPE
        val brush = SolidBrush(Brushes.BLACK)
        // Outer circle of radius 10 centred at (12,12). It runs from the top point (12,2) through
        // (2,12), (12,22) and (22,12) and back. Each reflective curve mirrors the previous control
        // point, so only one control point per quarter arc is written.
        val path = PathBuilder(23).apply {
            moveTo(12.0f, 2.0f)
            curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            close()
            // Second closed subpath, the tick. It goes from (10,17) down-left to (5,12), steps
            // 1.41 up-right, goes to (10,14.17), rises to (17.59,6.58), moves over to (19,8) and
            // returns to the start by (-9,9).
            moveTo(10.0f, 17.0f)
            lineToRelative(-5.0f, -5.0f)
            lineToRelative(1.41f, -1.41f)
            lineTo(10.0f, 14.17f)
            lineToRelative(7.59f, -7.59f)
            lineTo(19.0f, 8.0f)
            lineToRelative(-9.0f, 9.0f)
            close()
        }
        // The path nodes are added as one filled path painted with a solid black brush.
        ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, brush)
        // The built vector is stored in the cache before it is returned, so every later call takes
        // the early return above.
        return builder.build().also { built ->
            checkCircleCache = built
        }
    }

    /**
     * Get or create AutoAwesome icon (lazy).
     */
    fun autoAwesomeIcon(): ImageVector {
        val cached = autoAwesomeCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = PathDefaults.FILL_TYPE
        val brush = SolidBrush(Brushes.BLACK)
        val path = PathBuilder(23).apply {
            // First subpath: a small four-point star centred at (19,5). Its tips are 4 units up,
            // down, left and right of the centre, and its inner corners are 1.25 units diagonally
            // from it.
            moveTo(19.0f, 9.0f)
            lineToRelative(1.25f, -2.75f)
            lineTo(23.0f, 5.0f)
            lineToRelative(-2.75f, -1.25f)
            lineTo(19.0f, 1.0f)
            lineToRelative(-1.25f, 2.75f)
            lineTo(15.0f, 5.0f)
            lineToRelative(2.75f, 1.25f)
            lineTo(19.0f, 9.0f)
            close()
            // Second subpath: the larger star centred at (9,12). Its tips are 8 units from the
            // centre and its inner corners 2.5 units diagonally from it.
            moveTo(11.5f, 9.5f)
            lineTo(9.0f, 4.0f)
            lineTo(6.5f, 9.5f)
            lineTo(1.0f, 12.0f)
            lineToRelative(5.5f, 2.5f)
            lineTo(9.0f, 20.0f)
            lineToRelative(2.5f, -5.5f)
            lineTo(17.0f, 12.0f)
            lineToRelative(-5.5f, -2.5f)
            close()
            // Third subpath repeats the small star's shape, centred at (19,19).
            moveTo(19.0f, 15.0f)
            lineToRelative(-1.25f, 2.75f)
            lineTo(15.0f, 19.0f)
            lineToRelative(2.75f, 1.25f)
            lineTo(19.0f, 23.0f)
            lineToRelative(1.25f, -2.75f)
            lineTo(23.0f, 19.0f)
            lineToRelative(-2.75f, -1.25f)
            lineTo(19.0f, 15.0f)
            close()
        }
        ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, brush)
        return builder.build().also { built ->
            autoAwesomeCache = built
        }
    }

    /**
     * Get or create Favorite icon (lazy).
     */
    fun favoriteIcon(): ImageVector {
        val cached = favoriteCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = PathDefaults.FILL_TYPE
        val brush = SolidBrush(Brushes.BLACK)
        val path = PathBuilder(23).apply {
            // Heart outline. It starts at the bottom point (12,21.35) and rises through the left
            // lobe via (2,8.5) and (7.5,3) to the centre dip at (12,5.09). It then mirrors through
            // the right lobe via (16.5,3) and (22,8.5) and returns to the bottom point.
            moveTo(12.0f, 21.35f)
            lineToRelative(-1.45f, -1.32f)
            curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
            curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
            curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
            curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
            curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
            curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
            lineTo(12.0f, 21.35f)
            close()
        }
        ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, brush)
        return builder.build().also { built ->
            favoriteCache = built
        }
    }

    /**
     * Creates a new SimpleDensity from two 1.0 values on every call; nothing is cached.
     */
    fun unitDensity(): SimpleDensity {
        return SimpleDensity(1.0f, 1.0f)
    }

    /**
     * Runs the actions collected by [runner] one after another; the first failure is rethrown at the end
     * with any later failures attached as suppressed exceptions.
     */
    suspend fun runCollected(list: List<*>, runner: SuspendRunner) {
        // runner.run receives a CollectBlock built with this list. The loop below only starts
        // after that call returns, so the actions held in the list at that point run one by one in
        // list order.
        val collected = ArrayList<suspend () -> Unit>()
        runner.run(CollectBlock(list, collected, null))
        // ValueHolder keeps the first failure. Later failures are attached to it with
        // addSuppressed instead of replacing it, so the single throw at the end reports them all.
        val failure = ValueHolder(0)
        // A failing action does not stop the loop. With three actions where the first throws A and
        // the third throws C, the second still runs, and A is thrown with C suppressed.
        for (action in collected) {
            try {
                action()
            } catch (e: Throwable) {
                val previous = failure.value
                if (previous == null) {
                    failure.value = e
                } else {
                    (previous as Throwable).addSuppressed(e)
                }
            }
        }
        val error = failure.value as Throwable?
        if (error != null) {
            throw error
        }
    }

    /**
     * Orders null before any non-null value. The identity check comes first, so two nulls, or the
     * same instance twice, compare as 0 without calling compareTo. For example
     * compareNullable(null, x) is -1 and compareNullable(x, null) is 1.
     */
    fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
        return when {
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> a.compareTo(b)
        }
    }

    /**
     * Returns a remembered Boolean state that starts false, and runs a FlagCollector as a launched
     * effect keyed on source. The first remembered slot holds the state. The second holds the
     * collector, which is rebuilt when the source argument is reported as changed.
     */
    fun collectFlagAsState(source: InteractionSource, composer: Composer, changed: Int): MutableState<*> {
        var stateSlot = composer.rememberedValue()
        val empty = Composers.EMPTY
        if (stateSlot === empty) {
            stateSlot = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(stateSlot)
        }
        val state = stateSlot as MutableState<*>
        // Bits 1 to 3 of changed describe source. The composer is asked only when the caller left
        // those bits undecided, and a value of 4 means the caller already knows source changed. So
        // changed = 4 rebuilds without asking, changed = 2 neither asks nor rebuilds, and changed
        // = 0 asks the composer.
        val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.changed(source)) || (changed and 6) == 4
        var collector = composer.rememberedValue()
        if (sourceChanged || collector === empty) {
            collector = FlagCollector(source, state, null)
            composer.updateRememberedValue(collector)
        }
        // The effect is keyed on source, so it restarts with the current collector whenever a
        // different source is passed.
        UiHelpers.launchedEffect(composer, collector as suspend (Any?) -> Unit, source)
        return state
    }

    /**
     * Closes closeable after a block has ended, where e is the block's failure or null. With no
     * failure, an error from close propagates normally. With a failure, the close error is added
     * to e as suppressed, so e stays the exception the caller rethrows. A null closeable does
     * nothing.
     */
    fun closeFinally(closeable: Closeable?, e: Throwable?) {
        if (closeable != null) {
            if (e == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
        }
    }

    /**
     * Looks for the nearest ancestor that can bring a child into view and asks it to do so.
     */
    suspend fun bringIntoView(node: DelegatableNode, boundsProvider: () -> Any?) {
        // Searches upward from this node's parent for the nearest node that carries kind bit
        // 0x80000 and is a BringIntoViewParent. It first walks the remaining modifier nodes of its
        // own layout node, then each ancestor layout node starting from that node's tail.
        val modifierNode = node as ModifierNode
        // On a detached node nothing happens, because the whole search sits inside this check.
        val attached = modifierNode.node.isAttached
        if (attached) {
            if (!attached) {
                Checks.fail("visitAncestors called on an unattached node")
            }
            var current: ModifierNode? = modifierNode.node.parent
            var layoutNode: LayoutNode? = LayoutNodes.requireLayoutNode(node)
            var found: ModifierNode?
            search@ while (true) {
                found = null
                if (layoutNode == null) {
                    break
                }
                // The aggregate child kind set on the head of the node chain lets a whole layout
                // node be skipped when none of its modifier nodes carries the bit.
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x80000) != 0) {
                            found = current
                            var stack: SortedEntryList? = null
                            // Explores the matched node and its delegates. A BringIntoViewParent
                            // ends the whole search at once; otherwise delegates carrying the bit
                            // are visited in turn.
                            while (found != null) {
                                if (found is BringIntoViewParent) {
                                    break@search
                                }
                                if ((found.kindSet and 0x80000) != 0 && found is ModifierNodeBase) {
                                    var delegate: ModifierNode? = found.delegate
                                    // count tracks matching delegates. With exactly one match,
                                    // found moves to it and the walk continues without a stack.
                                    // From the second match on, the pending candidate and each
                                    // further match are pushed, so every one is visited later.
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x80000) != 0) {
                                            count++
                                            if (count == 1) {
                                                found = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (found != null) {
                                                    stack.add(found)
                                                    found = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending candidate from the stack. The inner walk
                                // ends once this yields null, and the search then moves to the
                                // next parent modifier node.
                                found = LayoutNodes.popNode(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                // Moves to the parent layout node and restarts from the tail of its node chain. At
                // the root the parent is null, which leaves found null and ends the search.
                layoutNode = layoutNode.parentNode()
                current = layoutNode?.nodes?.tail
            }
            // When no ancestor can bring the child into view, the call returns without doing
            // anything.
            val parent = found as BringIntoViewParent? ?: return
            val coordinates = LayoutNodes.requireCoordinates(node)
            // The coordinates come from the original node, not from the parent. BoundsProvider is
            // given both the caller's bounds lambda and these coordinates.
            parent.bringChildIntoView(coordinates, BoundsProvider(boundsProvider, coordinates))
        }
    }

    /**
     * Returns a when it compares greater than or equal to b, so on a tie the first argument wins.
     */
    fun maxComparable(a: OrderedValue, b: OrderedValue): Comparable<*> {
        return if (a.compareTo(b) >= 0) a else b
    }

    /**
     * Clamps value into 0..1 and keeps the result only when clamping moved it by at most about
     * 1e-6. Rounding noise just outside the range is pulled in, while a clearly out-of-range value
     * becomes NaN. The result is written to out[index], and the method returns 1 for a stored
     * number and 0 for NaN. So 1.0000005 stores 1.0 and returns 1, 1.5 stores NaN and returns 0,
     * and a NaN input stays NaN and returns 0.
     */
    fun clampAndStore(value: Float, out: FloatArray, index: Int): Int {
        var adjusted = value
        if (adjusted < 0.0f) {
            adjusted = 0.0f
        }
        if (adjusted > 1.0f) {
            adjusted = 1.0f
        }
        if (Math.abs(adjusted - value) > 1.05e-06f) {
            adjusted = Float.NaN
        }
        out[index] = adjusted
        return if (adjusted.isNaN()) 0 else 1
    }

    /**
     * Installs the baseline profile shipped in the assets for this package, unless it was already
     * written for the current install.
     */
    fun writeProfile(context: Context, executor: Executor, diagnostics: DiagnosticsCallback, forceWrite: Boolean) {
        // Only the application context's package name, APK file name and assets are used from here
        // on, so the profile is read and written for the installed package rather than the
        // caller's context.
        val applicationContext = context.applicationContext
        val packageName = applicationContext.packageName
        val applicationInfo = applicationContext.applicationInfo
        val assets = applicationContext.assets
        val apkName = File(applicationInfo.sourceDir).name
        val packageManager = context.packageManager
        // Without package info there is no install time to compare against. The method reports
        // code 7 with the exception, records a false status and stops.
        val packageInfo: PackageInfo = try {
            packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            diagnostics.onResultReceived(7, e)
            ProfileStatus.record(context, false)
            return
        }
        val filesDir = context.filesDir
        // Unless forced, a marker file holding the lastUpdateTime of the install last written
        // decides whether to skip. A marker that cannot be read is treated like a missing one, so
        // the profile is written again.
        if (!forceWrite) {
            val marker = File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
            var alreadyWritten = false
            if (marker.exists()) {
                val lastUpdateTime: Long? = try {
                    DataInputStream(FileInputStream(marker)).use { stream -> stream.readLong() }
                } catch (e: IOException) {
                    null
                }
                if (lastUpdateTime != null) {
                    // A matching time reports code 2 and skips the write. After an app update,
                    // lastUpdateTime differs and the profile is written again.
                    alreadyWritten = lastUpdateTime == packageInfo.lastUpdateTime
                    if (alreadyWritten) {
                        diagnostics.onResultReceived(2, null)
                    }
                }
            }
            if (alreadyWritten) {
                context.packageName
                ProfileStatus.record(context, false)
                return
            }
        }
        context.packageName
        // The target is the current-profile file for user 0, under this package's directory in
        // /data/misc/profiles. The copy below replaces its content.
        val curProfile = File(File("/data/misc/profiles/cur/0", packageName), "primary.prof")
        var writer = ProfileWriter(assets, executor, diagnostics, apkName, curProfile)
        // A null desired version means no profile format was chosen for this device. That case is
        // reported at the end as code 3, with the SDK level.
        val desiredVersion = writer.desiredVersion as ByteArray?
        if (desiredVersion != null) {
            // The file counts as writable if it already exists and canWrite agrees, or if it can
            // be created now. A creation failure counts as not writable and leads to code 4.
            val writable = if (curProfile.exists()) {
                curProfile.canWrite()
            } else {
                try {
                    curProfile.createNewFile()
                } catch (e: IOException) {
                    false
                }
            }
            if (writable) {
                writer.deviceSupportsAot = true
                // profileMagic is both checked against the first four bytes of the baseline asset
                // and written as the header of the transcoded output below.
                val profileMagic = ProfileTranscoder.MAGIC_PROF
                val baseline: FileInputStream? = try {
                    writer.openStreamFromAssets(assets, "dexopt/baseline.prof")
                } catch (e: FileNotFoundException) {
                    diagnostics.onResultReceived(6, e)
                    null
                } catch (e: IOException) {
                    diagnostics.onResultReceived(7, e)
                    null
                }
                if (baseline != null) {
                    var profile: Array<DexProfileData>? = null
                    try {
                        // The baseline stream must start with the expected four-byte magic. The
                        // next four bytes are its version, which is passed to readProfile together
                        // with the APK name.
                        if (!Arrays.equals(profileMagic, SharedHelpers.readBytes(baseline, 4))) {
                            throw IllegalStateException("Invalid magic")
                        }
                        profile = ProfileTranscoder.readProfile(
                            baseline,
                            SharedHelpers.readBytes(baseline, 4),
                            writer.apkName as String
                        )
                    } catch (e: IOException) {
                        // A read error reports 7, and a bad magic or bad content reports 8. In
                        // both cases profile stays null, and the finally block closes the stream
                        // on every path.
                        diagnostics.onResultReceived(7, e)
                    } catch (e: IllegalStateException) {
                        diagnostics.onResultReceived(8, e)
                    } finally {
                        try {
                            baseline.close()
                        } catch (e: IOException) {
                            diagnostics.onResultReceived(7, e)
                        }
                    }
                    writer.profile = profile
                }
                val profileData = writer.profile as Array<DexProfileData>?
                if (profileData != null && Build.VERSION.SDK_INT >= 31) {
                    val metaWriter: ProfileWriter? = try {
                        val metadata = writer.openStreamFromAssets(assets, "dexopt/baseline.profm")
                        if (metadata != null) {
                            metadata.use { stream ->
                                if (!Arrays.equals(ProfileTranscoder.MAGIC_PROFM, SharedHelpers.readBytes(stream, 4))) {
                                    throw IllegalStateException("Invalid magic")
                                }
                                // readMeta merges the metadata into the baseline data for the
                                // desired version, and its result replaces writer.profile.
                                writer.profile = ProfileTranscoder.readMeta(
                                    stream,
                                    SharedHelpers.readBytes(stream, 4),
                                    desiredVersion,
                                    profileData
                                )
                            }
                            writer
                        } else {
                            null
                        }
                    } catch (e: FileNotFoundException) {
                        diagnostics.onResultReceived(9, e)
                        null
                    } catch (e: IOException) {
                        diagnostics.onResultReceived(7, e)
                        null
                    } catch (e: IllegalStateException) {
                        // Invalid metadata discards the baseline data as well, so nothing is
                        // transcoded. A missing metadata file (code 9) or a read error (code 7)
                        // keeps the baseline data unchanged.
                        writer.profile = null
                        diagnostics.onResultReceived(8, e)
                        null
                    }
                    if (metaWriter != null) {
                        writer = metaWriter
                    }
                }
                // Transcoding writes the magic, then the desired version, then the data in that
                // version's format, all into an in-memory buffer.
                val resultCallback = writer.diagnostics as DiagnosticsCallback
                val transcodeData = writer.profile as Array<DexProfileData>?
                if (transcodeData != null) {
                    val version = writer.desiredVersion as ByteArray?
                    if (version != null) {
                        if (!writer.deviceSupportsAot) {
                            throw IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?")
                        }
                        try {
                            ByteArrayOutputStream().use { out ->
                                out.write(profileMagic)
                                out.write(version)
                                // A false result from transcodeAndWrite reports 5 and leaves
                                // transcodedProfile unset; on success the buffer becomes the bytes
                                // to copy. Either way the parsed profile is dropped afterwards.
                                if (!ProfileTranscoder.transcodeAndWrite(out, version, transcodeData)) {
                                    resultCallback.onResultReceived(5, null)
                                    writer.profile = null
                                } else {
                                    writer.transcodedProfile = out.toByteArray()
                                }
                            }
                        } catch (e: IOException) {
                            resultCallback.onResultReceived(7, e)
                        } catch (e: IllegalStateException) {
                            resultCallback.onResultReceived(8, e)
                        }
                        writer.profile = null
                    }
                }
                val transcoded = writer.transcodedProfile as ByteArray?
                val written: Boolean
                // When transcoding produced no bytes there is nothing to copy, and the status is
                // recorded as not written.
                if (transcoded == null) {
                    written = false
                } else {
                    if (!writer.deviceSupportsAot) {
                        throw IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?")
                    }
                    var copied = false
                    try {
                        // Copies the bytes into the profile file while holding the lock from
                        // tryLock on its channel. If another process holds the lock, tryLock
                        // returns null, and the copy fails with code 7 instead of waiting.
                        ByteArrayInputStream(transcoded).use { input ->
                            FileOutputStream(writer.curProfile as File).use { output ->
                                output.channel.use { channel ->
                                    channel.tryLock().use { lock ->
                                        if (lock == null || !lock.isValid) {
                                            throw IOException("Unable to acquire a lock on the underlying file channel.")
                                        }
                                        // Copies in 512-byte chunks until read returns -1 at the
                                        // end of input. Code 1 is reported only after the last
                                        // chunk, while the lock is still held.
                                        val buffer = ByteArray(512)
                                        while (true) {
                                            val read = input.read(buffer)
                                            if (read <= 0) {
                                                break
                                            }
                                            output.write(buffer, 0, read)
                                        }
                                        writer.result(1, null)
                                    }
                                }
                            }
                        }
                        copied = true
                    } catch (e: FileNotFoundException) {
                        writer.result(6, e)
                    } catch (e: IOException) {
                        writer.result(7, e)
                    } finally {
                        // Both buffers are cleared whether or not the copy succeeded, so the
                        // writer does not keep the profile bytes.
                        writer.transcodedProfile = null
                        writer.profile = null
                    }
                    written = copied
                }
                // The marker is updated only after a successful copy, so a failed attempt is tried
                // again on the next non-forced call.
                if (written) {
                    writeLastUpdateTime(packageInfo, filesDir)
                }
                // The recorded status is true only when the copy succeeded on a forced call.
                ProfileStatus.record(context, written && forceWrite)
                return
            }
            // Reached when the profile file is neither writable nor creatable.
            writer.result(4, null)
        } else {
            // Reached when no desired version exists; the SDK level is passed along with the
            // result code.
            writer.result(3, Build.VERSION.SDK_INT)
        }
        ProfileStatus.record(context, false)
    }

    /**
     * Loads a column-major 4x4 matrix held in 16 floats into an android.graphics.Matrix. Entries
     * 0, 4, 12, 1, 5, 13, 3, 7 and 15 are packed row-major into the first nine slots for
     * setValues, and those nine slots are restored afterwards, so fs is unchanged on return. A
     * translation stored at fs[12] and fs[13] reaches Matrix positions 2 and 5. The z row and
     * column of the 4x4 form are ignored, and fs must hold at least 16 floats.
     */
    fun transposeMatrix(matrix: Matrix, fs: FloatArray) {
        val m0 = fs[0]
        val m1 = fs[1]
        val m2 = fs[2]
        val m3 = fs[3]
        val m4 = fs[4]
        val m5 = fs[5]
        val m6 = fs[6]
        val m7 = fs[7]
        val m8 = fs[8]
        val m12 = fs[12]
        val m13 = fs[13]
        val m15 = fs[15]
        fs[0] = m0
        fs[1] = m4
        fs[2] = m12
        fs[3] = m1
        fs[4] = m5
        fs[5] = m13
        fs[6] = m3
        fs[7] = m7
        fs[8] = m15
        matrix.setValues(fs)
        fs[0] = m0
        fs[1] = m1
        fs[2] = m2
        fs[3] = m3
        fs[4] = m4
        fs[5] = m5
        fs[6] = m6
        fs[7] = m7
        fs[8] = m8
    }

    /**
     * Resamples a gain curve onto the point positions of target. Each input point is cleaned
     * first, and the cleaned values are then mapped from their own positions onto the target's
     * positions.
     */
    fun mapFloatsToDb(fs: FloatArray, target: CurveTables): FloatArray {
        val size = fs.size
        // Non-finite inputs become 0 and finite ones are clamped to -120..40, so [NaN, 55, -3]
        // becomes [0, 40, -3].
        val cleaned = FloatArray(size) { index ->
            val raw = fs[index]
            val safe = if (raw.isFinite()) raw else null
            safe?.let { ValueMapper.clamp(it, -120.0f, 40.0f) } ?: 0.0f
        }
        val targetSize = target.values.size
        // Matching lengths need no resampling. The cleaned copy is returned, never the caller's
        // array.
        if (size == targetSize) {
            return cleaned
        }
        // Empty input yields all zeros, and a single value is repeated across every target point.
        if (size == 0) {
            return FloatArray(targetSize)
        }
        if (size == 1) {
            val single = cleaned[0]
            return FloatArray(targetSize) { single }
        }
        // Source positions come from the table registered for this length. Without one, points are
        // spread evenly in log space from 20 to 20000; for three points that gives 20, about 632.5
        // and 20000.
        val table = (CurveTables.tablesBySize.value as Map<*, *>)[size] as CurveTables?
        val xs = table?.values ?: FloatArray(size) { index ->
            val ratio = index.toFloat() / (size - 1)
            Math.pow(1000.0, ratio.toDouble()).toFloat() * 20.0f
        }
        return CurveMath.interpolate(xs, cleaned, target.values)
    }

    fun handleCoroutineException(
        context: CoroutineContext,
        e: Throwable
    ) {
        // The context's exception handler, if present, gets the exception first. The also block
        // makes handler the element itself, so a handler that returns normally ends the method.
        val handler = try {
            context.get(Defaults.EXCEPTION_HANDLER_KEY)?.also { it.handleException(context, e) }
        } catch (cause: Throwable) {
            // If the handler itself throws, a different throwable is wrapped in a RuntimeException
            // with the original attached as suppressed. If the handler rethrew the same object,
            // that object is passed on unchanged.
            var primary = e
            if (e !== cause) {
                val wrapped = RuntimeException("Exception while trying to handle coroutine exception", cause)
                wrapped.addSuppressed(e)
                primary = wrapped
            }
            SharedHelpers.handleUncaught(context, primary)
            return
        }
        if (handler != null) {
            return
        }
        // With no handler in the context, the exception goes straight to the uncaught path.
        SharedHelpers.handleUncaught(context, e)
    }

    /**
     * Returns a colour whose lightness is f, on a 0..100 scale, keeping the LAB colour components
     * of l. Below 1e-4 or above 99.9999 the colour components are dropped and a grey is computed
     * from lightness alone. Otherwise l is converted to LAB, its second and third components are
     * kept with lightness replaced by f, and the result is converted to sRGB.
     */
    fun colorFromLab(f: Float, l: Long): Long {
        val isEdge = f.toDouble().let { value -> value < 1.0E-4 || value > 99.9999 }
        if (isEdge) {
            // Turns lightness into relative luminance. For f = 0, fy is 16/116 and its cube 0.0026
            // is below 0.008856, so the linear branch gives y = 0 and the grey is black. For f =
            // 100, fy is 1, y is 1 and the channel is 255, white.
            val fy = (f + 16.0f) / 116.0f
            val cube = fy * fy * fy
            val y = if (cube > 0.008856452f) cube else (116.0f * fy - 16.0f) / 903.2963f
            val srgb = (y * 100.0f / 100.0f).toDouble()
            // Applies the sRGB transfer curve: linear below 0.0031308, otherwise 1.055 times the
            // 1/2.4 power minus 0.055. The result is scaled to 0..255 and clamped after rounding.
            val encoded = if (srgb <= 0.0031308) {
                srgb * 12.92 * 255.0
            } else {
                (Math.pow(srgb, 0.4166666666666667) * 1.055 - 0.055) * 255.0
            }
            val channel = UiHelpers.roundToIntClamped(encoded).coerceIn(0, 255)
            return CoreRuntime.rgb(channel, channel, channel)
        }
        val labSpace = ColorSpaces.LAB
        val labColor = Brushes.convert(l, labSpace)
        return Brushes.convert(
            CoreRuntime.labColor(f, Brushes.greenComponent(labColor), Brushes.blueComponent(labColor), 1.0f, labSpace),
            ColorSpaces.SRGB
        )
    }

    /**
     * Reads the Matrix's nine values into fs and spreads them into a column-major 4x4 form. The
     * 3x3 columns become 4x4 columns 0, 1 and 3, each with a zero inserted at the z row, and
     * column 2 is the z unit vector with fs[10] = 1. A Matrix translation ends at fs[12] and
     * fs[13], and fs must hold 16 floats.
     */
    fun toMatrix4x4(matrix: Matrix, fs: FloatArray) {
        matrix.getValues(fs)
        val m0 = fs[0]
        val m1 = fs[1]
        val m2 = fs[2]
        val m3 = fs[3]
        val m4 = fs[4]
        val m5 = fs[5]
        val m6 = fs[6]
        val m7 = fs[7]
        val m8 = fs[8]
        fs[0] = m0
        fs[1] = m3
        fs[2] = 0.0f
        fs[3] = m6
        fs[4] = m1
        fs[5] = m4
        fs[6] = 0.0f
        fs[7] = m7
        fs[8] = 0.0f
        fs[9] = 0.0f
        fs[10] = 1.0f
        fs[11] = 0.0f
        fs[12] = m2
        fs[13] = m5
        fs[14] = 0.0f
        fs[15] = m8
    }

    /**
     * Looks up the table registered for a point count. An unknown count throws
     * IllegalArgumentException rather than returning null, unlike the fallback that mapFloatsToDb
     * uses.
     */
    fun curveTableFor(size: Int): CurveTables {
        val table = (CurveTables.tablesBySize.value as Map<*, *>)[size]
        if (table == null) {
            val message = StringDecoders.decode(byteArrayOf(), byteArrayOf())
            throw IllegalArgumentException(message.toString())
        }
        return table as CurveTables
    }

    /**
     * Stores the install's lastUpdateTime as eight bytes in the marker file that writeProfile
     * reads back with readLong. Write errors are swallowed. That leaves an old, partial or missing
     * marker, and the next non-forced writeProfile call then writes the profile again.
     */
    fun writeLastUpdateTime(info: PackageInfo, file: File) {
        val marker = File(file, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
        try {
            DataOutputStream(FileOutputStream(marker)).use { dos ->
                dos.writeLong(info.lastUpdateTime)
            }
        } catch (ignored: IOException) {
        }
    }

    /**
     * Composable that passes modifier and onDraw through a helper and gives the result to
     * Spacers.spacer. Bits 1 to 3 of changed describe modifier and bits 4 to 6 describe onDraw.
     * When the caller left a slot undecided, the composer compares the argument, and the slot gets
     * 4 for changed or 2 for same, shifted into place.
     */
    fun drawCanvas(modifier: Modifier, onDraw: (Any?) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-932836462)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDraw)) 32 else 16)
        }
        // The second argument is false only when both parameter slots report same and bit 0 is
        // clear, that is when dirty masked with 0x13 equals 18; shouldExecute then decides whether
        // the body is skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            Spacers.spacer(composer, androidx.compose.ui.draw.o.o(modifier, onDraw))
        } else {
            composer.skipToGroupEnd()
        }
        // On recomposition the restart lambda calls this function again with the original changed
        // bits, not the computed dirty bits.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda(changed, 2, modifier, onDraw)
        }
    }

    /**
     * Reads a state whose value is a Number and truncates it to Int. readIntFromState and
     * readIntValue below work the same way.
     */
    fun readIntState(state: MutableState<*>): Int {
        return (state.value as Number).toInt()
    }

    /**
     * Builds the palette from the system neutral and accent colour resources. Tones with no
     * resource of their own are derived with colorFromLab, using the 600 shade of the same family
     * as the colour source and the tone as lightness. For example, neutral2Tone98 has lightness 98
     * and the colour of system_neutral2_600.
     */
    fun dynamicColors(context: Context): DynamicColors {
        val colors = ColorResources
        colors.getColor(context, android.R.color.system_neutral1_0)
        colors.getColor(context, android.R.color.system_neutral1_10)
        colorFromLab(98.0f, colors.getColor(context, android.R.color.system_neutral1_600))
        colorFromLab(96.0f, colors.getColor(context, android.R.color.system_neutral1_600))
        colors.getColor(context, android.R.color.system_neutral1_50)
        colorFromLab(94.0f, colors.getColor(context, android.R.color.system_neutral1_600))
        colorFromLab(92.0f, colors.getColor(context, android.R.color.system_neutral1_600))
        colors.getColor(context, android.R.color.system_neutral1_100)
        colorFromLab(87.0f, colors.getColor(context, android.R.color.system_neutral1_600))
        colors.getColor(context, android.R.color.system_neutral1_200)
        colors.getColor(context, android.R.color.system_neutral1_300)
        colors.getColor(context, android.R.color.system_neutral1_400)
        colors.getColor(context, android.R.color.system_neutral1_500)
        colors.getColor(context, android.R.color.system_neutral1_600)
        colors.getColor(context, android.R.color.system_neutral1_700)
        colorFromLab(24.0f, colors.getColor(context, android.R.color.system_neutral1_600))
        colorFromLab(22.0f, colors.getColor(context, android.R.color.system_neutral1_600))
        colors.getColor(context, android.R.color.system_neutral1_800)
        colorFromLab(17.0f, colors.getColor(context, android.R.color.system_neutral1_600))
        colorFromLab(12.0f, colors.getColor(context, android.R.color.system_neutral1_600))
        colors.getColor(context, android.R.color.system_neutral1_900)
        colorFromLab(6.0f, colors.getColor(context, android.R.color.system_neutral1_600))
        colorFromLab(4.0f, colors.getColor(context, android.R.color.system_neutral1_600))
        colors.getColor(context, android.R.color.system_neutral1_1000)
        val neutral2Shade0 = colors.getColor(context, android.R.color.system_neutral2_0)
        colors.getColor(context, android.R.color.system_neutral2_10)
        val neutral2Tone98 = colorFromLab(98.0f, colors.getColor(context, android.R.color.system_neutral2_600))
        val neutral2Tone96 = colorFromLab(96.0f, colors.getColor(context, android.R.color.system_neutral2_600))
        val neutral2Shade50 = colors.getColor(context, android.R.color.system_neutral2_50)
        val neutral2Tone94 = colorFromLab(94.0f, colors.getColor(context, android.R.color.system_neutral2_600))
        val neutral2Tone92 = colorFromLab(92.0f, colors.getColor(context, android.R.color.system_neutral2_600))
        val neutral2Shade100 = colors.getColor(context, android.R.color.system_neutral2_100)
        val neutral2Tone87 = colorFromLab(87.0f, colors.getColor(context, android.R.color.system_neutral2_600))
        val neutral2Shade200 = colors.getColor(context, android.R.color.system_neutral2_200)
        colors.getColor(context, android.R.color.system_neutral2_300)
        val neutral2Shade400 = colors.getColor(context, android.R.color.system_neutral2_400)
        val neutral2Shade500 = colors.getColor(context, android.R.color.system_neutral2_500)
        colors.getColor(context, android.R.color.system_neutral2_600)
        val neutral2Shade700 = colors.getColor(context, android.R.color.system_neutral2_700)
        val neutral2Tone24 = colorFromLab(24.0f, colors.getColor(context, android.R.color.system_neutral2_600))
        val neutral2Tone22 = colorFromLab(22.0f, colors.getColor(context, android.R.color.system_neutral2_600))
        val neutral2Shade800 = colors.getColor(context, android.R.color.system_neutral2_800)
        val neutral2Tone17 = colorFromLab(17.0f, colors.getColor(context, android.R.color.system_neutral2_600))
        val neutral2Tone12 = colorFromLab(12.0f, colors.getColor(context, android.R.color.system_neutral2_600))
        val neutral2Shade900 = colors.getColor(context, android.R.color.system_neutral2_900)
        val neutral2Tone6 = colorFromLab(6.0f, colors.getColor(context, android.R.color.system_neutral2_600))
        val neutral2Tone4 = colorFromLab(4.0f, colors.getColor(context, android.R.color.system_neutral2_600))
        val neutral2Shade1000 = colors.getColor(context, android.R.color.system_neutral2_1000)
        val accent1Shade0 = colors.getColor(context, android.R.color.system_accent1_0)
        colors.getColor(context, android.R.color.system_accent1_10)
        colors.getColor(context, android.R.color.system_accent1_50)
        val accent1Shade100 = colors.getColor(context, android.R.color.system_accent1_100)
        val accent1Shade200 = colors.getColor(context, android.R.color.system_accent1_200)
        colors.getColor(context, android.R.color.system_accent1_300)
        colors.getColor(context, android.R.color.system_accent1_400)
        colors.getColor(context, android.R.color.system_accent1_500)
        val accent1Shade600 = colors.getColor(context, android.R.color.system_accent1_600)
        val accent1Shade700 = colors.getColor(context, android.R.color.system_accent1_700)
        val accent1Shade800 = colors.getColor(context, android.R.color.system_accent1_800)
        val accent1Shade900 = colors.getColor(context, android.R.color.system_accent1_900)
        colors.getColor(context, android.R.color.system_accent1_1000)
        val accent2Shade0 = colors.getColor(context, android.R.color.system_accent2_0)
        colors.getColor(context, android.R.color.system_accent2_10)
        colors.getColor(context, android.R.color.system_accent2_50)
        val accent2Shade100 = colors.getColor(context, android.R.color.system_accent2_100)
        val accent2Shade200 = colors.getColor(context, android.R.color.system_accent2_200)
        colors.getColor(context, android.R.color.system_accent2_300)
        colors.getColor(context, android.R.color.system_accent2_400)
        colors.getColor(context, android.R.color.system_accent2_500)
        val accent2Shade600 = colors.getColor(context, android.R.color.system_accent2_600)
        val accent2Shade700 = colors.getColor(context, android.R.color.system_accent2_700)
        val accent2Shade800 = colors.getColor(context, android.R.color.system_accent2_800)
        val accent2Shade900 = colors.getColor(context, android.R.color.system_accent2_900)
        colors.getColor(context, android.R.color.system_accent2_1000)
        val accent3Shade0 = colors.getColor(context, android.R.color.system_accent3_0)
        colors.getColor(context, android.R.color.system_accent3_10)
        colors.getColor(context, android.R.color.system_accent3_50)
        val accent3Shade100 = colors.getColor(context, android.R.color.system_accent3_100)
        val accent3Shade200 = colors.getColor(context, android.R.color.system_accent3_200)
        colors.getColor(context, android.R.color.system_accent3_300)
        colors.getColor(context, android.R.color.system_accent3_400)
        colors.getColor(context, android.R.color.system_accent3_500)
        val accent3Shade600 = colors.getColor(context, android.R.color.system_accent3_600)
        val accent3Shade700 = colors.getColor(context, android.R.color.system_accent3_700)
        val accent3Shade800 = colors.getColor(context, android.R.color.system_accent3_800)
        val accent3Shade900 = colors.getColor(context, android.R.color.system_accent3_900)
        colors.getColor(context, android.R.color.system_accent3_1000)
        // Argument order follows the DynamicColors constructor. First come the neutral2 entries
        // from lightest to darkest, mixing resource shades and derived tones. Then each accent
        // family follows with shades 0, 100, 200, 600, 700, 800 and 900. Swapping two arguments
        // silently moves a colour into another role.
        return DynamicColors(
            neutral2Shade0, neutral2Tone98, neutral2Tone96, neutral2Shade50, neutral2Tone94, neutral2Tone92,
            neutral2Shade100, neutral2Tone87, neutral2Shade200, neutral2Shade400, neutral2Shade500,
            neutral2Shade700, neutral2Tone24, neutral2Tone22, neutral2Shade800, neutral2Tone17, neutral2Tone12,
            neutral2Shade900, neutral2Tone6, neutral2Tone4, neutral2Shade1000, accent1Shade0, accent1Shade100,
            accent1Shade200, accent1Shade600, accent1Shade700, accent1Shade800, accent1Shade900, accent2Shade0,
            accent2Shade100, accent2Shade200, accent2Shade600, accent2Shade700, accent2Shade800, accent2Shade900,
            accent3Shade0, accent3Shade100, accent3Shade200, accent3Shade600, accent3Shade700, accent3Shade800,
            accent3Shade900
        )
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Obtains a service object by reflection. The class name and the static method name come from
     * StringDecoders, and the method is looked up with a single IBinder parameter. It is invoked
     * with a null receiver and the binder wrapped in ShizukuBinderWrapper. A null result becomes
     * IllegalStateException, and lookup or invocation failures propagate as the declared checked
     * exceptions.
     */
    fun getShizukuService(binder: IBinder): Any {
        StringDecoders.decode(byteArrayOf(), byteArrayOf())
        val service = Class.forName(StringDecoders.decode(byteArrayOf(), byteArrayOf()))
            .getMethod(StringDecoders.decode(byteArrayOf(), byteArrayOf()), IBinder::class.java)
            .invoke(null, ShizukuBinderWrapper(binder))
        if (service == null) {
            val message = StringDecoders.decode(byteArrayOf(), byteArrayOf())
            throw IllegalStateException(message.toString())
        }
        return service
    }

    fun readIntFromState(state: MutableState<*>): Int {
        return (state.value as Number).toInt()
    }

    /**
     * Builds a StaticLayout over the text from 0 to end, with the given paint and width. A
     * negative end, maxLines, width or ellipsizedWidth, or an end past the text length, is first
     * passed to LayoutChecks.fail.
     */
    fun buildStaticLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        end: Int,
        textDirection: TextDirectionHeuristic,
        alignment: Layout.Alignment,
        maxLines: Int,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
        justificationMode: Int,
        includePadding: Boolean,
        breakStrategy: Int,
        lineBreakStyle: Int,
        lineBreakWordStyle: Int,
        hyphenationFrequency: Int
    ): StaticLayout {
        if (end < 0) {
            LayoutChecks.fail("invalid start value")
        }
        val length = text.length
        if (end < 0 || end > length) {
            LayoutChecks.fail("invalid end value")
        }
        if (maxLines < 0) {
            LayoutChecks.fail("invalid maxLines value")
        }
        if (width < 0) {
            LayoutChecks.fail("invalid width value")
        }
        if (ellipsizedWidth < 0) {
            LayoutChecks.fail("invalid ellipsizedWidth value")
        }
        // The layout always starts at character 0. Line spacing is fixed at no extra space with a
        // multiplier of 1, and indents are cleared.
        val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
        builder.setTextDirection(textDirection)
        builder.setAlignment(alignment)
        builder.setMaxLines(maxLines)
        builder.setEllipsize(ellipsize)
        builder.setEllipsizedWidth(ellipsizedWidth)
        builder.setLineSpacing(0.0f, 1.0f)
        builder.setIncludePad(includePadding)
        builder.setBreakStrategy(breakStrategy)
        builder.setHyphenationFrequency(hyphenationFrequency)
        builder.setIndents(null, null)
        val sdk = Build.VERSION.SDK_INT
        builder.setJustificationMode(justificationMode)
        builder.setUseLineSpacingFromFallbacks(true)
        // Line-break style settings only exist on API 33 and later, so on older devices
        // lineBreakStyle and lineBreakWordStyle have no effect.
        if (sdk >= 33) {
            LineBreakCompat.setLineBreakConfig(
                builder,
                LineBreakCompat.newConfigBuilder()
                    .setLineBreakStyle(lineBreakStyle)
                    .setLineBreakWordStyle(lineBreakWordStyle)
                    .build()
            )
        }
        // On API 35 and later, further builder settings are applied through StaticLayoutApi35
        // before building.
        if (sdk >= 35) {
            StaticLayoutApi35.configure(builder)
        }
        return builder.build()
    }

    /**
     * Copies q with a new value and velocity, keeping its converter, frame times and running flag.
     * Bit 0 of i takes the value from q's current state instead of f. Bit 1 takes q's first
     * velocity component instead of f2. So i = 3 copies both from q and i = 0 uses f and f2.
     */
    fun copyAnimationState(q: AnimationState, f: Float, f2: Float, i: Int): AnimationState {
        val value = if ((i and 1) != 0) (q.valueState.value as Number).toFloat() else f
        val v1 = if ((i and 2) != 0) (q.velocityVector as AnimationVector).v1 else f2
        return AnimationState(
            q.typeConverter,
            value,
            AnimationVector(v1),
            q.lastFrameTimeNanos,
            q.finishedTimeNanos,
            q.isRunning
        )
    }

    /**
     * Composable that forwards every argument to DialogImpl.alertDialogContent. changed holds
     * three bits per parameter, from onDismissRequest to iconContentColor, and changed1 holds the
     * slots for the remaining four. For each slot the caller left undecided, the composer compares
     * the argument and stores 4 for changed or 2 for same.
     */
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: ComposableLambda,
        modifier: BaseModifier,
        dismissButton: ComposableLambda?,
        icon: ComposableLambda?,
        title: ComposableLambda?,
        text: ComposableLambda?,
        shape: ShapeSpec,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        tonalElevation: Float,
        properties: DialogOptions,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        composer.startRestartGroup(-2081346864)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(confirmButton)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(dismissButton)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(icon)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changedInstance(title)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changedInstance(text)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changed(shape)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedLong(containerColor)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedLong(iconContentColor)) 536870912 else 268435456)
        }
        var dirty1 = if ((changed1 and 6) == 0) {
            changed1 or (if (composer.changedLong(titleContentColor)) 4 else 2)
        } else {
            changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.changedLong(textContentColor)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composer.changedFloat(tonalElevation)) 256 else 128)
        }
        val dirtyLast = if ((changed1 and 0xc00) == 0) {
            dirty1 or (if (composer.changed(properties)) 2048 else 1024)
        } else {
            dirty1
        }
        // Skips the body only when bit 0 of changed is clear, every slot in both masks reports
        // same, and the composer is in skipping mode.
        if ((dirty and 0x12492493) == 306783378 && (dirtyLast and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // Bit 0 is cleared from both masks before they are passed on, and dirty also loses its
            // top bit.
            DialogImpl.alertDialogContent(
                onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                properties, composer, dirty and 0x7ffffffe, dirtyLast and 0x1ffe
            )
        }
        // The restart block reuses the original changed and changed1 values, so a restarted call
        // recomputes its own dirty bits.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = DialogRestarter(
                onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                properties, changed, changed1, 1
            )
        }
    }

    fun readIntValue(state: MutableState<*>): Int {
        return (state.value as Number).toInt()
    }

    /**
     * Searches the first size entries of an ascending array. It returns the index of a match, or
     * the bitwise inverse of the insertion point when the key is absent, so any negative result
     * means not found. For [10, 20, 30] with size 3, key 20 returns 1 and key 25 returns inv(2) =
     * -3. With duplicates, any matching index may be returned.
     */
    fun binarySearchLong(array: LongArray, size: Int, key: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows Int.
            val mid = (low + high) ushr 1
            val value = array[mid]
            when {
                value < key -> low = mid + 1
                // Reached only on equality, because smaller values were handled by the branch
                // above.
                value <= key -> return mid
                else -> high = mid - 1
            }
        }
        return low.inv()
    }

    /**
     * Same search over an IntArray. A size of 0 returns -1, which decodes to insertion point 0.
     */
    fun binarySearchInt(array: IntArray, size: Int, key: Int): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val value = array[mid]
            when {
                value < key -> low = mid + 1
                value <= key -> return mid
                else -> high = mid - 1
            }
        }
        return low.inv()
    }

    /**
     * Frequency response graph with draggable bands and an editing popup for the focused band.
     */
    fun equalizerCurve(
        gains: FloatArray,
        mode: CurveMode?,
        bands: List<EqBand>,
        editor: BandEditor?,
        selectedIndex: Int,
        onChange: (Any?) -> Unit,
        modifier: Modifier,
        color: Long,
        minDb: Float,
        maxDb: Float,
        showHandles: Boolean,
        selectedPoint: Int?,
        style: CurveStyle?,
        points: List<*>,
        strokeWidth: Float,
        composer: Composer,
        changed: Int
    ) {
        // Every parameter is compared here regardless of the caller's bits. Each result is ORed
        // into its three-bit slot as 4 for changed or 2 for same.
        composer.startRestartGroup(-1098491902)
        val dirtyHead = changed or (if (composer.changedInstance(gains)) 4 else 2) or
            (if (composer.changedInt(mode?.ordinal ?: -1)) 32 else 16)
        val dirtyBands = dirtyHead or (if (composer.changedInstance(bands)) 256 else 128)
        val dirtyEditor = dirtyBands or (if (composer.changedInstance(editor)) 2048 else 1024)
        // Slots after color receive fixed bits instead of comparisons.
        val dirty = dirtyEditor or (if (composer.changedInt(selectedIndex)) 16384 else 8192) or
            (if (composer.changedInstance(onChange)) 131072 else 65536) or
            (if (composer.changedLong(color)) 8388608 else 4194304) or 0x32000000
        // dirtyExtra holds the slots of the trailing parameters, from showHandles to strokeWidth.
        val dirtyExtra = (if (composer.changedBoolean(showHandles)) 4 else 2) or
            (if (composer.changed(selectedPoint)) 32 else 16) or
            (if (composer.changedInt(style?.ordinal ?: -1)) 256 else 128) or
            (if (composer.changedInstance(points)) 2048 else 1024) or
            (if (composer.changedFloat(strokeWidth)) 16384 else 8192) or 0x30000
        val resolvedMin: Float
        val resolvedMax: Float
        // The whole body is skipped when bit 0 is clear, every checked slot in both masks reports
        // same, and the composer allows skipping. minDb and maxDb are then handed to the restarter
        // unchanged.
        if ((dirty and 0x12492493) == 306783378 && (0x12493 and dirtyExtra) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            resolvedMin = minDb
            resolvedMax = maxDb
        } else {
            composer.startDefaults()
            val bits: Int
            val min: Float
            val max: Float
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
                bits = dirty and 0xf1ffffff.toInt()
                min = minDb
                max = maxDb
            } else {
                bits = dirty and 0xf1ffffff.toInt()
                min = minDb
                max = maxDb
            }
            composer.endDefaults()
            // Theme colours feed the renderer and are read again on every composition of the body.
            val curveColor = ThemeColors.curveColor(composer)
            ThemeColors.accentColor(composer)
            val gridColor = ThemeColors.gridColor(composer)
            val textColor = ThemeColors.textColor(composer)
            val fillColor = ThemeColors.fillColor(composer)
            val densityLocal = Locals.density()
            StringDecoders.decode(byteArrayOf(), byteArrayOf())
            val density = composer.consume(densityLocal) as DensityConverter
            val padDp = 4f
            val pad = density.dpToPx(padDp)
            val labelSize = density.spToPx(TextUnit.sp(9))
            val gapDp = 8f
            // Plot insets leave room for axis labels. If dpToPx(8) is 16 and labelSize is 18 px,
            // leftInset is 16 + 43.2 = 59.2, topInset is 12.6 and bottomInset is 32.4.
            val leftInset = density.dpToPx(gapDp) + 2.4f * labelSize
            val rightInset = density.dpToPx(12f)
            val topInset = labelSize * 0.7f
            // The horizontal axis spans 20 to 20000 in log10 units, about 1.301 to 4.301. This
            // matches the clamp in frequencyToPosition.
            val logMin = Math.log10(20.0).toFloat()
            val logMax = Math.log10(20000.0).toFloat()
            composer.startReplaceGroup(1849434622)
            var focusSlot = composer.rememberedValue()
            val bottomInset = labelSize * 1.8f
            val empty = Composers.EMPTY
            if (focusSlot === empty) {
                // Focus starts at selectedIndex only in band-editing mode, and at -1, meaning no
                // band, otherwise. The state is created once and is then passed to
                // SelectionSyncEffect together with mode and selectedIndex.
                focusSlot = StateFactory.mutableStateOf(if (mode == CurveMode.EDIT_BANDS) selectedIndex else -1)
                composer.updateRememberedValue(focusSlot)
            }
            val focusIndex = focusSlot as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1746271574)
            val modeBits = bits and 0x70
            // modeBits equal to 32 means mode changed, and selectedIndex bits equal to 16384 mean
            // the index changed. Either one rebuilds the effect object, and launchedEffect2
            // restarts it when either key changes.
            val syncChanged = (modeBits == 32) or ((bits and 0xe000) == 16384)
            var syncEffect = composer.rememberedValue()
            if (syncChanged || syncEffect === empty) {
                syncEffect = SelectionSyncEffect(mode, selectedIndex, focusIndex, null)
                composer.updateRememberedValue(syncEffect)
            }
            composer.endReplaceGroup()
            UiHelpers.launchedEffect2(selectedIndex, mode, syncEffect as suspend (Any?) -> Unit, composer)
            composer.startReplaceGroup(1849434622)
            var hoverSlot = composer.rememberedValue()
            if (hoverSlot === empty) {
                // hoverIndex and pointIndex use -1 for nothing under the pointer, and dragOffset
                // uses null for no drag. The popup code below reads all three to choose its
                // position.
                hoverSlot = StateFactory.mutableStateOf(-1)
                composer.updateRememberedValue(hoverSlot)
            }
            val hoverIndex = hoverSlot as MutableState<*>
            var pointSlot = ComposeOutlines.nextRememberedValue(1849434622, composer)
            if (pointSlot === empty) {
                pointSlot = StateFactory.mutableStateOf(-1)
                composer.updateRememberedValue(pointSlot)
            }
            val pointIndex = pointSlot as MutableState<*>
            var offsetSlot = ComposeOutlines.nextRememberedValue(1849434622, composer)
            if (offsetSlot === empty) {
                offsetSlot = StateFactory.mutableStateOf(null)
                composer.updateRememberedValue(offsetSlot)
            }
            val dragOffset = offsetSlot as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1224400529)
            var resetEffect = composer.rememberedValue()
            // ModeResetEffect is rebuilt only when mode changed. It runs as an effect keyed on
            // mode and receives the hover, point, drag and focus states.
            if (modeBits == 32 || resetEffect === empty) {
                resetEffect = ModeResetEffect(mode, hoverIndex, pointIndex, dragOffset, focusIndex, null)
                composer.updateRememberedValue(resetEffect)
            }
            composer.endReplaceGroup()
            UiHelpers.launchedEffect(composer, resetEffect as suspend (Any?) -> Unit, mode)
            // rememberUpdatedState gives the long-lived pointer handlers holders that always
            // expose the latest bands, editor and points, without the holder object changing on
            // each recomposition.
            val bandsState = StateFactory.rememberUpdatedState(bands, composer)
            val editorState = StateFactory.rememberUpdatedState(editor, composer)
            val pointsState = StateFactory.rememberUpdatedState(points, composer)
            val extraState = StateFactory.rememberUpdatedState(null, composer)
            composer.startReplaceGroup(1849434622)
            var sizeSlot = composer.rememberedValue()
            if (sizeSlot === empty) {
                // The measured size is packed into a Long, with width in the high 32 bits and
                // height in the low 32 bits. The initial zero means width 0, which keeps the popup
                // hidden until a real size is stored.
                sizeSlot = StateFactory.mutableStateOf(PackedSize(0L))
                composer.updateRememberedValue(sizeSlot)
            }
            val sizeState = sizeSlot as MutableState<*>
            var visibilitySlot = ComposeOutlines.nextRememberedValue(1849434622, composer)
            if (visibilitySlot === empty) {
                // popupVisibility and attachedState start at 0 and false. VisibilityEffect and
                // AttachListener receive them below.
                visibilitySlot = FloatStates.mutableFloatStateOf(0.0f)
                composer.updateRememberedValue(visibilitySlot)
            }
            val popupVisibility = visibilitySlot as FloatState
            var attachedSlot = ComposeOutlines.nextRememberedValue(1849434622, composer)
            if (attachedSlot === empty) {
                attachedSlot = StateFactory.mutableStateOf(false)
                composer.updateRememberedValue(attachedSlot)
            }
            val attachedState = attachedSlot as MutableState<*>
            composer.endReplaceGroup()
            val flagLocal = BooleanLocals.FLAG
            StringDecoders.decode(byteArrayOf(), byteArrayOf())
            val flag = composer.consume(flagLocal) as Boolean
            val viewLocal = AndroidCompositionLocals_androidKt.I()
            StringDecoders.decode(byteArrayOf(), byteArrayOf())
            val view = composer.consume(viewLocal) as View
            val hapticLocal = HapticLocals.FEEDBACK
            StringDecoders.decode(byteArrayOf(), byteArrayOf())
            val haptic = composer.consume(hapticLocal) as HapticFeedback
            // The band and point layers fade over 350 ms toward 1 when their mode is active and
            // toward 0 otherwise. The popup is only composed while the band layer's alpha is above
            // 0.01.
            val bandsAlpha = Animations.animateFloat(
                if (mode == CurveMode.EDIT_BANDS) 1.0f else 0.0f,
                SharedHelpers.tween(350, 0, Easings.standard(), 2),
                StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                composer, 3072, 20
            )
            val pointsAlpha = Animations.animateFloat(
                if (mode == CurveMode.EDIT_POINTS) 1.0f else 0.0f,
                SharedHelpers.tween(350, 0, Easings.standard(), 2),
                StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                composer, 3072, 20
            )
            // In band mode the popup shows when a band is hovered or handles are forced on. In any
            // other mode showPopup takes pointActive's value, which needs point mode and either a
            // hovered point or forced handles with a selected point.
            var showPopup = mode == CurveMode.EDIT_BANDS && (readIntState(hoverIndex) >= 0 || showHandles)
            val pointActive = mode == CurveMode.EDIT_POINTS &&
                (readIntValue(pointIndex) >= 0 || showHandles && selectedPoint != null)
            if (mode != CurveMode.EDIT_BANDS) {
                showPopup = pointActive
            }
            // In band mode, a hovered index inside the list counts as a selection, and otherwise a
            // valid focus does. With 5 bands, hover -1 and focus 3 give true, while focus 5 gives
            // false.
            val hasSelection = if (mode == CurveMode.EDIT_BANDS) {
                val size = bands.size
                val hover = readIntState(hoverIndex)
                if (hover < 0 || hover >= size) {
                    val bandCount = bands.size
                    val focus = readIntFromState(focusIndex)
                    !(focus < 0 || focus >= bandCount)
                } else {
                    true
                }
            } else {
                pointActive
            }
            // The visibility effect restarts when any of these four keys changes, attachment
            // included. The effect object itself is only rebuilt for selection, flag or haptic
            // changes.
            val effectKeys = arrayOfNulls<Any>(4)
            effectKeys[0] = hasSelection
            effectKeys[1] = attachedState.value as Boolean
            effectKeys[2] = flag
            effectKeys[3] = haptic
            composer.startReplaceGroup(-1224400529)
            val visibilityChanged = composer.changedBoolean(hasSelection) or composer.changedBoolean(flag) or
                composer.changedInstance(haptic)
            var visibilityEffect = composer.rememberedValue()
            if (visibilityChanged || visibilityEffect === empty) {
                visibilityEffect = VisibilityEffect(popupVisibility, hasSelection, flag, haptic, attachedState, null)
                composer.updateRememberedValue(visibilityEffect)
            }
            composer.endReplaceGroup()
            UiHelpers.launchedEffectKeys(effectKeys, visibilityEffect as suspend (Any?) -> Unit, composer)
            // The popup fades in over 250 ms and out over 450 ms, with the duration chosen by the
            // current target.
            val popupAlpha = Animations.animateFloat(
                if (showPopup) 1.0f else 0.0f,
                SharedHelpers.tween(if (showPopup) 250 else 450, 0, Easings.standard(), 2),
                StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                composer, 3072, 20
            )
            val defaultFlags = Brushes.DEFAULT_FLAGS
            val background = Controls.tintedBackground(
                modifier, LayoutNodes.defaultBackground(), Shapes.rounded(20f), false, composer, 54, 4
            )
            // Both pointer-input layers restart when the layout direction, mode, any inset or the
            // padding changes.
            val dragKeys = arrayOfNulls<Any>(7)
            val dragDirectionLocal = LayoutLocals.direction()
            StringDecoders.decode(byteArrayOf(), byteArrayOf())
            dragKeys[0] = composer.consume(dragDirectionLocal)
            dragKeys[1] = mode
            dragKeys[2] = leftInset
            dragKeys[3] = rightInset
            dragKeys[4] = topInset
            dragKeys[5] = bottomInset
            dragKeys[6] = pad
            composer.startReplaceGroup(-1224400529)
            // onChangeBits equal to 131072 means the onChange slot reported a changed instance.
            val onChangeBits = bits and 0x70000
            val dragChanged = (modeBits == 32) or composer.changed(bandsState) or
                composer.changedFloat(leftInset) or composer.changedFloat(rightInset) or
                composer.changedFloat(topInset) or composer.changedFloat(bottomInset) or
                composer.changedFloat(logMin) or composer.changedFloat(logMax) or composer.changedFloat(min) or
                (onChangeBits == 131072)
            var dragHandler = composer.rememberedValue()
            if (dragChanged || dragHandler === empty) {
                // CurveDragHandler receives the plot insets, log range, gain range, onChange, the
                // latest bands, the measured size and the focus state.
                dragHandler = CurveDragHandler(
                    mode, leftInset, rightInset, topInset, bottomInset, onChange, bandsState, sizeState,
                    logMin, logMax, min, max, focusIndex
                )
                composer.updateRememberedValue(dragHandler)
            }
            composer.endReplaceGroup()
            // The gesture layer below wraps this one, so both handlers sit on one modifier chain
            // built on the background.
            val dragModifier = PointerInputs.pointerInput(background, dragKeys, dragHandler as PointerInputEventHandler)
            val gestureKeys = arrayOfNulls<Any>(7)
            val gestureDirectionLocal = LayoutLocals.direction()
            StringDecoders.decode(byteArrayOf(), byteArrayOf())
            gestureKeys[0] = composer.consume(gestureDirectionLocal)
            gestureKeys[1] = mode
            gestureKeys[2] = leftInset
            gestureKeys[3] = rightInset
            gestureKeys[4] = topInset
            gestureKeys[5] = bottomInset
            gestureKeys[6] = pad
            composer.startReplaceGroup(-1224400529)
            val gestureChanged = (modeBits == 32) or composer.changed(editorState) or
                composer.changedFloat(leftInset) or composer.changedFloat(rightInset) or
                composer.changedFloat(topInset) or composer.changedFloat(bottomInset) or
                composer.changedFloat(logMin) or composer.changedFloat(logMax) or composer.changedFloat(min) or
                composer.changed(bandsState) or composer.changedFloat(pad) or (onChangeBits == 131072) or
                composer.changed(pointsState) or composer.changed(extraState)
            var gestureHandler = composer.rememberedValue()
            if (gestureChanged || gestureHandler === empty) {
                // The gesture handler additionally gets the editor, padding, hover, drag offset,
                // points and point-index states, so it is rebuilt on a wider set of changes than
                // the drag handler.
                gestureHandler = CurveGestureHandler(
                    mode, editorState, leftInset, rightInset, topInset, bottomInset, pad, onChange, sizeState,
                    bandsState, logMin, logMax, min, max, focusIndex, hoverIndex, dragOffset, pointsState,
                    pointIndex, extraState
                )
                composer.updateRememberedValue(gestureHandler)
            }
            composer.endReplaceGroup()
            val gestureModifier = PointerInputs.pointerInput(
                dragModifier, gestureKeys, gestureHandler as PointerInputEventHandler
            )
            StringDecoders.decode(byteArrayOf(), byteArrayOf())
            val boxAlignment = Defaults.BOX_ALIGNMENT
            val boxPolicy = BoxFactory.measurePolicy(boxAlignment, false)
            StringDecoders.decode(byteArrayOf(), byteArrayOf())
            val boxKeyHash = LayoutNodes.currentKeyHash(composer)
            val boxLocals = composer.currentCompositionLocalMap()
            val boxModifier = CoreRuntime.materializeModifier(composer, gestureModifier)
            val boxFactory = NodeKeys.constructor()
            StringDecoders.decode(byteArrayOf(), byteArrayOf())
            // Emits the outer box node: a new node while inserting, otherwise the existing one is
            // reused. The measure policy and locals are set every time, and the key hash only when
            // it differs. The node stays open until the endNode at the end of the body, so the
            // canvas box and the popup become its children.
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxHashSetter = ComposeOutlines.setBoxPolicy(composer, boxPolicy, composer, boxLocals)
            if (composer.isInserting() || composer.rememberedValue() != boxKeyHash) {
                ComposeOutlines.setKeyHash(boxKeyHash, composer, boxKeyHash, boxHashSetter)
            }
            Updaters.set(composer, NodeKeys.modifierSetter(), boxModifier)
            StringDecoders.decode(byteArrayOf(), byteArrayOf())
            val base = BaseModifier
            val canvasModifier = androidx.compose.foundation.layout.o.ooO(
                androidx.compose.foundation.layout.I.oo(base), padDp
            )
            composer.startReplaceGroup(5004770)
            var sizeRecorder = composer.rememberedValue()
            if (sizeRecorder === empty) {
                // SizeRecorder is created once around sizeState and is never rebuilt.
                sizeRecorder = SizeRecorder(sizeState, 7)
                composer.updateRememberedValue(sizeRecorder)
            }
            composer.endReplaceGroup()
            val sizedModifier = androidx.compose.ui.layout.o.oo(canvasModifier, sizeRecorder as (Any?) -> Unit)
            composer.startReplaceGroup(-1633490746)
            val viewChanged = composer.changedInstance(view)
            var attachListener = composer.rememberedValue()
            // The attach listener is rebuilt only when a different View is supplied, and it writes
            // through attachedState.
            if (viewChanged || attachListener === empty) {
                attachListener = AttachListener(view, attachedState, 1)
                composer.updateRememberedValue(attachListener)
            }
            composer.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.o.I(sizedModifier, attachListener as (Any?) -> Unit)
            composer.startReplaceGroup(-1224400529)
            val insetsChanged = composer.changedFloat(leftInset) or composer.changedFloat(rightInset) or
                composer.changedFloat(topInset) or composer.changedFloat(bottomInset) or
                composer.changedFloat(logMin) or composer.changedFloat(logMax)
            val valuesChanged = insetsChanged or composer.changedFloat(min) or composer.changedInstance(gains) or
                composer.changedLong(fillColor) or composer.changedFloat(labelSize)
            // The color slot is compared with the composer only when the caller's bits left it
            // undecided. Masked bits equal to 8388608 mean the caller already reported it changed.
            val colorChanged = (((bits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changedLong(color)) ||
                (bits and 0xc00000) == 8388608
            val renderChanged = colorChanged or valuesChanged or (modeBits == 32) or
                composer.changedInstance(bands) or ((dirtyExtra and 0x70) == 32) or
                ((dirtyExtra and 0xe000) == 16384) or composer.changedInstance(points) or
                composer.changedLong(gridColor) or composer.changedLong(textColor) or
                composer.changed(popupAlpha) or composer.changed(bandsAlpha) or composer.changed(pointsAlpha) or
                composer.changedBoolean(pointActive) or composer.changedLong(curveColor) or
                ((dirtyExtra and 0x380) == 256)
            var renderer = composer.rememberedValue()
            // The renderer captures every value the drawing needs, including the animated alphas
            // and interaction states, and is rebuilt whenever any of them is reported changed.
            if (renderChanged || renderer === empty) {
                renderer = CurveRenderer(
                    leftInset, rightInset, topInset, bottomInset, gains, logMin, logMax, min, max, labelSize,
                    color, fillColor, popupVisibility, mode, bands, selectedPoint, strokeWidth, points, gridColor,
                    textColor, pointActive, style, curveColor, hoverIndex, focusIndex, dragOffset, pointIndex,
                    popupAlpha, bandsAlpha, pointsAlpha
                )
                composer.updateRememberedValue(renderer)
            }
            composer.endReplaceGroup()
            BoxFactory.box(androidx.compose.ui.draw.o.O(positionedModifier, renderer as (Any?) -> Unit), composer, 0)
            composer.startReplaceGroup(470657878)
            // The band popup needs band mode, a visible band layer, a focus index inside the list
            // and a non-null editor. It also needs a measured size with both dimensions above
            // zero.
            if (mode == CurveMode.EDIT_BANDS && readFloatValue(bandsAlpha) > 0.01f) {
                val bandCount = bands.size
                val focus = readIntFromState(focusIndex)
                if (focus >= 0 && focus < bandCount && editor != null) {
                    val band = bands[readIntFromState(focusIndex)]
                    // Unpacks the measured size, so packed 0x0000012C000000C8 gives width 300 and
                    // height 200.
                    val packed = (sizeState.value as PackedVector2).packed
                    val width = (packed shr 32).toInt()
                    if (width > 0) {
                        val height = (packed and 0xffffffffL).toInt()
                        if (height > 0) {
                            // With width 300, height 200 and the insets from the example above,
                            // the plot is 216.8 by 155. A band at 1000 with gain 6 on a -12..12
                            // range then maps to x of about 182 and y of about 51.4.
                            val plotWidth = width - leftInset - rightInset
                            val heightF = height.toFloat()
                            val plotHeight = heightF - topInset - bottomInset
                            // While the focused band is also the hovered one and a drag offset
                            // exists, the popup follows the pointer, reading x from the offset's
                            // high 32 bits and y from its low 32 bits as float bits. Otherwise it
                            // is placed from the band's frequency and gain.
                            val dragging = readIntFromState(focusIndex) == readIntState(hoverIndex)
                            val x = if (dragging && dragOffset.value as PointerOffset? != null) {
                                val value = dragOffset.value as PointerOffset?
                                Float.fromBits((value!!.packed shr 32).toInt())
                            } else {
                                frequencyToPosition(band.frequency(), leftInset, plotWidth, logMin, logMax)
                            }
                            val y = if (dragging && dragOffset.value as PointerOffset? != null) {
                                val value = dragOffset.value as PointerOffset?
                                Float.fromBits((value!!.packed and 0xffffffffL).toInt())
                            } else {
                                scaleInverse(band.gain(), min, max, plotHeight, heightF, bottomInset)
                            }
                            // The popup sits 120 dp above the point, clamped to the top edge. At
                            // density 2, a point at y = 100 gives -140, so the popup top becomes
                            // 0.
                            var popupTop = y - density.dpToPx(120f)
                            if (popupTop < 0.0f) {
                                popupTop = 0.0f
                            }
                            composer.startReplaceGroup(-1224400529)
                            val offsetChanged = composer.changed(bandsAlpha) or composer.changedFloat(x) or
                                composer.changedFloat(pad) or composer.changedFloat(popupTop)
                            var offsetBlock = composer.rememberedValue()
                            if (offsetChanged || offsetBlock === empty) {
                                // PopupOffset is rebuilt when x, pad, popupTop or the band alpha
                                // state changes.
                                offsetBlock = PopupOffset(x, pad, popupTop, bandsAlpha)
                                composer.updateRememberedValue(offsetBlock)
                            }
                            composer.endReplaceGroup()
                            val layered = androidx.compose.ui.graphics.o.o(base, offsetBlock as (Any?) -> Unit)
                            val cornerDp = 14f
                            val shadowed = ValueMapper.shadow(layered, gapDp, Shapes.rounded(cornerDp))
                            val popupBackground = ThemeColors.popupBackground(composer)
                            val popupShape = Shapes.rounded(cornerDp)
                            val popupModifier = androidx.compose.foundation.layout.o.ooO(
                                Controls.tintedBackground(shadowed, popupBackground, popupShape, false, composer, 0, 4),
                                6f
                            )
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val popupPolicy = BoxFactory.measurePolicy(boxAlignment, false)
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val popupKeyHash = LayoutNodes.currentKeyHash(composer)
                            val popupLocals = composer.currentCompositionLocalMap()
                            val popupMaterialized = CoreRuntime.materializeModifier(composer, popupModifier)
                            val popupFactory = NodeKeys.constructor()
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            // Popup box node. The column inside it holds the label and three rows
                            // of buttons, each node following the same create-or-reuse pattern as
                            // the outer box.
                            composer.startReusableNode()
                            if (composer.isInserting()) {
                                composer.createNode(popupFactory)
                            } else {
                                composer.useNode()
                            }
                            val popupHashSetter = ComposeOutlines.setBoxPolicy(composer, popupPolicy, composer, popupLocals)
                            if (composer.isInserting() || composer.rememberedValue() != popupKeyHash) {
                                ComposeOutlines.setKeyHash(popupKeyHash, composer, popupKeyHash, popupHashSetter)
                            }
                            Updaters.set(composer, NodeKeys.modifierSetter(), popupMaterialized)
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val columnAlignment = Defaults.COLUMN_ALIGNMENT
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val columnPolicy = BoxFactory.measurePolicy(
                                Shapes.COLUMN_ARRANGEMENT, columnAlignment, composer, 48
                            )
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val columnKeyHash = LayoutNodes.currentKeyHash(composer)
                            val columnLocals = composer.currentCompositionLocalMap()
                            val columnMaterialized = CoreRuntime.materializeModifier(composer, base)
                            val columnFactory = NodeKeys.constructor()
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            composer.startReusableNode()
                            if (composer.isInserting()) {
                                composer.createNode(columnFactory)
                            } else {
                                composer.useNode()
                            }
                            val columnHashSetter = ComposeOutlines.setColumnPolicy(
                                composer, columnPolicy, composer, columnLocals
                            )
                            if (composer.isInserting() || composer.rememberedValue() != columnKeyHash) {
                                ComposeOutlines.setKeyHash(columnKeyHash, composer, columnKeyHash, columnHashSetter)
                            }
                            Updaters.set(composer, NodeKeys.modifierSetter(), columnMaterialized)
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            // Bands are numbered from 1, so focus index 0 reads as band 1. The
                            // frequency and gain texts use format strings produced by
                            // StringDecoders.
                            val bandNumber = readIntFromState(focusIndex) + 1
                            val frequencyText = String.format(
                                StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                                *arrayOf<Any?>(band.frequency())
                            )
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val gainText = String.format(
                                StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                                *arrayOf<Any?>(band.gain())
                            )
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            // The label is the number, two spaces, and then the frequency and gain
                            // texts with nothing placed between them.
                            val label = "$bandNumber  $frequencyText$gainText"
                            val labelColor = ThemeColors.textColor(composer)
                            val labelFontSize = TextUnit.sp(9)
                            Texts.text(
                                label, null, labelColor, labelFontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 3072, 0, 131058
                            )
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val rowArrangement = Shapes.ROW_ARRANGEMENT
                            val rowAlignment = Defaults.ROW_ALIGNMENT
                            val topRowPolicy = BoxFactory.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val topRowKeyHash = LayoutNodes.currentKeyHash(composer)
                            val topRowLocals = composer.currentCompositionLocalMap()
                            val topRowMaterialized = CoreRuntime.materializeModifier(composer, base)
                            val topRowFactory = NodeKeys.constructor()
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            composer.startReusableNode()
                            if (composer.isInserting()) {
                                composer.createNode(topRowFactory)
                            } else {
                                composer.useNode()
                            }
                            val topRowHashSetter = ComposeOutlines.setRowPolicy(composer, topRowPolicy, composer, topRowLocals)
                            if (composer.isInserting() || composer.rememberedValue() != topRowKeyHash) {
                                ComposeOutlines.setKeyHash(topRowKeyHash, composer, topRowKeyHash, topRowHashSetter)
                            }
                            Updaters.set(composer, NodeKeys.modifierSetter(), topRowMaterialized)
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            composer.startReplaceGroup(-1746271574)
                            // editorBits equal to 2048 means the editor slot changed. Each
                            // BandNudge is rebuilt on that, or when the focused band instance
                            // changes.
                            val editorBits = bits and 0x1c00
                            val topChanged = (editorBits == 2048) or composer.changedInstance(band)
                            var topAction = composer.rememberedValue()
                            if (topChanged || topAction === empty) {
                                // Each BandNudge gets the editor, the band, the focus state and a
                                // distinct index: 0 for the top button, 1 and 2 for the middle
                                // row's left and right buttons, and 3 for the bottom button.
                                topAction = BandNudge(editor, band, focusIndex, 0)
                                composer.updateRememberedValue(topAction)
                            }
                            composer.endReplaceGroup()
                            val buttonSize = 32f
                            val topButtonModifier = androidx.compose.foundation.layout.I.ooo(base, buttonSize)
                            Controls.iconButton(
                                topAction as () -> Unit, topButtonModifier, false, null, null,
                                ButtonContents.TOP_BUTTON, composer, 196656, 28
                            )
                            // Closes the top row before the middle row opens.
                            composer.endNode()
                            val centeredRowAlignment = Defaults.ROW_ALIGNMENT_CENTERED
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val middleRowPolicy = BoxFactory.measurePolicy(rowArrangement, centeredRowAlignment, composer, 48)
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val middleRowKeyHash = LayoutNodes.currentKeyHash(composer)
                            val middleRowLocals = composer.currentCompositionLocalMap()
                            val middleRowMaterialized = CoreRuntime.materializeModifier(composer, base)
                            val middleRowFactory = NodeKeys.constructor()
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            composer.startReusableNode()
                            if (composer.isInserting()) {
                                composer.createNode(middleRowFactory)
                            } else {
                                composer.useNode()
                            }
                            val middleRowHashSetter = ComposeOutlines.setRowPolicy(
                                composer, middleRowPolicy, composer, middleRowLocals
                            )
                            if (composer.isInserting() || composer.rememberedValue() != middleRowKeyHash) {
                                ComposeOutlines.setKeyHash(middleRowKeyHash, composer, middleRowKeyHash, middleRowHashSetter)
                            }
                            Updaters.set(composer, NodeKeys.modifierSetter(), middleRowMaterialized)
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            composer.startReplaceGroup(-1746271574)
                            val leftChanged = (editorBits == 2048) or composer.changedInstance(band)
                            var leftAction = composer.rememberedValue()
                            if (leftChanged || leftAction === empty) {
                                leftAction = BandNudge(editor, band, focusIndex, 1)
                                composer.updateRememberedValue(leftAction)
                            }
                            composer.endReplaceGroup()
                            val leftButtonModifier = androidx.compose.foundation.layout.I.ooo(base, buttonSize)
                            Controls.iconButton(
                                leftAction as () -> Unit, leftButtonModifier, false, null, null,
                                ButtonContents.LEFT_BUTTON, composer, 196656, 28
                            )
                            // The centre icon between the left and right buttons has no action of
                            // its own.
                            val centerIcon = StateFactory.centerIcon()
                            val iconTint = ThemeColors.iconTint(composer)
                            val iconModifier = androidx.compose.foundation.layout.I.ooo(base, buttonSize)
                            IconViews.icon(
                                centerIcon,
                                StringDecoders.decode(byteArrayOf(), byteArrayOf()),
                                iconModifier, iconTint, composer, 432, 0
                            )
                            composer.startReplaceGroup(-1746271574)
                            val rightChanged = (editorBits == 2048) or composer.changedInstance(band)
                            var rightAction = composer.rememberedValue()
                            if (rightChanged || rightAction === empty) {
                                rightAction = BandNudge(editor, band, focusIndex, 2)
                                composer.updateRememberedValue(rightAction)
                            }
                            composer.endReplaceGroup()
                            val rightButtonModifier = androidx.compose.foundation.layout.I.ooo(base, buttonSize)
                            Controls.iconButton(
                                rightAction as () -> Unit, rightButtonModifier, false, null, null,
                                ButtonContents.RIGHT_BUTTON, composer, 196656, 28
                            )
                            composer.endNode()
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val bottomRowPolicy = BoxFactory.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            val bottomRowKeyHash = LayoutNodes.currentKeyHash(composer)
                            val bottomRowLocals = composer.currentCompositionLocalMap()
                            val bottomRowMaterialized = CoreRuntime.materializeModifier(composer, base)
                            val bottomRowFactory = NodeKeys.constructor()
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            composer.startReusableNode()
                            if (composer.isInserting()) {
                                composer.createNode(bottomRowFactory)
                            } else {
                                composer.useNode()
                            }
                            val bottomRowHashSetter = ComposeOutlines.setRowPolicy(
                                composer, bottomRowPolicy, composer, bottomRowLocals
                            )
                            if (composer.isInserting() || composer.rememberedValue() != bottomRowKeyHash) {
                                ComposeOutlines.setKeyHash(bottomRowKeyHash, composer, bottomRowKeyHash, bottomRowHashSetter)
                            }
                            Updaters.set(composer, NodeKeys.modifierSetter(), bottomRowMaterialized)
                            StringDecoders.decode(byteArrayOf(), byteArrayOf())
                            composer.startReplaceGroup(-1746271574)
                            val editorChanged = editorBits == 2048
                            val bottomChanged = composer.changedInstance(band) or editorChanged
                            var bottomAction = composer.rememberedValue()
                            if (bottomChanged || bottomAction === empty) {
                                bottomAction = BandNudge(editor, band, focusIndex, 3)
                                composer.updateRememberedValue(bottomAction)
                            }
                            composer.endReplaceGroup()
                            Controls.iconButton(
                                bottomAction as () -> Unit, androidx.compose.foundation.layout.I.ooo(base, buttonSize),
                                false, null, null, ButtonContents.BOTTOM_BUTTON, composer, 196656, 28
                            )
                            // Closes, in order, the bottom row, the column and the popup box. The
                            // outer box is closed after the replace group below.
                            composer.endNode()
                            composer.endNode()
                            composer.endNode()
                        }
                    }
                }
            }
            composer.endReplaceGroup()
            composer.endNode()
            // The resolved values are passed to the restarter, so a restarted call receives them.
            resolvedMin = min
            resolvedMax = max
        }
        val scope = composer.endRestartGroup()
        // CurveRestarter is registered with the caller's original changed bits for recomposition.
        scope?.updateScope(
            CurveRestarter(
                gains, mode, bands, editor, selectedIndex, onChange, modifier, color, resolvedMin, resolvedMax,
                showHandles, selectedPoint, style, points, strokeWidth, changed
            )
        )
    }

    /**
     * Maps a running sequence number to a slot by masking with size - 1, which cycles through
     * every slot only when the array length is a power of two. With 8 slots, sequence 10 lands in
     * slot 2 and overwrites what sequence 2 stored.
     */
    fun putInRingBuffer(os: Array<Any?>, l: Long, o: Any?) {
        val index = l.toInt() and (os.size - 1)
        os[index] = o
    }

    /**
     * Chooses an offset from i, i2, i3 and the flag z, and returns plain arithmetic on the inputs.
     * When i2 >= i3, the result is 0 if z is true and i3 - i2 otherwise. With z false, i2 = 30 and
     * i3 = 100, i = 50 gives 20 and i = 10 gives 10. With z true and the same sizes, i = 50 gives
     * 50 and i = 80 gives 50.
     */
    fun calculateScrollOffset(
        i: Int,
        i2: Int,
        i3: Int,
        z: Boolean
    ): Int {
        return if (i2 >= i3) {
            if (z) {
                0
            } else {
                i3 - i2
            }
        } else if (if (!z) i2 <= i else i3 - i2 > i) {
            if (!z) {
                i - i2
            } else {
                i
            }
        } else if (if (z) i2 > i else i3 - i2 <= i) {
            if (!z) {
                0
            } else {
                i3 - i2
            }
        } else if (z) {
            i - i2
        } else {
            i
        }
    }

    /**
     * Maps f onto a log axis: f is clamped to 20..20000, its log10 is normalised between f4 and
     * f5, then scaled by f3 and shifted by f2. With f4 = log10(20), f5 = log10(20000), f3 = 300
     * and f2 = 0, f = 2000 gives 200, and f = 10 clamps to 20 and gives 0.
     */
    fun frequencyToPosition(
        f: Float,
        f2: Float,
        f3: Float,
        f4: Float,
        f5: Float
    ): Float {
        val clamped = ValueMapper.clamp(f, 20.0f, 20000.0f)
        val normalized = (Math.log10(clamped.toDouble()).toFloat() - f4) / (f5 - f4)
        return normalized * f3 + f2
    }

    /**
     * Maps a value on the f2..f3 range to a downward y coordinate: clamp, normalise, then subtract
     * ratio times f4 from f5 - f6. With range -12..12, f4 = 100, f5 = 150 and f6 = 20, a value of
     * 0 gives 80 and 15 clamps to 12 and gives 30.
     */
    fun scaleInverse(
        f: Float,
        f2: Float,
        f3: Float,
        f4: Float,
        f5: Float,
        f6: Float
    ): Float {
        val ratio = (ValueMapper.clamp(f, f2, f3) - f2) / (f3 - f2)
        return f5 - f6 - ratio * f4
    }

    /**
     * Rejects negative sizes, and any overflow strategy other than SUSPEND when there is no buffer
     * at all. The total buffer is replay plus extra capacity, saturated to Int.MAX_VALUE when the
     * sum overflows, for example with replay 1 and extra Int.MAX_VALUE.
     */
    fun createReplayFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): SharedFlowImpl<Any?> {
        require(replay >= 0) { "replay cannot be negative, but was $replay" }
        require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
        require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
        }
        val capacity0 = replay + extraBufferCapacity
        val bufferCapacity = if (capacity0 < 0) Int.MAX_VALUE else capacity0
        return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
    }

    fun newEnumRegistry(es: Array<out Enum<*>>?): EnumEntriesList {
        return EnumEntriesList(es)
    }

    /**
     * Creates a float animation state at value f with velocity f2, or 0 when bit 1 of i is set.
     * Both frame times start at Long.MIN_VALUE and the state is not running.
     */
    fun createAnimationState(f: Float, f2: Float, i: Int): AnimationState {
        val initial = if ((i and 2) != 0) 0.0f else f2
        return AnimationState(
            FloatConverters.FLOAT,
            f,
            AnimationVector(initial),
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false
        )
    }

    /**
     * Reads a state whose value is a Number as Float. readFloatValue below works the same way.
     */
    fun readFloatState(state: StateValue2<*>): Float {
        return (state.value as Number).toFloat()
    }

    fun readFloatValue(state: StateValue2<*>): Float {
        return (state.value as Number).toFloat()
    }
}
