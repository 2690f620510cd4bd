package app.duel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to callback; every kind does the same.
 */
public final class LiveDataObserverWrapper implements Observer<Object> {
    public final int kind;
    public final Function1 callback;

    public LiveDataObserverWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
