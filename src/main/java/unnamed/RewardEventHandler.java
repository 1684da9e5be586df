/*
 * Translates string maps by their "action" entry into calls on a di6 listener: "grant" builds an
 * xs6 from "type" and "amount" and passes it to H, "video_start" calls t, "video_complete" calls
 * q0, and any other or missing action is ignored.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class RewardEventHandler implements th6<Object> {
    public final di6 listener;

    @Override
    public final void a(Object event /* unused */, Map<String, String> map) {
        di6 currentListener;
        String action = map.get("action");
        if ("grant".equals(action)) {
            xs6 rewardInfo = null;
            try {
                // A missing or non-numeric amount throws NumberFormatException, which is logged
                // and leaves rewardInfo null.
                int amountInt = Integer.parseInt(map.get("amount"));
                String type = map.get("type");
                if (!TextUtils.isEmpty(type)) {
                    rewardInfo = new xs6(type, amountInt);
                }
            } catch (NumberFormatException e) {
                o16.O2("Unable to parse reward amount.", e);
            }
            currentListener = listener;
            // H is called even when parsing failed or type was empty, and then receives null.
            currentListener.H(rewardInfo);
            return;
        }
        if ("video_start".equals(action)) {
            currentListener = listener;
            currentListener.t();
            return;
        }
        if ("video_complete".equals(action)) {
            currentListener = listener;
            currentListener.q0();
        }
    }

    public RewardEventHandler(di6 listener) {
        this.listener = listener;
    }
}
