/*
 * Callback that takes a Throwable, ignores it, cancels the held job whatever the cause was, and
 * returns Unit.
 */
package app.util;

public final class CancelOnThrowable extends KotlinLambda implements Function1 {
    public final Cancellable job;

    public CancelOnThrowable(Cancellable job) {
        super(1);
        this.job = job;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable cause = (Throwable) object;
        this.job.cancel();
        return Unit.INSTANCE;
    }
}
