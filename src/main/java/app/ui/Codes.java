/*
 * Six public int constants that the static initializer sets once to fixed values; the abstract
 * class is only read through its static fields.
 */
package app.ui;

public abstract class Codes {
    public static final int firstCode;
    public static final int secondCode;
    public static final int thirdCode;
    public static final int fourthCode;
    public static final int fifthCode;
    public static final int sixthCode;

    static {
        firstCode = 1;
        secondCode = 18;
        thirdCode = 9;
        fourthCode = 19;
        fifthCode = 2;
        sixthCode = 31;
    }
}
