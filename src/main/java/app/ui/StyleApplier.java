/*
 * Semantics callback that writes one fixed string onto the receiver and returns Unit. Kinds 0 and
 * 4 set it as the pane title, with 4 also setting traversal index 0; kinds 1 and 5 pass it to
 * applyLabel, and 2 and 3 do the same then apply level 5. Kind 6 and any unlisted kind store it as
 * the input text.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StyleApplier extends LambdaBase implements Function1 {
    public final int kind;
    public final String label;

    /**
     * The kind is not range-checked; an unknown value falls to the input-text branch.
     */
    public StyleApplier(int i, String str) {
        super(1);
        this.kind = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.label;
        switch (this.kind) {
            case 0:
                PromptSink receiver = (PromptSink) obj;
                AudioNode[] nodes = EffectApplier.nodes;
                SemanticsKey paneTitle = SemanticsProperties.PaneTitle;
                AudioNode node = EffectApplier.nodes[2];
                paneTitle.apply(receiver, str);
                return unit;
            case 1:
                EffectApplier.applyLabel((PromptSink) obj, str);
                return unit;
            case 2:
                PromptSink receiver2 = (PromptSink) obj;
                EffectApplier.applyLabel(receiver2, str);
                EffectApplier.applyLevel(receiver2, 5);
                return unit;
            case 3:
                PromptSink receiver3 = (PromptSink) obj;
                EffectApplier.applyLabel(receiver3, str);
                EffectApplier.applyLevel(receiver3, 5);
                return unit;
            case 4:
                PromptSink receiver4 = (PromptSink) obj;
                AudioNode[] nodes2 = EffectApplier.nodes;
                SemanticsKey paneTitle2 = SemanticsProperties.PaneTitle;
                AudioNode[] nodes3 = EffectApplier.nodes;
                AudioNode node2 = nodes3[2];
                paneTitle2.apply(receiver4, str);
                SemanticsKey traversalIndex = SemanticsProperties.TraversalIndex;
                AudioNode node3 = nodes3[9];
                // Set after the title, so kind 4's receiver carries both properties.
                traversalIndex.apply(receiver4, Float.valueOf(0.0f));
                return unit;
            case 5:
                EffectApplier.applyLabel((PromptSink) obj, str);
                return unit;
            default:
                PromptSink receiver5 = (PromptSink) obj;
                AudioNode[] nodes4 = EffectApplier.nodes;
                // The only branch that writes through setProperty instead of a semantics key's
                // apply.
                receiver5.setProperty(SemanticsProperties.InputText, str);
                return unit;
        }
    }
}
