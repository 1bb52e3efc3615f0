/*
 * Semantics block that writes one stored string into a PromptSink receiver, with kind choosing
 * how: 0 and 4 set it as AnnotatedText, 1 and 2 set it as plain text, 3 sets plain text and then
 * calls mark, and any other kind sets it as a tag. Every branch first checks the receiver with
 * Preconditions.check and returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TextSemanticsBlock implements Function1 {
    public final int kind;
    public final String text;

    public TextSemanticsBlock(int i, String str) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        // Kinds outside 0 to 4, negatives included, fall to the default tag branch; e.g. kind 7
        // sets the string as a tag.
        switch (this.kind) {
            case 0:
                PromptSink promptSink = (PromptSink) obj;
                Preconditions.check(promptSink, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.setAnnotatedText(promptSink, new AnnotatedText(str));
                return unit;
            case 1:
                PromptSink promptSink2 = (PromptSink) obj;
                Preconditions.check(promptSink2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.setText(promptSink2, str);
                return unit;
            case 2:
                PromptSink promptSink3 = (PromptSink) obj;
                Preconditions.check(promptSink3, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.setText(promptSink3, str);
                return unit;
            case 3:
                PromptSink promptSink4 = (PromptSink) obj;
                Preconditions.check(promptSink4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.setText(promptSink4, str);
                // Kind 3 is the only branch that also calls mark after setting the text.
                EffectApplier.mark(promptSink4);
                return unit;
            case 4:
                PromptSink promptSink5 = (PromptSink) obj;
                Preconditions.check(promptSink5, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.setAnnotatedText(promptSink5, new AnnotatedText(str));
                return unit;
            default:
                PromptSink promptSink6 = (PromptSink) obj;
                Preconditions.check(promptSink6, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.setTag(promptSink6, str);
                return unit;
        }
    }
}
