/*
 * Returns offset − 0.3·limit, or offset − (limit − |delta|) when |delta| lies in (0.7·limit,
 * limit]. For example, with limit 100, a delta of 80 gives offset − 20 and a delta of 50 gives
 * offset − 30.
 */
package app.ui;

public final class ScrollDecay implements DecayStrategy {
    @Override
    public final float compute(float offset, float delta, float limit) {
        float absDelta = Math.abs(delta + offset - offset);
        float threshold = 0.3f * limit - 0.0f * absDelta;
        return offset - (absDelta <= limit && limit - threshold < absDelta ? limit - absDelta : threshold);
    }
}
