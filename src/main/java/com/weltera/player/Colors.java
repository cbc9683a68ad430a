/*
 * Defines a public class that holds no fields or methods of its own.
 */
package com.weltera.player;

public class Colors {
}
