package app.ui;

/** The step that gives a layout node its compound key hash, as the setters of measure policies hand it back. */
public interface HashSetter extends kotlin.jvm.functions.Function2 {
}
