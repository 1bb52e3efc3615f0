/*
 * Stateless class whose only member is a shared INSTANCE.
 */
package app.ui;

public final class EmptyHolder5 {
    public static final EmptyHolder5 INSTANCE = new EmptyHolder5();
}
