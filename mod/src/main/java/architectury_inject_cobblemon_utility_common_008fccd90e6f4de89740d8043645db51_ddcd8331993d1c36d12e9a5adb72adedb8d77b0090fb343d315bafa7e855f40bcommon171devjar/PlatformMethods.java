/*
 * getCurrentTarget returns the fixed string "fabric" on every call; the class holds no state.
 */
package architectury_inject_cobblemon_utility_common_008fccd90e6f4de89740d8043645db51_ddcd8331993d1c36d12e9a5adb72adedb8d77b0090fb343d315bafa7e855f40bcommon171devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
