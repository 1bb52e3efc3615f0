package app.ui;

import java.util.Set;

public final class SetHolder implements Descriptor {

    public final Set values;

    public SetHolder(Set s) {
        this.values = s;
    }
}
