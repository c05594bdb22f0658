package app.grades;

import c6.Provider;

public final class MonitorViewModelProvider
implements Provider {
    public final ServiceContainer owner;

    public MonitorViewModelProvider(ServiceContainer serviceContainer) {
        this.owner = serviceContainer;
    }

@Override
public final Object get() {
    ServiceContainer container = this.owner;
    return new MonitorViewModel((ContentRepository)container.settingsProvider.get(), (ThemeSettingsRepository)container.userProvider.get());
}
}
