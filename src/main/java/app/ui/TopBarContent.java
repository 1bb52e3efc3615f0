/*
 * Composable body of a top app bar, called with a Composer and change flags. Unless the page
 * state's int value is 4, it reads a dimension resource once and converts it to dp. It builds the
 * bar modifier from an optional rounded background and a remembered BlurModifier. It then lays out
 * a title, navigation icon and actions through ChipBox.layout. apply2 reads none of the many
 * MutableValues; it hands them to those three child lambdas, several of them to more than one, so
 * the children share state through them.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

public final class TopBarContent implements TwoArgFunction {
    /**
     * Together with barColor and the converted dimension, keys the remembered BlurModifier.
     */
    public final boolean translucent;
    public final long barColor;
    public final AnimationSpec pageState;
    public final Context context;
    public final boolean expanded;
    public final boolean editing;
    public final MutableValue sharedState;
    public final MutableValue selectionState;
    public final MutableValue titleActionState;
    public final MutableValue searchState;
    public final MutableValue filterState;
    public final MutableValue sortState;
    public final MutableValue titleState;
    public final MutableValue queryState;
    public final MutableValue subtitleState;
    public final MutableValue editState;
    public final MutableValue editTextState;
    /**
     * Passed only to the navigation icon lambda.
     */
    public final int index;
    public final MutableValue backState;
    public final MutableValue navigationState;
    public final MutableValue historyState;
    public final MutableValue drawerState;
    public final MutableValue actionState;
    public final MutableValue dialogState;
    public final MutableValue overflowState;
    public final PlaybackController playbackController;
    public final CodeTable codeTable;
    public final MutableValue exportState;
    public final Navigator navigator;

    public TopBarContent(boolean translucent, long barColor, AnimationSpec pageState, Context context, boolean expanded, boolean editing, MutableValue sharedState, MutableValue selectionState, MutableValue titleActionState, MutableValue searchState, MutableValue filterState, MutableValue sortState, MutableValue titleState, MutableValue queryState, MutableValue subtitleState, MutableValue editState, MutableValue editTextState, int index, MutableValue backState, MutableValue navigationState, MutableValue historyState, MutableValue drawerState, MutableValue actionState, MutableValue dialogState, MutableValue overflowState, PlaybackController playbackController, CodeTable codeTable, MutableValue exportState, Navigator navigator) {
        this.translucent = translucent;
        this.barColor = barColor;
        this.pageState = pageState;
        this.context = context;
        this.expanded = expanded;
        this.editing = editing;
        this.sharedState = sharedState;
        this.selectionState = selectionState;
        this.titleActionState = titleActionState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.titleState = titleState;
        this.queryState = queryState;
        this.subtitleState = subtitleState;
        this.editState = editState;
        this.editTextState = editTextState;
        this.index = index;
        this.backState = backState;
        this.navigationState = navigationState;
        this.historyState = historyState;
        this.drawerState = drawerState;
        this.actionState = actionState;
        this.dialogState = dialogState;
        this.overflowState = overflowState;
        this.playbackController = playbackController;
        this.codeTable = codeTable;
        this.exportState = exportState;
        this.navigator = navigator;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Under Compose change flags, low bits of 2 while the composer is skipping mean the whole
        // group is skipped and nothing below runs again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.pageState.getIntValue() != 4) {
            CompositionKey compositionKey = LocalProviders.density;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            DensityConverter density = (DensityConverter) composer.consume(compositionKey);
            // Each startReplaceGroup is closed with end(false) before the next opens, so the
            // remembered slots keep the same positions on every recomposition.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = SharedHolder.sharedInstance;
            Context context = this.context;
            if (remembered == emptyMarker) {
                // Looked up once and remembered: the pixel size of a dimension resource, or 0 when it is missing
                int identifier = context.getResources().getIdentifier(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                // getIdentifier returns 0 for a missing resource. The guard keeps
                // getDimensionPixelSize from throwing Resources.NotFoundException, and the 0
                // fallback converts to 0 dp.
                remembered = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
                composer.updateRememberedValue(remembered);
            }
            int intValue = ((Number) remembered).intValue();
            composer.end(false);
            // Converted through the current density; for example, 72 px at density 3 gives 24 dp.
            float dp = density.intPxToDp(intValue);
            composer.startReplaceGroup(-41029272);
            boolean enabled = WindowSurface.isEnabled(composer);
            ChainedElement chainedElement = NoOpModifier.INSTANCE;
            // Without the surface flag, the modifier stays NoOpModifier.INSTANCE with no
            // background. With it, onSecondary is drawn under a shape given corner sizes 0, 0, 24,
            // 24.
            if (enabled) {
                long onSecondary = ColorSchemeKt.getOnSecondary(composer);
                float corner = 24;
                chainedElement = AudioAttributesFactory.background(chainedElement, onSecondary, Shapes.roundedShape(0.0f, 0.0f, corner, corner, 3), false, composer, 6, 4);
            }
            composer.end(false);
            composer.startReplaceGroup(-1746271574);
            boolean translucent = this.translucent;
            // Bitwise | rather than || makes every changed() call run. Each call checks its own
            // slot, so the slot sequence never depends on which key changed first.
            boolean changed = composer.changed(translucent) | composer.changed(dp);
            long barColor = this.barColor;
            boolean changed2 = changed | composer.changed(barColor);
            Object blur = composer.rememberedValue();
            // The blur is rebuilt when any key changed, or on first composition while the slot
            // still holds the empty marker.
            if (changed2 || blur == emptyMarker) {
                blur = new BlurModifier(translucent, dp, barColor);
                composer.updateRememberedValue(blur);
            }
            Function1 function1 = (Function1) blur;
            composer.end(false);
            ChainedElement modifier = androidx.compose.ui.draw.o.o(chainedElement, function1);
            LongQuintuple mergeWithDefaults = TextStyleDefaults.mergeWithDefaults(Color3.defaultColor, ColorSchemeKt.getOnSurface(composer), composer, 22);
            // Each slot gets a composable lambda with a fixed key. The lambdas receive the
            // MutableValue objects themselves, not their current values, so each child reads state
            // when it composes.
            ContentSlot title = Composables.composableLambda(-2031159772, new PoweredByFooter(this.expanded, this.editing, this.sharedState, this.selectionState, this.pageState, this.titleActionState, this.searchState, this.filterState, this.sortState, this.titleState, this.queryState, this.subtitleState, this.editState, this.editTextState), composer);
            ContentSlot navigationIcon = Composables.composableLambda(487732450, new TopBarNavigationIcon(this.index, this.pageState, this.sharedState, this.selectionState, this.backState, this.navigationState, this.historyState, this.drawerState), composer);
            ChipBox.layout(title, modifier, navigationIcon, Composables.composableLambda(458182553, new PromoBannerContent(this.actionState, this.dialogState, this.overflowState, context, this.expanded, this.playbackController, this.codeTable, this.searchState, this.titleActionState, this.filterState, this.queryState, this.pageState, this.selectionState, this.sharedState, this.exportState, this.sortState, this.navigator), composer), 0.0f, null, mergeWithDefaults, composer, 3462, 176);
        }
        return Unit.INSTANCE;
    }
}
