/*
 * Drives a snap toward anchorState's value in rounds. One local BooleanFlag is both the loop
 * condition and the flag handed to SnapCallback, and awaitSettled's result refills it. Each round
 * reads the animation state from offsetState afresh, because the stepping branch replaces it with
 * a copy.
 */
package app.ui

import kotlin.math.abs
import kotlin.math.sign

/**
 * 滑动吸附协程。
 *
 * 每轮计算目标偏移与当前动画值的距离：
 * - 处于加载状态，或距离小于 [threshold] 时，一次派发全部距离，再等待 50ms 内是否需要继续；
 * - 否则先按 [threshold] 步长派发并更新动画状态，再以 tween 动画驱动到目标，
 *   动画时长由剩余距离与 [velocityScale] 决定（上限 100），
 *   若回调未请求继续，则在剩余时间（50 − 时长）内等待。
 */
class SnapFlowCoroutine(
    private val anchorState: OffsetHolder,
    private val offsetState: StateHolder2,
    private val velocityState: StateHolder2,
    /** 单步最大位移，距离（绝对值）小于此值时一次到位 */
    private val threshold: Float,
    private val decayer: Decayer,
    /** 距离换算为动画时长的比例 */
    private val velocityScale: Float,
    private val spec: FloatTransform,
) {
    suspend fun run(scope: ScrollDeltaScope) {
        val state = BooleanFlag()
        state.value = true

        while (state.value) {
            state.value = false
            // With anchor 300 and current value 120, distance is 180; a negative distance means
            // the target lies below the current value.
            val distance = anchorState.value - (offsetState.value as SnapAnimState).valueState.value
            val isLoading = (velocityState.value as LoadState).isLoading

            if (!isLoading && !(abs(distance) < threshold)) {
                // 按步长推进，保持方向
                val offset = distance.sign * threshold
                Decayer.dispatchDelta(decayer, scope, offset)
                val current = offsetState.value as SnapAnimState
                val next = ValueProvider4.copyAnimationState(current, current.valueState.value + offset)
                offsetState.value = next

                // Uses the distance left after the step: anchor 300, new value 160 and
                // velocityScale 2 give 70, which is then clipped to at most 100.
                var frameDelay = MathUtil.roundToInt(abs(anchorState.value - next.valueState.value) / velocityScale)
                if (frameDelay > 100) {
                    frameDelay = 100
                }

                val animState = offsetState.value as SnapAnimState
                val target = anchorState.value
                val onSettled = SnapCallback(decayer, velocityState, anchorState, spec, state, 3)
                val previous = OffsetHolder()
                previous.value = animState.valueState.value
                AnimationRunner.animateTo(
                    animState,
                    target,
                    AnimationSpecs.tween(frameDelay, easing = Easings.defaultEasing),
                    true,
                    FrameCallback(previous, decayer, scope, onSettled, 5)
                )

                // onSettled holds the same flag, so if it set state during the animation, this
                // wait is skipped.
                if (!state.value) {
                    state.value = Decayer.awaitSettled(decayer, velocityState, anchorState, spec, offsetState, 50L - frameDelay)
                }
                continue
            }

            Decayer.dispatchDelta(decayer, scope, distance)
            state.value = Decayer.awaitSettled(decayer, velocityState, anchorState, spec, offsetState, 50L)
        }
    }
}
