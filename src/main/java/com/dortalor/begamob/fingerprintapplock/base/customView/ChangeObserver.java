package com.dortalor.begamob.fingerprintapplock.base.customView;

import app.util.Callback1;
import app.util.FunctionDelegateHolder;
import app.util.KFunctionRef;
import app.util.LiveDataObserver;
import app.util.NullChecks;

public final class ChangeObserver implements LiveDataObserver, FunctionDelegateHolder {
    public final Callback1 function;

    public ChangeObserver(Callback1 function) {
        this.function = function;
    }

    @Override
    public final KFunctionRef<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (other instanceof LiveDataObserver && other instanceof FunctionDelegateHolder) {
            KFunctionRef<?> otherFunction = ((FunctionDelegateHolder) other).getFunctionDelegate();
            isEqual = NullChecks.areEqual(this.function, otherFunction);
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
