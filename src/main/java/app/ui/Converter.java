package app.ui;

/** Converts values to and from the vectors animations run on. */
public interface Converter {
    AnimationVector convertToVector(Object value);

    Object convertFromVector(AnimationVector vector);
}
