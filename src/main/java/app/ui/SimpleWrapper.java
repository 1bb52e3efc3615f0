/*
 * A final BaseWrapper subclass that only passes its source to the parent constructor.
 */
package app.ui;

public final class SimpleWrapper extends BaseWrapper {
    public SimpleWrapper(Source source) {
        super(source);
    }
}
