/*
 * Makes the memory-communicator factory once, from the module passed in. Each call to
 * getGsonMemoryCommunicator returns whatever that factory's get yields.
 */
package like.com.evos.di;

import like.com.evos.google_map.memory.IGsonMemoryCommunicator;

public final class GsonMemoryManagerComponent {

    private final DaggerMemoryManagerModule_GetMemoryCommunicatorFactory memoryCommunicatorFactory;

    public GsonMemoryManagerComponent(DaggerMemoryManagerModule module) {
        memoryCommunicatorFactory = DaggerMemoryManagerModule_GetMemoryCommunicatorFactory.create(module);
    }

    public IGsonMemoryCommunicator getGsonMemoryCommunicator() {
        return memoryCommunicatorFactory.get();
    }
}
