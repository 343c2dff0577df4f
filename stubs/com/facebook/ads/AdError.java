// Stand-in for Audience Network's AdError; a load fails with it when the device is offline (see README).
package com.facebook.ads;

/**
 * Carries nothing; the SDK's AdError has getErrorCode() and getErrorMessage().
 */
public class AdError {
}
