package app.grades;

public final class ComponentFactory implements c6.Provider {
    public final ServiceContainer owner;
    public final int kind;

    public ComponentFactory(ServiceContainer store, int managerId) {
        this.owner = store;
        this.kind = managerId;
    }

    @Override
    public final Object get() {
        ServiceContainer context = this.owner;
        a6.a service = context.env;
        int manager = this.kind;
        switch (manager) {
            case 0:
                return new LoginClient((HttpsUrlResolver) context.clockProvider.get(), (SessionStore) context.apiProvider.get());
            case 1:
                return new HttpsUrlResolver();
            case 2:
                return new SessionStore(service.a, (KeystoreAesCipher) context.repositoryProvider.get(), (HttpsUrlResolver) context.clockProvider.get());
            case 3:
                return new KeystoreAesCipher();
            case 4:
                return new ContentRepository((LoginClient) context.storageProvider.get(), (AccountStore) context.sessionProvider.get(), (ThemeSettingsRepository) context.userProvider.get(), (HttpsUrlResolver) context.clockProvider.get());
            case 5:
                return new AccountStore(service.a, (KeystoreAesCipher) context.repositoryProvider.get());
            case 6:
                return new ThemeSettingsRepository(service.a);
            default:
                throw new AssertionError(manager);
        }
    }
}
