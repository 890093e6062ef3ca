/*
 * Reports the loader target as the fixed string "fabric", without any runtime detection.
 */
package architectury_inject_brendons_bottlecaps_common_008fccd90e6f4de89740d8043645db51_a566586ef8735d9b2a8a25b30c8f27423e3800f72b1e49790dc7dd3116b3143bcommon122devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
