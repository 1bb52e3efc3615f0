/*
 * Function that sets up accessibility semantics for one volume keyframe. It sets a text label
 * built from the percentage, then registers a click action that passes the same percentage to the
 * stored `onClick` callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeKeyframeAction implements Function1 {
    public final boolean $hasSpecialLabel;
    public final int $pct;
    public final Function1 $onClick;

    public VolumeKeyframeAction(boolean z, int i, Function1 function1) {
        this.$hasSpecialLabel = z;
        this.$pct = i;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        String strFormat;
        // The argument must be a `PromptSink`, or this cast throws `ClassCastException`.
        final PromptSink semantics = (PromptSink) obj;
        Intrinsics.checkNotNullParameter(semantics, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // When the special-label flag is set, the label comes from `StringFormatter`; otherwise it
        // is built from pct and the texts "Keyframe at " and "% volume".
        if (this.$hasSpecialLabel) {
            strFormat = StringFormatter.format(this.$pct, "");
        } else {
            strFormat = HashUtils.concatIntString(this.$pct, "Keyframe at ", "% volume");
        }
        FlutterRenderer.setMethodCallbackHandler(semantics, strFormat);
        PromptSink promptSink = semantics;
        SemanticsKey type2 = EventType.CLICK;
        // The adapter captures pct, so each keyframe's click reports its own percentage to
        // onClick.
        CallbackAdapter2 callbackAdapter2 = new CallbackAdapter2(this.$pct, 2, this.$onClick);
        promptSink.register(type2, new EventAction(null, callbackAdapter2));
        return Unit.INSTANCE;
    }
}
