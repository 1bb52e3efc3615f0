/*
 * Three shared EmptyMarker constants, named low, high and medium, built from 3, 5 and 4.
 */
package app.ui;

public final class SchedulerPriorities {
    public static final EmptyMarker priorityLow = new EmptyMarker(3);
    public static final EmptyMarker priorityHigh = new EmptyMarker(5);
    public static final EmptyMarker priorityMedium = new EmptyMarker(4);
}
