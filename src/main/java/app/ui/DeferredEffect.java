package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Vibrator;

public final class DeferredEffect implements ValueProvider4 {
    public final int kind;
    public final Object source;
    public final kotlin.Function target;
    public final MutableValue stateA;
    public final Object stateB;
    public final Object handle;

    public DeferredEffect(PlaybackSession sessionInfo, TwoArgFunction callback, MutableValue effectHolder, MutableValue holderRef, MutableValue onApplied) {
        this.kind = 0;
        this.source = sessionInfo;
        this.target = callback;
        this.stateA = effectHolder;
        this.stateB = holderRef;
        this.handle = onApplied;
    }

    public DeferredEffect(CompressorParams params, Function1 callback, Function1 holder, Vibrator vibrator, MutableValue touched) {
        this.kind = 1;
        this.source = params;
        this.target = callback;
        this.stateB = holder;
        this.handle = vibrator;
        this.stateA = touched;
    }

    @Override // app.ui.ValueProvider4
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EnvironmentalReverbConfig environmentalReverbConfig2 = (EnvironmentalReverbConfig) this.stateA.getValue();
                PlaybackSession activeAudioSessionInfo = (PlaybackSession) this.source;
                // The mask keeps the remaining fields of the current config.
                EnvironmentalReverbConfig reverbConfig = EnvironmentalReverbConfig.copy(environmentalReverbConfig2, false, false, activeAudioSessionInfo.sessionId, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 32761);
                ((Function1) ((MutableValue) this.stateB).getValue()).invoke(reverbConfig);
                ((Function1) ((MutableValue) this.handle).getValue()).invoke(reverbConfig);
                Integer num = activeAudioSessionInfo.sessionId;
                String appLabel = activeAudioSessionInfo.appLabel;
                ((TwoArgFunction) this.target).apply2(num, appLabel);
                return Unit.INSTANCE;
            default:
                MathUtils.vibrateOnce((Vibrator) this.handle);
                CompressorParams params = CompressorParams.copy((CompressorParams) this.source, ((CompressorParams) this.stateA.getValue()).linked, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 253);
                ((Function1) this.target).invoke(params);
                Function1 holder3 = (Function1) this.stateB;
                if (holder3 != null) {
                    holder3.invoke(params);
                }
                return Unit.INSTANCE;
        }
    }
}
