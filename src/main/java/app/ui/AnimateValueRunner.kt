/*
 * Runs the tracker's store launchLatest with the target value and tween spec it was created with.
 */
package app.ui

private class AnimateValueRunner(
    val `$this_animateDp`: DependencyTracker,
    val `$targetValue`: Float,
    val `$animationSpec`: TweenSpec
) {
    suspend fun run(): Unit {
        `$this_animateDp`.store.launchLatest(
            `$targetValue`,
            `$animationSpec`
        )
    }
}
