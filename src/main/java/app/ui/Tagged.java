package app.ui;

/**
 * Interface that extends HostListener and adds no members of its own.
 */
public interface Tagged extends HostListener {
}
