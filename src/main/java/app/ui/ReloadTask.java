/*
 * Calls owner.reload() when executed; both mode branches make the same call, so mode does not
 * change what happens.
 */
package app.ui;

public final class ReloadTask implements Task2 {
    public final int mode;
    public final ReloadOwner owner;

    public ReloadTask(ReloadOwner owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override // app.ui.Task2
    public final void execute() {
        switch (this.mode) {
            case 0:
                this.owner.reload();
                return;
            default:
                this.owner.reload();
                return;
        }
    }
}
