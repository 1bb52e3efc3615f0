package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.Pq;
import app.ui.Zp;
import app.ui.fh;
import app.ui.k00;
import app.ui.l50;
import app.ui.vg;

public final class SlotRefreshCoroutine extends k00 implements Pq {
    public int label;
    public final PlaybackController controller;

    public SlotRefreshCoroutine(PlaybackController playbackController, vg continuation) {
        super(2, continuation);
        this.controller = playbackController;
    }

    @Override
    public final vg Il(vg continuation, Object obj) {
        return new SlotRefreshCoroutine(this.controller, continuation);
    }

    @Override
    public final Object Oo(Object obj, Object obj2) {
        return ((SlotRefreshCoroutine) Il((vg) obj2, (fh) obj)).ooO(l50.o);
    }

    @Override
    public final Object ooO(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            Zp.Il1(obj);
        } else {
            Zp.Il1(obj);
            PlaybackController playbackController = this.controller;
            Executor2 executor2 = playbackController.eventLog.executor;
            ServiceStateCollector serviceStateCollector = new ServiceStateCollector(playbackController, 8);
            this.label = 1;
            if (executor2.execute(serviceStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return l50.o;
    }
}
