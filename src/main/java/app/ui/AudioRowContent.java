package app.ui;

import kotlin.Unit;

/**
 * The alert dialog's content (Material's {@code AlertDialogContent}): a padded column of the icon, the title and
 * the text, each in its own content colour, then the buttons at the end.
 */
public final class AudioRowContent implements TwoArgFunction {
    public final ContentSlot icon;
    public final ContentSlot title;
    public final ContentSlot text;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final long buttonColor;
    public final ContentSlot buttons;

    public AudioRowContent(ContentSlot icon, ContentSlot title, ContentSlot text, long iconColor, long titleColor, long textColor,
            long buttonColor, ContentSlot buttons) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.buttons = buttons;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ChainedElement padded = androidx.compose.foundation.layout.o.ooo(NoOpModifier.INSTANCE, LayoutDefaults.ContentPadding);
        AudioAttributesFactory.column(padded, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            part(icon, iconColor, LayoutDefaults.IconPadding, ChatHelper.TOP_START, inner);
            part(title, titleColor, LayoutDefaults.ButtonPadding, ChatHelper.TOP_START, inner);
            part(text, textColor, LayoutDefaults.TitlePadding, ChatHelper.TOP_START, inner);
            part(buttons, buttonColor, null, ChatHelper.TOP_END, inner);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    /** One slot in its own box and content colour; nothing when the slot is absent. */
    private static void part(ContentSlot slot, long color, Indication padding, BiasAlignment2 alignment, Composer composer) {
        if (slot == null) {
            return;
        }
        ChainedElement modifier = androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE);
        if (padding != null) {
            modifier = androidx.compose.foundation.layout.o.ooo(modifier, padding);
        }
        composer.startProvider(IconBuilder.INSTANCE.provides(new Color3(color)));
        AudioAttributesFactory.box(modifier, alignment, false, slot, composer);
        composer.endProvider();
    }
}
