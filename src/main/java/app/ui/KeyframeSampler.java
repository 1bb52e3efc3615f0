/*
 * Samples a keyframed animation of fixed length: given a play time in nanoseconds, it returns the
 * vector value at that time or its rate of change per second, as a DurationProvider with no start
 * delay. Key times come from the KeyTimeTable, and per-time values and easings come from the
 * IntKeyMap. prepare lazily builds reusable output vectors and per-key sample arrays, and it must
 * run before either output buffer is read. With no spline curve, values are blended linearly
 * between neighbouring keys using findKeyIndex and computeFraction. When splineCurve holds
 * segments, those are evaluated pair-wise instead, with linear extension outside their time range.
 */
package app.ui;

public final class KeyframeSampler implements DurationProvider {
    public final KeyTimeTable keyTimes;
    public final IntKeyMap keyframes;
    public final int duration;
    public final Interpolator2 easing;

    /**
     * Per-key indices handed to the spline curve; prepare fills one slot per key time and sets
     * each to 0.
     */
    public int[] valueIndices;
    /**
     * Key times converted from milliseconds to seconds, so 500 ms becomes 0.5.
     */
    public float[] keyTimesSeconds = Defaults5.EMPTY_FLOAT_ARRAY;
    /**
     * Scratch buffer for spline derivatives, sized by prepare to the even-padded vector size.
     */
    public float[] splineSlopes = Defaults5.EMPTY_FLOAT_ARRAY;
    public float[] splineOutput = Defaults5.EMPTY_FLOAT_ARRAY;
    /**
     * Reused result of valueAt; callers get this same instance back, so its contents change on the
     * next call.
     */
    public AnimationVector outputValues;
    /**
     * Reused result of derivativeAt, created from the zero vector; it is kept apart from
     * outputValues so the finite-difference path can call valueAt without overwriting it.
     */
    public AnimationVector endValues;
    /**
     * NO_CURVE selects the linear path; any other holder must carry SplineSegment rows in its
     * target.
     */
    public TaggedHolder splineCurve = Defaults5.NO_CURVE;
    /**
     * Start and end vectors the current curve was built for; prepare compares against them to
     * decide on a rebuild.
     */
    public AnimationVector cachedStart;
    public AnimationVector cachedEnd;

    public KeyframeSampler(KeyTimeTable times, IntKeyMap keyframes, int duration, Interpolator2 easing) {
        this.keyTimes = times;
        this.keyframes = keyframes;
        this.duration = duration;
        this.easing = easing;
        this.valueIndices = Defaults5.EMPTY_INT_ARRAY;
    }

    @Override
    public int baseMillis() {
        return duration;
    }

    @Override
    public int extraMillis() {
        return 0;
    }

