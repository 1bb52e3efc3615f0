/*
 * Holds one mutable HashMap that is shared by every holder of the instance.
 */
package app.ui;

import java.util.HashMap;

public final class ValueMap {
   public final HashMap messageEvents = new HashMap();
}
