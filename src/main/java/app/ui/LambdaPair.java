package app.ui;

import app.ui.Nq;

public final class LambdaPair {
    public final Nq first;
    public final Nq second;

    public LambdaPair(Nq function1, Nq function12) {
        this.first = function1;
        this.second = function12;
    }
}
