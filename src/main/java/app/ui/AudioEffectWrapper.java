package app.ui;

import kotlin.Unit;
import android.media.audiofx.AudioEffect;

public final class AudioEffectWrapper implements FourArgFunction {
    public final int kind;
    public final AudioXController owner;

    public AudioEffectWrapper(AudioXController controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        AudioXController controller = this.owner;
        int i = this.kind;
        AudioEffect audioEffect = (AudioEffect) obj;
        ((Integer) obj2).intValue();
        byte[] bArr = (byte[]) obj3;
        byte[] bArr2 = (byte[]) obj4;
        switch (i) {
            case 0:
                Helpers.checkNotNull(audioEffect, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Helpers.checkNotNull(bArr, StringDecoders.decode(new byte[]{}, new byte[]{}));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                controller.report(StringDecoders.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                Helpers.checkNotNull(audioEffect, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Helpers.checkNotNull(bArr, StringDecoders.decode(new byte[]{}, new byte[]{}));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                controller.report(StringDecoders.decode(new byte[]{}, new byte[]{}));
                break;
        }
        return unit;
    }
}
