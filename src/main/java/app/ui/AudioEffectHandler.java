/*
 * Serves as a dynamic-proxy handler. When the called method's name matches the name from
 * StringDecoders.decode and at least four arguments arrive, it coerces each argument to its
 * expected type and hands all four to the stored callback. A missing or wrongly typed argument
 * falls back to a default: the stored effect, type 0 or an empty byte array. Every call returns
 * null, whether it was forwarded or not, and calls with null or fewer arguments reach no callback.
 */
package app.ui;

import android.media.audiofx.AudioEffect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class AudioEffectHandler implements InvocationHandler {
    public final AudioEffect effect;
    public final FourArgFunction callback;

    public AudioEffectHandler(final AudioEffect originalEffect, final FourArgFunction processor) {
        this.effect = originalEffect;
        this.callback = processor;
    }

    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args) {
        if (Preconditions.areEqual(method.getName(), StringDecoders.decode(new byte[]{}, new byte[]{})) && args != null && args.length >= 4) {
            final Object raw = args[0];
            AudioEffect effect;
            final AudioEffect audioEffect = (raw instanceof AudioEffect) ? (AudioEffect) raw : null;
            // An AudioEffect passed by the caller takes priority over the one captured at
            // construction.
            effect = (audioEffect == null) ? this.effect : audioEffect;
            final Object raw1 = args[1];
            final Integer itInt = (raw1 instanceof Integer) ? (Integer) raw1 : null;
            final int type = (itInt != null) ? itInt : 0;
            final Object raw2 = args[2];
            final byte[] uuidBytes = (raw2 instanceof byte[]) ? (byte[]) raw2 : null;
            final byte[] safeUuid = (uuidBytes != null) ? uuidBytes : new byte[0];
            final Object raw3 = args[3];
            final byte[] actualBytes = (raw3 instanceof byte[]) ? (byte[]) raw3 : null;
            final byte[] finalBytes = (actualBytes != null) ? actualBytes : new byte[0];
            final FourArgFunction cb = this.callback;
            final Integer actualType = type;
            cb.invoke(effect, actualType, safeUuid, finalBytes);
        }
        return null;
    }
}
