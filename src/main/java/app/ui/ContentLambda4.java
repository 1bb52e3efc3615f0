/*
 * Supplies the content of several small text labels as one three-argument callable whose behaviour
 * is fixed by the variant chosen at construction. invoke switches on variant, and each branch
 * casts its untyped arguments to a scope, a composer and a change bitmask, then checks the scope.
 * If nothing changed, the branch skips; otherwise it reads the shared state and emits text, and in
 * some branches a spinner, spacer, icon or a whole row node. In every branch the isHighRisk flag
 * only chooses between alternative label strings. Each call returns Unit.
 */
package app.ui;

import kotlin.Unit;

/**
 * Instances never change after construction, since all three fields are final and set once by the
 * constructor.
 */
public final class ContentLambda4 implements TripleFunction {
    /**
     * Picks the branch in invoke. Values 0 to 5 have their own cases, and any other value,
     * negatives included, goes to the default branch.
     */
    public final int variant;
    public final boolean isHighRisk;
    /**
     * Read on every render that is not skipped, and its value must suit the branch: a String or
     * null for variant 0, a non-null Boolean for 1, 2, 3, 5 and the default. Variant 4 accepts any
     * value. A null Boolean throws NullPointerException on unboxing, and a value of another type
     * throws ClassCastException.
     */
    public final StateValue2 state;

    /**
     * The parameters come in a different order from the fields, so callers pass the flag first and
     * the variant last.
     */
    public ContentLambda4(boolean isHighRisk, StateValue2 state, int variant) {
        this.variant = variant;
        this.isHighRisk = isHighRisk;
        this.state = state;
    }

