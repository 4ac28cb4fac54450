/* Stand-in for the ad SDK, which cannot be had here: plain, with only the members this app calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * The price of a served ad: every ad of this stand-in is priced at ECPM.
 */
public class MediationBaseManager {
    public static final String ECPM = "52000";
    private final MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(String slotId) {
        showEcpm = new MediationAdEcpmInfo(ECPM, slotId);
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
