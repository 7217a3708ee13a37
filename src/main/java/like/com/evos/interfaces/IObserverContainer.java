/*
 * Implementers subscribe to the given data subjects and collect their subscriptions in composite.
 */
package like.com.evos.interfaces;

import like.com.evos.storage.observables.DataSubjects;
import rx.subscriptions.CompositeSubscription;

public interface IObserverContainer {
    void subscribe(DataSubjects subjects, CompositeSubscription composite);
}
