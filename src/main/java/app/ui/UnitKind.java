package app.ui;

/** The unit of a text size (Compose's {@code TextUnitType}); {@link TextUnitType} is one. */
public interface UnitKind {
}
