package app.ui;

/** A text field's offset mapping ({@link OffsetTranslator}) under the name its state-change handler ({@link StateChangeHandler}) keeps it by. */
public interface OffsetMapper extends OffsetTranslator {
}
