package app.ui;

/** The receiver of a disposable effect's block (Compose's {@code DisposableEffectScope}). */
public final class EmptyHolder4 implements Frame, EffectScope {
    public static final EmptyHolder4 INSTANCE = new EmptyHolder4();
}
