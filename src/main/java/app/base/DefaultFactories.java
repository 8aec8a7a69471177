/*
 * Supplies a new Parts with an empty parts array on each get() call.
 */
package app.base;

import app.core.Parts;
import app.core.Provider;

public final class DefaultFactories {
    public static final Provider<Parts> DEFAULT_FACTORY = Parts::new;
}
