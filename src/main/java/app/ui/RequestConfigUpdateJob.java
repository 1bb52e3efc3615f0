package app.ui;

import kotlin.Unit;

/** Stores the app language the user picked, where DataStoreProvider.loadThemeChoice and the settings store read it. */
public final class RequestConfigUpdateJob implements TwoArgFunction {
    public final PlaybackController owner;
    public final RequestConfig config;

    public RequestConfigUpdateJob(PlaybackController owner, RequestConfig config, ResultSink completion) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        LanguageCode language = (LanguageCode) this.config;
        SaveSlotStore settings = this.owner.eventLog;
        try {
            settings.context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).edit()
                    .putString(StringDecoders.decode(new byte[]{}, new byte[]{}), language.code).apply();
        } catch (Exception ignored) {
        }
        settings.core().edit(preferences -> {
            ((PropertySetter) preferences).set(SaveSlotStore.languageKey, language.code);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
