/*
 * Captures a device snapshot at construction: architecture, processor count, RAM, disk space,
 * emulator flag, an ids map and a state value. When a is called, it writes the snapshot to a file
 * stream as one JSON object. Build model, manufacturer and product are read from android.os.Build
 * at write time instead of being stored.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceInfoSerializer implements j40.j {
    public final int arch;
    public final int availableProcessors;
    public final long totalRam;
    public final long diskSpace;
    public final boolean isEmulator;
    public final Map ids;
    public final int state;

    /**
     * The controller argument is not kept.
     */
    public DeviceInfoSerializer(j40 controller, int arch, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, Map ids, int state) {
        this.arch = arch;
        this.availableProcessors = availableProcessors;
        this.totalRam = totalRam;
        this.diskSpace = diskSpace;
        this.isEmulator = isEmulator;

        this.ids = ids;
        this.state = state;
    }

    @Override
    public void a(FileOutputStream stream) throws IOException {
        // The anonymous HashMap subclass fills itself in its instance initializer. The JSON text
        // is encoded with the platform default charset by getBytes(). The stream is neither
        // flushed nor closed here, so the caller owns it.
        stream.write(new JSONObject(new HashMap<String, Object>() {
            {
                put("arch", arch);
                put("build_model", android.os.Build.MODEL);
                put("available_processors", availableProcessors);
                put("total_ram", totalRam);
                put("disk_space", diskSpace);
                put("is_emulator", isEmulator);
                put("ids", ids);
                put("state", state);
                put("build_manufacturer", android.os.Build.MANUFACTURER);
                put("build_product", android.os.Build.PRODUCT);
            }
        }).toString().getBytes());
    }
}
