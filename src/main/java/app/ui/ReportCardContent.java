package app.ui;

/** A section of the repair report card (the name the first commit's RepairReportView builds it by). */
public final class ReportCardContent extends LambdaBase.Call implements TwoArgFunction, TripleFunction {
    public final RepairReport report;
    public final boolean chinese;
    public final int kind;

    public ReportCardContent(RepairReport report, boolean chinese, int kind) {
        super(2);
        this.report = report;
        this.chinese = chinese;
        this.kind = kind;
    }

    /** The first commit's body of these sections: ScanStatusPanel's kinds 4 (healthy), 5 (repaired) and 6 (purged). */
    @Override
    protected void compose(Composer composer, int changed) {
        new ScanStatusPanel(report, chinese, kind).apply2(composer, changed);
    }
}
