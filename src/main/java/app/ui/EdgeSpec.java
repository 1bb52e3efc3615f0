package app.ui;

/**
 * Window insets sides: a bit set of the sides (left, top, right, bottom, start, end) to take. As a composed
 * modifier's factory (MetricsPanel's {@code applyEdges(modifier, new EdgeSpec(3, 6))}) it is {@link ComposeLambda}
 * of the same arguments: the inset padding that one makes.
 */
public class EdgeSpec extends LambdaBase implements TripleFunction {
    public final int sides;
    private final ComposeLambda factory;

    public EdgeSpec(int first, int second) {
        super(3);
        this.sides = first | second;
        this.factory = new ComposeLambda(first, second);
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        return this.factory.invoke(modifier, composer, changed);
    }

    public final boolean has(int side) {
        return (this.sides & side) == side;
    }
}
