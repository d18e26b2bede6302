/*
 * Declares an empty final class with no members in the core package.
 */
package com.wellaren.core;

public final class CoreMarker {}
