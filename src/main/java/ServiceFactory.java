/**
 * Factory for the default service.
 */
public final class ServiceFactory {
    /**
     * This instance is created eagerly but is not used by createDefault.
     */
    private static ServiceFactory instance = new ServiceFactory();
    protected ServiceFactory() {
    }

    /**
     * Returns a new instance of the default service.
     */
    public static Service createDefault(){
        return new DefaultService();
    }
}
