package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.List;

public final class VolumeSyncLoop extends ArityLambda implements TwoArgFunction {
    public Object scratch;
    public final List effects;
    public final MutableValue enabledFlow;
    public final MutableValue gainFlow;
    public final AnimationSpec limiter;
    public final AnimatableFloat gain;
    public final IntHolder2 processor;
    public final MutableValue targetFlow;
    public final MutableValue thresholdFlow;
    public int index;
    public long lastTick;
    public long lastTime;
    public final OffsetHolder state;
    public int label;

    public VolumeSyncLoop(OffsetHolder state, List effects, MutableValue enabledFlow, MutableValue gainFlow, AnimationSpec limiter, AnimatableFloat gain, IntHolder2 processor, MutableValue targetFlow, MutableValue thresholdFlow, ResultSink continuation) {
        super(2, continuation);
        this.state = state;
        this.effects = effects;
        this.enabledFlow = enabledFlow;
        this.gainFlow = gainFlow;
        this.limiter = limiter;
        this.gain = gain;
        this.processor = processor;
        this.targetFlow = targetFlow;
        this.thresholdFlow = thresholdFlow;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object object) {
        VolumeSyncLoop volumeSyncLoop = new VolumeSyncLoop(this.state, this.effects, this.enabledFlow, this.gainFlow, this.limiter, this.gain, this.processor, this.targetFlow, this.thresholdFlow, continuation);
        volumeSyncLoop.scratch = object;
        return volumeSyncLoop;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider contextProvider = (ContextProvider) obj;
        return ((VolumeSyncLoop) create((ResultSink) obj2, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    // 위치가 가장자리 근처에 400ms 이상 머무는 동안 프레임마다 값을 한쪽으로 밀어낸다.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        StateValue2 enabled = this.enabledFlow;
        CompositionRef context = this.context;
        int direction;
        long holdStart;
        long lastFrame;
        ContextProvider scope;
        Object frame;
        resumed: {
            Object firstFrame;
            awaitFirst: {
                warmup: {
                    int attempt;
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            if (currentLabel != 2) {
                                if (currentLabel != 3) {
                                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                                }
                                direction = this.index;
                                holdStart = this.lastTime;
                                lastFrame = this.lastTick;
                                scope = (ContextProvider) this.scratch;
                                ComposeSupport.throwIfError(result);
                                frame = result;
                                break resumed;
                            }
                            scope = (ContextProvider) this.scratch;
                            ComposeSupport.throwIfError(result);
                            firstFrame = result;
                            break awaitFirst;
                        }
                        int previous = this.index;
                        scope = (ContextProvider) this.scratch;
                        ComposeSupport.throwIfError(result);
                        Object config = ItemPicker.defaultConfig;
                        if ((Boolean) enabled.getValue()) {
                            break warmup;
                        }
                        attempt = previous + 1;
                    } else {
                        ComposeSupport.throwIfError(result);
                        scope = (ContextProvider) this.scratch;
                        attempt = 0;
                    }
                    for (; attempt < 4; attempt++) {
                        FrameAction frameAction = new FrameAction(1);
                        this.scratch = scope;
                        this.index = attempt;
                        this.label = 1;
                        Preconditions.checkNotNull(context);
                        if (BandSetFactory.get(context).await(frameAction, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        Object config = ItemPicker.defaultConfig;
                        if ((Boolean) enabled.getValue()) {
                            break;
                        }
                    }
                }
                ValueFormatter valueFormatter = new ValueFormatter(10);
                this.scratch = scope;
                this.label = 2;
                Preconditions.checkNotNull(context);
                firstFrame = BandSetFactory.get(context).await(valueFormatter, this);
                if (firstFrame == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            holdStart = ((Number) firstFrame).longValue();
            lastFrame = holdStart;
            direction = 0;
            if (!CoroutineBuilders.isActive(scope)) {
                return Unit.INSTANCE;
            }
            Object config = ItemPicker.defaultConfig;
            if (!(Boolean) enabled.getValue()) {
                return Unit.INSTANCE;
            }
            ValueFormatter valueFormatter = new ValueFormatter(10);
            this.scratch = scope;
            this.lastTick = lastFrame;
            this.lastTime = holdStart;
            this.index = direction;
            this.label = 3;
            Preconditions.checkNotNull(context);
            frame = BandSetFactory.get(context).await(valueFormatter, this);
            if (frame == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        do {
            long now = ((Number) frame).longValue();
            Object config = ItemPicker.defaultConfig;
            float edge = ((Number) this.gainFlow.getValue()).floatValue();
            AnimationSpec limiter = this.limiter;
            float maxEdge = limiter.getMaxValue() * 0.2f;
            if (edge > maxEdge) {
                edge = maxEdge;
            }
            OffsetHolder holder = this.state;
            float position = holder.value;
            AnimatableFloat animatableFloat = this.gain;
            int nextDirection;
            if (position < edge && animatableFloat.getValue() > 0.0f) {
                nextDirection = -1;
            } else if (holder.value > limiter.getMaxValue() - edge && animatableFloat.getValue() < CollectionUtils.lastIndexOfList(this.effects)) {
                nextDirection = 1;
            } else {
                nextDirection = 0;
            }
            if (nextDirection != direction) {
                holdStart = now;
            }
            if (nextDirection != 0 && now - holdStart >= 400000000L) {
                float elapsed = (now - lastFrame) / 1.0E9f;
                if (elapsed > 0.032f) {
                    elapsed = 0.032f;
                }
                AnimatableFloat current = this.gain;
                float target = nextDirection * 3.0f * elapsed + current.getValue();
                ScrollSupport.updateProgress(this.effects, this.processor, current, this.targetFlow, this.thresholdFlow, target);
            }
            direction = nextDirection;
            lastFrame = now;
            if (!CoroutineBuilders.isActive(scope)) {
                return Unit.INSTANCE;
            }
            Object nextConfig = ItemPicker.defaultConfig;
            if (!(Boolean) enabled.getValue()) {
                return Unit.INSTANCE;
            }
            ValueFormatter valueFormatter = new ValueFormatter(10);
            this.scratch = scope;
            this.lastTick = lastFrame;
            this.lastTime = holdStart;
            this.index = direction;
            this.label = 3;
            Preconditions.checkNotNull(context);
            frame = BandSetFactory.get(context).await(valueFormatter, this);
        } while (frame != coroutineSingletons);
        return coroutineSingletons;
    }
}
