package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Combines the edit mode with the four keyframe maps (graphic, parametric, graphic DAP bass,
 * parametric DAP bass) into the keyframe positions of the mode being edited: kind 0 gives them as a
 * set, kind 1 as a sorted list.
 */
public final class SelectionCombiner extends ArityLambda implements FiveArgCallback {
    public final int kind;
    public EditMode mode;
    public Map graphic;
    public Map parametric;
    public Map graphicBass;
    public Map parametricBass;

    public SelectionCombiner(int kind, ResultSink completion) {
        super(6, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object mode, Object graphic, Object parametric, Object graphicBass, Object parametricBass, Serializable continuation) {
        SelectionCombiner step = new SelectionCombiner(this.kind, (ResultSink) continuation);
        step.mode = (EditMode) mode;
        step.graphic = (Map) graphic;
        step.parametric = (Map) parametric;
        step.graphicBass = (Map) graphicBass;
        step.parametricBass = (Map) parametricBass;
        return step.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        boolean graphicMode = this.mode.ordinal() == 0;
        LinkedHashSet positions = new LinkedHashSet();
        positions.addAll((graphicMode ? this.graphic : this.parametric).keySet());
        positions.addAll((graphicMode ? this.graphicBass : this.parametricBass).keySet());
        if (this.kind == 0) {
            return positions;
        }
        ArrayList sorted = new ArrayList(positions);
        Collections.sort(sorted);
        return sorted;
    }
}
