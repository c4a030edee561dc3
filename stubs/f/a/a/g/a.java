package f.a.a.g;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Stand-in under the shrunk name: an observer base with complete as a and next as e. */
public abstract class a<T> implements Observer<T> {
    public abstract void a();

    public abstract void e(T value);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
        e(value);
    }

    @Override
    public void onComplete() {
        a();
    }
}
