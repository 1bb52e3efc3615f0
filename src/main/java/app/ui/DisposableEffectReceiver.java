package app.ui;

/** The receiver of a disposable effect's block (Compose's {@code DisposableEffectScope}). */
public final class DisposableEffectReceiver implements Frame, EffectScope {
    public static final DisposableEffectReceiver INSTANCE = new DisposableEffectReceiver();
}
