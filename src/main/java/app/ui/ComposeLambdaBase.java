package app.ui;

public abstract class ComposeLambdaBase extends RestrictedCoroutine implements Countable {
    public final int count;

    @Override
    public final int getCount() {
        return this.count;
    }

    public ComposeLambdaBase(ResultSink completion) {
        super(completion);
        this.count = 2;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            ReflectionFactoryHolder.factory.getClass();
            String rendered = Reflection.renderLambdaToString(this);
            Preconditions.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
            return rendered;
        }
        return super.toString();
    }
}
