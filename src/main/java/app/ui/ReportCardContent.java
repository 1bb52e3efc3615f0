package app.ui;

import kotlin.Unit;

/** A section of the repair report card (the name the first commit's RepairReportView builds it by). */
public final class ReportCardContent extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final RepairReport report;
    public final boolean chinese;
    public final int kind;

    public ReportCardContent(RepairReport report, boolean chinese, int kind) {
        super(2);
        this.report = report;
        this.chinese = chinese;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue() >> 3);
        return Unit.INSTANCE;
    }

    /** The first commit's body of these sections: ScanStatusPanel's kinds 4 (healthy), 5 (repaired) and 6 (purged). */
    private void render(Composer composer, int changed) {
        new ScanStatusPanel(report, chinese, kind).apply2(composer, changed);
    }
}
