/*
 * A delayed task bound to one effect and one generation of an EffectManager. It acts only if that
 * effect is still current and the manager is open at the same generation. Kind 0 either publishes
 * a stop or reapplies the settings; any other kind only publishes a stop and does nothing when
 * reapply is set.
 */
package app.ui;

/** Stops or reapplies the effect if it is still the current one with the expected generation. */
public final class TimedStateRunnable implements Runnable {

  public final EffectManager manager;
  public final AudioEffectWrapper2 effect;
  public final boolean reapply;
  public final long generation;
  public final int kind; // 0 = stop or reapply, otherwise stop only


  public TimedStateRunnable(EffectManager manager, AudioEffectWrapper2 effect, boolean reapply, long generation, int kind) {

    this.kind = kind;
    this.manager = manager;
    this.effect = effect;
    this.reapply = reapply;
    this.generation = generation;
  }


  @Override
  public final void run() {
    int i = 1;
    switch (kind) {
      case 0:
        EffectManager owner = manager;
        AudioEffectWrapper2 current = effect;
        boolean shouldReapply = reapply;
        long expected = generation;
        // The effect identity is checked outside the lock, and the closed and generation checks
        // inside it. i stays 1, and the task does nothing, unless all three pass, so a task from
        // an older generation is dropped.
        if (owner.currentEffect != current) return;
        synchronized (owner.lock) {
          if (!owner.closed && owner.generation == expected) i = 0;
        }
        if (i != 0) return;
        // Publishing a stop clears pendingStop and hands the holder a STOPPED result.
        if (!shouldReapply) {
          owner.pendingStop = false;
          StateHolder5 holder =
                  owner.stateHolder;
          ApplyResult result = new ApplyResult(ResultCode.STOPPED, true, false,
                  StringDecoders.decode(new byte[]{}, new byte[]{}), null, false, 52);
          holder.update(null, result);
        } else {
          synchronized (owner.lock) {
            // Reapplying passes the manager's current settings to applySettings while owner.lock
            // is held.
            owner.applySettings(owner.settings, true, null);
          }
        }
        break;
      default:
        owner = manager;
        current = effect;
        shouldReapply = reapply;
        expected = generation;
        if (owner.currentEffect != current) return;
        synchronized (owner.lock) {
          if (!owner.closed && owner.generation == expected) i = 0;
        }
        if (i != 0) return;
        // In this mode a reapply request ends the task with no effect.
        if (shouldReapply) return;
        owner.pendingStop = false;
        StateHolder5 holder = owner.stateHolder;
        ApplyResult result = new ApplyResult(ResultCode.STOPPED, true, false,
                StringDecoders.decode(new byte[]{}, new byte[]{}), null, false, 52);
        holder.update(null, result);
        break;
    }
  }

}
