/*
 * Groups an abstract Base with two empty subclasses, First and Second, that carry no state.
 */
package app.ui;

public final class Variants {
    public abstract static class Base { }

    public static class First extends Base { }

    public static class Second extends Base { }
}
