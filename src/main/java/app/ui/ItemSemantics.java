package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics of a picker item: its description, spoken in full or short as the labels are shown. */
public final class ItemSemantics implements Function1, ValueCallback {
    public final PickerItem item;
    public final LabelStyle labelStyle;
    public final int kind;

    public ItemSemantics(PickerItem item, LabelStyle labelStyle, int kind) {
        this.item = item;
        this.labelStyle = labelStyle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        String description;
        if (item == PickerItem.DEFAULT) {
            description = labelStyle == LabelStyle.FULL
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else {
            description = labelStyle == LabelStyle.FULL
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        SemanticsProperties.ContentDescription.setValue((PromptSink) receiver, description);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, ResultSink continuation) {
        return invoke(receiver);
    }
}