    /**
     * Prefers an exact keyframe, then the start or end vector at the bounds, then spline or linear
     * interpolation.
     */
    @Override
    public AnimationVector valueAt(long timeNanos, AnimationVector start, AnimationVector end, AnimationVector zero) {
        // Nanoseconds are cut to whole milliseconds, then clamped into [0, duration]: 250_000_000
        // ns with duration 200 gives 250 ms and frameTime 200.
        long timeMs = timeNanos / 1_000_000L;
        long clampedMs = Math.max(timeMs - (long) 0, 0L);
        int frameTime = (int) (clampedMs <= duration ? clampedMs : duration);
        // A keyframe defined at exactly this millisecond is returned as is, without blending.
        KeyframeElementInfo entry = (KeyframeElementInfo) keyframes.get(frameTime);
        if (entry != null) {
            return entry.vectorValue;
        }

        // The bounds fall back to the caller's start and end when no keyframe sits there.
        if (frameTime >= duration) return end;
        if (frameTime <= 0) return start;
        // Must run before outputValues is read, since it creates that vector on the first call.
        prepare(start, end, zero);
        AnimationVector output = outputValues;
        Preconditions.requireNonNull(output);

        if (splineCurve != Defaults5.NO_CURVE) {
            int keyIndex = findKeyIndex(frameTime);
            // Non-linear mode yields the eased time in seconds, the time scale the spline segments
            // use.
            float normalizedTime = computeFraction(keyIndex, frameTime, false);
            float[] scratch = splineOutput;
            SplineSegment[][] columns = (SplineSegment[][]) splineCurve.target;
            // The curve range runs from the start of the first row's first segment to the end of
            // the last row's first segment.
            int startRow = columns.length - 1;
            float rangeStart = columns[0][0].startTime;
            float rangeEnd = columns[startRow][0].endTime;
            boolean outOfRange = normalizedTime < rangeStart || normalizedTime > rangeEnd;
            int len = scratch.length;
            // Outside the range, the curve is extended linearly: the value at the nearest boundary
            // plus slope times the distance past it.
            if (outOfRange) {
                boolean atEnd = normalizedTime > rangeEnd;
                float rowStart = atEnd ? rangeEnd : rangeStart;
                float t = normalizedTime - rowStart;
                int c = 0;
                // Each segment fills one output pair, so c steps by two and stops once fewer than
                // two slots remain.
                for (int seg = 0; c < len - 1; seg++) {
                    SplineSegment segment = columns[atEnd ? startRow : 0][seg];
                    if (segment.hermite) {
                        float y2 = segment.linearX;
                        float y1 = segment.invSpan;
                        // Hermite segments carry a constant linear slope in linearX and linearY.
                        scratch[c] = StringFormatter.hermite(segment.startValueX, segment.tangentX, (rowStart - segment.startTime) * y1, segment.tangentX) + t * y2;
                        scratch[c + 1] = StringFormatter.hermite(segment.startValueY, segment.tangentY, (rowStart - segment.startTime) * y1, segment.tangentY) + t * segment.linearY;
                    } else {
                        // Other segments are evaluated at the boundary first, which sets the value
                        // terms and derivatives read below.
                        segment.evaluate(rowStart);
                        scratch[c] = segment.derivativeX() * t + (segment.slopeX * segment.sampleScale + segment.linearX);
                        scratch[c + 1] = segment.derivativeY() * t + (segment.slopeY * segment.sampleScaleY + segment.linearY);
                    }
                    c += 2;
                }
            } else {
                // Rows are scanned in order. Within the first row that has a segment ending at or
                // after the time, every such segment writes its pair, then the scan stops.
                boolean found = false;
                int rows = columns.length;
                for (int row = 0; row < rows; row++) {
                    int c = 0;
                    for (int seg = 0; c < len - 1; seg++) {
                        SplineSegment segment = columns[row][seg];
                        if (normalizedTime <= segment.endTime) {
                            if (segment.hermite) {
                                scratch[c] = StringFormatter.hermite(segment.startValueX, segment.tangentX, (normalizedTime - segment.startTime) * segment.invSpan, segment.tangentX);
                                scratch[c + 1] = StringFormatter.hermite(segment.startValueY, segment.tangentY, (normalizedTime - segment.startTime) * segment.invSpan, segment.tangentY);
                            } else {
                                segment.evaluate(normalizedTime);
                                scratch[c] = segment.slopeX * segment.sampleScale + segment.linearX;
                                scratch[c + 1] = segment.slopeY * segment.sampleScaleY + segment.linearY;
                            }
                            found = true;
                        }
                        c += 2;
                    }
                    if (found) break;
                }
            }
            int outLen = scratch.length;
            for (int i = 0; i < outLen; i++) output.setValue(scratch[i], i);
        } else {
            int keyIndex = findKeyIndex(frameTime);
            // Linear mode returns the eased fraction of the way from the key at keyIndex to the
            // next key.
            float fraction = computeFraction(keyIndex, frameTime, true);

            KeyTimeTable table = keyTimes;
            // A key time with no entry, or an entry with no vector, falls back to start on the
            // left and to end on the right.
            KeyframeElementInfo leftEntry = (KeyframeElementInfo) keyframes.get(table.timeAt(keyIndex));
            AnimationVector left = start;
            if (leftEntry != null) {
                AnimationVector resolved = leftEntry.vectorValue;
                if (resolved != null) left = resolved;
            }
            KeyframeElementInfo rightEntry = (KeyframeElementInfo) keyframes.get(table.timeAt(keyIndex + 1));
            AnimationVector right = end;
            if (rightEntry != null) {
                AnimationVector resolved = rightEntry.vectorValue;
                if (resolved != null) right = resolved;
            }

            int dim = output.getSize();
            for (int i = 0; i < dim; i++) {
                float lv = left.getValue(i);
                float rv = right.getValue(i);
                // Left 10, right 20 and fraction 0.25 give 20*0.25 + 0.75*10 = 12.5.
                float blended = (rv * fraction) + ((1 - fraction) * lv);
                output.setValue(blended, i);
            }
        }
        return output;
    }

