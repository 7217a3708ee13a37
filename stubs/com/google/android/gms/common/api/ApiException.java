// Stand-in for the Play services ApiException: an error that carries its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status j;

    public ApiException(Status status) {
        super(String.valueOf(status.k));
        j = status;
    }
}
