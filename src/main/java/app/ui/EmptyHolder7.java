/*
 * Stateless singleton with one shared INSTANCE and no fields or behaviour.
 */
package app.ui;

public final class EmptyHolder7 {
            public static final EmptyHolder7 INSTANCE = new EmptyHolder7();

        }
