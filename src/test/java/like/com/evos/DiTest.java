/*
 * Robolectric tests of the dependency-injection setup. One builds each listed provider factory of
 * the memory manager, context, notification and map service modules and checks each gives a
 * non-null object, and that the tariff provider hands back the TariffManager singleton. The other
 * checks that a list written through the GSON memory communicator is read back through a
 * communicator fetched again from the application component.
 */
package like.com.evos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import javax.inject.Provider;

import like.com.evos.di.*;
import like.com.evos.google_map.memory.IGsonMemoryCommunicator;
import like.com.evos.taximeter.model.tariffs.TariffManager;
import like.com.evos.view.MTCAApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DiTest {

    @Test
    public void everyProviderReturnsAnObject() {
        // The memory manager factories below all share this one module instance.
        DaggerMemoryManagerModule module = new DaggerMemoryManagerModule();
        // The map service factory also needs a context provider, so it gets a second context
        // factory of its own.
        List<Provider<?>> providers = Arrays.asList(
                DaggerMemoryManagerModule_GetPreferencesManagerFactory.create(module),
                DaggerMemoryManagerModule_GetTimeSourceFactory.create(module),
                DaggerMemoryManagerModule_GetMessageLoaderFactory.create(module),
                DaggerMemoryManagerModule_GetOrderHandlerFactory.create(module),
                DaggerMemoryManagerModule_GetDatabaseGpsPointProcessorFactory.create(module),
                DaggerMemoryManagerModule_GetSharedPreferencesProviderFactory.create(module),
                DaggerMemoryManagerModule_GetStringSourceFactory.create(module),
                DaggerMemoryManagerModule_GetTimerFactory.create(module),
                ContextModule_GetContexFactory.create(new ContextModule()),
                NotificationModule_GetOrderNotificationManagerFactory.create(new NotificationModule()),
                MapServiceModule_GetMapServiceAPIFactory.create(new MapServiceModule(),
                        ContextModule_GetContexFactory.create(new ContextModule())));
        for (Provider<?> provider : providers) {
            Object provided = provider.get();
            assertNotNull(provided);
            // A Timer starts a background thread when built; cancelling it keeps that thread from
            // outliving the test.
            if (provided instanceof java.util.Timer) {
                ((java.util.Timer) provided).cancel();
            }
        }
        // assertSame checks identity, so the provider must return the singleton itself, not an
        // equal object.
        assertSame(TariffManager.getInstance(), DaggerMemoryManagerModule_GetTariffManagerFactory.create(module).get());
    }

    @Test
    public void gsonMemoryCommunicatorReadsBackAStoredList() {
        IGsonMemoryCommunicator communicator =
                MTCAApplication.getApplication().getGsonMemoryManagerComponent().getGsonMemoryCommunicator();
        // The anonymous TypeToken subclass keeps the generic List<String> type for Gson, which
        // List.class alone would lose.
        Type type = new TypeToken<List<String>>() { }.getType();
        // Calling isEmpty also proves an unset key reads as an empty list rather than null.
        assertTrue(communicator.getList("cities", type, String.class).isEmpty());
        communicator.setList("cities", Arrays.asList("Kyiv", "Lviv"));
        // Fetched again from the component, so the read does not depend on the object that wrote.
        IGsonMemoryCommunicator other =
                MTCAApplication.getApplication().getGsonMemoryManagerComponent().getGsonMemoryCommunicator();
        assertEquals(Arrays.asList("Kyiv", "Lviv"), other.getList("cities", type, String.class));
    }

}
