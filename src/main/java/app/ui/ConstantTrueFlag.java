/*
 * A Flag that always reports enabled, never disabled, and returns itself from self().
 */
package app.ui;

public final class ConstantTrueFlag extends FlagBase implements Flag {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    @Override
    public final ConstantTrueFlag self() {
        return this;
    }
}
