/*
 * Holds three unrelated Function1 behaviours chosen by classId, which the constructor fixes. Id 0
 * adds list items and an optional trailing entry to a scoped container. Id 1 launches a load for a
 * non-null Uri. Id 2 computes whether bounds are visible inside a view and updates a state and a
 * selection set. The Object fields carry different types per constructor and invoke casts them
 * back, so each field's content must match the case that reads it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.net.Uri;
import android.view.View;

import java.util.List;

public final class LayoutAction implements Function1 {
    public final int classId;
    /**
     * Holds the optional-entry state in case 0, the ContextProvider in case 1 and the SelectionSet
     * in case 2.
     */
    public final Object $target;
    public final MutableValue $result;
    public final boolean $validateResult;
    /**
     * Holds the PlaybackController in case 0, the BitmapLoader in case 1 and the selection key in
     * case 2.
     */
    public final Object $widthConstraint;
    /**
     * Holds the show-extra flag state in case 0, the second MutableValue in case 1 and the View in
     * case 2.
     */
    public final Object $heightConstraint;

    /**
     * Builds case 0. The list state is $result, the controller is $widthConstraint, the flag state
     * is $heightConstraint, and the state handed to the extra entry is $target.
     */
    public LayoutAction(MutableValue mutableState, PlaybackController playbackController, MutableValue mutableState2, boolean z, MutableValue mutableState3) {
        this.classId = 0;
        this.$result = mutableState;
        this.$widthConstraint = playbackController;
        this.$heightConstraint = mutableState2;
        this.$validateResult = z;
        this.$target = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ScopedContainer scopedContainer = (ScopedContainer) obj;
                Checks.checkParameter(scopedContainer, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // The list is read from state on every call, so the entry count and the key and
                // item lookups all see the same snapshot of the list.
                List list = (List) this.$result.getValue();
                FormatterFunction function1 = new FormatterFunction(4);
                scopedContainer.addEntry(list.size(), new ItemKeys(function1, 0, list), new ListGetter(1, list), new ContentSlot(-632812321, new SuggestionLambda(list, 0, (PlaybackController) this.$widthConstraint), true));
                MutableValue mutableState = (MutableValue) this.$heightConstraint;
                // The trailing tagged entry is added only while the flag state holds true.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    boolean z = this.$validateResult;
                    MutableValue mutableState2 = (MutableValue) this.$target;
                    ContentLambda4 contentLambda4 = new ContentLambda4(z, mutableState2, 0);
                    ContentSlot contentSlot = new ContentSlot(633130546, contentLambda4, true);
                    ScopedContainer.attachWithTag$default(scopedContainer, null, contentSlot, 3);
                }
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) obj;
                // A null Uri returns Unit without launching anything.
                if (uri != null) {
                    CoroutineBuilders.launch((ContextProvider) this.$target, null, new LoadTask((BitmapLoader) this.$widthConstraint, uri, this.$validateResult, this.$result, (MutableValue) this.$heightConstraint, null), 3);
                }
                return Unit.INSTANCE;
            default:
                ColorSpace2 colorSpace2 = (ColorSpace2) obj;
                Checks.checkParameter(colorSpace2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                AudioSessionMetrics audioSessionMetricsBoundsOf = StateFactory.boundsOf(colorSpace2);
                View view = (View) this.$heightConstraint;
                boolean visible;
                // Visibility is false when the window visibility is not 0 (View.VISIBLE), when the
                // view is not shown, or when the bounds are empty.
                if (view.getWindowVisibility() != 0 || !view.isShown() || audioSessionMetricsBoundsOf.isEmpty()) {
                    visible = false;
                } else {
                    float fWidth = view.getWidth();
                    float fHeight = view.getHeight();
                    // The bounds must overlap the view's rectangle on all four sides; the bitwise
                    // & evaluates every comparison. Example: in a 100 by 50 view, bounds with left
                    // at 120 fail 120 < 100, so the result is false.
                    int i2 = (audioSessionMetricsBoundsOf.left < fWidth ? 1 : 0) & (0.0f < audioSessionMetricsBoundsOf.right ? 1 : 0) & (audioSessionMetricsBoundsOf.top < fHeight ? 1 : 0);
                    visible = ((0.0f < audioSessionMetricsBoundsOf.bottom ? 1 : 0) & i2) != 0;
                }
                this.$result.setValue(Boolean.valueOf(visible));
                // The selection is set only when the bounds are visible and the flag is on;
                // otherwise the key is deselected.
                boolean zBooleanValue = visible && this.$validateResult;
                ((SelectionSet) this.$target).setSelected(this.$widthConstraint, zBooleanValue);
                return Unit.INSTANCE;
        }
    }

    public LayoutAction(ContextProvider contextProvider, BitmapLoader bitmapLoader, boolean z, MutableValue mutableState, MutableValue mutableState2) {
        this.classId = 1;
        this.$target = contextProvider;
        this.$widthConstraint = bitmapLoader;
        this.$validateResult = z;
        this.$result = mutableState;
        this.$heightConstraint = mutableState2;
    }

    /**
     * Builds case 2. The View is stored in $heightConstraint and the selection key in
     * $widthConstraint.
     */
    public LayoutAction(View view, MutableValue mutableState, SelectionSet selectionSet, Object obj, boolean z) {
        this.classId = 2;
        this.$heightConstraint = view;
        this.$result = mutableState;
        this.$target = selectionSet;
        this.$widthConstraint = obj;
        this.$validateResult = z;
    }
}
