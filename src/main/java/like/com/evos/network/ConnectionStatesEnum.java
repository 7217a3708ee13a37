package like.com.evos.network;

/** The states the connection goes through, in order; LOGIN_FAILED is followed by DISCONNECTED. */
public enum ConnectionStatesEnum {
    DISCONNECTED, CONNECTING, AUTHORIZING_CLIENT, CONNECTED, LOGIN_FAILED
}
