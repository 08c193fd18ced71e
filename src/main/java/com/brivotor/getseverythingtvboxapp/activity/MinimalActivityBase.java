/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package com.brivotor.getseverythingtvboxapp.activity;

public abstract class MinimalActivityBase {
}
