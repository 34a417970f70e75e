package app.jalderel.bridge4;

/**
 * code is the int sent as "level" to the native log; it rises with severity.
 */
public enum LogLevel {
   VERBOSE(0),
   DEBUG(1),
   INFO(2),
   WARN(3),
   ERROR(4);

   public final int code;

   LogLevel(int code) {
      this.code = code;
   }
}
