/*
 * Bridges platform window-insets animation callbacks to the owner FilterStage, keeping one
 * InterpolatorCompat per WindowInsetsAnimation in animationStates. Every callback first looks up
 * or creates that state through getStateFor. onPrepare resets the owner, and onStart runs wrapped
 * bounds through owner.process and turns the result back into platform Bounds. onProgress copies
 * each animation's fraction into its state before the owner transforms the insets, and onEnd
 * passes the state to owner.attach and then drops it from the map.
 */
package app.ui;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    /**
     * Reused across onProgress calls and refilled on each one, so it holds the states for the
     * current frame only.
     */
    public ArrayList runningAnimations;
    public final HashMap animationStates = new HashMap();
    public final FilterStage owner;

    public InsetsAnimationCallback(FilterStage owner) {
        // The owner's order value becomes the dispatch mode of the platform callback.
        super(owner.order);
        this.owner = owner;
    }

    /**
     * Lazily creates the state on first sight of an animation, so callbacks arriving in any order
     * still find an entry.
     */
    public final InterpolatorCompat getStateFor(WindowInsetsAnimation animation) {
        InterpolatorCompat state = (InterpolatorCompat) this.animationStates.get(animation);
        if (state == null) {
            state = new InterpolatorCompat(0, null, 0L);
            if (Build.VERSION.SDK_INT >= 30) {
                // The wrapper is attached only on API level 30 or higher, where
                // WindowInsetsAnimation exists.
                state.impl = new InsetsAnimationWrapper(animation);
            }
            this.animationStates.put(animation, state);
        }
        return state;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        this.owner.attach(getStateFor(animation));
        // Removal comes after attach so the owner gets the final state, and the map does not keep
        // ended animations.
        this.animationStates.remove(animation);
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        getStateFor(animation);
        this.owner.reset();
    }

    @Override
    public WindowInsets onProgress(WindowInsets windowInsets, List runningAnimations) {
        // On the first call the list is allocated at the incoming size, and later calls clear and
        // refill the same list.
        if (this.runningAnimations == null) {
            Collections.unmodifiableList(this.runningAnimations = new ArrayList(runningAnimations.size()));
        } else {
            this.runningAnimations.clear();
        }
        // Walks from last to first, so the collected states end up in the reverse of the
        // platform's list order.
        for (int i = runningAnimations.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation runningAnimation = (WindowInsetsAnimation) runningAnimations.get(i);
            InterpolatorCompat animationState = getStateFor(runningAnimation);
            float fraction = runningAnimation.getFraction();
            animationState.impl.setFraction(fraction);
            this.runningAnimations.add(animationState);
        }
        // The platform insets are wrapped, transformed by the owner and converted back to
        // WindowInsets through O().
        return owner.transformState(WindowInsetsCompat.l(null, windowInsets)).O();
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        getStateFor(animation);
        // The owner may replace the bounds, and its lower and upper insets are converted back to
        // platform form for the returned Bounds.
        BoundsHolder2 result = this.owner.process(new BoundsHolder2(bounds));
        result.getClass();
        BoundsFactory.ensureInit();
        return BoundsFactory.create(((InsetsWrapper) result.lowerBound).toPlatform(), ((InsetsWrapper) result.upperBound).toPlatform());
    }
}
