package app.ui;

/** An int that a task reads and sets (a page, a version). */
public abstract class AnimationSpec1D {
    public abstract int intValue();

    public abstract void setIntValue(int value);
}
