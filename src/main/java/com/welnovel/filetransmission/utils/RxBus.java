package com.welnovel.filetransmission.utils;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * An event bus: what is posted goes to every subscriber of the subject at that moment.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * Serialized, so posts from several transfer threads reach subscribers one at a time. A
     * PublishSubject drops events posted while nobody subscribes.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }
}
