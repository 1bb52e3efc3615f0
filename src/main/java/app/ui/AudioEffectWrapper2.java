package app.ui;

import android.media.audiofx.AudioEffect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AudioEffectWrapper2 implements AutoCloseable {
    public final EffectManager effectHolder;
    public final AudioEffect effect;
    public final int priority;

    public AudioEffectWrapper2(EffectManager effectHolder, AudioEffect audioEffect, int i) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.effectHolder = effectHolder;
        this.effect = audioEffect;
        this.priority = i;
    }

    public final int setEnabled(boolean z) {
        Object wrapError;
        try {
            wrapError = Integer.valueOf(this.effect.setEnabled(z));
        } catch (Throwable th) {
            wrapError = ComposeSupport.wrapError(th);
        }
        if (!(wrapError instanceof Failure)) {
            return ((Number) wrapError).intValue();
        }
        return -1;
    }

    public final int getParameter(int i) {
        Object wrapError;
        byte[] array = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(0).putInt(i).array();
        AudioEffectReflection audioEffectReflection = AudioEffectReflection.INSTANCE;
        Preconditions.checkNotNull(array);
        audioEffectReflection.getClass();
        AudioEffect audioEffect = this.effect;
        Preconditions.checkParameterNotNull(audioEffect, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        Method value = (Method) AudioEffectReflection.controlMethod.getValue();
        int i2 = -1;
        if (value != null) {
            try {
                Object invoke = value.invoke(audioEffect, 20, array, new byte[0]);
                Integer num = invoke instanceof Integer ? (Integer) invoke : null;
                wrapError = Integer.valueOf(num != null ? num.intValue() : -1);
            } catch (Throwable th) {
                wrapError = ComposeSupport.wrapError(th);
            }
            if (wrapError instanceof Failure) {
                wrapError = -1;
            }
            i2 = ((Number) wrapError).intValue();
        }
        if (i2 >= 0) {
            return i2;
        }
        AudioEffectReflection.INSTANCE.getClass();
        return AudioEffectReflection.getParameter(audioEffect, 20, array);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        AudioEffect audioEffect = this.effect;
        try {
            audioEffect.setControlStatusListener(null);
        } catch (Throwable th) {
            ComposeSupport.wrapError(th);
        }
        try {
            audioEffect.setEnableStatusListener(null);
        } catch (Throwable th2) {
            ComposeSupport.wrapError(th2);
        }
        try {
            audioEffect.release();
        } catch (Throwable th3) {
            ComposeSupport.wrapError(th3);
        }
    }

    public final int setEnforced(boolean z) {
        byte[] array = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(0).putInt(1).putInt(z ? 1 : 0).array();
        AudioEffectReflection audioEffectReflection = AudioEffectReflection.INSTANCE;
        Preconditions.checkNotNull(array);
        audioEffectReflection.getClass();
        int result = AudioEffectReflection.getParameter(this.effect, 5, array);
        this.effectHolder.getClass();
        return result;
    }

    public final boolean isEnabled() {
        Object wrapError;
        try {
            wrapError = Boolean.valueOf(this.effect.getEnabled());
        } catch (Throwable th) {
            wrapError = ComposeSupport.wrapError(th);
        }
        return ((Boolean) (wrapError instanceof Failure ? Boolean.FALSE : wrapError)).booleanValue();
    }

    public final int setEffectParameters(int i, List<BandGain> bands) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ArrayList<ParameterBlock> arrayList = new ArrayList<>();
        for (BandGain bandGain : bands) {
            int i2 = bandGain.code;
            int[] args = bandGain.values;
            Preconditions.checkParameterNotNull(args, StringDecoders.decode(new byte[]{}, new byte[]{}));
            if (args.length != 0) {
                arrayList.add(new ParameterBlock(i2, args));
            }
        }
        // Zero values get no parameter block.
        ArrayList nonZero = new ArrayList();
        for (Object value : Lists.listOf(Integer.valueOf(i), Integer.valueOf(this.priority))) {
            if (((Number) value).intValue() != 0) {
                nonZero.add(value);
            }
        }
        Iterator it = ListUtils.toList(nonZero).iterator();
        int i3 = -1;
        boolean z = false;
        while (it.hasNext()) {
            int i4 = ((Number) it.next()).intValue();
            int i5 = 2;
            for (ParameterBlock parameterBlock : arrayList) {
                int[] args2 = parameterBlock.values;
                i5 += args2.length + 3;
            }
            ByteBuffer allocate = ByteBuffer.allocate(i5 * 4);
            ByteBuffer order = allocate.order(ByteOrder.LITTLE_ENDIAN);
            order.putInt(i4);
            order.putInt(arrayList.size());
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ParameterBlock parameterBlock2 = (ParameterBlock) it2.next();
                order.putInt(i4);
                order.putInt(parameterBlock2.fourCc);
                int[] iArr = parameterBlock2.values;
                order.putInt(iArr.length);
                for (int i6 : iArr) {
                    order.putInt(i6);
                }
            }
            byte[] array = allocate.array();
            Preconditions.checkValueNotNull(array, StringDecoders.decode(new byte[]{}, new byte[]{}));
            AudioEffectReflection audioEffectReflection = AudioEffectReflection.INSTANCE;
            AudioEffect effect = this.effect;
            audioEffectReflection.getClass();
            int parameter = AudioEffectReflection.getParameter(effect, 0, array);
            this.effectHolder.getClass();
            this.effectHolder.getClass();
            this.effectHolder.getClass();
            EffectManager effectManager = this.effectHolder;
            effectManager.currentValue = ListUtils.plus(ListUtils.takeLast(31, (List) effectManager.currentValue), parameter);
            if (parameter >= 0) {
                z = true;
            } else {
                i3 = parameter;
            }
        }
        if (z) {
            return 0;
        }
        return i3;
    }

    /** Writes parameters under {@code key} (see {@link #setEffectParameters}). */
    public final int applyValues(int key, List bands) {
        return setEffectParameters(key, (List<BandGain>) bands);
    }

    /** Sets the effect's processing mode (0: the one it started in). */
    public final int setMode(int mode) {
        byte[] array = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(0).putInt(2).putInt(mode).array();
        return AudioEffectReflection.getParameter(this.effect, 5, array);
    }

    /** Keeps the effect in force over other apps' sessions or lets it go. */
    public final int setActive(boolean active) {
        return setEnforced(active);
    }
}
