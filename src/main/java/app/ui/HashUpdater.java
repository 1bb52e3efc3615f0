package app.ui;

import kotlin.jvm.functions.Function2;

/** What sets a layout node's composite key hash (a node setter: (node, value)). */
public interface HashUpdater extends Function2 {
}
