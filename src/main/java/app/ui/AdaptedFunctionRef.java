package app.ui;

/** A function reference adapted to a function type (Kotlin's AdaptedFunctionReference): {@code owner::name}. */
public class AdaptedFunctionRef extends FunctionReference {
    public AdaptedFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
