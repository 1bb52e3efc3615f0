/*
 * Implements a two-argument composable lambda with two variants, chosen by which constructor built
 * it. Both store their inputs in the same untyped fields, and invoke casts them back according to
 * kind. Kind 0 forwards to UiHelpers.ConditionalContent. Kind 1 emits a layout node by hand with a
 * factory, measure policy, locals, key hash and modifier, then renders the selection content and,
 * in cursor mode, a cursor.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RenderContent extends LambdaBase implements TwoArgFunction {
    /**
     * The value is 0 or 1, fixed by the constructor, and it selects the branch in invoke.
     */
    public final int kind;
    public final boolean $selected;
    public final Object source;
    public final Object state;
    public final Object payload;
    public final Object extra;
    public final kotlin.Function nested;
    public final Object options;
    /**
     * For kind 0 these are the changed flags passed to ConditionalContent. For kind 1 they go to
     * LayoutMeasurePolicy.
     */
    public final int bits;

    /**
     * This constructor builds kind 0: source holds the state holder, state and nested hold the two
     * value providers, payload the measurer, extra the modifier and options the content slot.
     */
    public RenderContent(StateHolder8 stateholder8, ValueProvider4 valueprovider4, Measurer3 measurer3, NoOpModifier modifier, boolean z, ValueProvider4 valueprovider4_2, ContentSlot contentSlot, int i) {
        super(2);
        this.kind = 0;
        this.source = stateholder8;
        this.state = valueprovider4;
        this.payload = measurer3;
        this.extra = modifier;
        this.$selected = z;
        this.nested = valueprovider4_2;
        this.options = contentSlot;
        this.bits = i;
    }

    /**
     * This constructor builds kind 1, and the same fields change meaning: payload holds the text,
     * extra the input options, options the density converter and nested the function.
     */
    public RenderContent(SelectionCallback scope, ScrollController scrollcontroller, boolean z, Function1 function1, AnnotatedString textContent, InputOptions inputOptions, DensityConverter densityconverter, int i) {
        super(2);
        kind = 1;
        source = scope;
        state = scrollcontroller;
        $selected = z;
        nested = (LambdaBase)function1;
        payload = textContent;
        extra = inputOptions;
        options = densityconverter;
        bits = i;
    }

    private Object invoke(Composer composer, int i) {
        switch(kind) {
            case 0: {
                // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, so the
                // nested call sees its changed bits forced on.
                int flags = ComposeFlags.updateChangedFlags(bits | 1);
                ContentSlot contentslot = (ContentSlot)options;
                Measurer3 measurer = (Measurer3)payload;
                NoOpModifier modifier = (NoOpModifier)extra;
                boolean selected = $selected;
                UiHelpers.ConditionalContent((StateHolder8)source, (ValueProvider4)state, measurer, modifier, selected, (ValueProvider4)nested, contentslot, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                boolean z = true;
                // The second argument is false only when the low two bits of i equal 2, for
                // example i = 2. Then the composer may skip, and the else branch jumps to the
                // group end.
                if(composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    AnnotatedString textContent = (AnnotatedString)payload;
                    ScrollController scrollcontroller = (ScrollController)state;
                    LambdaBase function = (LambdaBase)nested;
                    DensityConverter densityConverter = (DensityConverter)options;
                    int flags = bits;
                    InputOptions inputOptions = (InputOptions)extra;
                    LayoutMeasurePolicy measurePolicy = new LayoutMeasurePolicy(scrollcontroller, (Function1)function, textContent, inputOptions, densityConverter, flags);
                    NoOpModifier modifier = NoOpModifier.INSTANCE;
                    // The key hash and the locals map are read before startNode, so they describe
                    // the enclosing group.
                    int keyHash = composer.compoundKeyHash;
                    Renderable locals = composer.getCurrentCompositionLocalMap();
                    ChainedElement materialized = Preconditions.materializeModifier(composer, modifier);
                    LayoutNode.Companion.getClass();
                    DefaultLocal constructor = Defaults8.primary;
                    // startNode must be matched by the end(true) below. While inserting a new node
                    // is created from the factory; on recomposition the existing node is reused.
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, Defaults8.colorPressed, measurePolicy);
                    ComposeUpdater.set(composer, Defaults8.colorEnd, locals);
                    ApplierBlock keyHashSetter = Defaults8.colorDisabled;
                    // The key hash setter runs only on insertion or when the remembered value
                    // differs from the current hash, which avoids rewriting an unchanged node.
                    if(composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                        StringFormatter.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeUpdater.set(composer, Defaults8.colorStart, materialized);
                    composer.end(true);
                    SelectionMode mode = scrollcontroller.getLoadState();
                    SelectionMode none = SelectionMode.None;
                    boolean selected = $selected;
                    // z stays true only when the load state is not None, a pending request exists,
                    // that request is linear, and the item is selected. A missing request or a
                    // None state clears it at once.
                    if(mode != none && scrollcontroller.getPendingRequest() != null) {
                        ColorSpace2 request = scrollcontroller.getPendingRequest();
                        Preconditions.checkNotNull(request);
                        if(!request.isLinear() || !selected) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    SelectionCallback scope = (SelectionCallback)source;
                    CompositeKeyHash.renderContent(scope, z, composer, 0);
                    // The two branches open groups with different keys, so the composer can tell
                    // the cursor-present and cursor-absent shapes apart across recompositions.
                    if(scrollcontroller.getLoadState() == SelectionMode.Cursor && selected) {
                        composer.startReplaceGroup(-7167858);
                        CompositeKeyHash.renderCursor(scope, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-7090978);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number holding the changed flags; it is unboxed to int.
        return invoke(((Composer) obj), ((Number) obj2).intValue());
    }
}
