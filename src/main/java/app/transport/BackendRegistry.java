/*
 * Caches backends by name: getBackend returns the stored backend for a known name, or asks
 * factoryLookup for a factory, builds a backend from the three config fields plus the name, stores
 * it and returns it. Names with no factory return null and are not cached, so they are looked up
 * again on every call.
 */
package app.transport;

import android.content.Context;

import app.transport.b_2;
import app.transport.d_2;
import app.transport.g;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    public final HashMap backends;

    public final V2.e_2 factoryLookup;

    public final d_2 config;

    public BackendRegistry(Context context, d_2 config) {
        V2.e_2 factoryLookup = new V2.e_2(context, 8);
        HashMap backends = new HashMap();
        this.factoryLookup = factoryLookup;
        this.backends = backends;
        this.config = config;
    }

    /**
     * Synchronized so two threads asking for the same new name cannot both create and store a
     * backend.
     */
    public final synchronized g getBackend(String backendName) {
        if (backends.containsKey(backendName)) {
            return (g) backends.get(backendName);
        } else {
            CctBackendFactory factory = factoryLookup.a(backendName);
            if (factory == null) {
                return null;
            }
            d_2 config = this.config;
            g backend = factory.create(new b_2(config.a, config.b, config.c, backendName));
            backends.put(backendName, backend);
            return backend;
        }
    }
}
