/*
 * Serves as a multi-purpose holder whose three untyped slots (context, store, factory) mean
 * different things depending on which constructor built the instance. The roles include a startup
 * initializer registry, profile state persistence, emoji trie matching, a layout-node applier
 * stack, a per-thread value, pointer hit-path tracking, draw-parameter forwarding and a view-model
 * store. Each method casts the slots to the types its own constructor stored, so calling it on an
 * instance built for another role makes a cast fail. The companion lazily builds one shared
 * instance through the (Context, 0) constructor, which is the instance that discovers and runs
 * startup initializers.
 */
package app.ui

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.RuntimeShader
import android.os.Bundle
import android.os.Trace
import com.zaldenex.app.R
import java.io.Serializable
import kotlin.Pair
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds three shared slots whose meaning depends on the constructor that
 * created the instance.
 */
class StartupManager : ValueFlow, SharedComponent, NodeApplier {

	/**
	 * Role depends on the constructor: an Android Context, the current node of the applier stack,
	 * the main thread's value, a draw host, a glyph checker or a pointer map.
	 */
	@JvmField
	var context: Any? = null

	/**
	 * Role depends on the constructor: the results map, the profile repository, the applier root,
	 * the per-thread map reference, the layout coordinates or a scope record.
	 */
	@JvmField
	var store: Any? = null

	/**
	 * Role depends on the constructor: the discovered initializer set, profile storage, the node
	 * stack, the lock for the per-thread map, a dispatch state, the hit-path root or a parent
	 * manager.
	 */
	@JvmField
	var factory: Any? = null

	/** As a draw context: its draw transform (the same TaggedHolder as [store]; set with it, see Counter). */
	@JvmField
	var transform: Any? = null

	/**
	 * Stores the three slots exactly as given; listener-cache unregistering and flow combining use
	 * instances built this way.
	 */
	constructor(store: Any?, factory: Any?, context: Any?) {
		this.store = store
		this.factory = factory
		this.context = context
	}

	/**
	 * View-model store form, read by getOrCreateViewModel: the store holds the keyed map, the
	 * factory creates models and the extras supply creation defaults.
	 */
	constructor(store: SaveSlotStore, factory: EqualizerPresetFactory, extras: CreationDefaults) {
		this.store = store
		this.factory = factory
		this.context = extras
	}

	/**
	 * With kind 14, context stays null as the main thread's value, store holds the map for other
	 * threads and factory is only the lock guarding writes to it.
	 */
	constructor(kind: Int, flag: Boolean) {
		when (kind) {
			14 -> {
				store = AtomicReference(ThreadMaps.EMPTY)
				factory = Any()
			}
			17 -> {
				store = WeakHashMap<Any?, Any?>()
				factory = WeakHashMap<Any?, Any?>()
				context = WeakHashMap<Any?, Any?>()
			}
			else -> context = NodeRegistry()
		}
	}

	/**
	 * With kind 1 the instance persists profiles; any other kind builds the startup registry
	 * around the application context, a set of discovered classes and a map of results.
	 */
	constructor(context: Context, kind: Int) {
		when (kind) {
			1 -> {
				StringDecoders.decode(byteArrayOf(), byteArrayOf())
				this.context = context
				store = ProfileRepository(context)
				factory = ProfileStorage(context)
			}
			else -> {
				this.context = context.applicationContext
				factory = HashSet<Class<*>>()
				store = HashMap<Class<*>, Any?>()
			}
		}
	}

	constructor(runtimeShader: RuntimeShader, bitmapShader: BitmapShader, shader: BitmapShader) {
		StringDecoders.decode(byteArrayOf(), byteArrayOf())
		StringDecoders.decode(byteArrayOf(), byteArrayOf())
		StringDecoders.decode(byteArrayOf(), byteArrayOf())
		this.store = runtimeShader
		this.factory = bitmapShader
		this.context = shader
	}

	/**
	 * Captures record.current at construction, so hasPendingDependencies can later detect that the
	 * record has moved on; factory links to the enclosing manager, or null at the outermost level.
	 */
	constructor(record: ScopeRecord, parent: StartupManager?) {
		this.store = record
		this.factory = parent
		this.context = record.current
	}

	/**
	 * Applier form: the root is both the store and the first current node, and the list is the
	 * stack of parents that down and up maintain.
	 */
	constructor(root: LayoutNode) {
		this.store = root
		this.factory = ArrayList<Any?>()
		this.context = root
	}

