package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * The recompose scope of a restart group: what the group read, and the block that runs the group
 * again (the composable with the arguments of its last call) once something it read has changed.
 */
public class ComposeScope {
    public Function2 block;
    /** The same block under the name some restart groups set it (see {@link #restartBlock()}). */
    public Function2 updateBlock;
    public final CompositionImpl composition;
    Composer.Group group;
    boolean invalid;
    boolean skipped;
    boolean used;
    boolean defaultsInScope;
    boolean defaultsInvalid;
    /** What this scope read in its current run. */
    java.util.HashSet<Object> currentReads;

    public ComposeScope(CompositionImpl composition) {
        this.composition = composition;
    }

    /** Sets the block that recomposes this scope. */
    public final void updateScope(Function2 block) {
        this.block = block;
    }

    /** Asks for this scope to be recomposed in the next frame. */
    public final void invalidate() {
        if (group != null && composition != null) {
            composition.invalidate(this);
        }
    }

    public final boolean isValid() {
        return group != null && restartBlock() != null;
    }

    /** The block that runs the group again, whichever name it was set under. */
    public final Function2 restartBlock() {
        return block != null ? block : updateBlock;
    }

    /** The scope's group has left the composition. */
    final void release() {
        group = null;
        invalid = false;
        if (composition != null) {
            composition.clearReads(this);
        }
    }
}
