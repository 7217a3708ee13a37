/*
 * Adapts DaggerMemoryManagerModule.getDatabaseGpsPointProcessor to the javax.inject Provider
 * interface. The constructor or create stores the module, and get() forwards to the static method,
 * which calls the module and throws NullPointerException if it returned null. Nothing is cached,
 * so every get() yields a new processor.
 */
package like.com.evos.di;

import javax.inject.Provider;

import java.util.Objects;

import like.com.evos.taximeter.service.accessors.DatabaseGpsPointProcessor;

public final class DaggerMemoryManagerModule_GetDatabaseGpsPointProcessorFactory implements Provider {
  private final DaggerMemoryManagerModule module;

  public DaggerMemoryManagerModule_GetDatabaseGpsPointProcessorFactory(
      DaggerMemoryManagerModule module) {
    this.module = module;
  }

  public static DaggerMemoryManagerModule_GetDatabaseGpsPointProcessorFactory create(
      DaggerMemoryManagerModule module) {
    return new DaggerMemoryManagerModule_GetDatabaseGpsPointProcessorFactory(module);
  }

  public static DatabaseGpsPointProcessor getDatabaseGpsPointProcessor(
      DaggerMemoryManagerModule instance) {
    DatabaseGpsPointProcessor databaseGpsPointProcessor = instance.getDatabaseGpsPointProcessor();
    // Fails here rather than handing a null to whatever injects the processor.
    Objects.requireNonNull(databaseGpsPointProcessor, "Cannot return null from a non-@Nullable @Provides method");
    return databaseGpsPointProcessor;
  }

  @Override
  public DatabaseGpsPointProcessor get() {
    return getDatabaseGpsPointProcessor(module);
  }
}
