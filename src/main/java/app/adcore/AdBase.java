/*
 * Hands each report to a new w2.AdReporter built for the activity; that reporter's callback
 * ignores both the reply and the error.
 */
package app.adcore;

import android.app.Activity;

import app.report.AdReporter;

/**
 * Base of the SDK's ad tasks: sends their event reports.
 */
public class AdBase {

    public void sendReport(Activity activity, AdReporter report) {
        new w2.AdReporter(activity, (json, error) -> {
        }).report(report);
    }
}
