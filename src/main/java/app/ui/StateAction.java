/*
 * Handles toggles and clicks for several screens, with kind selecting the behaviour and generic
 * slots holding its inputs. Non-negative kinds run through the no-argument invoke: 0 routes an
 * event by its ordinal, 19 flips a boolean, and any other kind resets part of a display state and
 * reports a label. Negative kinds, built by the four-argument constructor, carry a switch index
 * that the one-argument invoke decodes to edit one flag in the draft and forward the result. The
 * one-argument form with a non-negative kind discards its argument.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

public final class StateAction implements ValueProvider4, Function1 {
    public final int kind;
    public final Object primary;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;

    public StateAction(EventType event, Context context, boolean pkPlaying, ValueProvider4 onPlaylistTab, ValueProvider4 onMorphChanged) {
        this.kind = 0;
        this.primary = event;
        this.first = context;
        this.enabled = pkPlaying;
        this.second = onPlaylistTab;
        this.third = onMorphChanged;
    }

    /**
     * Kind 1, which the default branch of the no-argument invoke handles.
     */
    public StateAction(TwoArgFunction tab, boolean current, MutableValue selectTab, MutableValue onAction, MutableValue onLongClick) {
        this.kind = 1;
        this.primary = tab;
        this.enabled = current;
        this.first = selectTab;
        this.second = onAction;
        this.third = onLongClick;
    }

    /**
     * A display option's switch (ScreenContent5): {@code flag} 0 expanded, 1 pinned, 2 focusable, 3 visible. The edited
     * options ({@code draft}, a {@link ScrollFlags}) take the new state; the latest change callback, then the latest
     * commit callback hear them (as a slider's {@link TextStyleUpdater} and {@link SliderDragEndAction} do).
     */
    public StateAction(MutableValue draft, MutableValue onChange, MutableValue onCommit, int flag) {
        // Encodes flag 0 to 3 as kind -1 to -4 so these never collide with the non-negative kinds;
        // flag 2 gives -3, and -1 - (-3) recovers 2.
        this.kind = -1 - flag;
        this.primary = draft;
        this.enabled = false;
        this.first = onChange;
        this.second = onCommit;
        this.third = null;
    }

    @Override
    public final Object invoke(Object checked) {
        if (this.kind >= 0) {
            return invoke();
        }
        // A null or non-Boolean argument throws here.
        boolean on = ((Boolean) checked).booleanValue();
        MutableValue draft = (MutableValue) this.primary;
        ScrollFlags f = (ScrollFlags) draft.getValue();
        ScrollFlags edited;
        // Each case puts the new state in one boolean position and clears that position's bit from
        // the all-set 0x1FF mask (bit 1, 3, 5 or 7 for flags 0 to 3), so only that field comes
        // from the arguments and the rest are kept from f; flag 1 gives mask 0x1F7.
        switch (-1 - this.kind) {
            case 0:
                edited = ScrollFlags.copy(f, false, on, 0, false, 0, false, 0, false, 0, 0x1FF & ~2);
                break;
            case 1:
                edited = ScrollFlags.copy(f, false, false, 0, on, 0, false, 0, false, 0, 0x1FF & ~8);
                break;
            case 2:
                edited = ScrollFlags.copy(f, false, false, 0, false, 0, on, 0, false, 0, 0x1FF & ~32);
                break;
            // Flag 3 and any larger flag edit the last of the four fields.
            default:
                edited = ScrollFlags.copy(f, false, false, 0, false, 0, false, 0, on, 0, 0x1FF & ~128);
                break;
        }
        // The draft is written before either callback runs, so both also see the edited flags in
        // the draft.
        draft.setValue(edited);
        ((Function1) ((MutableValue) this.first).getValue()).invoke(edited);
        ((Function1) ((MutableValue) this.second).getValue()).invoke(edited);
        return Unit.INSTANCE;
    }

    /** Kind 19: flips a shown/hidden flag (the tuner card's details toggle). */
    public StateAction(MutableValue state, int kind) {
        this.kind = kind;
        this.primary = state;
        this.enabled = false;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19: {
                MutableValue state = (MutableValue) this.primary;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 0: {
                // Ordinals 0, 1 and 5 apply the playing flag to the context, 3 does nothing, 6
                // runs the playlist callback if set, and every other ordinal runs the fallback if
                // set.
                switch (((EventType)this.primary).ordinal()) {
                    case 0: 
                    case 1: {
                        Context context = (Context)this.first;
                        boolean playing = this.enabled;
                        CoroutineBuilders.applyToContext(context, playing);
                        return Unit.INSTANCE;
                    }
                    case 3: {
                        return Unit.INSTANCE;
                    }
                    case 5: {
                        Context context = (Context)this.first;
                        boolean playing = this.enabled;
                        CoroutineBuilders.applyToContext(context, playing);
                        return Unit.INSTANCE;
                    }
                    case 6: {
                        ValueProvider4 onPlaylistTab = (ValueProvider4)this.second;
                        if (onPlaylistTab != null) {
                            onPlaylistTab.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                }
                ValueProvider4 fallback = (ValueProvider4)this.third;
                if (fallback != null) {
                    fallback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                DisplayState lyricsState = (DisplayState)((MutableValue)this.first).getValue();
                Integer index = 0;
                // Mask 0x7FF9 clears only bits 1 and 2, so the copy takes the second boolean as
                // false and the value after it as 0 and keeps every other field.
                DisplayState updated = DisplayState.copy(lyricsState, false, false, 0, (short)0, (short)0, 0, (short)0, (short)0, 0, (short)0, 0, (short)0, (short)0, 0x7FF9);
                Function1 updateState = (Function1)((MutableValue)this.second).getValue();
                // Both callbacks get the same copy; the holder in first is read but not written
                // here.
                updateState.invoke(updated);
                Function1 scrollToMiddleCallback = (Function1)((MutableValue)this.third).getValue();
                scrollToMiddleCallback.invoke(updated);
                String label = this.enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                ((TwoArgFunction)this.primary).apply2(index, label);
                return Unit.INSTANCE;
            }
        }
    }
}
