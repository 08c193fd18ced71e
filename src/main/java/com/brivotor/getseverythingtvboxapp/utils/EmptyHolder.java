/*
 * Declares an abstract class with no members, holding no state or behavior.
 */
package com.brivotor.getseverythingtvboxapp.utils;

public abstract class EmptyHolder {
}
