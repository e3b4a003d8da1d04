// Permission names behind the unboxed permission values DeviceIdentity checks.
package permission;

public final class PermissionNames {
    private PermissionNames() {
    }

    /** The part after "android.permission.": 1 writes the id files on external storage, 2 reads them. */
    public static String getName(int permission) {
        switch (permission) {
            case 1:
                return "WRITE_EXTERNAL_STORAGE";
            case 2:
                return "READ_EXTERNAL_STORAGE";
            default:
                throw new IllegalArgumentException("unknown permission " + permission);
        }
    }
}
