package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The semantics actions of an annotated-text node ({@link ContentSizeNode}, Compose's
 * {@code TextAnnotatedStringNode.applySemantics}): kind 0 adds the current text layout to the list it
 * is given (GetTextLayoutResult), kind 1 sets the text shown in place of the node's text
 * (SetTextSubstitution), kind 2 shows or hides that substitution (ShowTextSubstitution). Each answers
 * whether it did anything.
 */
public final class ModifierAction implements Function1 {
    public final ContentSizeNode node;
    public final int kind;

    public ModifierAction(ContentSizeNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        ContentSizeNode node = this.node;
        switch (this.kind) {
            case 0: {
                LayoutResult result = node.getParagraphMeasurer().layoutResult;
                if (result == null) {
                    return Boolean.FALSE;
                }
                ((List) argument).add(result);
                return Boolean.TRUE;
            }
            case 1: {
                AnnotatedText updated = (AnnotatedText) argument;
                TextSubstitutionValue current = node.cache;
                if (current != null) {
                    if (Preconditions.areEqual(updated, current.substitution)) {
                        return Boolean.FALSE;
                    }
                    current.substitution = updated;
                    if (current.layoutCache == null) {
                        return Boolean.FALSE;
                    }
                    current.layoutCache = substitutionLayout(node, updated);
                } else {
                    if (Preconditions.areEqual(updated, node.layoutDirectionOwner)) {
                        return Boolean.FALSE;
                    }
                    TextSubstitutionValue substitution = new TextSubstitutionValue(node.layoutDirectionOwner, updated);
                    substitution.layoutCache = substitutionLayout(node, updated);
                    node.cache = substitution;
                }
                invalidate(node);
                return Boolean.TRUE;
            }
            default: {
                TextSubstitutionValue current = node.cache;
                if (current == null) {
                    return Boolean.FALSE;
                }
                current.isShowingSubstitution = (Boolean) argument;
                invalidate(node);
                return Boolean.TRUE;
            }
        }
    }

    /** A layout of {@code text} with the node's style, fonts and line settings, at the node's density. */
    private static ParagraphMeasurer substitutionLayout(ContentSizeNode node, AnnotatedText text) {
        ParagraphMeasurer layout = new ParagraphMeasurer(text, node.measurer, node.scrollState, node.layoutMode, node.clipToBounds, node.maxWidth, node.minWidth, node.alignmentLines);
        layout.setDensity(node.getParagraphMeasurer().density);
        return layout;
    }

    /** The substitution changed what the node measures and draws. */
    private static void invalidate(ContentSizeNode node) {
        MeasureUtils.invalidateMeasurement(node);
        LayoutUtils.invalidatePlacement(node);
        LayoutNodes.invalidateDraw(node);
    }
}
