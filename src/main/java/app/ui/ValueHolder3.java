/*
 * Wraps a single Job in a final field.
 */
package app.ui;

public final class ValueHolder3 {
    public final Job value;

    public ValueHolder3(Job job) {
        this.value = job;
    }
}
