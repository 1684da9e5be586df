/*
 * Builds a list of flag strings. It starts with the non-empty values that the shared settings
 * reader returns for each extraFlags key, then adds a fixed series of module flags in a set order.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FlagCollector {
    public final Collection<FlagKey<?>> baseFlags = new ArrayList<>();
    public final Collection<FlagKey<String>> extraFlags = new ArrayList<>();
    public final Collection<FlagKey<String>> urlFlags = new ArrayList<>();

    public final List<String> getFlagNames() {
        List<String> arrayList = new ArrayList<>();
        // TextUtils.isEmpty drops both null and empty values, so keys with no value add nothing.
        for (FlagKey<String> flagKey : extraFlags) {
            String value = SettingsHolder.INSTANCE.flagReader.read(flagKey);
            if (!TextUtils.isEmpty(value)) {
                arrayList.add(value);
            }
        }
        ArrayList<String> flagList = new ArrayList<>();
        // flagList is filled separately and appended after the extra values. The order of these
        // calls is the order in the result, which is why the eleventh module flag comes before the
        // sixth.
        CommonUtils.addFlag(flagList, FlagValue.ofString("gad:dynamite_module:experiment_id", ""));
        CommonUtils.addFlag(flagList, ModuleFlags.firstFlag);
        CommonUtils.addFlag(flagList, ModuleFlags.secondFlag);
        CommonUtils.addFlag(flagList, ModuleFlags.thirdFlag);
        CommonUtils.addFlag(flagList, ModuleFlags.fourthFlag);
        CommonUtils.addFlag(flagList, ModuleFlags.fifthFlag);
        CommonUtils.addFlag(flagList, ModuleFlags.eleventhFlag);
        CommonUtils.addFlag(flagList, ModuleFlags.sixthFlag);
        CommonUtils.addFlag(flagList, ModuleFlags.seventhFlag);
        CommonUtils.addFlag(flagList, ModuleFlags.eighthFlag);
        CommonUtils.addFlag(flagList, ModuleFlags.ninthFlag);
        CommonUtils.addFlag(flagList, ModuleFlags.tenthFlag);
        arrayList.addAll(flagList);
        return arrayList;
    }
}