	constructor()

	companion object {
		@JvmField
		@Volatile
		var instance: StartupManager? = null

		@JvmField
		val LOCK = Any()

		// Double-checked locking: the unlocked check avoids taking LOCK once the instance exists,
		// and the second check inside the lock stops two racing callers from each building one;
		// instance is volatile, so the finished object is visible to other threads.
		@JvmStatic
		fun getInstance(context: Context): StartupManager {
			if (instance == null) {
				synchronized(LOCK) {
					if (instance == null) {
						// Kind 0 selects the else branch, giving the registry built on the
						// application context.
						instance = StartupManager(context, 0)
					}
				}
			}
			return instance!!
		}
	}

	/**
	 * Discovers and registers initializers from the provided Bundle.
	 *
	 * @param metadata The Bundle containing the initializer metadata.
	 */
	fun discoverInitializers(metadata: Bundle?) {
		// Metadata entries whose value equals this resource string are taken to name initializer
		// classes; all other entries are ignored.
		val startupProviderName = (context as Context).getString(R.string.androidx_startup)
		if (metadata != null) {
			try {
				// One set serves the whole pass, so a cycle across initializers discovered
				// separately is still detected.
				val initializing = HashSet<Class<*>>()
				for (key in metadata.keySet()) {
					if (startupProviderName == metadata.getString(key, null)) {
						// An unknown class name throws ClassNotFoundException, which is wrapped
						// into StartupException below.
						val initializerClass: Class<*> = Class.forName(key)
						// Classes that do not implement ComponentInitializer are skipped without
						// error.
						if (ComponentInitializer::class.java.isAssignableFrom(initializerClass)) {
							(factory as HashSet<Class<*>>).add(initializerClass)
						}
					}
				}
				// The set outlives this call, so classes found earlier are visited again;
				// initializeComponent returns their cached results instead of creating them twice.
				for (initializer in (factory as HashSet<Class<*>>)) {
					initializeComponent(initializer, initializing)
				}
			} catch (e: ClassNotFoundException) {
				throw StartupException(e)
			}
		}
	}

	/**
	 * Only checks that the instance is a LayoutNode; children are attached by insertTopDown.
	 */
	override fun insertBottomUp(index: Int, instance: Any?) {
		instance as LayoutNode
	}

	/** persistState under the name BatchSyncJob calls it by (Java: persistResult(state, continuation)). */
	suspend fun persistResult(state: SavedAudioState) = persistState(state)

	/**
	 * Saves the whole state to the repository, then writes a reduced snapshot holding only
	 * markers, overrides, extras and attributes as JSON, then sets a boolean preference.
	 */
	suspend fun persistState(state: SavedAudioState) {
		(store as ProfileRepository).saveState(state)
		val snapshot = state.current()
		val markers = snapshot.markers
		val overrides = snapshot.overrides
		val extras = snapshot.extras
		val attributes = snapshot.attributes
		val storage = factory as ProfileStorage
		val trimmed = ProfileSnapshot(
			null, 0.0f, 0.0f, markers, overrides, extras, attributes, null, null, null, null, null, null, null, null, null,
			false, 33553469
		)
		val storageContext = storage.context
		SnapshotJson(storageContext)
		val json = SnapshotJson.toJson(trimmed)
		StoreEdits.update(storageContext.snapshotStore, WriteSnapshotJson(json, null))
		val context = context as Context
		// A failure to write the preference is ignored, so the state already written still counts
		// as persisted.
		try {
			context.getSharedPreferences(StringDecoders.decode(byteArrayOf(), byteArrayOf()), 0).edit()
				.putBoolean(StringDecoders.decode(byteArrayOf(), byteArrayOf()), true)
				.apply()
		} catch (e: Exception) {
		}
	}