    /**
     * Variant 4 picks one of four strings. The choice depends on whether the state holds a
     * StatusSnapshot with a non-null detail and on isHighRisk, and the result is shown as plain
     * text.
     */
    private final Object renderSnapshotLabel(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Preconditions.checkScope(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows skipping. For
        // example, changed = 16 gives 16 & 17 = 16 and may skip, while changed = 17 gives 17 and
        // always renders.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object shown = state.getValue(); // the beginner settings' card hands its settings, which carry no status detail
            // Any value that is not a StatusSnapshot, null included, is handled like a snapshot
            // whose detail is null.
            StatusDetail detail = shown instanceof StatusSnapshot ? ((StatusSnapshot) shown).detail : null;
            boolean isHighRisk = this.isHighRisk;
            // The outer test is the detail and the inner test is the flag. The four combinations
            // map to four separate strings, for example a null detail with isHighRisk true takes
            // the first one.
            ComposeFunctions.Text(detail == null
                    ? isHighRisk
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{})
                    : isHighRisk
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 5 behaves like variant 3: the Boolean state and isHighRisk together select one of
     * four strings for a plain text label.
     */
    private final Object renderFlagLabel(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope4 scope = (ComposeScope4) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Preconditions.checkScope(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if ((0x11 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unboxing requires a non-null Boolean in the state. A true value takes the first pair
            // of strings and false takes the second pair.
            boolean booleanValue = (Boolean) state.getValue();
            boolean isHighRisk = this.isHighRisk;
            ComposeFunctions.Text(booleanValue
                    ? isHighRisk
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{})
                    : isHighRisk
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    // Each variant renders a different label layout for the same state.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // Variant 0 builds a row node. It holds a 14-unit spinner, an 8-unit spacer
                    // and the state's name, drawn in the accent colour at size 12.
                    ComposeScope4 contentScope = (ComposeScope4) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Preconditions.checkScope(contentScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VerticalBias verticalBiasCenter = ChatHelper.CENTER_VERTICALLY;
                        NoOpModifier companion = NoOpModifier.INSTANCE;
                        ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOO(
                                androidx.compose.foundation.layout.I.oO(companion, 1.0F), 0.0F, 6, 1);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The row measure policy comes from the composer's remember cache, so
                        // recompositions reuse it instead of rebuilding it from the same
                        // arguments.
                        RowMeasurePolicy rowMeasurePolicy = RememberCache.rememberState(Shapes.SPRING_HIGH,
                                verticalBiasCenter, composer, 48);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The key hash and the local map are captured before the node starts, so
                        // they can be written onto the node once it has been created or reused.
                        int compoundKeyHash = composer.compoundKeyHash;
                        Renderable currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        ChainedElement materialized = Preconditions.composedModifier(composer, rowModifier);
                        ComposeNodeApplier.INSTANCE.getClass();
                        DefaultLocal constructor = Defaults8.constructor;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // startNode must come before createNode or useNode, and composer.end(true)
                        // below closes the node. While inserting, a new node is built from the
                        // constructor; otherwise the existing node at this position is reused.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, Defaults8.colorPressed, rowMeasurePolicy);
                        ComposeUpdater.set(composer, Defaults8.colorEnd, currentCompositionLocalMap);
                        ApplierBlock setBlock = Defaults8.colorDisabled;
                        // The key hash is written only on first insertion or when the remembered
                        // value differs from the current hash. On a plain recomposition with an
                        // unchanged hash, the update is skipped.
                        if (composer.inserting || !Preconditions.requireEqual(composer.rememberedValue(), compoundKeyHash)) {
                            KeyHashUpdater.update(compoundKeyHash, composer, compoundKeyHash, setBlock);
                        }
                        ComposeUpdater.set(composer, Defaults8.colorStart, materialized);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The accent colour is read from the composer here and again for the text,
                        // so both pick up the same theme value.
                        Spinner.show(androidx.compose.foundation.layout.I.ooo(companion, 14),
                                ThemeColors.accentColor(composer), 2, 0L, 0, composer, 390, 24);
                        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(companion, 8));
                        String name = (String) this.state.getValue();
                        // A null name falls back to one of two strings chosen by isHighRisk. A
                        // non-null name, even an empty one, is shown as it is.
                        if (name == null) {
                            if (this.isHighRisk) {
                                name = StringDecoders.decode(new byte[]{}, new byte[]{});
                            } else {
                                name = StringDecoders.decode(new byte[]{}, new byte[]{});
                            }
                        }
                        // The integer size 12 is converted to the packed long form that Text takes
                        // as its font size argument.
                        long fontSize = ComposeHelpers.intToLongBits(12);
                        ComposeFunctions.Text(name, null, ThemeColors.accentColor(composer), fontSize, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        // Closes the row node opened by startNode, so the spinner, spacer and text
                        // emitted above become its content.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 shows a size-13 label. When the state is true, a 16-unit spinner
                    // and an 8-unit spacer come before it; when false, the label stands alone.
                    // Each case has its own pair of strings chosen by isHighRisk.
                    ComposeScope4 scope = (ComposeScope4) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Preconditions.checkScope(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean booleanValue = (Boolean) this.state.getValue();
                        boolean isHighRisk = this.isHighRisk;
                        if (booleanValue) {
                            // Each branch opens a replaceable group with its own key and closes it
                            // with end(false). Flipping the Boolean therefore replaces the content
                            // instead of matching it against the other branch's slots.
                            composer.startReplaceableGroup(2091776835);
                            NoOpModifier companion = NoOpModifier.INSTANCE;
                            Spinner.show(androidx.compose.foundation.layout.I.ooo(companion, 16),
                                    ThemeColors.accentColor(composer), 2, 0L, 0, composer, 390, 24);
                            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(companion, 8));
                            ComposeFunctions.Text(isHighRisk
                                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                    : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L,
                                    ComposeHelpers.intToLongBits(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3072, 0, 131062);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(2092228071);
                            ComposeFunctions.Text(isHighRisk
                                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                    : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L,
                                    ComposeHelpers.intToLongBits(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3072, 0, 131062);
                            composer.end(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Variant 2 chooses one of four strings from the Boolean state and isHighRisk,
                    // then shows it in the accent colour at size 11.
                    ComposeScope4 scope = (ComposeScope4) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Preconditions.checkScope(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean booleanValue = (Boolean) this.state.getValue();
                        boolean isHighRisk = this.isHighRisk;
                        String label = booleanValue
                                ? isHighRisk
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{})
                                : isHighRisk
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{});
                        // Size 11 is converted to packed long bits just as size 12 is in variant
                        // 0.
                        long fontSize = ComposeHelpers.intToLongBits(11);
                        ComposeFunctions.Text(label, null, ThemeColors.accentColor(composer), fontSize, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Variant 3 makes the same four-way choice as variant 2. It passes 0L for
                    // colour and size instead of the accent colour and size 11.
                    ComposeScope4 scope = (ComposeScope4) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Preconditions.checkScope(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean booleanValue = (Boolean) this.state.getValue();
                        boolean isHighRisk = this.isHighRisk;
                        ComposeFunctions.Text(booleanValue
                                ? isHighRisk
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{})
                                : isHighRisk
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                // Variants 4 and 5 hand the same three arguments to private helpers and return the
                // Unit those helpers produce.
                return renderSnapshotLabel(scopeArg, composerArg, changedArg);
            case 5:
                return renderFlagLabel(scopeArg, composerArg, changedArg);
            default:
                {
                    // The default branch shows a muted size-11 label, a 2-unit spacer and then a
                    // 14-unit icon, all driven by the same Boolean state.
                    ComposeScope4 scope = (ComposeScope4) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Preconditions.checkScope(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ReadableState current = this.state;
                        boolean booleanValue = (Boolean) current.getValue();
                        boolean isHighRisk = this.isHighRisk;
                        // A true state takes the first pair of strings and false the second, with
                        // isHighRisk choosing within the pair.
                        String label = booleanValue
                                ? isHighRisk
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{})
                                : isHighRisk
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{});
                        long fontSize = ComposeHelpers.intToLongBits(11);
                        ComposeFunctions.Text(label, null, ThemeColors.mutedColor(composer), fontSize, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        NoOpModifier companion = NoOpModifier.INSTANCE;
                        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(companion, 2));
                        // The state is unboxed again here. True draws ExpandLessIcon and false
                        // draws ExpandMoreIcon, each in the muted colour.
                        ParagraphStyleKey icon = ((Boolean) current.getValue()).booleanValue()
                                ? ExpandLessIcon.build()
                                : ExpandMoreIcon.build();
                        long iconColor = ThemeColors.mutedColor(composer);
                        IconView.draw(icon, null, androidx.compose.foundation.layout.I.ooo(companion, 14), iconColor,
                                composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
