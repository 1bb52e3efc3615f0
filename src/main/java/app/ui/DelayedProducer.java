/*
 * Zero-argument function whose result depends on which constructor was used. With kind 0 it builds
 * a ProducedEntry from index, 0.0 and the stored provider. With kind 1 it reads the value at index
 * from the multi-paragraph layout of the stored ArgList.
 */
package app.ui;

public final class DelayedProducer extends LambdaBase implements ValueProvider4 {
    public final int kind;
    public final int index;
    public final Object target;

    public DelayedProducer(int i, ValueProvider4 provider) {
        super(0);
        this.kind = 0;
        this.index = i;
        this.target = provider;
    }

    public DelayedProducer(ArgList args, int i) {
        super(0);
        this.kind = 1;
        this.target = args;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ProducedEntry(this.index, 0.0F, (ValueProvider4) this.target);
            default:
                // Any kind other than 0 takes this branch, and the cast to ArgList holds because
                // only the ArgList constructor sets kind to 1.
                return ((TextLayoutOutput) ((ArgList) this.target).layout).multiParagraph.valueAt(this.index);
        }
    }
}
