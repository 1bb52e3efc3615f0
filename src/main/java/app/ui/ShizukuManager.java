/*
 * Repository that publishes Shizuku permission state through a state flow, which is created first
 * and then viewed as the mode state. start runs at most once: it launches a service task and
 * checks permission. checkPermission asks Shizuku for binder, version and permission status and
 * turns them into one PermissionPhase. Any exception becomes an ERROR state rather than being
 * thrown. After close, start and checkPermission do nothing.
 */
package app.ui;

import rikka.shizuku.Shizuku;

public final class ShizukuManager extends QueueRepository implements AutoCloseable {

    public final TaskExecutor executor;
    public final StateHolder5 stateFlow;
    public final ModeState stateHolder;
    public boolean started;
    public boolean closed;
    public ServiceHandle service;

    public ShizukuManager() {
        this(BandBuilder.create(new ShizukuPermissionState((PermissionPhase)null, false, 7)));
    }

    /** The state flow is made first: the repository's {@link #modeState} views it. */
    private ShizukuManager(StateHolder5 stateFlow) {
        super(new ModeState(stateFlow));
        TaskExecutor executor = TaskExecutor.INSTANCE;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.executor = executor;
        this.stateFlow = stateFlow;
        this.stateHolder = this.modeState;
    }

    public void start() {
        // started stays true even if the launch fails, so a failed start is not retried.
        if (!this.started && !this.closed) {
            this.started = true;

            try {
                this.service = this.executor.launch(new DecayStateHolder(3, this));
                this.checkPermission();
            } catch (Exception e) {
                // A failure in the launch or in the first check is recorded as an ERROR state.
                this.reportError(e);
            }

        }
    }

    public ModeState getState() {
        return this.stateHolder;
    }

    @Override
    public void close() {
        // Calling close again does nothing. The service handle is closed once and then dropped.
        if (!this.closed) {
            this.closed = true;
            ServiceHandle handle = this.service;
            if (handle != null) {
                handle.close();
            }

            this.service = null;
        }
    }

    public void checkPermission() {
        if (!this.closed) {
            boolean available;
            PermissionSnapshot snapshot;
            try {
                available = Shizuku.pingBinder();

                if (!available) {
                    snapshot = new PermissionSnapshot(14, false, false, false);
                } else if (Shizuku.isPreV11()) {
                    snapshot = new PermissionSnapshot(12, true, false, false);
                } else {
                    boolean granted;

                    granted = Shizuku.checkSelfPermission() == 0;

                    boolean blocked;
                    rationale: {
                        if (!granted) {

                            // Blocked is true only when permission is missing and Shizuku reports
                            // that a rationale should be shown.
                            if (Shizuku.shouldShowRequestPermissionRationale()) {
                                blocked = true;
                                break rationale;
                            }

                        }

                        blocked = false;
                    }

                    snapshot = new PermissionSnapshot(2, true, granted, blocked);
                }

                // Availability is read back from the snapshot, and the phase below is decided from
                // it.
                available = snapshot.available;
            } catch (Exception e) {
                this.reportError(e);
                return;
            }

            StateHolder5 stateFlow = this.stateFlow;

            try {
                PermissionPhase phase;
                // Checks run in priority order: unavailable, unsupported, granted, blocked.
                // Otherwise an IDLE or REQUESTING current phase is kept, and anything else becomes
                // DENIED. Example: current REQUESTING with permission neither granted nor blocked
                // stays REQUESTING.
                if (!available) {
                    phase = PermissionPhase.UNAVAILABLE;
                } else if (!snapshot.supported) {
                    phase = PermissionPhase.UNSUPPORTED;
                } else if (snapshot.granted) {
                    phase = PermissionPhase.GRANTED;
                } else if (snapshot.blocked) {
                    phase = PermissionPhase.BLOCKED;
                } else if (((ShizukuPermissionState)stateFlow.getValue()).phase == PermissionPhase.IDLE) {
                    phase = PermissionPhase.IDLE;
                } else if (((ShizukuPermissionState)stateFlow.getValue()).phase == PermissionPhase.REQUESTING) {
                    phase = PermissionPhase.REQUESTING;
                } else {
                    phase = PermissionPhase.DENIED;
                }

                ShizukuPermissionState state = new ShizukuPermissionState(phase, available, 4);
                stateFlow.updateState((Object)null, state);
            } catch (Exception e) {
                this.reportError(e);
            }

        }
    }

    public void reportError(Exception error) {
        StateHolder5 stateFlow = this.stateFlow;
        String message = error.getMessage();
        // With no message, the simple class name is used, for example "IllegalStateException".
        if (message == null) {
            Class<?> errorClass = error.getClass();
            message = errorClass.getSimpleName();
        }

        // The ERROR state keeps the previous availability flag and carries the message.
        ShizukuPermissionState state = new ShizukuPermissionState(PermissionPhase.ERROR, ((ShizukuPermissionState)stateFlow.getValue()).available, message);
        stateFlow.updateState((Object)null, state);
    }
}
