/*
 * Supplies the constant target name "forge" from a static method needing no instance.
 */
package forge.architectury_inject_UwU_common_43ef4f0ff90d4651a6965620673f539b_498d1d915eba9206239a316c37632873b7ba223adfbfd7f94a42e2c28f3dc9c5UwU15devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
