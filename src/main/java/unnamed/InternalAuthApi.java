/*
 * Static auth API descriptor with its client key and client builder.
 */
package unnamed;

public final class InternalAuthApi {
  public static final ServiceApi.ClientKey<ResultHolder> CLIENT_KEY = new ServiceApi.ClientKey<>();
  public static final ServiceApi.ClientBuilder<ResultHolder, AuthOptions> CLIENT_BUILDER = new ClientFactory();
  /**
   * Static fields initialize top to bottom, so CLIENT_BUILDER and CLIENT_KEY are already set when
   * this line reads them.
   */
  public static final ServiceApi<AuthOptions> API =
      new ServiceApi<>("InternalFirebaseAuth.FIREBASE_AUTH_API", InternalAuthApi.CLIENT_BUILDER, InternalAuthApi.CLIENT_KEY);
}
