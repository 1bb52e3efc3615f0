/*
 * A single-method contract for releasing something through dispose.
 */
package app.ui;

public interface Disposable2 {
    void dispose();
}
