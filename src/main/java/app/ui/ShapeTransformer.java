package app.ui;

import app.ui.v6;

public interface ShapeTransformer {
    v6 applyResolved(long j, v6 animationVector, v6 animationVector2, v6 animationVector3);

    v6 applyWithTime(long j, v6 animationVector, v6 animationVector2, v6 animationVector3);

    boolean isValid();

    long measureDuration(v6 animationVector, v6 animationVector2, v6 animationVector3);

    default v6 resolve(v6 animationVector, v6 animationVector2, v6 animationVector3) {
        return applyResolved(measureDuration(animationVector, animationVector2, animationVector3), animationVector, animationVector2, animationVector3);
    }
}