    /**
     * Builds the per-key caches once, then rebuilds the spline samples when the start or end
     * vector no longer matches the cached pair.
     */
    public void prepare(AnimationVector start, AnimationVector end, AnimationVector zero) {
        KeyTimeTable table = keyTimes;
        IntKeyMap map = keyframes;
        boolean wantSpline = splineCurve != Defaults5.NO_CURVE;

        // On the first call only, output vectors are copied from start and zero, so they take
        // those vectors' sizes.
        if (outputValues == null) {
            outputValues = start.copy();
            endValues = zero.copy();

            float[] times = new float[table.size];
            for (int i = 0; i < times.length; i++) {
                int time = table.timeAt(i);
                times[i] = (float) time / 1000L;
            }
            keyTimesSeconds = times;

            int[] indices = new int[table.size];
            for (int i = 0; i < indices.length; i++) {
                int time = table.timeAt(i);
                KeyframeElementInfo entry = (KeyframeElementInfo) map.get(time);
                int index = 0;
                indices[i] = index;
            }
            valueIndices = indices;
        }

        // A rebuild happens only while splineCurve is already other than NO_CURVE and start or end
        // differ per Preconditions.isEqual; otherwise the existing curve stays.
        boolean needsRebuild = wantSpline && splineCurve == Defaults5.NO_CURVE ||
                wantSpline && (!Preconditions.isEqual(cachedStart, start) || !Preconditions.isEqual(cachedEnd, end));
        if (!needsRebuild) return;
        cachedStart = start;
        cachedEnd = end;
        // Spline segments work in pairs, so an odd size is padded by one: size 3 gives dim 4.
        int withPadding = start.getSize() % 2;
        int dim = start.getSize() + withPadding;
        splineOutput = new float[dim];
        splineSlopes = new float[dim];

        float[][] keySlopes = new float[table.size][];
        for (int i = 0; i < keySlopes.length; i++) {
            int time = table.timeAt(i);
            KeyframeElementInfo entry = (KeyframeElementInfo) map.get(time);
            float[] sample;
            // Keys at time 0 or at duration with no entry take their sample from start or end. Any
            // other key time must have an entry, or requireNonNull fails.
            if (time == 0 && entry == null) {
                sample = new float[dim];
                for (int d = 0; d < dim; d++) sample[d] = start.getValue(d);
            } else if (time == duration && entry == null) {
                sample = new float[dim];
                for (int d = 0; d < dim; d++) sample[d] = end.getValue(d);
            } else {
                Preconditions.requireNonNull(entry);
                float[] values = new float[dim];
                for (int d = 0; d < dim; d++) values[d] = entry.vectorValue.getValue(d);
                sample = values;
            }
            keySlopes[i] = sample;
        }
        splineCurve = new TaggedHolder(valueIndices, keyTimesSeconds, keySlopes);
    }

    /**
     * Returns the index of the last key time at or before t, or -1 when t lies before the first
     * key; an empty table throws through RangeChecks.
     */
    public int findKeyIndex(int t) {
        KeyTimeTable table = keyTimes;
        int high = table.size;
        if (high <= 0 || high > table.size) {
            RangeChecks.throwOutOfRange("");
            throw null;
        }
        high--;
        int low = 0;
        int found;
        // Binary search over the key times; a miss yields -(insertionPoint + 1)
        while (true) {
            if (low > high) {
                found = -(low + 1);
                break;
            }
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            found = (low + high) >>> 1;
            int midTime = table.times[found];
            if (midTime < t) {
                low = found + 1;
                continue;
            }
            if (midTime <= t) {
                break;
            }
            high = found - 1;
        }
        // On a miss, step back to the key that precedes t
        if (found < -1) {
            found += 2;
            return -found;
        }
        return found;
    }

