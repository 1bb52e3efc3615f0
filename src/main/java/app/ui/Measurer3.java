package app.ui;

import java.text.BreakIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument blocks of layout, transition and text code, told apart by {@link #kind} (the
 * arguments are what each block captures):
 * <ul>
 * <li>6: a drag-and-drop ancestor search (box, node, event): keeps the first node the event is over;</li>
 * <li>8: places an animated-size node's content (scope, node, placeable) at its origin;</li>
 * <li>9: the enter/exit layer (fade, scale, origin states): sets the layer's alpha and scale;</li>
 * <li>10: the transform origin of an enter/exit state (origin when visible, enter, exit);</li>
 * <li>14: places an offset node's content (node, scope, placeable) at the offset its block gives;</li>
 * <li>15: places a padding node's content (node, placeable, scope) inside its start and top padding;</li>
 * <li>20: runs a text field key command (command, processor, consumed flag) on a selection context;</li>
 * <li>22: the style of a link's range (composer, range, interaction) for its interaction state;</li>
 * <li>23: a text field's edit commands from the IME (state): applied by its edit processor, the new value goes to the
 *     field's value change while the field's input session is the open one (Compose's TextFieldDelegate.onEditCommand).</li>
 * </ul>
 */
public final class Measurer3 extends LambdaBase implements Function1, SlotHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Measurer3(Object first, Object second, Object third, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 6: {
                OrderedNode node = (OrderedNode) arg;
                if (node.active && CompositeKeyHash.matches(node, Preconditions.nodeOf((TaggedHolder) third))) {
                    ((LocalObjectRef) first).value = node;
                    return TraversalAction.CancelTraversal;
                }
                return TraversalAction.ContinueTraversal;
            }
            case 8:
                Placeable.placeRelative((Placeable) arg, (IntPair) third, 0, 0);
                return Unit.INSTANCE;
            case 9: {
                LayerScope layer = (LayerScope) arg;
                StateValue2 fade = (StateValue2) first;
                StateValue2 scale = (StateValue2) second;
                layer.setAlpha(fade != null ? ((Number) fade.getValue()).floatValue() : 1.0f);
                float factor = scale != null ? ((Number) scale.getValue()).floatValue() : 1.0f;
                layer.setScaleX(factor);
                layer.setScaleY(factor);
                return Unit.INSTANCE;
            }
            case 10:
                return transformOrigin((EnterExitState) arg);
            case 14: {
                FixedSizeMeasure node = (FixedSizeMeasure) first;
                long offset = ((Number) node.content.invoke(second)).longValue();
                int x = (int) (offset >> 32);
                int y = (int) offset;
                if (node.enabled) {
                    Placeable.placeRelative((Placeable) arg, (IntPair) third, x, y);
                } else {
                    Placeable.place((Placeable) arg, (IntPair) third, x, y);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                PaddingNode node = (PaddingNode) first;
                LayoutMeasureScope scope = (LayoutMeasureScope) third;
                int start = scope.roundToPx(node.paddingStart);
                int top = scope.roundToPx(node.paddingTop);
                if (node.rtl) {
                    Placeable.placeRelative((Placeable) arg, (IntPair) second, start, top);
                } else {
                    Placeable.place((Placeable) arg, (IntPair) second, start, top);
                }
                return Unit.INSTANCE;
            }
            case 20:
                runKeyCommand((SelectionContext) arg);
                return Unit.INSTANCE;
            case 22:
                return linkStyle();
            case 23: {
                ScrollController state = (ScrollController) first;
                AnnotatedString value = state.mutator.annotate((java.util.List) arg);
                SubscriptionGuard session = state.scope;
                if (session != null && session.source.ref.get() == session) {
                    state.onStart.invoke(value);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Measurer3 kind " + kind);
        }
    }

    /** Kind 10: where an enter/exit transition scales from in {@code state}; the centre when no scale says. */
    private Color3 transformOrigin(EnterExitState state) {
        Color3 whenVisible = (Color3) first;
        Scale2 enter = ((Spring) second).data.scale;
        Scale2 exit = ((Tween) third).data.scale;
        Color3 origin;
        if (state == EnterExitState.Visible) {
            origin = whenVisible;
        } else if (state == EnterExitState.PreEnter) {
            origin = enter != null ? new Color3(enter.transformOrigin) : exit != null ? new Color3(exit.transformOrigin) : null;
        } else {
            origin = exit != null ? new Color3(exit.transformOrigin) : enter != null ? new Color3(enter.transformOrigin) : null;
        }
        return origin != null ? origin : new Color3(BandsScreen.packFloats(0.5f, 0.5f));
    }

    /** Kind 22: the link's style merged with its focused, hovered and pressed styles as they apply now. */
    private SpanStyleRange linkStyle() {
        ItemRange range = (ItemRange) second;
        FourStateHolder styles = ((DelegatingHolder) range.item).getSource();
        if (styles == null) {
            return null;
        }
        int flags = ((InteractionHolder) third).interaction.flags();
        SpanStyleRange style = styles.first;
        style = merge(style, (flags & 2) != 0 ? styles.second : null);
        style = merge(style, (flags & 1) != 0 ? styles.third : null);
        return merge(style, (flags & 4) != 0 ? styles.fourth : null);
    }

    private static SpanStyleRange merge(SpanStyleRange base, SpanStyleRange other) {
        if (base == null) {
            return other;
        }
        return other == null ? base : base.merge(other);
    }

    /**
     * Kind 20: applies the key command to the context's text and selection. Commands that need the
     * text layout (up, down, page) or the clipboard and undo history are left unconsumed.
     */
    private void runKeyCommand(SelectionContext context) {
        KeyCommand command = (KeyCommand) first;
        KeyInputProcessor processor = (KeyInputProcessor) second;
        BooleanFlag consumed = (BooleanFlag) third;
        String text = context.text.text;
        long selection = context.selection;
        int start = TextRangeValue.start(selection);
        int end = TextRangeValue.end(selection);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        boolean collapsed = start == end;
        switch (command) {
            case LEFT_CHAR:
                moveTo(context, collapsed ? Math.max(0, end - 1) : min);
                break;
            case RIGHT_CHAR:
                moveTo(context, collapsed ? Math.min(text.length(), end + 1) : max);
                break;
            case LEFT_WORD:
                moveTo(context, wordBefore(text, end));
                break;
            case RIGHT_WORD:
                moveTo(context, wordAfter(text, end));
                break;
            case LINE_START:
            case HOME:
                moveTo(context, lineStart(text, end));
                break;
            case LINE_END:
            case END:
                moveTo(context, lineEnd(text, end));
                break;
            case SELECT_ALL:
                context.selection = TextRangeValue.pack(0, text.length());
                break;
            case SELECT_LEFT_CHAR:
                context.selection = TextRangeValue.pack(start, Math.max(0, end - 1));
                break;
            case SELECT_RIGHT_CHAR:
                context.selection = TextRangeValue.pack(start, Math.min(text.length(), end + 1));
                break;
            case SELECT_LINE_START:
                context.selection = TextRangeValue.pack(start, lineStart(text, end));
                break;
            case SELECT_LINE_END:
                context.selection = TextRangeValue.pack(start, lineEnd(text, end));
                break;
            case DESELECT:
                moveTo(context, end);
                break;
            case DELETE_PREV_CHAR:
                replace(context, text, collapsed ? Math.max(0, end - 1) : min, max, "");
                break;
            case DELETE_NEXT_CHAR:
                replace(context, text, min, collapsed ? Math.min(text.length(), end + 1) : max, "");
                break;
            case DELETE_PREV_WORD:
                replace(context, text, collapsed ? wordBefore(text, end) : min, max, "");
                break;
            case DELETE_NEXT_WORD:
                replace(context, text, min, collapsed ? wordAfter(text, end) : max, "");
                break;
            case NEW_LINE:
                if (processor.singleLine) {
                    consumed.value = false;
                } else {
                    replace(context, text, min, max, "\n");
                }
                break;
            case TAB:
                if (processor.singleLine) {
                    consumed.value = false;
                } else {
                    replace(context, text, min, max, "\t");
                }
                break;
            default:
                consumed.value = false;
                break;
        }
    }

    private static void moveTo(SelectionContext context, int offset) {
        context.selection = TextRangeValue.pack(offset, offset);
    }

    private static void replace(SelectionContext context, String text, int from, int to, String with) {
        context.text = new AnnotatedText(text.substring(0, from) + with + text.substring(to));
        moveTo(context, from + with.length());
    }

    private static int wordBefore(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int at = words.preceding(Math.max(0, Math.min(offset, text.length())));
        return at == BreakIterator.DONE ? 0 : at;
    }

    private static int wordAfter(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int at = words.following(Math.max(0, Math.min(offset, text.length())));
        return at == BreakIterator.DONE ? text.length() : at;
    }

    private static int lineStart(String text, int offset) {
        return offset <= 0 ? 0 : text.lastIndexOf('\n', offset - 1) + 1;
    }

    private static int lineEnd(String text, int offset) {
        int next = text.indexOf('\n', offset);
        return next < 0 ? text.length() : next;
    }
}
