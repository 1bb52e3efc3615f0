package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

public final class LocaleResolveAction extends ArityLambda implements TwoArgFunction {
    public Object scope;
    public final AppSettings settings;
    public final Function1 transform;

    public LocaleResolveAction(Continuation continuation, Function1 function1, AppSettings appSettings) {
        super(2, continuation);
        this.settings = appSettings;
        this.transform = function1;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LocaleResolveAction localeResolveAction = new LocaleResolveAction(continuation, this.transform, this.settings);
        localeResolveAction.scope = obj;
        return localeResolveAction;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Preferences preferences = (Preferences) obj;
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
        Preferences preferences = (Preferences) this.scope;
        try {
            value = (String) preferences.get(AppSettings.KEY_LANGUAGE);
        } catch (Throwable th) {
            value = ComposeSupport.wrapError(th);
        }
        if (value instanceof Failure) {
            value = null;
        }
        String str = (String) value;
        if (str != null) {
            AppSettings.dataStoreProvider.getClass();
            fromJsonString = UiHelpers3.fromJsonString(str);
        } else {
            DataStoreProvider dataStoreProvider = AppSettings.dataStoreProvider;
            Context context = this.settings.context;
            dataStoreProvider.getClass();
            fromJsonString = DataStoreProvider.mapValue(context);
        }
        NamedKey preferenceKey = AppSettings.KEY_LANGUAGE;
        Function1 function1 = this.transform;
        UiAppearance uiAppearance = (UiAppearance) function1.invoke(fromJsonString);
        uiAppearance.getClass();
        preferences.set(preferenceKey, UiHelpers3.toJsonString(UiAppearance.copy(uiAppearance, null, null, null, 28)));
        return Unit.INSTANCE;
    }
}
