package app.ui;

/** The name some files give a provided composition local ({@link StateResolver}). */
public interface StaticCompositionLocal extends ProvidableCompositionLocal {
}
