package app.ui;

/** An arrangement with fixed gaps as the option picker holds it (a {@link CornerSpec}). */
public interface SpacedBy extends ArrangementStrategy {
}
