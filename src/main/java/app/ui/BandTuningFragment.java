package app.ui;

import java.util.List;

/**
 * The text a paragraph measurer lays out, as it names it (Compose's AnnotatedString: the app's
 * {@link AnnotatedText}, which implements this name): the characters and their annotations.
 */
public interface BandTuningFragment extends CharSequence {
    List getAnnotations();
}
