/*
 * Tracks the current network state as a NotifyBridge value. fetchStatus reads a numeric code from
 * native data only while the state is UNKNOWN, parses it as a base-10 int and maps it through
 * setStatusFromCode. updateStatus, driven by GlobalNotifyHandler3, sets the state directly from a
 * pushed "networkStatus" number. Once a state other than UNKNOWN is set, fetchStatus returns it
 * without querying native data again.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.DataReporter;
import app.json2.c_2;
import d.p.c.e;
import d.p.c.g;

public final class NetworkStatusHolder {
   public static final NetworkStatusCompanion companion = new NetworkStatusCompanion((e)null);
   public static final d.c_2 lazyInstance;
   public NotifyBridge INSTANCE;

   static {
      lazyInstance = c.b.a.a.a.i.a(d.e.SYNCHRONIZED, NetworkStatusFactory.INSTANCE);
   }

   public NetworkStatusHolder() {
      this.INSTANCE = NotifyBridge.UNKNOWN;
   }

   public NetworkStatusHolder(e marker) {
      this();
   }

   public final NotifyBridge fetchStatus() {
      if(this.INSTANCE == NotifyBridge.UNKNOWN) {
         Integer parsed = null;
         // This fallback code is used when the native entry is null or fails to parse.
         int code = NotifyBridge.UNKNOWN.value;
         String status = ConfigAccessor.instance2.getNativeData("networkStatus");
         if(status != null) {
            g.c(status, "$this$toIntOrNull");
            g.c(status, "$this$toIntOrNull");
            int radix = 10;
            c.b.a.a.a.i.a(radix);
            int length = status.length();
            // parses like Kotlin's toIntOrNull, accumulating the value negatively
            parse: {
               if(length != 0) {
                  int result = 0;
                  char start = status.charAt(0);
                  int limit = g.a(start, 48);
                  int limit2 = -2147483647;
                  int start2 = 1;
                  boolean isNegative;
                  // A negative comparison here treats the first character as a possible sign. A
                  // lone sign, or any other first character that is neither '-' nor '+', yields no
                  // number.
                  if(limit < 0) {
                     if(length == 1) {
                        break parse;
                     }

                     if(start == '-') {
                        // A minus sign lets the negative accumulator reach Integer.MIN_VALUE.
                        // Otherwise the floor stays at -2147483647, so the final negation still
                        // fits in an int.
                        limit2 = Integer.MIN_VALUE;
                        isNegative = true;
                     } else {
                        if(start != '+') {
                           break parse;
                        }

                        isNegative = false;
                     }
                  } else {
                     isNegative = false;
                     start2 = 0;
                  }

                  // Starts at a preset bound. The first time result drops below it, the bound is
                  // recomputed as limit2 / radix, and only falling below that recomputed bound
                  // stops parsing as overflow.
                  int limitBeforeMul = -59652323;

                  while(true) {
                     if(start2 >= length) {
                        parsed = isNegative ? result : -result;
                        break;
                     }

                     int digit = c.b.a.a.a.i.a(status.charAt(start2), radix);
                     if(digit < 0) {
                        break;
                     }

                     if(result < limitBeforeMul) {
                        if(limitBeforeMul != -59652323) {
                           break;
                        }

                        limitBeforeMul = limit2 / radix;
                        if(result < limitBeforeMul) {
                           break;
                        }
                     }

                     // Digits are subtracted, so for "12" with digit values 1 then 2, result goes
                     // 0, -1, -12 and the unsigned branch negates it to 12. A product that would
                     // pass limit2 + digit ends the loop with no number.
                     int multiplied = result * radix;
                     if(multiplied < limit2 + digit) {
                        break;
                     }

                     result = multiplied - digit;
                     ++start2;
                  }
               }
            }

            if(parsed != null) {
               code = parsed;
            }
         }

         String message = "getNativeData:" + code;
         String tag = "TMESNetworkStatus";
         g.c(tag, "tag");
         g.c(message, "content");
         ConfigAccessor.instance2.log(tag, DataReporter.DEBUG, message);
         this.setStatusFromCode(code);
      }

      return this.INSTANCE;
   }

   public final void setStatusFromCode(int index) {
      // enum entries are looked up at the code shifted by one
      int position = index + 1;
      NotifyBridge[] values = NotifyBridge.values();
      NotifyBridge state;
      if(position >= 0) {
         g.c(values, "$this$lastIndex");
         if(position <= values.length - 1) {
            state = values[position];
            this.INSTANCE = state;
            return;
         }
      }

      state = NotifyBridge.UNKNOWN;
      this.INSTANCE = state;
   }

   public final void updateStatus(c_2 data) {
      g.c(data, "data");
      this.setStatusFromCode(data.d("networkStatus"));
      String s = "update status:" + data;
      String tag = "TMESNetworkStatus";
      g.c(tag, "tag");
      g.c(s, "content");
      ConfigAccessor.instance2.log(tag, DataReporter.DEBUG, s);
   }

   public static final class NetworkStatusCompanion {
      public NetworkStatusCompanion(e marker) {
      }

      public final NetworkStatusHolder getInstance() {
         return (NetworkStatusHolder)NetworkStatusHolder.lazyInstance.a();
      }
   }
}
