/*
 * NoSuchElementException subtype whose only constructor passes its message to the superclass.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException
{
    public MissingElementException(final String s) {
        super(s);
    }
}
