/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and passes each changed value to
 * it. Equality and hash follow the wrapped function, so two adapters around the same function
 * compare equal, and observer lookups can match by function.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ChangeObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        // Any Observer that also exposes a function delegate counts as equal when the delegates
        // match, so a match does not have to be another ChangeObserver.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function<?> otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
            isEqual = Intrinsics.areEqual(this.function, otherFunction);
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

}
