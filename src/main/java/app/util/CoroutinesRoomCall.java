/*
 * Coroutine body that runs a blocking Callable and returns its result from a suspend context.
 * create makes a fresh copy bound to a new continuation. invoke creates that copy and runs it at
 * once. invokeSuspend first rethrows any failure carried in the resumed result, and only then
 * calls the Callable.
 */
package app.util;

import java.util.concurrent.Callable;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomCall extends SuspendLambda implements Function2 {

    public final Callable<Object> callable;

    public CoroutinesRoomCall(Callable<Object> callable, Continuation<? super CoroutinesRoomCall> continuation) {
        super(2, (Continuation) continuation);
        this.callable = callable;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CoroutinesRoomCall(callable, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CoroutinesRoomCall) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            MediaUtils.throwIfFailure(result);
            return this.callable.call();
        } catch (Throwable thrown) {
            // Exceptions from the Callable, checked or not, propagate as the same object without
            // any wrapping exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
