/*
 * Suspending job that saves the enabled switch and then reports it. It first writes the flag to
 * SharedPreferences, then to the DataStore through EnabledSaveBlock, suspending there if the edit
 * does not finish at once. label records that the job is waiting, so the resumed call lands in
 * case 1. After the save it asks the host's BgSyncService, if there is one, to refresh its output
 * route when the switch was turned on, then posts one of four status texts to host.statusMessage.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;

import com.zaldenex.app.service.BgSyncService;

public final class PresetSaveCoroutine extends ArityLambda implements TwoArgFunction {
    
    public final PlaybackController host;
    
    public final boolean enabled;
    
    /**
     * Resume point: 0 before the first run and 1 while the DataStore edit is pending; any other
     * value throws.
     */
    public int label;
    
    public PresetSaveCoroutine(PlaybackController host, boolean enabled, ResultSink completion) {
        super(2, completion);
        this.host = host;
        this.enabled = enabled;
    }
    
    @Override
    public ResultSink create(ResultSink completion, Object value) {
        return new PresetSaveCoroutine(this.host, this.enabled, completion);
    }
    
    @Override
    public Object apply2(Object c, Object c2) {
        // Each call builds a fresh coroutine bound to the completion in c2 and runs it from label
        // 0.
        return ((PresetSaveCoroutine)create((ResultSink)c2, c)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public Object invokeSuspend(Object $result) {
        Object $s;
        
        $s = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
        case 0: 
            ComposeSupport.throwIfError($result);
            {
                SaveSlotStore settings = this.host.eventLog;
                
                // Set before the edit so that if it suspends, the resumed call goes to case 1 and
                // skips both writes.
                this.label = 1;
                Context context = settings.context;
                try {
                    context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).edit()
                            .putBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), this.enabled).apply();
                } catch (Exception e) {
                    // a failed preference write is ignored; the data store below is still updated
                }
                // COROUTINE_SUSPENDED from edit means the work continues later on resume, so it is
                // passed straight up.
                if (DataStoreEdits.edit(DataStoreProvider.of(context), new EnabledSaveBlock(this.enabled, null), this) == $s) 
                    
                    return $s;
            }
            break;
        case 1: 
            ComposeSupport.throwIfError($result);
            break;
        default: 
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        // The output route is refreshed only when enabling, and only if a sync service is
        // attached.
        if (this.enabled) {
            BgSyncService svc = this.host.syncService;
            
            if (svc != null) 
                BgSyncService.refreshOutputRoute(svc, 3);
        }
        
        boolean on = ((ObservableValue) this.host.bandTypeSetting.state).getValue() == Mode.ENABLED;
        // The text is chosen by two facts, whether the switch was turned on and whether
        // bandTypeSetting currently reads Mode.ENABLED, which gives four texts.
        String msg = this.enabled ? on ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}) : on ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        this.host.statusMessage.post(msg);
        return Unit.INSTANCE;
    }
}
