/*
 * Zero-argument callback that checks whether the held LazyHost can step back or forward and, if it
 * can, launches a coroutine in the held scope that performs that step. The variant fixed at
 * construction picks the direction: 0 and 2 step back, while 1 and any other value step forward.
 * The result is a boxed Boolean that tells the caller whether a launch was started.
 */
package app.ui;

public final class EasterEggActionLauncher extends LambdaBase implements ValueProvider4 {

    public final int variant;
    public final ContextProvider scope;
    public final LazyHost controller;

    public EasterEggActionLauncher(LazyHost lazyHost, ContextProvider coroutineScope, int variant) {
        super(0);
        this.variant = variant;
        this.controller = lazyHost;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // For example, variant 2 runs the same code as 0, and variant 5 falls to the default
        // branch and behaves like 1.
        switch (this.variant) {
            case 0: {
                boolean launched;
                LazyHost lazyHost = this.controller;
                // A launch starts only when the host reports it can move back. Otherwise nothing
                // is scheduled and false is returned, so the caller can tell that the action did
                // nothing.
                if (lazyHost.canMoveBack()) {
                    LaunchPrevious launchPrevious = new LaunchPrevious(lazyHost, null);
                    CoroutineBuilders.launch(this.scope, null, launchPrevious, 3);
                    // true means only that the launch call was made, not that the move has
                    // finished.
                    launched = true;
                } else {
                    launched = false;
                }
                return launched;
            }
            case 1: {
                boolean launched;
                LazyHost lazyHost2 = this.controller;
                // Mirror of case 0 for the forward direction, gated by canMoveForward and running
                // LaunchNext.
                if (lazyHost2.canMoveForward()) {
                    LaunchNext launchNext = new LaunchNext(lazyHost2, null);
                    CoroutineBuilders.launch(this.scope, null, launchNext, 3);
                    launched = true;
                } else {
                    launched = false;
                }
                return launched;
            }
            case 2: {
                boolean launched;
                LazyHost lazyHost3 = this.controller;
                if (lazyHost3.canMoveBack()) {
                    LaunchPrevious launchPrevious = new LaunchPrevious(lazyHost3, null);
                    CoroutineBuilders.launch(this.scope, null, launchPrevious, 3);
                    launched = true;
                } else {
                    launched = false;
                }
                return launched;
            }
            default: {
                boolean launched;
                LazyHost lazyHost4 = this.controller;
                if (lazyHost4.canMoveForward()) {
                    LaunchNext launchNext = new LaunchNext(lazyHost4, null);
                    CoroutineBuilders.launch(this.scope, null, launchNext, 3);
                    launched = true;
                } else {
                    launched = false;
                }
                return launched;
            }
        }
    }
}
