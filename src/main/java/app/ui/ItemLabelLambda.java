package app.ui;

/** The label of a picker tab: the item's icon in the content colour. */
public final class ItemLabelLambda extends LambdaBase.Content implements TwoArgFunction {
    public final SlotContent hide;
    public final PickerItem item;
    public final int kind;

    public ItemLabelLambda(SlotContent hide, PickerItem item, int kind) {
        this.hide = hide;
        this.item = item;
        this.kind = kind;
    }

    @Override
    protected void content(Composer composer) {
        IconView.Icon(item.icon, null, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 20), ColorSchemeKt.getOnSurface(composer), composer, 48, 0);
    }
}
