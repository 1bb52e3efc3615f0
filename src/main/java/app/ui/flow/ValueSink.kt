package app.ui.flow

/**
 * Where a flow's values go, one at a time (a flow collector). PrefsFlowMapper imports it: the
 * `ValueSink` of package app.ui is another thing (a setter of an int state).
 */
interface ValueSink<in T> {
    suspend fun invoke(value: T)
}
