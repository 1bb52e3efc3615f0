package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.ZIndexElement;

public final class IndexedItemContent implements TwoArgFunction {
    public final Mode layout;
    public final StateValue2 background;
    public final ContentSlot content;
    public final float weight;
    public final boolean enabled;
    public final ValueProvider4 shape;
    public final State modifier;
    public final ToolbarLayout contentAlignment;
    public final float elevation;
    public final int index;
    public final LazyHost state;

    public IndexedItemContent(int i, LazyHost lazyViewState,
                       float f, State modifier,
                       ToolbarLayout contentAlignment, Mode layout,
                       float weight, boolean enabled,
                       ValueProvider4 shape, StateValue2 background,
                       ContentSlot content) {
        this.index = i;
        this.state = lazyViewState;
        this.elevation = f;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.layout = layout;
        this.weight = weight;
        this.enabled = enabled;
        this.shape = shape;
        this.background = background;
        this.content = content;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ChainedElement modifier = androidx.compose.foundation.layout.I.l;
            int currentIndex = this.state.getCurrentIndex();
            int i = this.index;
            modifier = modifier.then(new ZIndexElement(i == currentIndex ? 1.0f : 0.0f));
            composer.startReplaceGroup(-1224400529);
            boolean changedInstance = ((composer.changed(i) | composer.changed(this.state)) | composer.changed(this.elevation)) | composer.changed(this.modifier);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == SharedHolder.sharedInstance) {
                rememberedValue = new BandGainEffect(this.index, this.state, this.elevation, this.modifier);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.end(false);
            AudioAttributesFactory.Box(androidx.compose.foundation.layout.o.oOo(androidx.compose.ui.graphics.o.o(modifier, (Function1) rememberedValue), 10, 6), Shapes.shape(24), null, null, null, Composables.composableLambda(1995480281, new ToolbarContent(this.contentAlignment, this.layout, this.weight, this.enabled, this.shape, this.background, this.content), composer), composer, 196608, 28);
        }
        return Unit.INSTANCE;
    }
}
