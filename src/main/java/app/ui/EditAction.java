/*
 * Five edit actions, each storing its one code, 0 to 4 in declaration order, as both primaryCode
 * and secondaryCode.
 */
package app.ui;

public enum EditAction {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3),
    Autofill(4);
    
    public final int primaryCode;
    public final int secondaryCode;

    EditAction(int i) {
        this.primaryCode = i;
        this.secondaryCode = i;
    }
}
