package app.ui;

/** The receiver of a disposable effect's block (Compose's DisposableEffectScope) under the name some blocks cast it to: {@link DisposableEffectReceiver} is one. */
public interface Frame {
}
