/*
 * Holds the app's custom permission name as a string constant.
 */
package com.zalsavo;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.zalsavo.permission.C2D_MESSAGE";

        public permission() {
        }
    }

    public Manifest() {
    }
}
