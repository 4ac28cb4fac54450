/* Stand-in for the ad SDK's bridge protocol, which cannot be had here: only what this app uses. */
package a.b.a.a.a.a;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Holds the empty value set b.
 */
public class b_2 implements ValueSet {
    public static final ValueSet b = new b_2();
}
