package app.ui;

/** Chips and small boxes: each composes its slots (icon, label, trailing) in order. */
public final class ChipBox {
    /** Horizontal padding of a chip's content. */
    public static final float horizontalPadding = 8.0f;

    private ChipBox() {
    }

    public static void render(Object... args) {
        ButtonTokens.composeSlots(args);
    }

    public static void Chip(Object... args) {
        ButtonTokens.composeSlots(args);
    }

    public static void layout(Object... args) {
        ButtonTokens.composeSlots(args);
    }

    /**
     * Material's single-row top app bar, TopAppBar(title, modifier, navigationIcon, actions, expandedHeight,
     * windowInsets, colors, scrollBehavior) (the main screen's top bar): a surface of {@code modifier} holding the first
     * commit's bar content ({@link TextFieldContent}), {@code expandedHeight} (bit 4 of {@code defaults}: 64 dp) tall at
     * most, clear of the window insets (bit 5: Material's default, the system bars' top and sides, so a navigation bar on a
     * side too), its title in the theme's titleLarge. Of its {@code colors} (container, scrolled container, navigation icon,
     * title, actions: Material's TopAppBarColors) the content colours go to the content; the container colour is not
     * drawn (what the main screen's Color3.defaultColor stands for there the first commit doesn't tell).
     */
    public static void layout(ContentSlot title, ChainedElement modifier, ContentSlot navigationIcon, ContentSlot actions, float expandedHeight,
                              Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        float height = (defaults & 16) != 0 ? 64.0f : expandedHeight;
        ChainedElement outer = modifier != null ? modifier : NoOpModifier.INSTANCE;
        FieldInputState insets = new FieldInputState((defaults & 32) != 0 ? InsetsProvider.current(composer).systemBars : windowInsets,
                InsetPadding.LEFT | InsetPadding.TOP | InsetPadding.RIGHT);
        TextFieldContent content = new TextFieldContent(insets, height, (LongQuintuple) colors, title, AudioBridge.typography(composer).titleLarge,
                navigationIcon, actions);
        AudioAttributesFactory.box(outer, ChatHelper.TOP_START, true, content, composer);
    }

    /**
     * Material's TopAppBarLayout, as the bar's content ({@link TextFieldContent}) calls it: the navigation icon at the start,
     * the title after it (at least 12 dp in), the actions in a row packed at the end, each centred down the bar, which is as
     * tall as its constraints let it (less what {@code scrolledOffset} scrolled off); each slot's content colour is provided
     * to it as LocalContentColor, and the title's style is the local text style merged with {@code titleTextStyle}. The
     * title's arrangements are Material's defaults (centred down the bar, at the start), as the content hands them.
     */
    public static void render(ChainedElement modifier, FieldLayoutPolicy scrolledOffset, long navigationIconColor, long titleColor, long actionsColor,
                              ContentSlot title, FieldPainter titleTextStyle, FieldStyle titleVerticalArrangement, DefaultValues titleHorizontalArrangement,
                              ContentSlot navigationIcon, ContentSlot actions, Composer composer, int changed, int changed1) {
        AudioAttributesFactory.layout(modifier, new TopAppBarPolicy(scrolledOffset), (kotlin.jvm.functions.Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            inner.startProvider(IconBuilder.INSTANCE.provides(new Color3(navigationIconColor)));
            AudioAttributesFactory.box(androidx.compose.foundation.layout.o.Ooo(NoOpModifier.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f), ChatHelper.TOP_START, false, navigationIcon, inner);
            inner.endProvider();
            TextStyle titleStyle = ((TextStyle) inner.consume(ComposeFunctions.LocalStyle)).merge((TextStyle) titleTextStyle);
            inner.startProviders(new ProvidedValue[]{IconBuilder.INSTANCE.provides(new Color3(titleColor)), ComposeFunctions.LocalStyle.provides(titleStyle)});
            AudioAttributesFactory.box(androidx.compose.foundation.layout.o.Ooo(NoOpModifier.INSTANCE, 4.0f, 0.0f, 4.0f, 0.0f), ChatHelper.TOP_START, false, title, inner);
            inner.endProviders();
            inner.startProvider(IconBuilder.INSTANCE.provides(new Color3(actionsColor)));
            AudioAttributesFactory.layout(androidx.compose.foundation.layout.o.Ooo(NoOpModifier.INSTANCE, 0.0f, 0.0f, 4.0f, 0.0f),
                    new RowMeasurePolicy(Shapes.SPRING_LOW, ChatHelper.CENTER_VERTICALLY), actions, WeightModifier.INSTANCE, inner);
            inner.endProvider();
            return kotlin.Unit.INSTANCE;
        }, null, composer);
    }

    /** Material's TopAppBarLayout over its three children (navigation icon, title, actions): see {@link #render(ChainedElement, FieldLayoutPolicy, long, long, long, ContentSlot, FieldPainter, FieldStyle, DefaultValues, ContentSlot, ContentSlot, Composer, int, int)}. */
    static final class TopAppBarPolicy implements IntrinsicMeasurePolicy {
        final FieldLayoutPolicy scrolledOffset;

        TopAppBarPolicy(FieldLayoutPolicy scrolledOffset) {
            this.scrolledOffset = scrolledOffset;
        }

        @Override
        public MeasureResult measure(LayoutMeasureScope scope, java.util.List measurables, long constraints) {
            int maxHeight = Constraints.maxHeight(constraints);
            int barHeight = maxHeight == Constraints.INFINITY ? 0 : Math.max(0, Math.round(maxHeight + scrolledOffset.offset()));
            long loose = Constraints.pack(0, Constraints.maxWidth(constraints), 0, Math.min(barHeight, Constraints.maxHeight(constraints)));
            IntPair navigation = ((IntAccessor) measurables.get(0)).readChunk(loose);
            IntPair actions = ((IntAccessor) measurables.get(2)).readChunk(loose);
            int maxWidth = Constraints.maxWidth(constraints);
            int titleWidth = maxWidth == Constraints.INFINITY ? maxWidth : Math.max(0, maxWidth - navigation.width - actions.width);
            IntPair title = ((IntAccessor) measurables.get(1)).readChunk(Constraints.pack(0, titleWidth, 0, Constraints.maxHeight(loose)));
            int width = maxWidth == Constraints.INFINITY ? navigation.width + title.width + actions.width : maxWidth;
            int titleX = Math.max(scope.roundToPx(12.0f), navigation.width);
            return scope.create(width, barHeight, java.util.Collections.emptyMap(), (kotlin.jvm.functions.Function1) placement -> {
                Placeable.placeRelative((Placeable) placement, navigation, 0, (barHeight - navigation.height) / 2);
                Placeable.placeRelative((Placeable) placement, title, titleX, (barHeight - title.height) / 2);
                Placeable.placeRelative((Placeable) placement, actions, width - actions.width, (barHeight - actions.height) / 2);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
