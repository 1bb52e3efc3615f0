/*
 * Hosts a dialog's composable content in a view and, while attached, registers a back-invoked
 * callback with the platform. The content to draw sits in a mutable state that starts as a default
 * empty content, and Content invokes whatever value it holds on each recomposition. On attach, the
 * callback is built once from the content provider and cached in attachHandle. On detach it is
 * unregistered and the handle cleared, so the next attach builds a fresh one.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.Window;

public final class ComposeDialogLayout extends FrameLayoutBase implements WindowInsetsConsumer
{
    /**
     * Passed only to the API 34 animated back callback, together with compositionContext.
     */
    public final ContextProvider coroutineScope;
    public final ValueProvider4 content;
    public final StateStore compositionContext;
    /**
     * Holds the composable that Content draws; replacing its value changes what the dialog shows.
     */
    public final BooleanState contentState;
    /**
     * When false, onAttachedToWindow never builds or registers a back callback.
     */
    public final boolean useBackCallback;
    /**
     * The cached back callback; null before the first qualifying attach and after every detach.
     */
    public Object attachHandle;
    public final Window window;
    /**
     * Starts false; it is what getShouldCreateCompositionOnAttachedToWindow reports.
     */
    public boolean shouldCreateComposition;

    public ComposeDialogLayout(final Context context, final Window window, final boolean useBackCallback, final ValueProvider4 content, final StateStore compositionContext, final ContextProvider coroutineScope) {
        super(context);
        this.window = window;
        this.useBackCallback = useBackCallback;
        this.content = content;
        this.compositionContext = compositionContext;
        this.coroutineScope = coroutineScope;
        // Until something writes a new value, Content invokes DialogLayoutDefaults.emptyContent.
        this.contentState = StateFactory.mutableStateOf(DialogLayoutDefaults.emptyContent);
    }
    
    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }
    
    @Override
    public final void Content(final int flags, final Composer composer) {
        composer.startRestartGroup(576708319);
        int changed;
        // Bit 4 means the composer sees this instance as changed and bit 2 means unchanged. With
        // flags 0 and no change, (2 | 0) & 3 is 2, so the group may be skipped.
        if (composer.changed(this)) {
            changed = 4;
        }
        else {
            changed = 2;
        }
        // Skipping happens only when nothing changed and the composer is currently skipping;
        // otherwise the stored content lambda runs with default flags 0.
        if (((changed | flags) & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            ((TwoArgFunction)this.contentState.getValue()).apply2(composer, 0);
        }
        final ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets the restart scope rerun this group alone, carrying the same flags and this
            // layout.
            scope.block = new FunctionDispatcher(flags, 12, this);
        }
    }
    
    @Override
    public final Window getHostWindow() {
        return this.window;
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Back-press handling through OnBackInvokedCallback exists from API 33, with back animations from API 34
        if (this.useBackCallback && Build.VERSION.SDK_INT >= 33) {
            // Reuses the callback across repeated attaches; it is built again only after a detach
            // has cleared the handle.
            if (this.attachHandle == null) {
                final ValueProvider4 content = this.content;
                Object callback;
                // API 34 and above get a callback built from content, compositionContext and
                // coroutineScope. API 33 gets a callback built from content alone.
                if (Build.VERSION.SDK_INT >= 34) {
                    callback = PlatformApi.asBackInvokedCallback(BackAnimationCallbacks.create(content, this.compositionContext, this.coroutineScope));
                }
                else {
                    callback = OnBackInvokedHelper.createCallback(content);
                }
                this.attachHandle = callback;
            }
            // Registration happens on every qualifying attach, and onDetachedFromWindow undoes it.
            OnBackInvokedHelper.registerCallback(this, this.attachHandle);
        }
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This check does not test useBackCallback, so on API 33+ it runs even when no callback
        // was built and the handle is null.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedHelper.unregisterCallback(this, this.attachHandle);
        }
        // Clearing the handle makes the next attach build a new callback instead of reusing the
        // one just unregistered.
        this.attachHandle = null;
    }
}