	/**
	 * Scans sequence[start, end) for emoji by walking the trie from the repository root, reporting
	 * each match to the callback until maxCount matches or the callback returns false. With
	 * processAll false, sequences the font already draws are skipped. Requires start to be a valid
	 * index, because the first code point is read before any bounds check.
	 */
	fun process(
		sequence: CharSequence,
		start: Int,
		end: Int,
		maxCount: Int,
		processAll: Boolean,
		callback: EmojiCallback,
	): Any? {
		var index = start
		val state = MatchState((factory as EmojiRepository).root)
		var codePoint = Character.codePointAt(sequence, index)
		var keepGoing = true
		var count = 0
		outer@ while (true) {
			// Each pass of the outer loop begins a new match attempt at the current index.
			val matchStart = index
			while (index < end && count < maxCount && keepGoing) {
				val children = state.current.children
				val next = if (children == null) null else children.get(codePoint) as EmojiNode?
				// 1 = no match, 2 = keep walking, 3 = emit the matched node
				val action: Int
				// Mode 2 means a walk is in progress; otherwise the code point may only start a
				// new walk from the root.
				if (state.mode != 2) {
					if (next == null) {
						state.reset()
						action = 1
					} else {
						state.mode = 2
						state.current = next
						state.depth = 1
						action = 2
					}
				} else if (next != null) {
					state.current = next
					state.depth++
					action = 2
				} else if (codePoint == 0xFE0E) {
					// text presentation selector
					state.reset()
					action = 1
				} else if (codePoint != 0xFE0F) {
					val node = state.current
					if (node.metadata != null) {
						if (state.depth == 1) {
							if (!state.isEmojiPresentation()) {
								state.reset()
								action = 1
							} else {
								state.flushNode = state.current
								state.reset()
								action = 3
							}
						} else {
							state.flushNode = node
							state.reset()
							action = 3
						}
					} else {
						state.reset()
						action = 1
					}
				} else {
					// An emoji presentation selector (0xFE0F) is stepped over without moving in
					// the trie.
					action = 2
				}
				state.lastCodepoint = codePoint
				when (action) {
					1 -> {
						// Restarts one code point after matchStart rather than at index, so a
						// failed multi-code-point walk is retried from the next position; for
						// example, a walk over code points at offsets 0, 1 and 2 that fails on the
						// third resumes at offset 1.
						index = Character.charCount(Character.codePointAt(sequence, matchStart)) + matchStart
						if (index < end) {
							codePoint = Character.codePointAt(sequence, index)
						}
						continue@outer
					}
					2 -> {
						index = Character.charCount(codePoint) + index
						if (index < end) {
							codePoint = Character.codePointAt(sequence, index)
						}
					}
					3 -> {
						// Index is not advanced here, so the code point that ended the match
						// becomes the first of the next attempt.
						if (!processAll && hasGlyph(sequence, matchStart, index, state.flushNode.metadata!!)) {
							continue@outer
						}
						keepGoing = callback.handle(sequence, matchStart, index, state.flushNode.metadata!!)
						count++
						continue@outer
					}
				}
			}
			// Handles a walk still in progress when the input runs out, applying the same
			// presentation, count, keep-going and glyph checks as an in-loop emit.
			if (state.mode == 2 && state.current.metadata != null &&
				(state.depth > 1 || state.isEmojiPresentation()) && count < maxCount && keepGoing &&
				(processAll || !hasGlyph(sequence, matchStart, index, state.current.metadata!!))
			) {
				callback.handle(sequence, matchStart, index, state.current.metadata!!)
			}
			return callback.result()
		}
	}

	/**
	 * The emoji spelled by sequence[start, end) in the loaded metadata (factory, the repo's trie of
	 * GlyphNodes), marked as left to the platform font: the loader runs this for each sequence of the
	 * platform's consistency set (PreloadCallback). Gives whether the sequence is an emoji of the repo.
	 */
	fun matchEmoji(sequence: CharSequence, start: Int, end: Int, maxCount: Int, processAll: Boolean, callback: Payload): Boolean {
		// Walks the trie rooted at velocityVector code point by code point, stepping over 0xFE0F
		// and failing on any other code point without a child.
		var node = (factory as VectorAnimation).velocityVector as GlyphNode
		var index = start
		while (index < end) {
			val codePoint = Character.codePointAt(sequence, index)
			index += Character.charCount(codePoint)
			val next = node.get(codePoint)
			if (next != null) {
				node = next
			} else if (codePoint != 0xFE0F) {
				return false
			}
		}
		// The whole sequence must end on a node that carries data; a prefix of a longer emoji does
		// not count.
		val emoji = node.data ?: return false
		emoji.exclusion = true
		return true
	}

