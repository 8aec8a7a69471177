package client;

public final class ClientApi
{

    /**
     * A request that may need the services at a minimum version code.
     */
    public interface ApiRequest
    {

        boolean needsResolution();

        /**
         * The minimum services version code this request needs.
         */
        int getCode();
    }
}
