package app.ui;

/** The receiver of a disposable effect's block as the effects name it (Compose's DisposableEffectScope; {@link DisposableEffectReceiver} is it). */
public interface EffectScope {
}