	override fun clear2() {
		val stack = factory as ArrayList<Any?>
		// Pops the parent saved by down back into the current node; an empty stack throws
		// IndexOutOfBoundsException. For example, down(a) pushes the root and makes a current, and
		// this call makes the root current again.
		context = stack.removeAt(stack.size - 1)
	}

	fun notifyOwner() {
		val owner = (store as LayoutNode).owner
		// A root not attached to an owner is not notified.
		if (owner != null) {
			owner.onChangesApplied()
		}
	}

	/**
	 * Resolves the startup state in order: a state already saved in the repository; else cached
	 * snapshots, when a warm-start or restored flag is set and the current profile has one; else a
	 * fresh snapshot for the current profile built from storage maps, preferences and repository
	 * flows. Every path persists the result before returning it.
	 */
	suspend fun loadStartupState(): SavedAudioState {
		val context = context as Context
		val repository = store as ProfileRepository
		val saved = repository.loadSaved()
		if (saved != null) {
			persistState(saved)
			return saved
		}
		val names = ProfileRepository.storedNames(context)
		val builtIn = ProfileKey.BUILT_IN
		val known = builtIn + names.map { KeyFactory.profileKey(it) }
		// distinct keeps the first occurrence, so built-in keys come first, then stored names,
		// then repository keys not already listed.
		val keys = (known + repository.loadKeys()).distinct()
		val selected = ProfileRepository.selectedName(context)
			?: StringDecoders.decode(byteArrayOf(), byteArrayOf())
		// If no known key has the selected name, a new key is created for it.
		val current = keys.firstOrNull { it.name == selected }
			?: CommonOps.createProfileKey(selected, names)
		val pairs = ArrayList<Pair<ProfileKey, ProfileSnapshot>>()
		for (key in keys) {
			val snapshot = repository.loadSnapshot(key)
			val pair = if (snapshot != null) Pair(key, snapshot) else null
			if (pair != null) {
				pairs.add(pair)
			}
		}
		// Keys with no stored snapshot are left out of the map.
		val snapshots = pairs.toMap()
		// When both startup flags are false the expression is null whatever the map holds, so
		// cached snapshots are used only on a warm start or restore.
		if ((if (!StartupFlags.warmStart.get() && !StartupFlags.restored.get()) null else snapshots[current]) != null) {
			val state = SavedAudioState(current, snapshots)
			persistState(state)
			return state
		}
		val maps = (factory as ProfileStorage).loadMaps()
		// Default markers are used only when both stored maps are empty and the boolean preference
		// reads false or cannot be read.
		val markers = if (maps.markers.isEmpty() && maps.overrides.isEmpty()) {
			var seeded = false
			try {
				seeded = context.getSharedPreferences(StringDecoders.decode(byteArrayOf(), byteArrayOf()), 0)
					.getBoolean(StringDecoders.decode(byteArrayOf(), byteArrayOf()), false)
			} catch (e: Exception) {
			}
			if (!seeded) {
				mapOf(
					30 to Marker.create(Markers.defaultSource(), StringDecoders.decode(byteArrayOf(), byteArrayOf()), null, 5),
					70 to Markers.named(StringDecoders.decode(byteArrayOf(), byteArrayOf())),
				)
			} else {
				maps.markers
			}
		} else {
			maps.markers
		}
		val normalizer = SnapshotNormalizer
		val preset = FlowOps.firstValue(repository.presetFlow)
		val overrides = maps.overrides
		val primaryLevel = ProfileRepository.primaryLevel(context)
		val secondaryLevel = ProfileRepository.secondaryLevel(context)
		val mode = ProfileRepository.mode(context)
		val extras = maps.extras
		val attributes = maps.attributes
		val tone = FlowOps.firstValue(repository.toneFlow)
		val dynamics = FlowOps.firstValue(repository.dynamicsFlow)
		val spatial = FlowOps.firstValue(repository.spatialFlow)
		val timing = FlowOps.firstValue(repository.timingFlow)
		val meter = FlowOps.firstValue(repository.meterFlow)
		val color = FlowOps.firstValue(repository.colorFlow)
		val layout = FlowOps.firstValue(repository.layoutFlow)
		val output = FlowOps.firstValue(repository.outputFlow)
		val enabled = ProfileRepository.isEnabled(context)
		val snapshot = ProfileSnapshot(
			preset, primaryLevel, secondaryLevel, markers, overrides, extras, attributes, tone, dynamics, spatial,
			timing, meter, color, layout, output, mode, enabled, 31490053
		)
		val normalized = normalizer.normalize(snapshot)
		// Adding the pair replaces any snapshot already stored under the current key.
		val state = SavedAudioState(current, snapshots + (current to normalized))
		persistState(state)
		return state
	}

