/*
 * Callback that takes a new CompressorSettings, copies the bands of the EqualizerBands held in
 * listState, replaces the entry at index and passes EqualizerBands.copy of the result to callback.
 * The two mode branches do the same work and differ only in whether a null callback is checked.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

public final class ListItemUpdater implements Function1 {
    public final int mode;
    public final int index;
    public final Function1 callback;
    public final MutableValue listState;

    public ListItemUpdater(int index, Function1 callback, MutableValue listState, int mode) {
        this.mode = mode;
        this.index = index;
        this.callback = callback;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object arg) {
        CompressorSettings newSettings = (CompressorSettings) arg;
        switch (this.mode) {
            case 0:
                // A null setting throws before the list is read.
                Intrinsics.checkNotNullParameter(newSettings, StringDecoders.decode(
                        new byte[] {},
                        new byte[] {}
                ));
                ArrayList<CompressorSettings> currentBands = ListUtils.toArrayList(
                        ((EqualizerBands) this.listState.getValue()).bands
                );
                int idx = this.index;
                // An index outside the list leaves the copy unchanged and callback still receives
                // it; for example, index 3 with two bands sends the same two bands back.
                if (idx >= 0 && idx < currentBands.size()) {
                    currentBands.set(idx, newSettings);
                }
                // Mode 0 calls callback without a null check, so a null callback throws here.
                this.callback.invoke(EqualizerBands.copy(currentBands));
                break;
            default:
                Intrinsics.checkNotNullParameter(newSettings, StringDecoders.decode(
                        new byte[] {},
                        new byte[] {}
                ));
                ArrayList<CompressorSettings> updated = ListUtils.toArrayList(
                        ((EqualizerBands) this.listState.getValue()).bands
                );
                int targetIndex = this.index;
                if (targetIndex >= 0 && targetIndex < updated.size()) {
                    updated.set(targetIndex, newSettings);
                }
                // Any mode other than 0 silently skips the update when callback is null.
                if (this.callback != null) {
                    this.callback.invoke(EqualizerBands.copy(updated));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
