/*
 * Deprecated generic contract pairing a destroy hook with accessors for the runtime classes of its
 * two parameter types.
 */
package unnamed;

@Deprecated public interface MediationAdapter<ADDITIONAL_PARAMETERS,
        SERVER_PARAMETERS extends MediationServerParameters> {
    void destroy();

    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

    Class<SERVER_PARAMETERS> getServerParametersType();
}
