package unnamed

import java.io.Serializable

/**
 * Arguments of the add-connection screen (nav_graph's addConnectionFragment): the connection to
 * edit, or the address, login and password hash a QR code or the wizard filled in; all optional.
 */
data class AddConnectionArgs(
    val existingConnectionId: String? = null,
    val url: String? = null,
    val userName: String? = null,
    val passwordHash: String? = null
) : Serializable
