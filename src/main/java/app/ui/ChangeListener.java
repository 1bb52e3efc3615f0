/*
 * Callback contract that receives a BooleanTarget event through its single dispatch method.
 */
package app.ui;

public interface ChangeListener extends Callbacks {
 void dispatch(BooleanTarget event);
}
