package app.ui;

/** The value of the pointer-icon modifier local ({@link ProviderHolder} is one): the icon provider above a node. */
public interface PointerIconProvider {
}
