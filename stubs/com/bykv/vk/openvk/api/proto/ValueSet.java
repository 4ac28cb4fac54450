/* Stand-in for the ad SDK's bridge protocol, which cannot be had here: only what this app uses. */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
