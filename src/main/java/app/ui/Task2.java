/*
 * Single-method callback interface: execute takes no arguments and returns nothing.
 */
package app.ui;

public interface Task2 {
    void execute();
}
