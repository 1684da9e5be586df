/*
 * Opens a PermissionRationaleDialog, passing the request code plus permission names and their
 * rationales as two parallel string arrays in its arguments.
 */
package unnamed

import android.os.Bundle

class PermissionResultCallback(private val owner: PermissionRequester) :
    Function2<Int, Map<String, String>, Unit> {
    override fun invoke(requestCode: Int, permissions: Map<String, String>) {
        val dialogFragment = PermissionRationaleDialog()
        val args = Bundle()

        // Sorting by permission name before splitting keys and values keeps index i of both arrays
        // on the same entry, in a stable order.
        val sorted = permissions.toSortedMap()

        args.putInt("request_code", requestCode)
        args.putStringArray(
            "permissions",
            sorted.keys.toTypedArray()
        )
        args.putStringArray(
            "rationales",
            sorted.values.toTypedArray()
        )

        dialogFragment.arguments = args
        dialogFragment.show(owner.hostFragmentManager(), null)
    }
}
