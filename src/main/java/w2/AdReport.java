package w2;

/**
 * An event report of a network adapter.
 */
public class AdReport extends app.report.AdReporter {
}
