/*
 * Routes integer-keyed events to RxJava subscribers through one shared instance. registerEvent
 * adds a new PublishSubject to the list stored under its key, publishEvent pushes a value into
 * every subject on that list, and unRegister drops the list.
 */
package com.talmerel.happybook.event;

import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class SubjectEvent {
    public final static int EVENT_REFRESH = 100;
    public final static int EVENT_ADD_SHELF = 101;
    public final static int EVENT_SET_SEARCH_HINT = 102;
    public final static int EVENT_CHANGE_SEX = 103;
    public final static int EVENT_LOGIN = 104;
    public final static int EVENT_ATTR=105;
    private static SubjectEvent instance;
    private SparseArray<List<PublishSubject>> events = new SparseArray<>();

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static SubjectEvent getInstance() {
        if (instance == null) {
            synchronized (SubjectEvent.class) {
                if (instance == null) instance = new SubjectEvent();
            }
        }
        return instance;
    }

    /**
     * The payload is always the string "refresh". Nothing happens if the key has no registered
     * subjects.
     */
    public void publishEvent(int key) {
        List<PublishSubject> list = events.get(key);
        if (list != null)
            for (PublishSubject subject : list) {
                subject.onNext("refresh");
            }
    }

    /**
     * Registering a key twice yields two observables that both receive every later publish.
     */
    public <T> Observable<T> registerEvent(int key) {
        //当一个Subject被订阅，每个订阅者收集订阅后所有发射出来的数据，当然这会导致不同的订阅者收到的数据不一致。
        PublishSubject<T> subject = PublishSubject.create();
        List<PublishSubject> list;
        if (events.get(key) != null) {
            list = events.get(key);
        } else {
            list = new ArrayList<>();
            events.put(key, list);
        }
        list.add(subject);
        return subject;
    }

    /**
     * Removes every subject for the key without completing them, so later publishes reach nobody
     * until someone registers again.
     */
    public void unRegister(int key) {
        if (events.get(key) != null)
            events.remove(key);
    }

    /**
     * Like publishEvent(int), but sends the caller's value.
     */
    public void publishEvent(int key, Object val) {
        List<PublishSubject> list = events.get(key);
        if (list != null)
            for (PublishSubject subject : list) {
                subject.onNext(val);
            }
    }
}
