/*
 * Declares an empty public class that has no fields or methods.
 */
package com.weltera.player;

public class Station {
}
