/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.galrafen.yun;

public class DataBindingInfo {

}
