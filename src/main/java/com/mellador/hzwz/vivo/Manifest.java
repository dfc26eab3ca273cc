/*
 * Declares one permission name as a constant string in a nested class.
 */
package com.mellador.hzwz.vivo;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN="com.mellador.hzwz.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
