/*
 * Builds a new MonitorViewModel on each get() from the content repository and theme settings
 * supplied by the owning ServiceContainer's providers.
 */
package app.grades;

import javax.inject.Provider;

public final class MonitorViewModelProvider
implements Provider {
    public final ServiceContainer owner;

    public MonitorViewModelProvider(ServiceContainer serviceContainer) {
        this.owner = serviceContainer;
    }

@Override
public final Object get() {
    ServiceContainer container = this.owner;
    // Both provider fields are read from the container at call time, not when this provider is
    // constructed.
    return new MonitorViewModel((ContentRepository)container.contentRepositoryProvider.get(), (ThemeSettingsRepository)container.themeSettingsProvider.get());
}
}
