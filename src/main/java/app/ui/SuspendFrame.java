package app.ui;

public final class SuspendFrame
extends SuspendLambda {
    public Object pendingResult;
    public int resumeState;
    public final MediaTrack track;
    public int scratchIntA;
    public int scratchIntB;
    public float scratchFloatA;
    public float scratchFloatB;
    public double scratchDoubleA;
    public double scratchDoubleB;
    public double scratchDoubleC;
    public double scratchDoubleD;
    public short[] scratchShorts;
    public long scratchLong;

    public SuspendFrame(MediaTrack mediaTrack, SuspendLambda continuation) {
        super(continuation);
        this.track = mediaTrack;
    }

    /** The frame of a track's playback loop called from a plain continuation ({@link ToneGenerator#runPlaybackLoop}). */
    public SuspendFrame(MediaTrack mediaTrack, ContinuationImpl continuation) {
        super(continuation);
        this.track = mediaTrack;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.pendingResult = object;
        // Sign bit marks the frame as resumed
        this.resumeState |= 0x80000000;
        return MediaTrack.run(this.track, this);
    }
}
