/*
 * Predicate that passes only CONNECTED states; because it compares enum identity, a null state
 * yields false rather than throwing.
 */
package app.network;

import rx.functions.Func1;

import like.com.evos.network.ConnectionStatesEnum;

public final class IsConnectedFilter implements Func1<ConnectionStatesEnum, Boolean> {
    public static final IsConnectedFilter INSTANCE = new IsConnectedFilter();

    @Override
    public final Boolean call(ConnectionStatesEnum state) {
        return state == ConnectionStatesEnum.CONNECTED;
    }
}
