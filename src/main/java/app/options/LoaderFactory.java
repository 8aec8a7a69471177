/*
 * Resource factory that can also build a ResourceLoader configured by given Options.
 */
package app.options;

import app.resource.Resource;

public interface LoaderFactory<T> extends ResourceFactory<Resource<T>> {
    ResourceLoader createLoader(Options options);
}
