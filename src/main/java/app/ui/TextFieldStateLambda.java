/*
 * A single Function1 over a TextLayoutNode whose mode picks one of three text actions. Mode 0
 * builds a layout result from the node's paragraph layout, with the node colour merged into its
 * style, and appends it to the given list. Mode 1 installs or updates substituted text together
 * with its own cached paragraph layout. Mode 2 sets whether that substitution is shown. Modes 1
 * and 2 finish with the same three node update calls, in the same order.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class TextFieldStateLambda extends LambdaBase implements Function1 {
    public final int mode;
    public final TextLayoutNode controller;

    public TextFieldStateLambda(TextLayoutNode textLayoutNode, int i) {
        super(1);
        this.mode = i;
        this.controller = textLayoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    List list = (List) obj;
                    TextLayoutNode controller = this.controller;
                    ParagraphLayout paragraphLayout = controller.getParagraphLayout();
                    TextStyle textStyle = controller.style;
                    LongProvider longProvider = controller.color;
                    // When the node has no colour provider, Color3.UNSPECIFIED is passed as the
                    // colour.
                    TextStyle painter = TextStyle.merge(textStyle, longProvider != null ? longProvider.getLongValue() : Color3.UNSPECIFIED, 0L, null, null, null, 0L, 0, 0L, 16777214);
                    LayoutDirection2 layoutDirection = paragraphLayout.layoutDirection;
                    ParagraphResult added = null;
                    ParagraphResult result;
                    // A result needs a direction, a measure scope, a paragraph and intrinsics. If
                    // any of these is missing, result stays null, the list is left alone and false
                    // is returned.
                    if (layoutDirection != null) {
                        MeasureScope2 measureScope2 = paragraphLayout.measureScope;
                        if (measureScope2 != null) {
                            AnnotatedText annotatedText = new AnnotatedText(paragraphLayout.text);
                            if (paragraphLayout.paragraph != null && paragraphLayout.intrinsics != null) {
                                // The mask clears bits 2 through 32 and keeps the others, e.g.
                                // 0x100000007 becomes 0x3. The same value goes to both the params
                                // and the selection layout.
                                long constraints = paragraphLayout.lastConstraints & ~0x1fffffffcL;
                                // The placeholder list passed here is always empty.
                                EmptyList placeholders = EmptyList.EMPTY;
                                FontResolver fontResolver = paragraphLayout.fontFamilyResolver;
                                result = new ParagraphResult(new ParagraphParams(annotatedText, painter, placeholders, paragraphLayout.maxLines, paragraphLayout.softWrap, paragraphLayout.overflow, measureScope2, layoutDirection, fontResolver,
                                        constraints), new SelectionLayout(new SelectionParams(annotatedText, painter, placeholders, measureScope2, fontResolver), constraints, paragraphLayout.maxLines, paragraphLayout.overflow), paragraphLayout.layoutSize);
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        list.add(result);
                        added = result;
                    }
                    // This is true exactly when a result was appended.
                    return added != null;
                }
            case 1:
                {
                    // Only the plain text of the incoming AnnotatedText is used.
                    String substitute = ((AnnotatedText) obj).text;
                    TextLayoutNode controller = this.controller;
                    TextSubstitutionState textSubstitutionState = controller.textSubstitution;
                    if (textSubstitutionState != null) {
                        // If the substitute is unchanged, the layout update is skipped, but the
                        // node update calls below still run and true is still returned.
                        if (!Preconditions.areEqual(substitute, textSubstitutionState.substitute)) {
                            textSubstitutionState.substitute = substitute;
                            ParagraphLayout paragraphLayout = textSubstitutionState.layoutCache;
                            if (paragraphLayout != null) {
                                TextStyle textStyle = controller.style;
                                FontResolver fontResolver = controller.fontFamilyResolver;
                                int overflow = controller.overflow;
                                boolean softWrap = controller.softWrap;
                                int maxLines = controller.maxLines;
                                int minLines = controller.minLines;
                                // The cached layout is updated in place from the node's current
                                // style, font resolver and line settings, so it matches the node
                                // at the moment of substitution.
                                paragraphLayout.text = substitute;
                                paragraphLayout.style = textStyle;
                                paragraphLayout.fontFamilyResolver = fontResolver;
                                paragraphLayout.overflow = overflow;
                                paragraphLayout.softWrap = softWrap;
                                paragraphLayout.maxLines = maxLines;
                                paragraphLayout.minLines = minLines;
                                paragraphLayout.markDirty();
                            }
                        }
                    } else {
                        // On the first substitution, the state keeps the node's original text next
                        // to the substitute. Its new layout is built from the node's settings and
                        // takes the measure scope of the node's main paragraph layout.
                        TextSubstitutionState textSubstitutionState2 = new TextSubstitutionState(controller.text, substitute);
                        ParagraphLayout paragraphLayout = new ParagraphLayout(substitute, controller.style, controller.fontFamilyResolver, controller.overflow, controller.softWrap, controller.maxLines, controller.minLines);
                        paragraphLayout.setMeasureScope(controller.getParagraphLayout().measureScope);
                        textSubstitutionState2.layoutCache = paragraphLayout;
                        controller.textSubstitution = textSubstitutionState2;
                    }
                    Geometry.resetRoot(controller);
                    BandSetFactory.invalidate(controller);
                    ScopeProvider.notifyChanged(controller);
                    return Boolean.TRUE;
                }
            default:
                {
                    boolean booleanValue = (Boolean) obj;
                    TextLayoutNode controller = this.controller;
                    TextSubstitutionState textSubstitutionState = controller.textSubstitution;
                    Boolean result;
                    // When no substitution is installed there is nothing to show or hide, so false
                    // is returned and the node is left untouched.
                    if (textSubstitutionState == null) {
                        result = Boolean.FALSE;
                    } else {
                        textSubstitutionState.isShowing = booleanValue;
                        Geometry.resetRoot(controller);
                        BandSetFactory.invalidate(controller);
                        ScopeProvider.notifyChanged(controller);
                        result = Boolean.TRUE;
                    }
                    return result;
                }
        }
    }
}
