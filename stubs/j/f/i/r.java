package j.f.i;

import io.reactivex.rxjava3.core.Observable;

/** Stand-in under the shrunk name: a request whose reply is parsed into a class. */
public abstract class r {
    public abstract <T> Observable<T> b(Class<T> type);
}
