package app.ui;

import kotlin.Unit;

/** The settings-store edit that keeps the assistant's settings: provider, key, address, model and prompt. */
public final class SaveSettingsBlock extends ArityLambda implements TwoArgFunction {
    public final AiSettings settings;
    public Object preferences;

    public SaveSettingsBlock(AiSettings settings, ResultSink completion) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        SaveSettingsBlock block = new SaveSettingsBlock(settings, completion);
        block.preferences = value;
        return block;
    }

    @Override
    public final Object apply2(Object preferences, Object completion) {
        return ((SaveSettingsBlock) create((ResultSink) completion, preferences)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        PropertySetter setter = (PropertySetter) preferences;
        setter.set(SaveSlotStore.PROVIDER_KEY, settings.provider.name());
        setter.set(SaveSlotStore.API_KEY_KEY, settings.apiKey);
        setter.set(SaveSlotStore.BASE_URL_KEY, settings.baseUrl);
        setter.set(SaveSlotStore.MODEL_KEY, settings.model);
        setter.set(SaveSlotStore.PROMPT_KEY, settings.customSystemPrompt);
        return Unit.INSTANCE;
    }
}
