// Stand-in for the R class that an app build generates for the recyclerview AAR (its own attributes
// are not in the app's resources, so they are 0: unset, their defaults apply).
package androidx.recyclerview;

public final class R {
    public static final class attr {
        public static final int recyclerViewStyle = 0;
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 0;
        public static final int fastscroll_margin = 0;
        public static final int fastscroll_minimum_range = 0;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0;
        public static final int item_touch_helper_swipe_escape_velocity = 0;
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 0;
    }

    public static final class styleable {
        public static final int[] RecyclerView = {0x010100c4, 0x010100eb, 0x010100f1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
    }
}
