/*
 * Empty subclass of Item whose distinct type lets code tell footer items apart.
 */
package com.velvanor.shabadgurbanisongs.Model;

import com.velvanor.shabadgurbanisongs.Item;

public class Footer extends Item {
}
