/*
 * Part of the TV board stand-in: registers a board system service (such as "xbh") in this
 * process's SystemServiceRegistry, as the board's framework registers its own services.
 */
package android.app;

import java.lang.reflect.Method;
import java.util.function.Supplier;

public final class BoardServices {

    private BoardServices() {}

    public static <T> void register(String name, Class<T> type, Supplier<T> service) {
        SystemServiceRegistry.StaticServiceFetcher<T> fetcher = new SystemServiceRegistry.StaticServiceFetcher<T>() {
            @Override
            public T createService() {
                return service.get();
            }
        };
        try {
            Method register = SystemServiceRegistry.class.getDeclaredMethod("registerService", String.class,
                    Class.class, Class.forName("android.app.SystemServiceRegistry$ServiceFetcher"));
            register.setAccessible(true);
            register.invoke(null, name, type, fetcher);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot register " + name, e);
        }
    }
}
