/* Stand-in for the ad SDK, which cannot be had here: plain, with only the members this app calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * The price of a served ad: every ad of this stand-in is priced at ECPM, except the next one after
 * leaveNextAdUnpriced, a test's own call, whose eCPM is null.
 */
public class MediationBaseManager {
    public static final String ECPM = "52000";
    private static boolean nextAdUnpriced;
    private final MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(String slotId) {
        // The real manager reports the served ad's actual price, not a fixed one.
        showEcpm = new MediationAdEcpmInfo(nextAdUnpriced ? null : ECPM, slotId);
        nextAdUnpriced = false;
    }

    public static void leaveNextAdUnpriced() {
        nextAdUnpriced = true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
