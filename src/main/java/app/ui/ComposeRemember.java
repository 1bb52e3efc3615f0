package app.ui;

import kotlin.KotlinNothingValueException;

/** Helpers that composables and their coroutines share. */
public final class ComposeRemember {
    private ComposeRemember() {
    }

    /**
     * What a coroutine resumed after a call that never returns throws: the failure it was resumed
     * with, or the sign that nothing came back.
     */
    public static RuntimeException resumeError(Object result) {
        if (result instanceof Failure) {
            throw CoroutineBuilders.<RuntimeException>rethrow(((Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
        return new KotlinNothingValueException();
    }

    /** The theme's primary colour, read in a group of its own. */
    public static long groupColor(Composer composer, int key, Composer groupComposer, boolean isNode) {
        return GroupHelpers.groupedPrimaryColor(composer, key, groupComposer, isNode);
    }

    public static int hashFloat(float value, int accumulated, int multiplier) {
        return StringFormatter.hashFloat(value, accumulated, multiplier);
    }

    // ---- node key hash and policies ------------------------------------------------------------

    public static void applyKeyHash(int keyHash, Composer composer, int value, ApplierBlock setter) {
        CompositionKey.applyKeyHash(keyHash, composer, value, setter);
    }

    public static void updateKeyHash(int keyHash, Composer composer, int value, ApplierBlock setter) {
        CompositionKey.applyKeyHash(keyHash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, ApplierBlock setter) {
        CompositionKey.applyKeyHash(keyHash, composer, value, setter);
    }

    /** Gives the current node its measure policy and locals; returns the key hash setter. */
    public static ApplierBlock applyRowPolicy(Composer composer, Object policy, Composer same, Renderable locals) {
        return CompositionKey.setPolicy(composer, policy, locals);
    }

    public static ApplierBlock applyColumnPolicy(Composer composer, Object policy, Composer same, Renderable locals) {
        return CompositionKey.setPolicy(composer, policy, locals);
    }

    public static ApplierBlock applyBoxPolicy(Composer composer, Object policy, Composer same, Renderable locals) {
        return CompositionKey.setPolicy(composer, policy, locals);
    }
}
