package app.ui;

/**
 * What can schedule a resumption after a delay (kotlinx's Delay), as the merged classes that carry one
 * declare it; nothing is asked through this name.
 */
public interface DelayProvider {
}
