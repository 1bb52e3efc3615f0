package app.ui;

import kotlin.Unit;

/** The label of a picker tab: the item's icon in the content colour. */
public final class ItemLabelLambda extends LambdaBase implements TwoArgFunction {
    public final SlotContent hide;
    public final PickerItem item;
    public final int kind;

    public ItemLabelLambda(SlotContent hide, PickerItem item, int kind) {
        super(2);
        this.hide = hide;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IconView.Icon(item.icon, null, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 20), ColorSchemeKt.getOnSurface(composer), composer, 48, 0);
        return Unit.INSTANCE;
    }
}
