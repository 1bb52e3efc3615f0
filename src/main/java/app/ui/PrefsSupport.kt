package app.ui

/** The assistant settings by field name (the Java class takes a defaults mask after them). */
fun AiSettings(provider: AiProvider, apiKey: String, baseUrl: String, model: String, systemPrompt: String): AiSettings =
    AiSettings(provider, apiKey, baseUrl, model, systemPrompt, 0)

/** These compressor settings with another intensity (the threshold the stored multiplier gives). */
fun CompressorParams.copy(intensity: Float = threshold): CompressorParams =
    CompressorParams.copy(this, linked, linkGroup, attackTime, releaseTime, ratio, intensity, postGain, 0)
