/*
 * Declares a package-private class that has no fields and no methods.
 */
package com.calnorio.calnorio.adapter;

class EmptyHolder {

}
