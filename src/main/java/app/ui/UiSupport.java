package app.ui;

import kotlin.jvm.functions.Function2;

/** Helpers of the text fields, switches and layout rows: input sessions, switch colours, node updates, coordinates. */
public final class UiSupport {
    private static final int[] SWITCH_SLOTS = {0, 1, 4, 5, 6, 8, 9, 12, 13};

    private UiSupport() {
    }

    /**
     * Opens an input session of {@code service} for the focused field and keeps it on the field's state
     * (Compose's TextFieldDelegate.onFocus): the platform takes the field's value and keyboard options
     * ({@code imeOptions}, a {@link KeyboardOptions}); the IME's edits go through the field's edit
     * processor to its value change while this session is the open one, its actions to the field's keyboard actions.
     */
    public static void startSession(AtomicHolder service, ScrollController state, Object value, Object imeOptions, Object offsetMapper) {
        service.platform.onDraw((AnnotatedString) value, (KeyboardOptions) imeOptions, new Measurer3(state, null, null, 23), state.onEnd);
        SubscriptionGuard session = new SubscriptionGuard(service, service.platform);
        service.ref.set(session);
        state.scope = session;
    }

    /** Closes the field's input session, if it has one: the platform stops taking input unless another field's session opened since. */
    public static void endSession(ScrollController state) {
        SubscriptionGuard session = state.scope;
        if (session != null) {
            if (session.source.ref.compareAndSet(session, null)) {
                session.observer.onPause();
            }
            state.scope = null;
        }
    }

    public static void updateNode(Composer composer, Function2 setter, Object value) {
        ComposeUpdater.set(composer, setter, value);
    }

    /**
     * A switch's colours: checked thumb and track, unchecked thumb, track and border, disabled
     * checked thumb and track, disabled unchecked thumb and track; each one whose bit is set in
     * {@code defaults} (bits 0, 1, 4, 5, 6, 8, 9, 12, 13) takes the theme's colour instead.
     */
    public static SwitchColors switchColors(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack,
                                            long uncheckedBorder, long disabledCheckedThumb, long disabledCheckedTrack,
                                            long disabledUncheckedThumb, long disabledUncheckedTrack, Composer composer, int defaults) {
        long[] c = Updater.colors(composer, defaults, SWITCH_SLOTS, checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack,
                uncheckedBorder, disabledCheckedThumb, disabledCheckedTrack, disabledUncheckedThumb, disabledUncheckedTrack);
        return new SwitchColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7],
                c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15]);
    }

    /** The layout coordinates of the node {@code node} is attached to. */
    public static LayoutCoordinator coordinatesOf(DelegatingBase node) {
        return node.node.coordinator;
    }
}
