/*
 * Builds service objects on demand. Each instance is bound to a ServiceContainer and a kind
 * number, and get() constructs a new object of the type that number selects. Dependencies come
 * from the container's other providers (URL resolver, session store, cipher, login client, account
 * store, theme settings) and from env.a. The container must have those fields set before get()
 * runs.
 */
package app.grades;

public final class ComponentFactory implements javax.inject.Provider {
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
                return new LoginClient((HttpsUrlResolver) context.urlResolverProvider.get(), (SessionStore) context.sessionStoreProvider.get());
            case 1:
                return new HttpsUrlResolver();
            case 2:
                return new SessionStore(service.a, (KeystoreAesCipher) context.cipherProvider.get(), (HttpsUrlResolver) context.urlResolverProvider.get());
            case 3:
                return new KeystoreAesCipher();
            case 4:
                return new ContentRepository((LoginClient) context.loginClientProvider.get(), (AccountStore) context.accountStoreProvider.get(), (ThemeSettingsRepository) context.themeSettingsProvider.get(), (HttpsUrlResolver) context.urlResolverProvider.get());
            case 5:
                return new AccountStore(service.a, (KeystoreAesCipher) context.cipherProvider.get());
            case 6:
                return new ThemeSettingsRepository(service.a);
            default:
                // Kinds outside 0 to 6 throw AssertionError carrying the unmatched number.
                throw new AssertionError(manager);
        }
    }
}
