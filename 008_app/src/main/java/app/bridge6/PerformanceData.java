/*
 * Holds one immutable snapshot of page performance figures: existence time, mode, two first-launch
 * flags, load timing, two frame rates and memory. PerformanceData.Companion.fromJson turns a
 * JsonObject into an instance, handing the nested pageLoadTime and memory objects to their own
 * parsers and passing every value to the constructor. equals, hashCode and toString each walk the
 * same eight fields in the same order, so a new field has to be added to all three and to the
 * parser.
 */
package app.bridge6;

import app.json2.JsonObject;
import app.util3.Mode;
import d.p.c.g;

public final class PerformanceData {
   public final int pageExistTime;
   public final Mode mode;
   public final boolean isFirstLaunchOfProcess;
   public final boolean isFirstLaunchOfPage;
   public final PageLoadTime pageLoadTime;
   public final Integer mainFPS;
   public final Integer kotlinFPS;
   public final Memory memory;
   /**
    * Shared parser instance; callers reach fromJson through this field rather than building their
    * own Parser.
    */
   public static final PerformanceData.Parser Companion = new PerformanceData.Parser(null);

   /**
    * mode is checked before any field is set; pageLoadTime, mainFPS, kotlinFPS and memory are
    * nullable and stored as given.
    */
   public PerformanceData(int pageExistTime, Mode mode, boolean isFirstLaunchOfProcess, boolean isFirstLaunchOfPage, PageLoadTime pageLoadTime, Integer mainFPS, Integer kotlinFPS, Memory memory) {
      g.d(mode, "mode");
      this.pageExistTime = pageExistTime;
      this.mode = mode;
      this.isFirstLaunchOfProcess = isFirstLaunchOfProcess;
      this.isFirstLaunchOfPage = isFirstLaunchOfPage;
      this.pageLoadTime = pageLoadTime;
      this.mainFPS = mainFPS;
      this.kotlinFPS = kotlinFPS;
      this.memory = memory;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Each field goes on its own line after a header line, with a space before every newline,
      // and null fields print as "null".
      sb.append("PerformanceData: \npageExistTime=");
      sb.append(this.pageExistTime);
      sb.append(" \nmode=");
      sb.append(this.mode);
      sb.append(" \nisFirstLaunchOfProcess=");
      sb.append(this.isFirstLaunchOfProcess);
      sb.append(" \nisFirstLaunchOfPage=");
      sb.append(this.isFirstLaunchOfPage);
      sb.append(" \npageLoadTime=");
      sb.append(this.pageLoadTime);
      sb.append(" \nmainFPS=");
      sb.append(this.mainFPS);
      sb.append(" \nkotlinFPS=");
      sb.append(this.kotlinFPS);
      sb.append(" \nmemory=");
      sb.append(this.memory);
      return sb.toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PerformanceData) {
            PerformanceData that = (PerformanceData)other;
            // All eight fields take part, the same set hashCode mixes; a reference compare
            // short-circuits first at the outer branch.
            if (this.pageExistTime == that.pageExistTime && g.a(this.mode, that.mode) && this.isFirstLaunchOfProcess == that.isFirstLaunchOfProcess && this.isFirstLaunchOfPage == that.isFirstLaunchOfPage && g.a(this.pageLoadTime, that.pageLoadTime) && g.a(this.mainFPS, that.mainFPS) && g.a(this.kotlinFPS, that.kotlinFPS) && g.a(this.memory, that.memory)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Each step adds one field's hash and multiplies by 31, so field order changes the result;
      // booleans add 1 or 0, null fields add 0, int overflow wraps, and the last field is added
      // without a final multiply.
      int result = this.pageExistTime * 31;
      Mode mode = this.mode;
      result = (result + (mode != null ? mode.hashCode() : 0)) * 31;
      result = (result + (this.isFirstLaunchOfProcess ? 1 : 0)) * 31;
      result = (result + (this.isFirstLaunchOfPage ? 1 : 0)) * 31;
      PageLoadTime pageLoadTime = this.pageLoadTime;
      result = (result + (pageLoadTime != null ? pageLoadTime.hashCode() : 0)) * 31;
      Integer mainFPS = this.mainFPS;
      result = (result + (mainFPS != null ? mainFPS.hashCode() : 0)) * 31;
      Integer kotlinFPS = this.kotlinFPS;
      result = (result + (kotlinFPS != null ? kotlinFPS.hashCode() : 0)) * 31;
      Memory memory = this.memory;
      result += memory != null ? memory.hashCode() : 0;
      return result;
   }

   public static final class Parser {
      /**
       * The argument is ignored; Companion builds the only shown instance with null.
       */
      public Parser(d.p.c.e marker) {
      }

      public final PerformanceData fromJson(JsonObject json) {
         PerformanceData data = null;
         // A null json gives null rather than an instance with defaulted fields.
         if (json != null) {
            Mode mode = Mode.Companion.fromValue(json.optInt("mode"));
            int pageExistTime = json.optInt("pageExistTime");
            boolean isFirstLaunchOfProcess = json.optBoolean("isFirstLaunchOfProcess");
            boolean isFirstLaunchOfPage = json.optBoolean("isFirstLaunchOfPage");
            PageLoadTime pageLoadTime = PageLoadTime.Companion.fromJson(json.optJsonObject("pageLoadTime"));
            // No presence check is made for either frame rate, so an absent key and the value
            // optInt yields by default cannot be told apart here.
            Integer mainFPS = json.optInt("mainFPS");
            Integer kotlinFPS = json.optInt("kotlinFPS");
            Memory memory = Memory.Companion.fromJson(json.optJsonObject("memory"));
            data = new PerformanceData(pageExistTime, mode, isFirstLaunchOfProcess, isFirstLaunchOfPage, pageLoadTime, mainFPS, kotlinFPS, memory);
         }

         return data;
      }
   }
}
