/*
 * Plain holder of two untyped values, set once at construction.
 */
package app.ui;

public final class PairHolder {

    public final Object first;

    public final Object second;

    public PairHolder(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
