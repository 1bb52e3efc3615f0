/*
 * A composable two-argument lambda that draws an outlined text field through
 * ExportDialogKt2.ExportDialog. The modifier chain starts with the caller's elevation modifier.
 * With a painter set, it is extended through OoO; with isError set, it gets error semantics
 * carrying the localized default error message. Padding values from ButtonPreview come last. The
 * content color, chosen by isError, becomes a SolidBrush. The decoration is a composable lambda
 * wrapping OutlinedFieldDecoration over the same fields.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zaldenex.app.R;

public final class MessageBanner extends LambdaBase implements TwoArgFunction {
    public final boolean isError;

    public final DensityConverter density;

    public final int minLines;

    public final Interaction contentPadding;

    public final String message;

    public final int maxLines;

    public final Holder border;

    public final ShapeSpec scope;

    public final boolean isEnabled;

    public final ContentSlot header;

    public final KeyboardOptions2 keyboardOptions;

    public final Colors action;

    public final Mapper textStyle;

    public final Function1 onValueChange;
    public final ContentSlot painter;
    public final ContentSlot card;

    public final TextStyle title;
    public final ChainedElement elevation;

    public final boolean isVisible;

    public MessageBanner(ChainedElement elevation, ContentSlot painter, DensityConverter density, boolean isError, Colors action, String message,
                         Function1 onValueChange, boolean isVisible, TextStyle title, KeyboardOptions2 keyboardOptions, Holder border, boolean isEnabled,
                         int maxLines, int minLines, Mapper textStyle, Interaction contentPadding, ContentSlot card,
                         ContentSlot header, ShapeSpec scope) {
        super(2);
        this.elevation = elevation;
        this.painter = painter;
        this.density = density;
        this.isError = isError;
        this.action = action;
        this.message = message;
        this.onValueChange = onValueChange;
        this.isVisible = isVisible;
        this.title = title;
        this.keyboardOptions = keyboardOptions;
        this.border = border;
        this.isEnabled = isEnabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.card = card;
        this.header = header;
        this.scope = scope;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of the flag argument equal 2 and the composer
        // allows skipping. For example, flags 6 (6 & 3 = 2) with skipping on jump straight to the
        // group end.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ChainedElement modifier = NoOpModifier.INSTANCE;
            // With a painter, the modifier gets semantics built with Stringifier.defaultRole. It
            // is then passed to OoO with Spacing.defaultSpacing converted to dp through density
            // and the mask 13.
            if (this.painter != null) {
                ChainedElement semantics = SemanticsExt.appendSemantics(modifier, true, Stringifier.defaultRole);
                long lineHeight = Spacing.defaultSpacing;
                modifier = androidx.compose.foundation.layout.o.OoO(semantics, 0.0f, this.density.toDp(lineHeight), 0.0f, 0.0f, 13);
            }
            // then puts the elevation modifier ahead of the elements added here.
            ChainedElement then2 = this.elevation.then(modifier);
            // The message is read through the composer on each composition, but it is attached as
            // semantics only when isError is true.
            String error = PlatformUtils.getStringResource(R.string.default_error_message, composer);
            boolean bool = this.isError;
            ChainedElement modifier2 = androidx.compose.foundation.layout.I.o(
                    bool ? SemanticsExt.appendSemantics(then2, false, new StyleApplier(6, error)) : then2,
                    ButtonPreview.paddingHorizontal, ButtonPreview.paddingVertical);
            Colors colors = this.action;
            // errorContent is used when isError is true, content otherwise. The same color object
            // also goes into the decoration.
            long j = bool ? colors.errorContent : colors.content;
            SolidBrush brush = new SolidBrush(j);

            OutlinedFieldDecoration tracker = new OutlinedFieldDecoration(this.message, this.isVisible, this.isEnabled, this.textStyle,
                    this.contentPadding, this.isError, this.painter, this.card, this.header, colors, this.scope);
            // The fixed key keeps the decoration in the same composable group across
            // recompositions.
            ContentSlot decoration = Composables.composableLambda(1474611661, tracker, composer);

            // textStyle and contentPadding reach ExportDialog both directly and inside the
            // decoration, so both places see the same values.
            ExportDialogKt2.ExportDialog(this.message, this.onValueChange, modifier2, this.isVisible, this.title,
                    this.keyboardOptions, this.border, this.isEnabled, this.maxLines, this.minLines, this.textStyle,
                    null, this.contentPadding, brush, decoration, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
