/*
 * Applies a loaded impulse-response analysis when run as a no-argument callback. It acts only if
 * irId still equals the value in currentIrId, so a result for a superseded selection is dropped. A
 * callback waiting in pendingEffect takes over the whole application and decides success. Without
 * one, the config goes to both the reverb and the EQ sinks, and any denseEq goes to cabinetSink.
 * On success, a short Toast names the file, in Chinese when localized is set.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.widget.Toast;

public final class ImpulseResponseApplier implements ValueProvider4 {

    public final long irId;

    public final IrAnalysisResult ir;

    public final MutableValue device;

    public final MutableValue currentIrId;

    public final MutableValue pendingEffect;

    public final MutableValue reverbSink;

    public final MutableValue eqSink;

    public final Function1 cabinetSink;

    public final Context context;

    public final boolean localized;

    public ImpulseResponseApplier(long irId,
                                  Function1 cabinetSink,
                                  IrAnalysisResult ir,
                                  MutableValue isDownloading0,
                                  MutableValue libraryIrId,
                                  MutableValue pendingEffect,
                                  MutableValue setEnvReverbFn,
                                  MutableValue setPostEqFn,
                                  Context context,
                                  boolean localized) {
        this.irId = irId;
        this.ir = ir;
        this.context = context;
        this.localized = localized;
        this.device = isDownloading0;
        this.currentIrId = libraryIrId;
        this.pendingEffect = pendingEffect;
        this.reverbSink = setEnvReverbFn;
        this.eqSink = setPostEqFn;
        this.cabinetSink = cabinetSink;
    }

    @Override
    public Object invoke() {
        boolean success;
        // device is cleared first on every call, even when the id no longer matches.
        this.device.setValue(false);
        long current = ((Number) this.currentIrId.getValue()).longValue();
        if (this.irId == current) {
            IrAnalysisResult it = this.ir;
            TwoArgFunction pendingCallback = (TwoArgFunction) this.pendingEffect.getValue();
            if (pendingCallback != null) {
                // irId is passed boxed as a Long. The callback's Boolean result decides whether
                // the Toast appears.
                success = (Boolean) pendingCallback.apply2(it, this.irId);
            } else {
                ((Function1) this.reverbSink.getValue()).invoke(it.config);
                ((Function1) this.eqSink.getValue()).invoke(it.config);
                // denseEq may be null. cabinetSink runs only when it is present, and success stays
                // true either way.
                EqResponse de = it.denseEq;
                if (de != null) {
                    this.cabinetSink.invoke(de);
                }
                success = true;
            }
            if (success) {
                boolean zh = this.localized;
                String fn = it.fileName;
                String msg = zh ? StringFormatter.formatWithSuffix("已成功应用 IR【", fn, "")
                        : StringFormatter.formatPair("Applied acoustic & EQ parameters from IR: ", fn);
                Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
