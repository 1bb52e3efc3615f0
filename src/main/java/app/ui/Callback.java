package app.ui;

public interface Callback {
    void accept(Animator animator);
}
