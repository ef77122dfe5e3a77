/*
 * Holds the single menu handle, 0x7f0e0000, which code can pass to a menu inflater.
 */
package com.syvanex;

public final class R$menu {
    public static final int main=0x7f0e0000;
}