	/**
	 * Returns the applier to its initial form: no saved parents and the root as the current node.
	 */
	fun resetStack() {
		(factory as ArrayList<Any?>).clear()
		context = store as LayoutNode
		(store as LayoutNode).reset()
	}

	/**
	 * Finishes changes on the current node, not necessarily the root.
	 */
	override fun onEndChanges() {
		(context as LayoutNode).finishChanges()
	}

	/**
	 * Draw-host accessors read and write fields of the draw host's params; context must hold a
	 * DrawHost.
	 */
	fun getSessionTimeout(): Long = (context as DrawHost).params.size

	fun getSessionCallback(): CanvasTarget = (context as DrawHost).params.canvas

	/** The draw context's canvas (DrawContext.canvas) under its Java callers' name. */
	fun getCanvas(): CanvasTarget = getSessionCallback()

	/** The draw context's canvas under TextLayoutNode's name (DrawContext.canvas). */
	fun getGraphicsLayer(): CanvasTarget = getCanvas()

	/** The draw context's canvas under RippleModifierNode's name. */
	fun currentLayer(): CanvasTarget = getCanvas()

	/** The draw context's size, packed (DrawContext.size). */
	fun getSize(): Long = getSessionTimeout()

	/**
	 * The main thread reads its value straight from context; other threads look up their id in the
	 * map snapshot without locking and get null if they never set a value.
	 */
	fun getCurrentValue(): Any? {
		val threadId = ThreadIds.currentId()
		if (threadId == MainThreadId.value) {
			return context
		}
		val map = (store as AtomicReference<ThreadValueMap>).get()
		val index = map.find(threadId)
		if (index >= 0) {
			return map.values[index]
		}
		return null
	}

	fun setSessionListener(listener: DirectionMode) {
		(context as DrawHost).params.direction = listener
	}

	fun setSessionCallback(callback: CanvasTarget) {
		(context as DrawHost).params.canvas = callback
	}

	fun setSessionHandler(sessionHandler: DensityInfo) {
		(context as DrawHost).params.density = sessionHandler
	}

	fun setCurrentValue(value: Any?) {
		val threadId = ThreadIds.currentId()
		// The main thread never touches the map or the lock.
		if (threadId == MainThreadId.value) {
			context = value
			return
		}
		// Writers take the lock so that two threads adding entries cannot both start from the same
		// map and lose one entry; readers do not lock and see the new map through the
		// AtomicReference.
		synchronized(factory!!) {
			val map = (store as AtomicReference<ThreadValueMap>).get()
			val index = map.find(threadId)
			// A thread that already has a slot is updated in place; otherwise the reference is
			// switched to map.with(threadId, value).
			if (index >= 0) {
				map.values[index] = value
				return
			}
			(store as AtomicReference<ThreadValueMap>).set(map.with(threadId, value))
		}
	}

	fun unregister() {
		val cache = store as ListenerCache
		val key = factory as String
		val list = cache.get(key) as MutableList<Any?>?
		list?.remove(context as CacheListener)
		// The list is stored back under key only if it still has entries after the listener is
		// removed.
		if (list != null && !list.isEmpty()) {
			cache.put(key, list)
		}
	}

	fun setSessionTimeout(timeout: Long) {
		(context as DrawHost).params.size = timeout
	}

	override fun insertTopDown(index: Int, instance: Any?) {
		val node = instance as LayoutNode
		(context as LayoutNode).insert(index, node)
	}

