/*
 * Immutable value pairing a slot key string with a configuration generation number. Equality and
 * hashing use both fields, so two contexts match only when the slot key and the generation are
 * both equal.
 */
package app.ui;

public final class AiRequestContext {
                public final long configurationGeneration;
                public final String slotKey;

                public AiRequestContext(String slotKey, long configurationGeneration) {
                    // The slot key is null-checked here because hashCode calls slotKey.hashCode()
                    // with no guard of its own.
                    RuntimeChecks.checkNotNullParameter(slotKey, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    this.slotKey = slotKey;
                    this.configurationGeneration = configurationGeneration;
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof AiRequestContext)) {
                        return false;
                    }
                    AiRequestContext that = (AiRequestContext) other;
                    if (!RuntimeChecks.areEqual(this.slotKey, that.slotKey)) {
                        return false;
                    }
                    return this.configurationGeneration == that.configurationGeneration;
                }

                @Override
                public int hashCode() {
                    // Example: generation 5 and a slot key hashing to 2 give 5 + 2 * 31 = 67.
                    // Long.hashCode folds the high and low 32 bits of the generation together.
                    return Long.hashCode(this.configurationGeneration) + (this.slotKey.hashCode() * 31);
                }

                @Override
                public String toString() {
                    return "AiRequestContext(slotKey=" + this.slotKey + ", configurationGeneration=" + this.configurationGeneration + ")";
                }
            }
