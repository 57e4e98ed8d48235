/*
 * Holds seven static T.a_2 wrappers, created once when the class loads, each pairing a fixed int
 * key with a shared callback: six are SesizareActionLambdas constants and one is
 * OkButtonContent.INSTANCE. Because the fields are static finals, every user reads the same
 * wrapper objects.
 */
package app.report.ui;

public abstract class SesizareComposables {
    public static final T.a_2 errorReportLambda;
    public static final T.a_2 shareActionLambda;
    public static final T.a_2 addActionLambda;
    public static final T.a_2 secondaryLambda;
    public static final T.a_2 closeActionLambda;
    public static final T.a_2 closeFallbackLambda;
    public static final T.a_2 defaultActionLambda;

    static {
        // The single local is reassigned before each wrapper is made, so each field receives the
        // constant named on the line just above it, not the previous one.
        SesizareActionLambdas sesizareActionLambdas = SesizareActionLambdas.ADD_ACTION;
        addActionLambda = new T.a_2(-1924166605, sesizareActionLambdas, false);
        secondaryLambda = new T.a_2(-285425349, OkButtonContent.INSTANCE, false);
        sesizareActionLambdas = SesizareActionLambdas.SHARE_ACTION;
        shareActionLambda = new T.a_2(-1214284684, sesizareActionLambdas, false);
        sesizareActionLambdas = SesizareActionLambdas.CLOSE_ACTION;
        closeActionLambda = new T.a_2(-489272085, sesizareActionLambdas, false);
        sesizareActionLambdas = SesizareActionLambdas.CLOSE_FALLBACK_ACTION;
        closeFallbackLambda = new T.a_2(-1453241935, sesizareActionLambdas, false);
        sesizareActionLambdas = SesizareActionLambdas.ERROR_REPORT_ACTION;
        errorReportLambda = new T.a_2(322355167, sesizareActionLambdas, false);
        sesizareActionLambdas = SesizareActionLambdas.DEFAULT_ACTION;
        defaultActionLambda = new T.a_2(-408370632, sesizareActionLambdas, false);
    }
}
