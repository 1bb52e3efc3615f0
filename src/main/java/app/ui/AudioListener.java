package app.ui;

/** What an {@link AudioEffectBackend} registers and notifies. */
public interface AudioListener {
}
