package app.ui

import app.ui.flow.ValueSink

/**
 * Maps stored values to typed settings and forwards them to [upstream]; [mapType] selects the mapping.
 */
class PrefsFlowMapper(
    private val upstream: ValueSink<Any?>,
    private val mapType: Int
) : ValueSink<Any?> {
    /**
     * Each branch casts value to the type its mapType expects, so a mismatched pairing throws
     * ClassCastException before anything reaches upstream. Every branch that does not throw ends
     * by invoking upstream exactly once.
     */
    override suspend fun invoke(value: Any?): Unit = when (mapType) {
        0 -> {
            val json = (value as PropertySetter).get(SaveSlotStore.PROFILE_KEY)
            // When the profile key is missing, the default profile is emitted, so collectors get a
            // profile object instead of null.
            upstream.invoke(if (json != null) DataStoreProvider.parseAdvanced(json) else ProfileDefaults.defaultProfile())
        }

        1 -> {
            val json = (value as PropertySetter).get(SaveSlotStore.SLIDER_KEY)
            upstream.invoke(if (json != null) DataStoreProvider.parseScrollFlags(json) else ScrollFlags(false, true, 3, false, 70, false, 60, false, 50))
        }

        2 -> {
            val json = (value as PropertySetter).get(SaveSlotStore.DISPLAY_KEY)
            upstream.invoke(if (json != null) DataStoreProvider.parseFilter(json) else EmptyFilter.Default)
        }

        3 -> {
            val json = (value as PropertySetter).get(SaveSlotStore.ADSP_KEY)
            // The fallback config nests a GameAudioFixConfig whose four flags are all false.
            upstream.invoke(
                if (json != null) DataStoreProvider.parseModeSettings(json)
                else AdspSpatialConfig(false, 0, 0, 0, 0, false, false, 0, 0, false, 2, 0, GameAudioFixConfig(false, false, false, false))
            )
        }

        4 -> {
            val json = (value as PropertySetter).get(SaveSlotStore.HAPTIC_KEY)
            upstream.invoke(if (json != null) DataStoreProvider.parseHaptic(json) else HapticConfig(15, false))
        }

        5 -> {
            val json = (value as PropertySetter).get(SaveSlotStore.REVERB_KEY)
            upstream.invoke(if (json != null) DataStoreProvider.parseThemeSettings(json) else ReverbDefaults.defaultReverb())
        }

        6 -> {
            // A missing version counts as 0, so true is emitted only for a stored version of 45 or
            // higher. For example, 44 emits false and 45 emits true.
            val version = (value as PropertySetter).get(SaveSlotStore.VERSION_KEY) ?: 0
            upstream.invoke(version >= 45)
        }

        7 -> {
            // An absent flag reads as false, and case 10 and loadBoolean apply the same rule to
            // their own keys.
            val flag = (value as PropertySetter).get(SaveSlotStore.FLAG_KEY) ?: false
            upstream.invoke(flag)
        }

        8 -> {
            // When no provider name is stored, the decoded fallback name is what
            // AiProvider.fromName resolves.
            val provider = (value as PropertySetter).get(SaveSlotStore.PROVIDER_KEY)
                ?: StringDecoders.decode(byteArrayOf(), byteArrayOf())

            val providerEnum = AiProvider.fromName(provider)

            // baseUrl and model fall back to the resolved provider's own defaults, so each
            // provider gets its own endpoint and model when nothing is stored. A missing API key
            // becomes an empty string.
            val settings = AiSettings(
                provider = providerEnum,
                apiKey = value.get(SaveSlotStore.API_KEY_KEY) ?: "",
                baseUrl = value.get(SaveSlotStore.BASE_URL_KEY) ?: providerEnum.defaultBaseUrl,
                model   = value.get(SaveSlotStore.MODEL_KEY)    ?: providerEnum.defaultModel,
                systemPrompt = value.get(SaveSlotStore.PROMPT_KEY)
                    ?.let { storedPrompt ->
                        // A stored prompt containing either marker is replaced by the default prompt
                        val mustReplace =
                            storedPrompt.contains(StringDecoders.decode(byteArrayOf(), byteArrayOf()), ignoreCase = false) ||
                            storedPrompt.contains(StringDecoders.decode(byteArrayOf(), byteArrayOf()), ignoreCase = false)
                        // Both markers are matched case-sensitively. A prompt with neither marker
                        // passes through unchanged, and a missing prompt also yields the default.
                        if (mustReplace) PromptDefaults.defaultPrompt() else storedPrompt
                    }
                    ?: PromptDefaults.defaultPrompt()
            )

            upstream.invoke(settings)
        }

        9 -> {
            // This case and the else branch both expect an InterruptionAvoidanceConfig and forward
            // only its phoneCall field. Any mapType outside 0 to 15 takes the else path.
            val json = (value as InterruptionAvoidanceConfig).phoneCall
            upstream.invoke(json)
        }

        10 -> {
            val flag = (value as PropertySetter).get(SaveSlotStore.TOGGLE_KEY) ?: false
            upstream.invoke(flag)
        }

        // Cases 11 to 14 delegate to private loaders that read the preferences and invoke upstream
        // themselves.
        11 -> loadBoolean(value as PropertySetter)
        12 -> loadFloat(value as PropertySetter)
        13 -> loadStyle(value as PropertySetter)
        14 -> loadList(value as PropertySetter)

        // Failure results rethrow their stored cause into the collecting coroutine instead of
        // emitting anything. An UnknownResult throws IllegalStateException, and any other subtype
        // throws UnexpectedBranchException.
        15 ->
            // Return the top-level entry from the DataStore
            when (val r = value as ResultBase) {
                is FailureResult -> throw r.cause
                is FinalFailure -> throw r.cause
                is DataValue -> upstream.invoke(r.value)
                is UnknownResult -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
                else -> throw UnexpectedBranchException()
            }

        else -> upstream.invoke((value as InterruptionAvoidanceConfig).phoneCall)
    }

    /** [invoke] under the name ProducerSuspendState resumes it by. */
    suspend fun map(value: Any?): Unit = invoke(value)

    private suspend fun loadBoolean(prefs: PropertySetter) {
        upstream.invoke(prefs.get(SaveSlotStore.ENABLED_KEY) ?: false)
    }

    private suspend fun loadFloat(prefs: PropertySetter) {
        // The -2.0f fallback matches the one in loadStyle, so a missing multiplier gives the same
        // value in cases 12 and 13.
        upstream.invoke(prefs.get(SaveSlotStore.MULTIPLIER_KEY) ?: -2.0f)
    }

    private suspend fun loadStyle(prefs: PropertySetter) {
        val json = prefs.get(SaveSlotStore.STYLE_KEY)
        // Stored JSON is parsed with the multiplier; otherwise the default config takes it
        val multiplier = prefs.get(SaveSlotStore.MULTIPLIER_KEY) ?: -2.0f
        // For example, with no stored style and no multiplier, the emitted config is the default
        // compressor with intensity -2.0f.
        val config = if (json != null) {
            DataStoreProvider.parseCompressor(json, multiplier)
        } else {
            (CompressorDefaults.defaultCompressor()).copy(

                intensity = multiplier
            )
        }
        upstream.invoke(config)
    }

    private suspend fun loadList(prefs: PropertySetter) {
        val json = prefs.get(SaveSlotStore.EQ_BANDS_KEY)
        // Missing EQ bands fall back to BandSetFactory's default list, so collectors receive a
        // band list even when the key is absent.
        val bands = if (json != null) DataStoreProvider.parseEqBandList(json) else BandSetFactory.defaultBands()
        upstream.invoke(bands)
    }
}
