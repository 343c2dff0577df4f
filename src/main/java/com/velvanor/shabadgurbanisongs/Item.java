package com.velvanor.shabadgurbanisongs;

/**
 * Base type of the entries a song list can hold, such as the Footer.
 */
public class Item {
}
