/*
 * Host environment that creates an in-memory store, repository and registry once at construction
 * and returns those same instances from its getters.
 */
package talvator.aldanex;

public class ServiceHost implements HostEnvironment {
    private final Store store;
    private final Repository repository;
    private final Registry registry;

    public ServiceHost() {
        store = new Store();
        repository = new MemoryRepository();
        registry = new MemoryRegistry();
    }

    @Override
    public void initialize() {
    }

    @Override
    public Storage getStorage() {
        return store;
    }

    @Override
    public Repository getRepository() {
        return repository;
    }

    /**
     * Every call throws UnsupportedOperationException; no name is provided.
     */
    @Override
    public String getName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    /**
     * Same object as getStorage, typed as Store.
     */
    public Store getStore() {
        return this.store;
    }
}
