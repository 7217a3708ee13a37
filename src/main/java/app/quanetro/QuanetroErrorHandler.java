package app.quanetro;

import rx.functions.Action1;

import like.com.evos.network.impl.NetService;

public final class QuanetroErrorHandler implements Action1<Throwable> {
    public static final QuanetroErrorHandler INSTANCE = new QuanetroErrorHandler();

    /**
     * The argument is ignored; each call emits null on the quanetro data subject.
     */
    @Override
    public final void call(Throwable error) {
        NetService.getDataSubjects().getQuanetroDataSubject().onNext(null);
    }
}
