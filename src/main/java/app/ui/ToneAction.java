/*
 * A no-argument action that reads five form states into an AiSettings and passes it to the
 * callback, then runs onDone. The key, base URL and model are trimmed, while the provider and
 * system prompt are used as stored. The callback always runs before onDone.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToneAction implements ValueProvider4 {
   public final Function1 callback;
   public final ValueProvider4 onDone;
   public final MutableValue providerState;
   public final MutableValue apiKeyState;
   public final MutableValue baseUrlState;
   public final MutableValue modelState;
   public final MutableValue systemPromptState;

   public ToneAction(Function1 callback, ValueProvider4 onDone, MutableValue providerState, MutableValue apiKeyState, MutableValue baseUrlState, MutableValue modelState, MutableValue systemPromptState) {
      this.callback = callback;
      this.onDone = onDone;
      this.providerState = providerState;
      this.apiKeyState = apiKeyState;
      this.baseUrlState = baseUrlState;
      this.modelState = modelState;
      this.systemPromptState = systemPromptState;
   }

   @Override
   public final Object invoke() {
      AiProvider provider = (AiProvider)this.providerState.getValue();
      String apiKey = (String)this.apiKeyState.getValue();
      // trim returns a CharSequence, so toString is needed to get a String.
      String trimmedApiKey = StringFunctions.trim(apiKey).toString();
      String baseUrl = StringFunctions.trim((String)this.baseUrlState.getValue()).toString();
      String model = StringFunctions.trim((String)this.modelState.getValue()).toString();
      String systemPrompt = (String)this.systemPromptState.getValue();
      AiSettings settings = new AiSettings(provider, trimmedApiKey, baseUrl, model, systemPrompt, 32);
      this.callback.invoke(settings);
      this.onDone.invoke();
      return Unit.INSTANCE;
   }
}
