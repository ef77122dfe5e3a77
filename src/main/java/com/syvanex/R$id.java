/*
 * Holds int handles for view and option ids. Code can find a view with findViewById, or compare an
 * item's id against these values. Every value has the form 0x7f0aEEEE, with 0x0a as the type byte
 * for ids and the low 16 bits as the entry index. There is no shared state or call order, and a
 * handle only matches a view whose layout assigned that id.
 */
package com.syvanex;

/**
 * As with the drawable class, the dollar sign belongs to the class name itself, and the class
 * holds only constants.
 */
public final class R$id {
    /**
     * Names here do not follow index order. acceptBtn is 0x7f0a006a, while
     * action_bar_activity_content, which comes later, is 0x7f0a0000. So an index cannot be worked
     * out from a name's position and must be read from its field.
     */
    public static final int acceptBtn=0x7f0a006a;
    public static final int action_bar=0x7f0a0044;
    public static final int action_bar_activity_content=0x7f0a0000;
    public static final int action_bar_container=0x7f0a0043;
    public static final int action_bar_root=0x7f0a003f;
    public static final int action_bar_spinner=0x7f0a0001;
    public static final int action_bar_subtitle=0x7f0a0032;
    public static final int action_bar_title=0x7f0a0031;
    public static final int action_context_bar=0x7f0a0045;
    public static final int action_menu_divider=0x7f0a0002;
    public static final int action_menu_presenter=0x7f0a0003;
    public static final int action_mode_bar=0x7f0a0041;
    public static final int action_mode_bar_stub=0x7f0a0040;
    public static final int action_mode_close_button=0x7f0a0033;
    public static final int activity_chooser_view_content=0x7f0a0034;
    /**
     * Names such as alignBounds, center or fill_vertical are ids too, not numeric settings. center
     * is 0x7f0a0018, a handle with no alignment value that code could compute with.
     */
    public static final int alignBounds=0x7f0a0015;
    public static final int alignMargins=0x7f0a0016;
    public static final int always=0x7f0a0027;
    public static final int beginning=0x7f0a0025;
    public static final int bottom=0x7f0a0017;
    public static final int center=0x7f0a0018;
    public static final int center_horizontal=0x7f0a0019;
    public static final int center_vertical=0x7f0a001a;
    public static final int checkbox=0x7f0a003c;
    public static final int clip_horizontal=0x7f0a001b;
    public static final int clip_vertical=0x7f0a001c;
    public static final int collapseActionView=0x7f0a0028;
    public static final int decor_content_parent=0x7f0a0042;
    public static final int default_activity_button=0x7f0a0037;
    public static final int dialog=0x7f0a002c;
    public static final int disableHome=0x7f0a000c;
    /**
     * drawer_layout, left_drawer and right_drawer have distinct handles: 0x7f0a0052, 0x7f0a0054
     * and 0x7f0a0055. findViewById with one of them returns null if the current view tree has no
     * view with that id.
     */
    public static final int drawer_layout=0x7f0a0052;
    public static final int dropdown=0x7f0a002d;
    public static final int edit_query=0x7f0a0046;
    public static final int end=0x7f0a001d;
    public static final int expand_activities_button=0x7f0a0035;
    public static final int expanded_menu=0x7f0a003b;
    public static final int fill=0x7f0a001e;
    public static final int fill_horizontal=0x7f0a001f;
    public static final int fill_vertical=0x7f0a0020;
    /**
     * filter_settings holds the highest index in this class, 0x7f0a0075. The lowest is 0x7f0a0000,
     * and there are 118 fields in all.
     */
    public static final int filter_settings=0x7f0a0075;
    public static final int home=0x7f0a0004;
    public static final int homeAsUp=0x7f0a000d;
    public static final int horizontal=0x7f0a0013;
    public static final int icon=0x7f0a0039;
    public static final int iconLeftNav=0x7f0a0058;
    public static final int ifRoom=0x7f0a0029;
    public static final int image=0x7f0a0036;
    public static final int imageView=0x7f0a0067;
    public static final int imageView_lucid=0x7f0a0069;
    public static final int imageView_order_by=0x7f0a006c;
    public static final int imageView_search_intro=0x7f0a006f;
    public static final int indicator=0x7f0a0073;
    public static final int left=0x7f0a0021;
    public static final int left_drawer=0x7f0a0054;
    public static final int linlaHeaderProgress=0x7f0a0062;
    public static final int listMode=0x7f0a0009;
    public static final int list_item=0x7f0a0038;
    public static final int mainFragment=0x7f0a0053;
    public static final int middle=0x7f0a0026;
    public static final int moreText=0x7f0a005a;
    public static final int never=0x7f0a002a;
    public static final int none=0x7f0a000e;
    public static final int normal=0x7f0a000a;
    public static final int on_off_switch=0x7f0a0057;
    public static final int pager=0x7f0a0072;
    public static final int pricemashImage=0x7f0a0065;
    public static final int productExpandedBack=0x7f0a0060;
    public static final int productExpandedVisitSite=0x7f0a005f;
    public static final int productImage=0x7f0a005b;
    public static final int productName=0x7f0a005d;
    public static final int productPrice=0x7f0a005e;
    public static final int productsView=0x7f0a0064;
    public static final int progress_circular=0x7f0a0005;
    public static final int progress_grid=0x7f0a0063;
    public static final int progress_horizontal=0x7f0a0006;
    public static final int radio=0x7f0a003e;
    public static final int recentListItem=0x7f0a0061;
    public static final int right=0x7f0a0022;
    public static final int right_drawer=0x7f0a0055;
    /**
     * These are compile-time constants, so they can serve as case labels in a switch over a
     * clicked view's id, such as case R$id.search for 0x7f0a0074. Such code picks up a changed
     * value only when it is recompiled.
     */
    public static final int search=0x7f0a0074;
    public static final int search_badge=0x7f0a0048;
    public static final int search_bar=0x7f0a0047;
    public static final int search_button=0x7f0a0049;
    public static final int search_close_btn=0x7f0a004e;
    public static final int search_edit_frame=0x7f0a004a;
    public static final int search_go_btn=0x7f0a0050;
    public static final int search_mag_icon=0x7f0a004b;
    public static final int search_plate=0x7f0a004c;
    public static final int search_src_text=0x7f0a004d;
    public static final int search_voice_btn=0x7f0a0051;
    public static final int shortcut=0x7f0a003d;
    public static final int showCustom=0x7f0a000f;
    public static final int showHome=0x7f0a0010;
    public static final int showTitle=0x7f0a0011;
    public static final int siteImage=0x7f0a005c;
    public static final int siteImageNavList=0x7f0a0056;
    public static final int split_action_bar=0x7f0a0007;
    public static final int start=0x7f0a0023;
    public static final int submit_area=0x7f0a004f;
    public static final int tabMode=0x7f0a000b;
    /**
     * Plain textView, at 0x7f0a0068, is an id of its own and not a prefix for the textView_ names.
     * Those names take separate indexes between 0x7f0a0066 and 0x7f0a0071.
     */
    public static final int textView=0x7f0a0068;
    public static final int textView_filter=0x7f0a0066;
    public static final int textView_intro=0x7f0a006e;
    public static final int textView_order_by=0x7f0a006b;
    public static final int textView_popup=0x7f0a006d;
    public static final int textView_welcome=0x7f0a0070;
    public static final int textView_welcome_bottom=0x7f0a0071;
    public static final int title=0x7f0a003a;
    public static final int titleLeftNav=0x7f0a0059;
    public static final int top=0x7f0a0024;
    public static final int triangle=0x7f0a002f;
    public static final int underline=0x7f0a0030;
    public static final int up=0x7f0a0008;
    public static final int useLogo=0x7f0a0012;
    public static final int vertical=0x7f0a0014;
    public static final int withText=0x7f0a002b;
    public static final int wrap_content=0x7f0a002e;
}
