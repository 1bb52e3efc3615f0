package app.ui;

import java.util.LinkedHashSet;

/** The keys whose saved state a holder keeps, in the order they were added. */
public final class TrackedSet extends LinkedHashSet {
}
