package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903186;
        public static final int cardCornerRadius = 2130903187;
        public static final int cardElevation = 2130903188;
        public static final int cardMaxElevation = 2130903190;
        public static final int cardPreventCornerOverlap = 2130903191;
        public static final int cardUseCompatPadding = 2130903192;
        public static final int cardViewStyle = 2130903193;
        public static final int contentPadding = 2130903338;
        public static final int contentPaddingBottom = 2130903339;
        public static final int contentPaddingLeft = 2130903341;
        public static final int contentPaddingRight = 2130903342;
        public static final int contentPaddingTop = 2130903344;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034157;
        public static final int cardview_light_background = 2131034158;
        public static final int cardview_shadow_end_color = 2131034159;
        public static final int cardview_shadow_start_color = 2131034160;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131100490;
        public static final int cardview_default_elevation = 2131100491;
        public static final int cardview_default_radius = 2131100492;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131951631;
        public static final int CardView = 2131951896;
        public static final int CardView_Dark = 2131951897;
        public static final int CardView_Light = 2131951898;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 0x00000001;
        public static final int CardView_android_minWidth = 0x00000000;
        public static final int CardView_cardBackgroundColor = 0x00000002;
        public static final int CardView_cardCornerRadius = 0x00000003;
        public static final int CardView_cardElevation = 0x00000004;
        public static final int CardView_cardMaxElevation = 0x00000005;
        public static final int CardView_cardPreventCornerOverlap = 0x00000006;
        public static final int CardView_cardUseCompatPadding = 0x00000007;
        public static final int CardView_contentPadding = 0x00000008;
        public static final int CardView_contentPaddingBottom = 0x00000009;
        public static final int CardView_contentPaddingLeft = 0x0000000a;
        public static final int CardView_contentPaddingRight = 0x0000000b;
        public static final int CardView_contentPaddingTop = 0x0000000c;
        public static final int[] CardView = {android.R.attr.minWidth, android.R.attr.minHeight, attr.cardBackgroundColor, attr.cardCornerRadius, attr.cardElevation, attr.cardMaxElevation, attr.cardPreventCornerOverlap, attr.cardUseCompatPadding, attr.contentPadding, attr.contentPaddingBottom, attr.contentPaddingLeft, attr.contentPaddingRight, attr.contentPaddingTop};

        private styleable() {
        }
    }
}
