/*
 * Emits Compose text content chosen by two flags, with the branch picked by the class id given at
 * construction. invoke with id 0 emits a single 12sp line, and any other id runs header. header
 * opens a column node and emits three lines: a semibold 14sp title and a 12sp subtitle whose
 * strings depend on showDetails and compact, and an 11sp note that depends on compact alone. Both
 * paths first test the change bits in the int argument and skip the group when the composer allows
 * it.
 */
package app.ui;

import kotlin.Unit;

public final class TextBlock implements TripleFunction {
    /**
     * Selects the branch in invoke: 0 gives the single-line body, and every other value gives
     * header.
     */
    public final int $r8$classId;
    public final boolean $showDetails;
    public final boolean $compact;

    public TextBlock(int classId, boolean showDetails, boolean compact) {
        this.$r8$classId = classId;
        this.$showDetails = showDetails;
        this.$compact = compact;
    }

    /** Material's Text ({@link ComposeFunctions#Text}) under the name the settings toggle list calls it. */
    public static void render(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight, FontFamilies fontFamily,
                              long letterSpacing, ColumnAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                              int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeFunctions.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Builds the column node by hand: it starts a group, creates or reuses the node, applies the
     * measure policy, key and modifier, emits the three lines, and ends the group. The skip path
     * returns before startGroup, so no group is left open.
     */
    public void header(ComposeScope4 innerTextField, Composer dateSelectorHeader, int it) {
        Preconditions.checkNotNullParameter(innerTextField,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // Nothing changed and the composer can skip this group.
        if ((it & 17) == 16 && dateSelectorHeader.getSkipping()) {
            // Reached when it & 17 == 16, for example it = 16 (bit 4 set, bit 0 clear); it = 17 or
            // it = 0 falls through and the column is rebuilt.
            dateSelectorHeader.skipCurrentGroup();
            return;
        }
        ChainedElement modifier = androidx.compose.foundation.layout.o.ooO(Modifiers.EMPTY, 20);
        CombinedSource arrangement = Shapes.spacing(10);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Combines the spacing built above with TopBarBaseKt.Top into the column's measure policy.
        ColumnMeasurePolicy columnMeasurePolicy = Memo.remember(arrangement, TopBarBaseKt.Top, dateSelectorHeader, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int key1 = RuntimeSupport.currentCompositeKeyHash(dateSelectorHeader);
        Renderable currentRenderable = dateSelectorHeader.getCurrentCompositionLocalMap();
        ChainedElement materializedModifier = Preconditions.resolveModifier(dateSelectorHeader, modifier);
        DefaultLocal factory = DefaultLocal.getPrimary();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        dateSelectorHeader.startGroup();
        // Inserting means no node exists yet at this position, so one is created; otherwise the
        // existing node is reused, which keeps the node tree in step with the group.
        if (dateSelectorHeader.getInserting()) {
            dateSelectorHeader.createNode(factory);
        } else {
            dateSelectorHeader.useNode();
        }
        ApplierBlock updater = StringFormatter.rememberSetter(dateSelectorHeader, columnMeasurePolicy, dateSelectorHeader, currentRenderable);
        // The composite key is written only on first insert or when the remembered value differs
        // from key1, so an unchanged key causes no update.
        if (dateSelectorHeader.getInserting() || !Preconditions.sameValue(dateSelectorHeader.rememberedValue(), key1)) {
            StringFormatter.updateContent(key1, dateSelectorHeader, key1, updater);
        }
        ComposeUpdater.updateModifier(dateSelectorHeader, DefaultLocal.getColorStart(), materializedModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean showDetails = this.$showDetails;
        boolean compact = this.$compact;
        // The title is picked from four strings by showDetails and then compact; for example,
        // showDetails true with compact false takes the second.
        String str = showDetails
                ? compact
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{})
                : compact
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        long titleSize = TextUnit.getSp(14);
        FontWeight defaultWeight = FontWeight.DEFAULT;
        FontWeight semiBold = FontWeight.semiBold();
        // The title is drawn at 14sp, semibold, in the on-surface colour.
        ComposeFunctions.text(str, null, ColorSchemeKt.getOnSurface(dateSelectorHeader), titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, dateSelectorHeader, 199680, 0, 131026);
        String str2 = showDetails
                ? compact
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{})
                : compact
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        long subtitleSize = TextUnit.getSp(12);
        // The subtitle is drawn at 12sp with an 18sp line height in the outline colour, under the
        // same four-way choice as the title.
        ComposeFunctions.text(str2, null, ColorSchemeKt.getOutline(dateSelectorHeader), subtitleSize, null, null, 0L, null, TextUnit.getSp(18), 0, false, 0, 0, null, dateSelectorHeader, 3072, 6, 130034);
        // The note depends only on compact, so showDetails never changes its wording.
        String str3 = compact
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        long noteSize = TextUnit.getSp(11);
        // The note is drawn at 11sp with a 16sp line height in the disabled colour, as the last
        // child before the group closes.
        ComposeFunctions.text(str3, null, ColorSchemeKt.getOnSurfaceDisabled(dateSelectorHeader), noteSize, null, null, 0L, null, TextUnit.getSp(16), 0, false, 0, 0, null, dateSelectorHeader, 3072, 6, 130034);
        // Closes the group opened by startGroup; without it the composer's group nesting would be
        // left unbalanced.
        dateSelectorHeader.endGroup();
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                {
                    ComposeScope innerTextField = (ComposeScope) p1;
                    Composer dateSelectorHeader = (Composer) p2;
                    int it = ((Number) p3).intValue();
                    Preconditions.checkNotNullParameter(innerTextField, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    // Uses the same change-bit test as header; when the test fails, the single
                    // line is emitted.
                    if ((it & 17) == 16 && dateSelectorHeader.getSkipping()) {
                        dateSelectorHeader.skipCurrentGroup();
                    } else {
                        boolean showDetails = this.$showDetails;
                        boolean compact = this.$compact;
                        // Uses the same four-way string choice as header's title, drawn at 12sp
                        // with no colour, weight or line height passed.
                        ComposeFunctions.text(showDetails ? compact
                                ? StringDecoders.decode(new byte[]{},
                                new byte[]{})
                                : StringDecoders.decode(new byte[]{},
                                new byte[]{})
                                : compact
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{},
                                new byte[]{}), null, 0L, TextUnit.getSp(12), null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, dateSelectorHeader, 3072, 0, 131062);
                    }
                    return unit;
                }
            default:
                // Any class id other than 0 lands here and passes the three arguments on as
                // header's scope, composer and change bits.
                header((ComposeScope4) p1, (Composer) p2, ((Number) p3).intValue());
                return unit;
        }
    }
}
