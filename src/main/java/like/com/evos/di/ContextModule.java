/*
 * Supplies the Context returned by MTCAApplication.getApplication() to its callers.
 */
package like.com.evos.di;

import android.content.Context;

import like.com.evos.view.MTCAApplication;

public final class ContextModule {

    public Context getContex() {
        return MTCAApplication.getApplication();
    }
}
