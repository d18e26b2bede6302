/*
 * Declares an empty public class with no fields or methods.
 */
package com.wellaren.android.alwissal.soap;

public class EmptyModel {
}
