/*
 * A single shared instance of a HandleBase that carries no state of its own.
 */
package app.ui;

public final class EmptyHandle extends HandleBase
{
    public static final EmptyHandle INSTANCE;
    
    static {
        INSTANCE = new EmptyHandle();
    }
}
