/*
 * Three initialization modes as plain constants with no fields or behavior.
 */
package app.ui;

public enum InitMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    InitMode() {}
}
