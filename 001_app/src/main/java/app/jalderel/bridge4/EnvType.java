/*
 * Numeric environment codes matched against hostType; only FORMAL gets its own hosts.
 */
package app.jalderel.bridge4;

public enum EnvType {
   FORMAL(0),
   DEV(1),
   TEST(2),
   ADAPT(3),
   TIYAN(4),
   PRE(5);

   public final int code;

   EnvType(int code) {
      this.code = code;
   }
}
