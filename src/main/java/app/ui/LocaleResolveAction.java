/*
 * Rewrites one stored preference as a coroutine body. It reads the string under
 * SaveSlotStore.KEY_LANGUAGE and either parses it or builds a default from the settings' context.
 * It passes the result through transform and writes a serialized copy back under the same key.
 * create makes a fresh instance that carries the same transform and settings and keeps the
 * preference scope. apply2 builds such an instance and runs invokeSuspend on it at once, returning
 * Unit.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

public final class LocaleResolveAction extends ArityLambda implements TwoArgFunction {
    public Object scope;
    public final SaveSlotStore settings;
    public final Function1 transform;

    public LocaleResolveAction(Continuation continuation, Function1 function1, SaveSlotStore appSettings) {
        super(2, continuation);
        this.settings = appSettings;
        this.transform = function1;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LocaleResolveAction localeResolveAction = new LocaleResolveAction(continuation, this.transform, this.settings);
        // invokeSuspend reads this scope back as the PropertySetter, so it must be set before that
        // call runs.
        localeResolveAction.scope = obj;
        return localeResolveAction;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        PropertySetter preferences = (PropertySetter) obj;
        LocaleResolveAction localeResolveAction = (LocaleResolveAction) create((Continuation) obj2, preferences);
        Unit unit = Unit.INSTANCE;
        localeResolveAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        UiAppearance fromJsonString;
        ComposeSupport.throwIfError(obj);
        PropertySetter preferences = (PropertySetter) this.scope;
        // A read that throws is wrapped rather than propagated and then becomes null at the
        // Failure check, so a failed read takes the same default path as a missing key.
        try {
            value = (String) preferences.get(SaveSlotStore.KEY_LANGUAGE);
        } catch (Throwable th) {
            value = ComposeSupport.wrapError(th);
        }
        if (value instanceof Failure) {
            value = null;
        }
        String str = (String) value;
        if (str != null) {
            SaveSlotStore.Companion.getClass();
            fromJsonString = UiHelpers3.parseSettings(str);
        } else {
            DataStoreProvider dataStoreProvider = SaveSlotStore.Companion;
            Context context = this.settings.context;
            dataStoreProvider.getClass();
            fromJsonString = DataStoreProvider.mapValue(context);
        }
        NamedKey preferenceKey = SaveSlotStore.KEY_LANGUAGE;
        Function1 function1 = this.transform;
        UiAppearance uiAppearance = (UiAppearance) function1.invoke(fromJsonString);
        // getClass throws NullPointerException if transform returned null, and that happens before
        // anything is written.
        uiAppearance.getClass();
        // The value is written even when the key was missing, so after this call the key always
        // holds a serialized value.
        preferences.set(preferenceKey, UiHelpers3.serializeSettings(UiAppearance.copy(uiAppearance, null, null, null, 28)));
        return Unit.INSTANCE;
    }
}
