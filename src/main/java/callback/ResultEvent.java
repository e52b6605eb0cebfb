package callback;

/**
 * What a runner hands the work it runs.
 */
public class ResultEvent {
}
