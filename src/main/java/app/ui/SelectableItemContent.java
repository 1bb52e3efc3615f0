package app.ui;

import java.util.List;

import androidx.compose.material3.MinimumInteractiveModifier;
import kotlin.Unit;

/**
 * Two composable bodies under one name.
 * <p>The Material 3 selectable surface's box (SurfaceDefaults: {@code Surface(selected, onClick)}): the
 * surface's shape, tonal colour, border and shadow, a minimum touch target, and {@code selectable} in
 * place of {@code clickable}; its content inside.
 * <p>Kind 1, a lazy list's item (DispatchLambda2 kind 11): the option {@code options[index]} as a
 * selectable row, selected while {@link #selection} holds it; a tap makes it the selection.
 */
public final class SelectableItemContent extends LambdaBase implements TwoArgFunction, kotlin.jvm.functions.Function4 {
    public final int kind;
    public final ChainedElement modifier;
    public final ShapeSpec shape;
    public final long color;
    public final float absoluteElevation;
    public final Brush border;
    public final boolean selected;
    public final Interaction source;
    public final boolean enabled;
    public final ValueProvider4 onClick;
    public final float shadowElevation;
    public final ContentSlot content;
    public final List options;
    public final MutableValue selection;

    public SelectableItemContent(ChainedElement modifier, ShapeSpec shape, long color, float absoluteElevation, Brush border, boolean selected,
            Interaction source, boolean enabled, ValueProvider4 onClick, float shadowElevation, ContentSlot content) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.absoluteElevation = absoluteElevation;
        this.border = border;
        this.selected = selected;
        this.source = source;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
        this.options = null;
        this.selection = null;
    }

    public SelectableItemContent(List options, MutableValue selection, int kind) {
        super(4);
        this.kind = kind;
        this.options = options;
        this.selection = selection;
        this.modifier = null;
        this.shape = null;
        this.color = 0L;
        this.absoluteElevation = 0.0f;
        this.border = null;
        this.selected = false;
        this.source = null;
        this.enabled = true;
        this.onClick = null;
        this.shadowElevation = 0.0f;
        this.content = null;
    }

    /** The selectable surface's box. */
    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ChainedElement surfaceModifier = this.modifier.then(MinimumInteractiveModifier.o);
        long tonal = SurfaceKt.tonalColor(this.color, this.absoluteElevation, composer);
        DensityConverter density = (DensityConverter) composer.consume(LocalProviders.density);
        BorderSpec borderSpec = this.border != null ? new BorderSpec(this.border.width, new SolidBrush(this.border.color)) : null;
        surfaceModifier = SurfaceKt.surfaceModifier(surfaceModifier, this.shape, tonal, borderSpec, density.dpToPx(this.shadowElevation));
        MutableInteractionSource indication = InteractionSources.remember(false, 0.0F, composer, 0, 7);
        surfaceModifier = androidx.compose.foundation.selection.O.o(surfaceModifier, this.selected, this.source, indication, this.enabled, null, this.onClick);
        BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(ChatHelper.TOP_START, true);
        int keyHash = composer.compoundKeyHash;
        Renderable locals = composer.getCurrentCompositionLocalMap();
        surfaceModifier = Preconditions.materialize(composer, surfaceModifier);
        ComposeNodeApplier.INSTANCE.getClass();
        DefaultLocal nodeFactory = Defaults8.primary;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, Defaults8.colorPressed, boxPolicy);
        ComposeUpdater.set(composer, Defaults8.colorEnd, locals);
        ApplierBlock updateHash = Defaults8.colorDisabled;
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            StringFormatter.updateCompositeKey(keyHash, composer, keyHash, updateHash);
        }
        ComposeUpdater.set(composer, Defaults8.colorStart, surfaceModifier);
        this.content.invoke(composer, 0);
        composer.end(true);
        return Unit.INSTANCE;
    }

    /** Kind 1: the option at {@code index} of a lazy list. */
    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int index = ((Number) indexArg).intValue();
        if ((changed & 0x91) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object option = this.options.get(index);
        boolean isSelected = Preconditions.areEqual(this.selection.getValue(), option);
        composer.startReplaceGroup(-1224400529);
        boolean optionChanged = composer.changed(option) | composer.changed(this.selection);
        Object remembered = composer.rememberedValue();
        if (optionChanged || remembered == SharedHolder.sharedInstance) {
            MutableValue target = this.selection;
            remembered = (ValueProvider4) () -> {
                target.setValue(option);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        ValueProvider4 select = (ValueProvider4) remembered;
        composer.end(false);
        ChainedElement row = androidx.compose.foundation.layout.o.oOo(
                androidx.compose.foundation.selection.O.O(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), isSelected, null, select),
                16, 12);
        long textColor = isSelected ? ThemeColors.primary(composer) : ThemeColors.onSurface(composer);
        ComposeFunctions.Text(String.valueOf(option), row, textColor, TextUnit.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131056);
        return Unit.INSTANCE;
    }
}
