package app.ui;

/** The colour space a colour is expressed in. */
public interface ColorSpec {
    /** sRGB, the space of every packed colour here (Compose's ColorSpaces.Srgb). */
    ColorSpec SRGB = new ColorSpec() {
        @Override
        public String toString() {
            return "sRGB";
        }
    };
}
