/*
 * BandsScreen subclass holding two OperationBuffers, each created with the object.
 */
package app.ui;

public final class TwoSlotHolder extends BandsScreen {
    public final OperationBuffer first = new OperationBuffer();
    public final OperationBuffer second = new OperationBuffer();
}
