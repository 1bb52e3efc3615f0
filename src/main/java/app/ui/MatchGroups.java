package app.ui;

import java.util.List;

/** The texts of the groups of a match, by group index (0 is the whole match). */
public interface MatchGroups extends List {
}
