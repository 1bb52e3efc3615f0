package app.ui;

/** The font family resolver a text layout cache ({@link TextLayoutCache}) measures with. */
public interface FontLoader extends FontResolver {
}
