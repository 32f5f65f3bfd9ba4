package androidx.recyclerview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130903477;
        public static final int fastScrollHorizontalThumbDrawable = 2130903478;
        public static final int fastScrollHorizontalTrackDrawable = 2130903479;
        public static final int fastScrollVerticalThumbDrawable = 2130903480;
        public static final int fastScrollVerticalTrackDrawable = 2130903481;
        public static final int layoutManager = 2130903634;
        public static final int recyclerViewStyle = 2130903927;
        public static final int reverseLayout = 2130903933;
        public static final int spanCount = 2130903989;
        public static final int stackFromEnd = 2130904000;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131100553;
        public static final int fastscroll_margin = 2131100554;
        public static final int fastscroll_minimum_range = 2131100555;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100563;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131100564;
        public static final int item_touch_helper_swipe_escape_velocity = 2131100565;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131296948;

        private id() {
        }
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 0x00000001;
        public static final int RecyclerView_android_descendantFocusability = 0x00000002;
        public static final int RecyclerView_android_orientation = 0x00000000;
        public static final int RecyclerView_fastScrollEnabled = 0x00000003;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;
        public static final int RecyclerView_layoutManager = 0x00000008;
        public static final int RecyclerView_reverseLayout = 0x00000009;
        public static final int RecyclerView_spanCount = 0x0000000a;
        public static final int RecyclerView_stackFromEnd = 0x0000000b;
        public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, attr.fastScrollEnabled, attr.fastScrollHorizontalThumbDrawable, attr.fastScrollHorizontalTrackDrawable, attr.fastScrollVerticalThumbDrawable, attr.fastScrollVerticalTrackDrawable, attr.layoutManager, attr.reverseLayout, attr.spanCount, attr.stackFromEnd};

        private styleable() {
        }
    }
}
