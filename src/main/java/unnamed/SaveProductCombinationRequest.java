/*
 * Request body that Gson serializes under the single key "combination". Equality, hash code and
 * text output all derive from that one value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SaveProductCombinationRequest extends ApiModel {
    @SerializedName("combination")
    private CombinationDto combination;

    public SaveProductCombinationRequest(CombinationDto combinationDto) {
        // Rejects null at construction; hashCode depends on this because it calls
        // combination.hashCode() directly.
        Intrinsics.checkNotNullParameter(combinationDto, "combination");
        this.combination = combinationDto;
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        // instanceof is enough here because the class is final, so no subclass can make equals
        // asymmetric.
        if (!(object instanceof SaveProductCombinationRequest)) {
            return false;
        }

        SaveProductCombinationRequest saveProductCombinationRequest = (SaveProductCombinationRequest) object;
        if (!Intrinsics.areEqual(combination, saveProductCombinationRequest.combination)) {
            return false;
        }


        return true;
    }

    @Override
    public int hashCode() {
        return combination.hashCode();
    }

    @Override
    public String toString() {
        // Renders as SaveProductCombinationRequest(combination=<value>), where <value> uses the
        // combination's own toString.
        return StringUtils2.newBuilder("SaveProductCombinationRequest(combination=").append(combination).append(')').toString();
    }
}
