/*
 * Reports which loader platform the common code runs on; here it always returns the fixed string
 * "fabric".
 */
package architectury_inject_cobblemon_utility_common_008fccd90e6f4de89740d8043645db51_db46e584930c5747ad0a35cff28d77131dda1e873639e2c00b4afc29b402dfe1common174devjar;

public final class PlatformMethods {
    /**
     * Returns fabric.
     *
     * @return fabric
     */
    public static String getCurrentTarget() {
        return "fabric";
    }
}
