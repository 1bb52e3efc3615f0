package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** What a component emits its interactions (press, drag, focus…) into and others observe (Compose's MutableInteractionSource); {@link Interaction} is the one the app uses. */
public interface InteractionSource {
    MutableSharedFlow getInteractions();

    Object emit(Object interaction, Continuation continuation);

    boolean tryEmit(Object interaction);
}
