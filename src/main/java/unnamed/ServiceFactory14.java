/*
 * Provider that builds a uq7 from un8.a() and the current values of the yq7 and ir7 providers.
 */
package unnamed;

public final class ServiceFactory14 implements e89 {
	public final p89<yq7> repositoryProvider;
	public final p89<ir7> clientProvider;
	
	public ServiceFactory14(p89<yt8> serverConfigProvider2, p89<yq7> engineProvider, p89<ir7> clientFactoryProvider) {
		repositoryProvider = engineProvider;
		clientProvider = clientFactoryProvider;
	}

	/**
	 * Each call makes a new uq7 and pulls fresh values from both providers; nothing is cached.
	 */
	@Override
	public Object get() {
		yt8 serverConfig2 = un8.a();
		yq7 engine = repositoryProvider.get();
		ir7 clientFactory = clientProvider.get();
		
		return new uq7(serverConfig2, engine, clientFactory);
	}
}
