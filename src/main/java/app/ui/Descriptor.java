package app.ui;

/** Describes a set of values (what a {@link SetHolder} holds). */
public interface Descriptor {
}
