package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a control of the display settings ({@link SliderContent}) does while it changes: the edited options
 * ({@link #draft}, a {@link DisplayOptions}) take the new value in the field {@link #kind} names, and the latest
 * change callback ({@link #callback}'s value) hears them. Sliders (kinds 6 depth, 7 minWidth, 11 maxWidth, 8 rows,
 * 9 columns, 10 spacing) hand the draft on when the drag ends ({@link ClickCallback}); switches (kinds 23 locked,
 * 24 collapsed, 25 pinned) commit at once: the latest commit callback ({@link #commit}'s value) hears them too.
 */
public final class ChangeCallback implements Function1 {
    public final MutableValue callback;
    public final MutableValue draft;
    public final MutableValue commit;
    public final int kind;

    public ChangeCallback(MutableValue callback, MutableValue draft, MutableValue commit, int kind) {
        this.callback = callback;
        this.draft = draft;
        this.commit = commit;
        this.kind = kind;
    }

    public ChangeCallback(MutableValue callback, MutableValue draft, int kind) {
        this(callback, draft, null, kind);
    }

    @Override
    public final Object invoke(Object value) {
        DisplayOptions o = (DisplayOptions) this.draft.getValue();
        DisplayOptions edited;
        if (value instanceof Boolean) {
            boolean on = ((Boolean) value).booleanValue();
            switch (this.kind) {
                case 23:
                    edited = DisplayOptions.copy(o, false, false, 0, false, on, false, false, false, 0, 0, 0, 0, 0, 0x1FFF & ~16);
                    break;
                case 24:
                    edited = DisplayOptions.copy(o, false, false, 0, false, false, on, false, false, 0, 0, 0, 0, 0, 0x1FFF & ~32);
                    break;
                default:
                    edited = DisplayOptions.copy(o, false, false, 0, false, false, false, on, false, 0, 0, 0, 0, 0, 0x1FFF & ~64);
                    break;
            }
        } else {
            int v = Math.round(((Number) value).floatValue());
            switch (this.kind) {
                case 6:
                    edited = DisplayOptions.copy(o, false, false, v, false, false, false, false, false, 0, 0, 0, 0, 0, 0x1FFF & ~4);
                    break;
                case 7:
                    edited = DisplayOptions.copy(o, false, false, 0, false, false, false, false, false, v, 0, 0, 0, 0, 0x1FFF & ~256);
                    break;
                case 11:
                    edited = DisplayOptions.copy(o, false, false, 0, false, false, false, false, false, 0, v, 0, 0, 0, 0x1FFF & ~512);
                    break;
                case 8:
                    edited = DisplayOptions.copy(o, false, false, 0, false, false, false, false, false, 0, 0, v, 0, 0, 0x1FFF & ~1024);
                    break;
                case 9:
                    edited = DisplayOptions.copy(o, false, false, 0, false, false, false, false, false, 0, 0, 0, v, 0, 0x1FFF & ~2048);
                    break;
                default:
                    edited = DisplayOptions.copy(o, false, false, 0, false, false, false, false, false, 0, 0, 0, 0, v, 0x1FFF & ~4096);
                    break;
            }
        }
        this.draft.setValue(edited);
        ((Function1) this.callback.getValue()).invoke(edited);
        if (this.commit != null) {
            ((Function1) this.commit.getValue()).invoke(edited);
        }
        return Unit.INSTANCE;
    }
}
