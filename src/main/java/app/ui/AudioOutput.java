package app.ui;

import android.media.AudioTrack;

public final class AudioOutput {
    public volatile long generation;
    public volatile boolean playing;
    public final int targetRate;
    public final RingBuffer buffer = new RingBuffer();
    public AudioTrack track = null;
    public Job2 stopListener = null;

    public AudioOutput(int i) {
        this.targetRate = i;
    }

    public final void write(short[] sArr, int i, int i2) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (this.playing && i > 0) {
            int i3 = this.targetRate;
            if (i2 != i3 && i2 > 0) {
                // Linear resampling from the source rate to the target rate.
                int outLength = (int) ((long) i * i3 / i2);
                if (outLength > 0) {
                    short[] sArr2 = new short[outLength];
                    int lastIn = i - 1;
                    int lastOut = outLength - 1;
                    double step = (double) lastIn / (lastOut < 1 ? 1 : lastOut);
                    for (int i4 = 0; i4 < outLength; i4++) {
                        double d = i4 * step;
                        int iCoerceInInt = MathUtils.coerceInInt((int) d, 0, lastIn);
                        int iCoerceInInt2 = MathUtils.coerceInInt(iCoerceInInt + 1, 0, lastIn);
                        double d2 = d - iCoerceInInt;
                        short s = sArr[iCoerceInInt];
                        sArr2[i4] = (short) MathUtils.coerceInInt((int) (d2 * sArr[iCoerceInInt2] + (1.0d - d2) * s), -32768, 32767);
                    }
                    this.buffer.write(sArr2, outLength);
                    return;
                }
            } else {
                this.buffer.write(sArr, i);
            }
        }
    }

    public final synchronized void reset() {
        boolean wasActive = this.playing || this.track != null || this.stopListener != null;
        this.generation++;
        this.playing = false;
        RingBuffer ringBuffer = this.buffer;
        synchronized (ringBuffer.lock) {
            ringBuffer.writeIndex = 0;
            ringBuffer.readIndex = 0;
            ringBuffer.available = 0;
        }
        Job2 job = this.stopListener;
        if (job != null) {
            job.cancel(null);
        }
        this.stopListener = null;
        AudioTrack audioTrack = this.track;
        this.track = null;
        if (audioTrack != null) {
            try {
                audioTrack.pause();
            } catch (Throwable th) {
                ComposeSupport.wrapError(th);
            }
        }
        if (audioTrack != null) {
            try {
                audioTrack.flush();
            } catch (Throwable th2) {
                ComposeSupport.wrapError(th2);
            }
        }
        if (audioTrack != null) {
            try {
                audioTrack.stop();
            } catch (Throwable th3) {
                ComposeSupport.wrapError(th3);
            }
        }
        if (audioTrack != null) {
            try {
                audioTrack.release();
            } catch (Throwable th4) {
                ComposeSupport.wrapError(th4);
            }
        }
        if (wasActive) {
            StateHolder5 stateHolder5 = AppLogger.logEntries;
            AppLogger.appendLog(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
    }
}
