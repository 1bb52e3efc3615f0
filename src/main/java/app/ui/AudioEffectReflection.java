/*
 * Wraps reflective access to AudioEffect: a constructor and methods for reading parameters,
 * writing parameter arrays and attaching a parameter-change listener, each held in a
 * SynchronizedLazy built from an AudioEffectLookup. Each wrapper reads its handle with getValue()
 * and returns a fallback (null, -1 or nothing) when that value is null. The reflective call runs
 * inside try/catch, and any Throwable becomes a Failure through ComposeSupport.createFailure. The
 * Failure is then mapped to the same fallback, so callers see status values rather than
 * exceptions. createEffect adds a second attempt at priority 0 before giving up.
 */
package app.ui;

import android.media.audiofx.AudioEffect;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.UUID;

public final class AudioEffectReflection {
    public static final AudioEffectReflection INSTANCE = new AudioEffectReflection();
    /**
     * Read by createEffect as a Constructor taking two UUIDs and two boxed ints; a null value
     * makes createEffect return null.
     */
    public static final SynchronizedLazy constructorHandle;
    public static final SynchronizedLazy controlMethod;
    /**
     * Read by getParameter as a Method invoked with a boxed int and a byte array.
     */
    public static final SynchronizedLazy getParameterMethod;
    public static final String TAG;

    /**
     * Read by setParameterListener as a Method invoked with one OnParameterChangeListener proxy.
     */
    public static final SynchronizedLazy setListenerMethod;

    /**
     * Read by setParameterArray as a Method invoked with an int array and a short array.
     */
    public static final SynchronizedLazy setParameterArrayMethod;

    static {
        TAG = StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Each handle is built from an AudioEffectLookup chosen by its integer, and the wrappers
        // below read the result only through getValue().
        constructorHandle = BandSetFactory.lazy(new AudioEffectLookup(6));
        getParameterMethod = BandSetFactory.lazy(new AudioEffectLookup(7));
        BandSetFactory.lazy(new AudioEffectLookup(8));
        setParameterArrayMethod = BandSetFactory.lazy(new AudioEffectLookup(9));
        BandSetFactory.lazy(new AudioEffectLookup(10));
        BandSetFactory.lazy(new AudioEffectLookup(11));
        controlMethod = BandSetFactory.lazy(new AudioEffectLookup(12));
        setListenerMethod = BandSetFactory.lazy(new AudioEffectLookup(13));
    }

    /** The UUID the text spells; the nil UUID where the text is hidden (it reads as empty). */
    public static UUID uuidOf(String text) {
        return text.isEmpty() ? new UUID(0L, 0L) : UUID.fromString(text);
    }

