/*
 * Wraps a ContextModule as a javax.inject Provider of Context: get() and the static getContex both
 * call the module and reject a null result, so consumers receive either a Context or a
 * NullPointerException.
 */
package like.com.evos.di;

import android.content.Context;

import javax.inject.Provider;

import java.util.Objects;

public final class ContextModule_GetContexFactory implements Provider {
  private final ContextModule module;

  public ContextModule_GetContexFactory(ContextModule module) {
    this.module = module;
  }

  public static ContextModule_GetContexFactory create(ContextModule module) {
    return new ContextModule_GetContexFactory(module);
  }

  public static Context getContex(ContextModule instance) {
    Context contex = instance.getContex();
    Objects.requireNonNull(contex, "Cannot return null from a non-@Nullable @Provides method");
    return contex;
  }

  @Override
  public Context get() {
    return getContex(module);
  }
}