    /**
     * Gives t's position within its key segment after easing: a fraction of the segment when
     * linear is true, otherwise the eased time in seconds. At or past the last key, and exactly at
     * a segment start, t is returned in seconds without easing.
     */
    public float computeFraction(int keyIndex, int t, boolean linear) {
        if (keyIndex >= keyTimes.size - 1) {
            return (float) t / 1000L;
        }

        int segmentStart = keyTimes.timeAt(keyIndex);
        int segmentEnd = keyTimes.timeAt(keyIndex + 1);
        if (t == segmentStart) return (float) t / 1000L;

        int segmentLen = segmentEnd - segmentStart;
        KeyframeElementInfo entry = (KeyframeElementInfo) keyframes.get(segmentStart);
        FloatEasing segmentEasing = easing;
        // An easing stored on the keyframe at the segment start overrides the sampler-wide easing
        // for that segment only.
        if (entry != null && entry.easing != null) {
            segmentEasing = entry.easing;
        }

        float fraction = (float) (t - segmentStart) / (float) segmentLen;
        fraction = segmentEasing.transform(fraction);
        if (linear) {
            return fraction;
        }
        // Keys at 200 and 600 ms, t = 400 and a linear easing give fraction 0.5 and (200 +
        // 0.5*400)/1000 = 0.4 s.
        return ((float) segmentStart + fraction * (float) segmentLen) / 1000L;
    }

    /**
     * Writes the rate of change per second into endValues. It reads spline derivatives when a
     * curve is present, and otherwise takes a one-millisecond finite difference of valueAt.
     */
    @Override
    public AnimationVector derivativeAt(long timeNanos, AnimationVector start, AnimationVector end, AnimationVector zero) {
        long timeMs = timeNanos / 1_000_000L;
        long t = Math.min(Math.max(timeMs - (long) 0, 0L), duration);
        if (t < 0) return zero;

        prepare(start, end, zero);
        AnimationVector output = endValues;
        Preconditions.requireNonNull(output);

        if (splineCurve != Defaults5.NO_CURVE) {
            int keyIndex = findKeyIndex((int) t);
            float time = computeFraction(keyIndex, (int) t, false);
            float[] scratch = splineSlopes;
            SplineSegment[][] columns = (SplineSegment[][]) splineCurve.target;
            float rangeStart = columns[0][0].startTime;
            float rangeEnd = columns[(columns.length - 1)][0].endTime;
            // The time is clamped into the curve range, so beyond it the slope at the nearest
            // boundary is used.
            if (time < rangeStart) time = rangeStart;
            if (time > rangeEnd) time = rangeEnd;
            boolean found = false;
            int len = scratch.length;
            int rows = columns.length;
            for (int row = 0; row < rows; row++) {
                int c = 0;
                for (int seg = 0; c < len - 1; seg++) {
                    SplineSegment segment = columns[row][seg];
                    if (time <= segment.endTime) {
                        if (segment.hermite) {
                            scratch[c] = segment.linearX;
                            scratch[c + 1] = segment.linearY;
                        } else {
                            segment.evaluate(time);
                            scratch[c] = segment.derivativeX();
                            scratch[c + 1] = segment.derivativeY();
                        }
                        found = true;
                    }
                    c += 2;
                }
                if (found) break;
            }
            int outLen = scratch.length;
            for (int i = 0; i < outLen; i++) output.setValue(scratch[i], i);
            return output;
        }

        // The earlier sample is copied because both calls return the same outputValues instance;
        // at t = 0, valueAt clamps the earlier time up to 0.
        AnimationVector before = valueAt((t - 1L) * 1000000L, start, end, zero).copy();
        AnimationVector after = valueAt(t * 1000000L, start, end, zero);
        int dim = before.getSize();
        for (int i = 0; i < dim; i++) {
            float delta = after.getValue(i) - before.getValue(i);
            // The difference over 1 ms is scaled to per second, so values 10 and 10.5 give 500.
            output.setValue(delta * 1000f, i);
        }
        return output;
    }
}