    /**
     * Wraps the single parameter id in a one-element array and delegates, so setParameter(e, 5,
     * (short) 1, (short) 2) calls setParameterArray(e, {5}, {1, 2}) and returns its status, or -1
     * on failure.
     */
    public static int setParameter(AudioEffect audioEffect, int i, short... values) {
        Preconditions.checkNotNull(audioEffect, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        return setParameterArray(audioEffect, new int[]{i}, values);
    }

    /**
     * Returns the new effect, or null when the constructor handle is null or both attempts throw.
     */
    public static final AudioEffect createEffect(UUID type, UUID uuid, int priority, int sessionId) {
        Preconditions.checkNotNull(type, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        Preconditions.checkNotNull(uuid, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        Constructor constructor = (Constructor) constructorHandle.getValue();
        if (constructor == null) {
            return null;
        }
        Object obj;
        try {
            // getId() is called right after construction so that any exception it raises on the
            // new effect counts as a construction failure and leads to the retry.
            AudioEffect effect = (AudioEffect) constructor.newInstance(type, uuid, Integer.valueOf(priority), Integer.valueOf(sessionId));
            obj = effect;
            effect.getId();
        } catch (Throwable th) {
            obj = ComposeSupport.createFailure(th);
        }
        Throwable error = ResultUtils.exceptionOrNull(obj);
        if (error != null) {
            // Retry with priority 0 when the requested priority was rejected
            try {
                // When the caller already asked for priority 0 a retry would repeat the same call,
                // so the first error is rethrown and recorded as the Failure instead. For example,
                // priority 5 failing leads to a second attempt at 0, while priority 0 failing ends
                // here.
                if (priority == 0) {
                    throw error;
                }
                AudioEffect effect = (AudioEffect) constructor.newInstance(type, uuid, 0, Integer.valueOf(sessionId));
                obj = effect;
                effect.getId();
            } catch (Throwable th2) {
                obj = ComposeSupport.createFailure(th2);
            }
        }
        Throwable error2 = ResultUtils.exceptionOrNull(obj);
        if (error2 != null) {
            error2.getMessage();
            String.valueOf(type);
            String.valueOf(uuid);
        }
        // obj is either the AudioEffect from one of the attempts or a Failure, which maps to null.
        return (AudioEffect) (obj instanceof Failure ? null : obj);
    }

    public static int getParameter(AudioEffect audioEffect, int i, byte[] bArr) {
        Preconditions.checkNotNull(audioEffect, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        // A null handle gives -1, the same value used for a thrown exception or a non-Integer
        // result.
        Method method = (Method) getParameterMethod.getValue();
        if (method == null) {
            return -1;
        }
        Object obj2;
        try {
            Object invoke = method.invoke(audioEffect, Integer.valueOf(i), bArr);
            // A result that is not an Integer, including null, is reported as -1.
            Integer result = invoke instanceof Integer ? (Integer) invoke : null;
            obj2 = result != null ? result.intValue() : -1;
        } catch (Throwable th) {
            obj2 = ComposeSupport.createFailure(th);
        }
        return ((Number) (obj2 instanceof Failure ? -1 : obj2)).intValue();
    }

    /**
     * Returns false for a null effect or when hasControl() throws, otherwise the effect's own
     * answer.
     */
    public static boolean hasControl(AudioEffect audioEffect) {
        if (audioEffect == null) {
            return false;
        }
        Object obj;
        try {
            obj = audioEffect.hasControl();
        } catch (Throwable th) {
            obj = ComposeSupport.createFailure(th);
        }
        return (Boolean) (obj instanceof Failure ? Boolean.FALSE : obj);
    }

    /**
     * Nothing is returned, and a failure to attach is only logged as a warning under TAG.
     */
    public static void setParameterListener(AudioEffect effect, FourArgFunction listener) {
        Preconditions.checkNotNull(effect, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        Method method = (Method) setListenerMethod.getValue();
        if (method == null) {
            return;
        }
        Object obj;
        try {
            // obj starts as TRUE and is replaced by a Failure only if building the proxy or
            // invoking the method throws.
            obj = Boolean.TRUE;
            Class<?>[] interfaces = new Class[]{AudioEffect.OnParameterChangeListener.class};
            // The proxy forwards listener callbacks to AudioEffectHandler, which holds both the
            // effect and the caller's listener.
            InvocationHandler handler = new AudioEffectHandler(effect, listener);
            Object[] objArr = new Object[1];
            // The proxy is defined in AudioEffect's class loader, which loads the nested listener
            // interface, so the interface is visible from the loader that Proxy.newProxyInstance
            // requires.
            ClassLoader cl = AudioEffect.class.getClassLoader();
            objArr[0] = Proxy.newProxyInstance(cl, interfaces, handler);
            method.invoke(effect, objArr);
        } catch (Throwable th) {
            obj = ComposeSupport.createFailure(th);
        }
        Throwable error = ResultUtils.exceptionOrNull(obj);
        if (error != null) {
            Log.w(TAG, StringFormatter.concat("Failed to attach OnParameterChangeListener: ", error.getMessage()));
        }
        Boolean attached = (Boolean) (obj instanceof Failure ? Boolean.FALSE : obj);
    }

    /**
     * iArr holds the parameter ids and sArr the values, both passed unchanged to the reflective
     * method. The result is the method's int status, or -1 when the handle is null, the call
     * throws or the result is not an Integer.
     */
    public static final int setParameterArray(AudioEffect audioEffect, int[] iArr, short[] sArr) {
        Preconditions.checkNotNull(audioEffect, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        Method method = (Method) setParameterArrayMethod.getValue();
        if (method == null) {
            return -1;
        }
        Object obj2;
        try {
            Object invoke = method.invoke(audioEffect, iArr, sArr);
            Integer result = invoke instanceof Integer ? (Integer) invoke : null;
            obj2 = result != null ? result.intValue() : -1;
        } catch (Throwable th) {
            obj2 = ComposeSupport.createFailure(th);
        }
        return ((Number) (obj2 instanceof Failure ? -1 : obj2)).intValue();
    }
}
