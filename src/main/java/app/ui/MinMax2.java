/*
 * A two-valued enum that chooses between a minimum and a maximum.
 */
package app.ui;

public enum MinMax2 {
    Min,
    Max;

    MinMax2() {
    }
}