	/**
	 * Creates an initializer and its dependencies depth first and caches each result in the store
	 * map. The initializing set holds the classes on the current dependency path: if A depends on
	 * B and B on A, the visit of B finds A still in the set and throws. That exception is thrown
	 * inside the caller's inner try, so the caller wraps it in StartupException.
	 */
	fun initializeComponent(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
		val tracing = TraceHelper.isEnabled()
		try {
			if (tracing) {
				TraceHelper.beginSection(component.simpleName)
			}
			if (initializing.contains(component)) {
				throw IllegalStateException("Cannot initialize " + component.name + ". Cycle detected.")
			}
			val results = store as HashMap<Class<*>, Any?>
			val result: Any?
			if (!results.containsKey(component)) {
				initializing.add(component)
				try {
					// Needs a no-argument constructor; any reflection failure is wrapped in
					// StartupException below.
					val initializer = component.getDeclaredConstructor().newInstance() as ComponentInitializer
					val dependencies = initializer.dependencies()
					if (!dependencies.isEmpty()) {
						// Dependency results are not read here; the loop only ensures each exists
						// before create runs.
						for (dependency in dependencies as List<Class<*>>) {
							if (!results.containsKey(dependency)) {
								initializeComponent(dependency, initializing)
							}
						}
					}
					result = initializer.create(context as Context)
					// The component leaves the path only after a successful create, then its
					// result is cached for later calls.
					initializing.remove(component)
					results[component] = result
				} catch (e: Throwable) {
					throw StartupException(e)
				}
			} else {
				result = results[component]
			}
			return result
		} finally {
			Trace.endSection()
		}
	}

	fun hasPendingDependencies(): Boolean {
		// Identity comparison: true as soon as the captured value is no longer the record's
		// current value.
		if ((store as ScopeRecord).current !== context) {
			return true
		}
		(factory as StartupManager?)?.let {
			// Otherwise the answer comes from the parent chain; for a chain of three where only
			// the outermost record moved, the recursion goes two levels before returning true.
			if (it.hasPendingDependencies()) return true
		}
		return false
	}

	suspend fun loadAndCacheSetting(state: SavedAudioState): Serializable {
		val snapshot = state.current()
		val maps = ProfileMaps(snapshot.markers, snapshot.overrides, snapshot.extras, snapshot.attributes)
		// Returns the repository's exported entries with one more entry appended that holds the
		// label and the result of saving the four maps to storage.
		val entries = (store as ProfileRepository).exportEntries(state)
		val label = StringDecoders.decode(byteArrayOf(), byteArrayOf())
		val saved = (factory as ProfileStorage).saveMaps(maps)
		return (entries + SavedEntry(label, saved)) as Serializable
	}

	/**
	 * Dispatches pointer changes to the interop filter. If any change is already consumed, an
	 * ongoing dispatch gets a final action, dispatching stops and the method returns. Otherwise
	 * the changes are dispatched and, if dispatching is still active afterwards, all of them are
	 * consumed.
	 */
	fun embedNatives(state: ListState) {
		val changes = state.changes as List<*>
		val size = changes.size
		val filter = context as InteropFilter
		var index = 0
		while (index < size) {
			if ((changes[index] as PointerChange).isConsumed()) {
				if (factory as DispatchState? == DispatchState.Dispatching) {
					val coordinates = store as LayoutCoords?
						?: throw IllegalStateException("layoutCoordinates not set")
					// Both dispatch paths need layout coordinates and throw if they have not been
					// set.
					MotionDispatch.dispatch(state, coordinates.localToRoot(0L), FilterAction(25, filter), true)
				}
				// Set even when no dispatch was in progress, so a consumed change always ends
				// dispatching.
				factory = DispatchState.NotDispatching
				return
			}
			index++
		}
		val coordinates = store as LayoutCoords?
			?: throw IllegalStateException("layoutCoordinates not set")
		MotionDispatch.dispatch(state, coordinates.localToRoot(0L), DispatchAction(this, 5, filter), false)
		// The state is read after the dispatch call, so any change made during dispatch decides
		// whether the changes are consumed.
		if (factory as DispatchState? == DispatchState.Dispatching) {
			for (i in 0 until size) {
				(changes[i] as PointerChange).consume()
			}
			// Movement is suppressed unless the filter disallows interception.
			val internal = state.internal
			if (internal != null) {
				internal.suppressMovement = !filter.disallowIntercept
			}
		}
	}

