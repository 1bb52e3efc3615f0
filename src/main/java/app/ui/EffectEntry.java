package app.ui;

/** An {@link EffectHandle} as it is added to an effect's list of disposables. */
public interface EffectEntry extends EffectHandle {
}
