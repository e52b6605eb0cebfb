/*
 * Sets appId and slotId at construction; the other fields stay null until assigned.
 */
package app.report;

/**
 * A report bound to an app and a slot.
 */
public class AdReporterImpl extends AdReporter {

    public AdReporterImpl(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }
}
