package app.ui;

import android.media.audiofx.DynamicsProcessing;

// 효과기 인스턴스와 그 세대 번호를 한 쌍으로 묶는 값 객체.
public final class WriteTarget {
    public final DynamicsProcessing effect;
    public final long generation;

    public WriteTarget(DynamicsProcessing effect, long generation) {
        Preconditions.checkNotNullParameter(effect, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.effect = effect;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WriteTarget)) {
            return false;
        }
        WriteTarget that = (WriteTarget) other;
        if (!Preconditions.areEqual(this.effect, that.effect)) {
            return false;
        }
        return this.generation == that.generation;
    }

    @Override
    public final int hashCode() {
        int result = this.effect.hashCode() * 31;
        return Long.hashCode(this.generation) + result;
    }

    @Override
    public final String toString() {
        return "WriteTarget(effect=" + this.effect + ", generation=" + this.generation + ")";
    }
}
