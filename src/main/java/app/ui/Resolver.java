package app.ui;

/** Resolves a font weight (1..1000) to what the renderer draws with. */
public interface Resolver {
    Object resolve(int weight);
}
