package app.ui;

import androidx.compose.foundation.ClickableElement;

import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Composition helpers of the text field and popup code. */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** The composition context of the current place, for a composition made elsewhere (a popup's) to join. */
    public static ParentContext rememberParentContext(Composer composer) {
        return composer.buildContext();
    }

    /**
     * The core of a basic text field (Compose's CoreTextField), in its plain form: a column of {@code modifier} holding the
     * decoration box, which composes its parts and the inner text field (the transformed text in the field's style) one under
     * another. The column is the field's focus target, which a tap or a reader's click asks for; with the focus an
     * enabled field opens an input session of the host's text input service ({@link StateChangeHandler}), through which
     * the IME's edits reach the field's edit processor and {@code onValueChange}, and its actions {@code keyboardActions}.
     * The field's semantics ({@link TextFieldSemantics}) tell its text and selection and take a reader's text.
     */
    public static void renderDialog(AnnotatedString value, Function1 onValueChange, ChainedElement modifier, TextStyle style,
                                    Mapper visualTransformation, Direction onTextLayout, Interaction interaction, SolidBrush cursorBrush,
                                    boolean softWrap, int maxLines, int minLines, FieldOptions imeOptions, Holder keyboardActions,
                                    boolean enabled, ContentSlot decorationBox, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-958708118);
        AtomicHolder service = (AtomicHolder) composer.consume(LocalProviders.LocalTextInputService);
        ScrollController state = (ScrollController) remember(composer, () -> new ScrollController(null, null, null));
        FocusRequester focusRequester = (FocusRequester) remember(composer, FocusRequester::new);
        SelectionController manager = (SelectionController) remember(composer, SelectionController::new);
        FocusNode focus = (FocusNode) remember(composer, () -> {
            FocusNode node = new FocusNode(0, null, 0);
            focusRequester.nodes.add(node);
            return node;
        });
        TextFieldSemantics semantics = (TextFieldSemantics) remember(composer, TextFieldSemantics::new);
        // the field's state follows the value and handlers composed (Compose's state.update and processor.reset)
        state.interpolator = onValueChange;
        state.layoutHelper.keyboardActions = keyboardActions;
        state.mutator.reset(value, state.scope);
        manager.state = state;
        manager.value = value;
        manager.onValueChange = state.onStart;
        StateChangeHandler onFocusChange = new StateChangeHandler(state, enabled, service, value, imeOptions, null, manager, null, null);
        focus.onFocusChange = new TwoArgFunction() {
            @Override
            public Object invoke(Object previous, Object next) {
                return onFocusChange.invoke(next);
            }
        };
        semantics.textValue = value;
        semantics.transformation = visualTransformation != null ? visualTransformation.map(value.text) : new TransformedText(value.text, OffsetTranslator.IDENTITY);
        semantics.session = state;
        semantics.isEditable = enabled;
        semantics.keyboardOptions = imeOptions;
        semantics.selectionManager = manager;
        semantics.focusRequester = focusRequester;
        ToolbarAction onTap = new ToolbarAction(state, focusRequester, enabled, manager, new DataStoreProvider(0));
        ChainedElement fieldModifier = modifier.then(new NodeElement(focus))
                .then(new ClickableElement(interaction, null, enabled, null, null, () -> onTap.invoke(new Offset(0L))))
                .then(new NodeElement(semantics));
        String text = semantics.transformation.text.text;
        ContentSlot innerTextField = Composables.composableLambda(-1200433254, new TwoArgFunction() {
            @Override
            public Object invoke(Object c, Object flags) {
                Composer inner = (Composer) c;
                if ((((Number) flags).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    ComposeFunctions.Text(text, null, ThemeColors.contentColor(inner), 0L, null, null, 0L, null, 0L, 0, softWrap,
                            maxLines, minLines, style, inner, 0, 0, 36856);
                }
                return Unit.INSTANCE;
            }
        }, composer);
        AudioAttributesFactory.column(fieldModifier, (kotlin.jvm.functions.Function2) (c, flags) -> {
            decorationBox.invoke(innerTextField, c, 6);
            return Unit.INSTANCE;
        }, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgFunction() {
                @Override
                public Object invoke(Object c, Object flags) {
                    renderDialog(value, onValueChange, modifier, style, visualTransformation, onTextLayout, interaction, cursorBrush, softWrap,
                            maxLines, minLines, imeOptions, keyboardActions, enabled, decorationBox, (Composer) c,
                            ChangeFlags.update(changed | 1), ChangeFlags.update(changed1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    private static Object remember(Composer composer, Supplier<Object> create) {
        Object value = composer.rememberedValue();
        if (value == Composables.EMPTY) {
            value = create.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** A modifier element that puts a node the composition remembers in its layout node's chain, as it is. */
    static final class NodeElement extends StateHolder {
        final DelegatingBase node;

        NodeElement(DelegatingBase node) {
            this.node = node;
        }

        @Override
        public DelegatingBase getState() {
            return node;
        }

        @Override
        public void setState(DelegatingBase node) {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof NodeElement && ((NodeElement) other).node == node;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(node);
        }
    }
}