	/**
	 * Caches in the low two bits of flags whether the font can draw the sequence: 0 means not
	 * checked yet, 1 missing, 2 present; the 4 bit is kept. For example, flags 4 with a glyph
	 * becomes 4 or 2 = 6, and later calls skip the check and return true because 6 and 3 is 2.
	 */
	fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
		if ((metadata.flags and 3) == 0) {
			val checker = context as GlyphChecker
			val table = metadata.table()
			val offset = table.offset(8)
			if (offset != 0) {
				(table.buffer as ByteBuffer).getShort(offset + table.position)
			}
			// Each thread reuses one StringBuilder, created on first use and cleared before each
			// check.
			val local = GlyphChecker.BUILDER
			if (local.get() == null) {
				local.set(StringBuilder())
			}
			val builder = local.get() as StringBuilder
			builder.setLength(0)
			var i = start
			while (i < end) {
				builder.append(sequence[i])
				i++
			}
			val paint = checker.paint
			// The builder holds the UTF-16 chars of sequence[start, end), which are tested with
			// the checker's paint.
			val hasGlyph = paint.hasGlyph(builder.toString())
			val kept = metadata.flags and 4
			metadata.flags = if (hasGlyph) kept or 2 else kept or 1
		}
		return (metadata.flags and 3) == 2
	}

	/**
	 * Returns the model cached under key if it matches modelClass, otherwise creates one and
	 * caches it under key. A matching model may first be attached to saved state. When a new model
	 * is created, the previous holder under key is cleared after being replaced.
	 */
	fun getOrCreateViewModel(modelClass: ClassRef, key: String): CloseableHolder {
		val settings = store as LruMapHolder
		val models = settings.map
		val existing = models[key] as CloseableHolder?
		val javaClass = modelClass.jClass
		// Classes listed here are function types, matched by arity; other classes are matched by
		// isInstance, with primitive classes replaced by their boxed types. A null existing value
		// fails isInstance, so a new model is created.
		val arities = ClassRef.arityByClass
		val arity = arities[javaClass] as Int?
		val matches = if (arity != null) {
			CommonOps.isFunctionOfArity(arity, existing)
		} else {
			(if (javaClass.isPrimitive) ClassMapping.javaObjectType(Reflect.kotlinClass(javaClass)) else javaClass)
				.isInstance(existing)
		}
		val presetFactory = factory as EqualizerPresetFactory
		if (matches) {
			if (presetFactory is SavedStateModelFactory) {
				val model = existing!!
				val lifecycle = presetFactory.lifecycle
				// Attachment happens only when the factory has a lifecycle, and then its registry
				// must be non-null.
				if (lifecycle != null) {
					val registry = presetFactory.registry!!
					SavedStateAttach.attachIfNeeded(model, registry, lifecycle)
				}
			}
			return existing as CloseableHolder
		}
		// The creation extras start from the defaults and also carry the key the model is stored
		// under.
		val extras = MutableModelExtras(context as CreationDefaults)
		extras.map[KeyFactory.MODEL_KEY] = key
		// Factories that lack the newer create methods throw AbstractMethodError, so creation
		// falls back first to the class-based method, then to the default one.
		val model: CloseableHolder = try {
			presetFactory.create(modelClass, extras)
		} catch (e: AbstractMethodError) {
			try {
				presetFactory.createFromClass(ClassMapping.javaClass(modelClass), extras)
			} catch (e1: AbstractMethodError) {
				presetFactory.createDefault(ClassMapping.javaClass(modelClass))
			}
		}
		(models.put(key, model) as CloseableHolder?)?.clear()
		return model
	}

	/**
	 * Adds one pointer's path of modifier nodes to the hit tree under root, reusing existing nodes
	 * from the top for as long as they match. Detached nodes are skipped and do not become
	 * parents. For example, with root, A, B present and path [A, C], A is reused, C is not a child
	 * of A, so merging stops and a new C is added under A. Every node touched is recorded in
	 * byPointer under the pointer id.
	 */
	fun addHitPath(pointerId: Long, nodes: List<*>, prune: Boolean) {
		val root = factory as HitNode
		val byPointer = context as PointerNodeMap
		// The pointer map only collects the nodes of this call.
		byPointer.clear()
		val size = nodes.size
		var parent: HitNode = root
		// Once one node is not found under its parent, every later node is created new, because
		// its parent is new too.
		var merging = true
		for (i in 0 until size) {
			val node = nodes[i] as PointerModifierNode
			if (node.isAttached) {
				node.detachListener = DetachAction(this, 11, node)
				var child: HitPathNode? = null
				if (merging) {
					val children = parent.children
					val items = children.content
					val count = children.size
					var found: Any?
					var j = 0
					while (true) {
						if (j >= count) {
							found = null
							break
						}
						found = items[j]
						if ((found as HitPathNode).modifierNode == node) {
							break
						}
						j++
					}
					child = found as HitPathNode?
					if (child != null) {
						child.isIn = true
						child.pointerIds.add(pointerId)
						var group = byPointer.get(pointerId)
						if (group == null) {
							group = HitGroup()
							byPointer.set(pointerId, group)
						}
						(group as HitGroup).add(child)
					} else {
						merging = false
					}
				}
				if (child == null) {
					child = HitPathNode(node)
					child.pointerIds.add(pointerId)
					var group = byPointer.get(pointerId)
					if (group == null) {
						group = HitGroup()
						byPointer.set(pointerId, group)
					}
					(group as HitGroup).add(child)
					parent.children.add(child)
				}
				parent = child
			}
		}
		if (prune) {
			val keys = byPointer.keys
			val values = byPointer.values
			val metadata = byPointer.metadata
			// Index of the last group of eight control bytes; for a metadata array of size 3 the
			// groups are 0 and 1.
			val lastGroup = metadata.size - 2
			if (lastGroup >= 0) {
				var group = 0
				while (true) {
					var word = metadata[group]
					// skip groups without any occupied slot
					if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
						// The count is 8 for every group before lastGroup and 7 for lastGroup
						// itself, where the inverted difference has its sign bit set.
						val slots = 8 - ((group - lastGroup).inv() ushr 31)
						for (slot in 0 until slots) {
							// a control byte below 0x80 marks an occupied slot
							if ((word and 0xffL) < 128L) {
								// Slot index within the key and value arrays: group times eight
								// plus the slot.
								val index = (group shl 3) + slot
								val id = keys[index]
								val hits = values[index] as HitGroup
								val children = root.children
								val items = children.content
								val count = children.size
								for (c in 0 until count) {
									(items[c] as HitPathNode).removeInvalidPointerIds(id, hits)
								}
							}
							// Shifts the next slot's control byte into the low byte.
							word = word shr 8
						}
						// Only lastGroup has fewer than 8 slots, so finishing it ends the scan.
						if (slots != 8) {
							return
						}
					}
					if (group == lastGroup) {
						return
					}
					group++
				}
			}
		}
	}

	/**
	 * Pushes the current node as the parent to return to, then descends; up and clear2 undo it.
	 */
	override fun down(node: Any?) {
		val previous = context
		(factory as ArrayList<Any?>).add(previous)
		context = node
	}

	override fun remove(index: Int, count: Int) {
		(context as LayoutNode).removeRange(index, count)
	}

	override fun current(): Any? {
		return context
	}

	override fun getCurrent(): Any? = current()

	override fun pushNode(node: Any?) = down(node)

	override fun up() = clear2()

	/**
	 * Runs the main pass on every hit-path child, then the final pass on every child, then cleans
	 * up hits, and reports whether any pass dispatched. Nothing runs if building the cache fails.
	 */
	fun dispatchKeyEvent(event: InternalEvent, preDispatch: Boolean): Boolean {
		val root = factory as HitNode
		if (root.buildCache(event.changes as PointerInputs, store as LayoutCoords, event, preDispatch)) {
			val children = root.children
			val items = children.content
			val count = children.size
			var dispatched = false
			for (i in 0 until count) {
				// The call comes before ||, so every child gets the pass even after one has
				// reported dispatch.
				dispatched = (items[i] as HitPathNode).dispatchMainEventPass(event, preDispatch) || dispatched
			}
			// Children are read again so the final pass sees the list as it stands after the main
			// pass.
			val finalItems = children.content
			val finalCount = children.size
			var finalDispatched = false
			for (i in 0 until finalCount) {
				finalDispatched = (finalItems[i] as HitPathNode).dispatchFinalEventPass(event) || finalDispatched
			}
			root.cleanUpHits(event)
			if (finalDispatched || dispatched) {
				return true
			}
		}
		return false
	}

	override fun move(from: Int, to: Int, count: Int) {
		(context as LayoutNode).moveRange(from, to, count)
	}

	override suspend fun collect(collector: ValueCollector) {
		// Combines the two state sources from store and factory through the transform held in
		// context.
		val flows = arrayOf<ValueFlow>(store as StateSource, factory as StateSource)
		CommonOps.combineFlows(collector, CombineStep((context as PairTransform) as Transform3, null), flows)
	}
}
