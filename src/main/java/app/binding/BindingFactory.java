package app.binding;

import app.core.Parts;
import app.core.Provider;

/**
 * Builds the asset pack service binding from the context, the service wrapper and the connection.
 */
public final class BindingFactory implements Provider<Parts> {
    public final Provider[] providers;

    public BindingFactory(Provider context, Provider serviceWrapper, Provider connection) {
        // The product keeps this order; a DelegateProvider connection stays unresolved until it is
        // bound.
        this.providers = new Provider[]{context, serviceWrapper, connection};
    }

    @Override
    public Parts get() {
        return Parts.of(this.providers);
    }
}
