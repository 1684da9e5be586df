/*
 * Writes the stored device values to a v30 output, together with model, manufacturer and product,
 * which are read from android.os.Build at write time. It calls s(9, 2), then q with a body size
 * summed from per-field size terms, then writes each field in ascending field-number order from 3
 * to 14.
 */
package unnamed;

import android.os.Build;

import io.fabric.sdk.android.services.common.IdManager;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class DeviceInfoMessage implements j40.g {
    public final int abi;
    public final int cores;
    public final long diskBytes;
    public final boolean isEmulator;
    public final Map deviceIdentifiers;
    public final int state;
    public final long ramBytes;

    public DeviceInfoMessage(j40 controller, final int abi, final int cores, final long ramBytes, final long diskBytes, final boolean isEmulator, final Map deviceIdentifiers, final int state) {
        this.abi = abi;
        this.cores = cores;
        this.ramBytes = ramBytes;
        this.diskBytes = diskBytes;
        this.isEmulator = isEmulator;
        this.deviceIdentifiers = deviceIdentifiers;
        this.state = state;
    }

    @Override
    public void a(final v30 output) throws IOException {
        final int abi = this.abi;
        final String model = Build.MODEL;
        final int cores = this.cores;
        final long ramBytes = this.ramBytes;
        final long diskBytes = this.diskBytes;
        final boolean isEmulator = this.isEmulator;
        final Map deviceIdentifiers = this.deviceIdentifiers;
        final int state = this.state;
        final String manufacturer = Build.MANUFACTURER;
        final String product = Build.PRODUCT;
        final s30 modelBytes = w50.k(model);
        final s30 productBytes = w50.k(product);
        final s30 manufacturerBytes = w50.k(manufacturer);
        output.s(9, 2);
        // Size of the message body written below
        final int n = v30.c(3, abi) + 0 + (modelBytes == null ? 0 : v30.b(4, modelBytes));
        final int n2 = v30.h(5, cores) + n;
        final int n3 = v30.i(6, ramBytes) + n2;
        final int n4 = v30.i(7, diskBytes) + n3;
        int size = v30.a(10, isEmulator) + n4;
        // The identifier map is walked twice, once here for the size and once below for the
        // writes, so it must not change while a() runs; a null map adds nothing to either.
        if (deviceIdentifiers != null) {
            for (final Map.Entry entry : (Set<Map.Entry>) deviceIdentifiers.entrySet()) {
                final int computeDeviceIdSize = w50.b((IdManager.DeviceIdentifierType) entry.getKey(), (String) entry.getValue());
                size = StringUtils2.addSized(computeDeviceIdSize, v30.e(11), computeDeviceIdSize, size);
            }
        }
        // Every field number summed into the size has a matching write below, so adding or
        // dropping a field in one place without the other puts the size out of step with the bytes
        // written.
        output.q(v30.h(12, state) + size + (manufacturerBytes == null ? 0 : v30.b(13, manufacturerBytes)) + (productBytes == null ? 0 : v30.b(14, productBytes)));
        output.o(3, abi);
        output.n(4, modelBytes);
        output.u(5, cores);
        output.v(6, ramBytes);
        output.v(7, diskBytes);
        output.m(10, isEmulator);
        if (deviceIdentifiers != null) {
            for (final Map.Entry entry2 : (Set<Map.Entry>) deviceIdentifiers.entrySet()) {
                // Each identifier is its own entry under field 11: q receives w50.b's result, the
                // same value summed above, followed by the type's protobufIndex as field 1 and the
                // value as field 2.
                output.s(11, 2);
                output.q(w50.b((IdManager.DeviceIdentifierType) entry2.getKey(), (String) entry2.getValue()));
                output.o(1, ((IdManager.DeviceIdentifierType) entry2.getKey()).protobufIndex);
                output.n(2, s30.a((String) entry2.getValue()));
            }
        }
        output.u(12, state);
        // Manufacturer and product are written only when w50.k gave a non-null value, which
        // matches the zero they add to the size when null.
        if (manufacturerBytes != null) {
            output.n(13, manufacturerBytes);
        }
        if (productBytes != null) {
            output.n(14, productBytes);
        }
    }
}
