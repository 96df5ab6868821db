/*
 * Holds the package's C2D_MESSAGE permission name as a constant string.
 */
package andsoft.com.cubancocktails;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.andsoft.cubancocktails.permission.C2D_MESSAGE";
    }
}
