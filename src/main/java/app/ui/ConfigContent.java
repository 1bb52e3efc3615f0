package app.ui;

import kotlin.Unit;
import java.util.List;

public final class ConfigContent implements TwoArgFunction {

    public final boolean enabled;
    public final List items;
    public final LazyHost listener;
    public final NoOpModifier modifier;
    public final boolean expanded;
    public final ValueProvider4 onClick;
    public final float threshold;
    public final ContentSlot content;
    public final int changedFlags;

    public ConfigContent(boolean z, List list, LazyHost lazyHost, NoOpModifier modifier, boolean z2, ValueProvider4 valueProvider4, float f, ContentSlot contentSlot, int i) {
        this.enabled = z;
        this.items = list;
        this.listener = lazyHost;
        this.modifier = modifier;
        this.expanded = z2;
        this.onClick = valueProvider4;
        this.threshold = f;
        this.content = contentSlot;
        this.changedFlags = i;
    }

    @Override
    public final Object apply2(Object composerObj, Object intObj) {
        int iSpreadBits = BandsScreen.spreadBits(this.changedFlags | 1);
        ItemPicker.PickerRow(this.enabled, this.items, this.listener, this.modifier, this.expanded, this.onClick, this.threshold, this.content, (Composer) composerObj, iSpreadBits);
        return Unit.INSTANCE;
    }
}
