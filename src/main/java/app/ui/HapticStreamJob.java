package app.ui;

import android.media.AudioTrack;

import kotlin.Unit;

/**
 * Feeds the haptic channel: while the output of this generation plays, the samples the visualizer
 * produced are written to the track's haptic channel, and silence when there are none, in blocks of about 10 ms.
 */
public final class HapticStreamJob extends ArityLambda implements TwoArgFunction {
    public final AudioOutput output;
    public final long generation;
    public final AudioTrack track;
    public final AudioOutput lock;

    public HapticStreamJob(AudioOutput output, long generation, AudioTrack track, AudioOutput lock, ResultSink completion) {
        super(2, completion);
        this.output = output;
        this.generation = generation;
        this.track = track;
        this.lock = lock;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new HapticStreamJob(output, generation, track, lock, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((HapticStreamJob) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        int block = Math.max(64, output.targetRate / 100);
        short[] samples = new short[block];
        short[] frames = new short[block * 2]; // the track's frames (its mask, MONO | HAPTIC_A): a silent audio channel, then the haptic one
        while (output.playing && output.generation == generation) {
            int read = output.buffer.read(samples, block);
            if (read < block) {
                java.util.Arrays.fill(samples, read, block, (short) 0);
            }
            for (int i = 0; i < block; i++) {
                frames[2 * i + 1] = samples[i];
            }
            int written = track.write(frames, 0, frames.length, AudioTrack.WRITE_BLOCKING);
            if (written < 0) {
                AppLogger.logWarning(HapticSessionManager.TAG, "Haptic stream write failed: " + written);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
