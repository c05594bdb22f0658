/*
 * Exposes the container's MonitorViewModel provider under its fully qualified class name as a
 * one-entry map wrapped in lookupkeys.KeySet.
 */
package app.grades;

import java.util.Collections;

public final class ProviderHolder
implements y5.d_2,
b6.a, viewmodel.ViewModelFactoriesEntryPoint {
    public MonitorViewModelProvider provider;

    public ProviderHolder(ServiceContainer store) {
        this.provider = new MonitorViewModelProvider(store);
    }

    @Override
    public lookupkeys.KeySet getHiltViewModelMap() {
        // The map is built on every call from the current, non-final provider field, and a
        // singletonMap cannot be modified.
        return new lookupkeys.KeySet(Collections.singletonMap("app.grades.MonitorViewModel", provider));
    }
}
