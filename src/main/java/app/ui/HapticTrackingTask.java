package app.ui;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.audiofx.HapticGenerator;
import android.os.Build;

import kotlin.Unit;

/**
 * The haptic tracking run the view model starts (on the IO dispatcher) for a
 * {@link HapticSessionManager}: an own audio track whose session carries a {@link HapticGenerator},
 * fed with a low tone at the configured cutoff whose loudness follows the level the visualizer
 * measures on the tracked session, so the vibration tracks the music. It runs while its generation
 * is current; {@link HapticSessionManager#stopHapticOutput} ends it and releases the track.
 */
public final class HapticTrackingTask extends ArityLambda implements TwoArgFunction {
    public final HapticSessionManager manager;
    public final long generation;

    public HapticTrackingTask(HapticSessionManager manager, long generation, ResultSink completion) {
        super(2, completion);
        this.manager = manager;
        this.generation = generation;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new HapticTrackingTask(manager, generation, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((HapticTrackingTask) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        int rate = 48000;
        int block = rate / 100;
        AudioTrack track = null;
        try {
            int bufferSize = Math.max(4096, AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT));
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    .setAudioFormat(new AudioFormat.Builder().setSampleRate(rate).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                    .setBufferSizeInBytes(bufferSize).setTransferMode(AudioTrack.MODE_STREAM).build();
            synchronized (manager) {
                if (HapticSessionManager.getGeneration(manager) != generation) {
                    track.release();
                    return Unit.INSTANCE;
                }
                if (Build.VERSION.SDK_INT >= 31 && HapticGenerator.isAvailable()) {
                    HapticGenerator generator = HapticGenerator.create(track.getAudioSessionId());
                    ApiCompat.enableHapticWithStatus(generator);
                    HapticSessionManager.setHapticGenerator(manager, generator);
                }
                HapticSessionManager.setHapticTrack(manager, track);
            }
            track.play();
            short[] samples = new short[block];
            double phase = 0.0d;
            while (HapticSessionManager.getGeneration(manager) == generation) {
                double step = 2.0d * Math.PI * Math.max(20.0f, manager.hapticConfig.intensity) / rate;
                float gain = MathUtils.coerceInFloat(manager.visualizerLevel / 32.0f, 0.0f, 1.0f);
                for (int i = 0; i < block; i++) {
                    samples[i] = (short) (Math.sin(phase) * gain * 32767.0d);
                    phase += step;
                }
                phase %= 2.0d * Math.PI;
                if (track.write(samples, 0, block, AudioTrack.WRITE_BLOCKING) < 0) {
                    AppLogger.logWarning(HapticSessionManager.TAG, "Haptic tracking write failed");
                    break;
                }
            }
        } catch (Throwable error) {
            AppLogger.logWarning(HapticSessionManager.TAG, StringFormatter.concat2("Haptic tracking failed: ", error.getMessage()));
        }
        synchronized (manager) {
            if (HapticSessionManager.getGeneration(manager) == generation) {
                // Ended on its own (a write failed): stop as the toggle would.
                manager.stopHapticOutput();
                HapticSessionManager.clearTrackingActive(manager);
                HapticSessionManager.clearPendingJob(manager);
            }
            if (track != null && track != manager.hapticTrack) {
                track.release();
            }
        }
        return Unit.INSTANCE;
    }
}
