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
     * windowInsets, colors, scrollBehavior) (the main screen's top bar): {@code expandedHeight} (bit 4 of
     * {@code defaults}: 64 dp) tall, the navigation icon at the start, the title after it (at least 12 dp
     * in), the actions in a row packed at the end, each centred down the bar. Its default window insets keep the bar's
     * content clear of the system bars (Material's: the system bars' top and sides, so a navigation bar on a side too). Of its
     * {@code colors} (container, scrolled container, navigation icon, title, actions: Material's TopAppBarColors), each
     * slot's content colour is provided to it as LocalContentColor; the container colour is not drawn (what the main
     * screen's Color3.defaultColor stands for there the first commit doesn't tell).
     */
    public static void layout(ContentSlot title, ChainedElement modifier, ContentSlot navigationIcon, ContentSlot actions, float expandedHeight,
                              Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        float height = (defaults & 16) != 0 ? 64.0f : expandedHeight;
        ChainedElement outer = modifier != null ? modifier : NoOpModifier.INSTANCE;
        if ((defaults & 32) != 0) {
            outer = outer.then(new InsetPadding(InsetsProvider.current(composer).systemBars, InsetPadding.LEFT | InsetPadding.TOP | InsetPadding.RIGHT));
        }
        AudioAttributesFactory.layout(outer, new TopAppBarPolicy(height), (kotlin.jvm.functions.Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            LongQuintuple roles = (LongQuintuple) colors;
            inner.startProvider(IconBuilder.INSTANCE.provides(new Color3(roles.third)));
            AudioAttributesFactory.box(androidx.compose.foundation.layout.o.Ooo(NoOpModifier.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f), ChatHelper.TOP_START, false, navigationIcon, inner);
            inner.endProvider();
            // the title also takes the theme's titleLarge (Material's TopAppBarSmallTokens.HeadlineFont, merged as ProvideContentColorTextStyle)
            TextStyle titleStyle = ((TextStyle) inner.consume(ComposeFunctions.LocalStyle)).merge(AudioBridge.typography(inner).titleLarge);
            inner.startProviders(new ProvidedValue[]{IconBuilder.INSTANCE.provides(new Color3(roles.fourth)), ComposeFunctions.LocalStyle.provides(titleStyle)});
            AudioAttributesFactory.box(androidx.compose.foundation.layout.o.Ooo(NoOpModifier.INSTANCE, 4.0f, 0.0f, 4.0f, 0.0f), ChatHelper.TOP_START, false, title, inner);
            inner.endProviders();
            inner.startProvider(IconBuilder.INSTANCE.provides(new Color3(roles.fifth)));
            AudioAttributesFactory.layout(androidx.compose.foundation.layout.o.Ooo(NoOpModifier.INSTANCE, 0.0f, 0.0f, 4.0f, 0.0f),
                    new RowMeasurePolicy(Shapes.SPRING_LOW, ChatHelper.CENTER_VERTICALLY), actions, WeightModifier.INSTANCE, inner);
            inner.endProvider();
            return kotlin.Unit.INSTANCE;
        }, null, composer);
    }

    /** Material's TopAppBarLayout over its three children (navigation icon, title, actions): see {@link #layout(ContentSlot, ChainedElement, ContentSlot, ContentSlot, float, Object, Object, Composer, int, int)}. */
    static final class TopAppBarPolicy implements IntrinsicMeasurePolicy {
        final float height;

        TopAppBarPolicy(float height) {
            this.height = height;
        }

        @Override
        public MeasureResult measure(ContentFactory2 scope, java.util.List measurables, long constraints) {
            int barHeight = scope.roundToPx(height);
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
