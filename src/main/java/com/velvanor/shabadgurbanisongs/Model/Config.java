package com.velvanor.shabadgurbanisongs.Model;

/**
 * Holds constants only; the private constructor stops instantiation.
 */
public class Config {
    // constructor
    private Config() { }

    // YouTube Developer api key
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

}
