/*
 * Holds one shared no-op character style used as a default value.
 */
package app.ui;

public abstract class Defaults10 {

   public static final NoOpCharacterStyle defaultValue = new NoOpCharacterStyle();

}
