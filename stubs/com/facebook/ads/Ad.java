// Stand-in for Audience Network's Ad type; no ad service is reached (see README).
package com.facebook.ads;

/**
 * No methods here; the SDK's Ad declares destroy().
 */
public interface Ad {
}
