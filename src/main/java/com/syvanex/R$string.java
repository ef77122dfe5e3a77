/*
 * Gives each string resource an int handle of the form 0x7f0cEEEE, with 0x0c as the string type
 * byte. Code turns a handle into text through a resource lookup such as getString. The class
 * stores only these 34 handles, from 0x7f0c0000 to 0x7f0c0021, and no text.
 */
package com.syvanex;

public final class R$string {
    public static final int Welcome_note=0x7f0c0000;
    public static final int abc_action_bar_home_description=0x7f0c0001;
    public static final int abc_action_bar_home_description_format=0x7f0c0002;
    public static final int abc_action_bar_home_subtitle_description_format=0x7f0c0003;
    public static final int abc_action_bar_up_description=0x7f0c0004;
    public static final int abc_action_menu_overflow_description=0x7f0c0005;
    public static final int abc_action_mode_done=0x7f0c0006;
    public static final int abc_activity_chooser_view_see_all=0x7f0c0007;
    public static final int abc_activitychooserview_choose_application=0x7f0c0008;
    public static final int abc_searchview_description_clear=0x7f0c0009;
    public static final int abc_searchview_description_query=0x7f0c000a;
    public static final int abc_searchview_description_search=0x7f0c000b;
    public static final int abc_searchview_description_submit=0x7f0c000c;
    public static final int abc_searchview_description_voice=0x7f0c000d;
    public static final int abc_shareactionprovider_share_with=0x7f0c000e;
    public static final int abc_shareactionprovider_share_with_application=0x7f0c000f;
    public static final int abc_toolbar_collapse_description=0x7f0c0010;
    public static final int app_name=0x7f0c0011;
    public static final int product_back=0x7f0c0012;
    /**
     * The three productsView entries break the name order. They sit at 0x7f0c001f to 0x7f0c0021,
     * after visit_site at 0x7f0c001e, so their indexes cannot be inferred from their position.
     * Because they are string resources, a lookup returns text, and any numeric use of them would
     * need that text parsed.
     */
    public static final int productsViewColumnWidth=0x7f0c001f;
    public static final int productsViewHorizontalSpacing=0x7f0c0020;
    public static final int productsViewVerticalSpacing=0x7f0c0021;
    public static final int search_hint=0x7f0c0013;
    public static final int search_intro=0x7f0c0014;
    public static final int search_title=0x7f0c0015;
    public static final int search_tutorial=0x7f0c0016;
    public static final int siteImageDescription=0x7f0c0017;
    public static final int swipe_right=0x7f0c0018;
    public static final int tour_filter_label=0x7f0c0019;
    public static final int tour_order_label=0x7f0c001a;
    public static final int tour_popup_label=0x7f0c001b;
    public static final int tour_search=0x7f0c001c;
    public static final int tutorial_thanks_done_button=0x7f0c001d;
    public static final int visit_site=0x7f0c001e;
}
