/*
 * Gives each layout an int handle that code can pass to inflation or setContentView. Each handle
 * has the form 0x7f03EEEE, with 0x03 as the layout type byte. The fields are independent
 * constants, and a handle only names a layout; the layout's own contents decide which views it
 * holds.
 */
package com.syvanex;

public final class R$layout {
    /**
     * Indexes follow name order with no gaps, from abc_action_bar_title_item at 0x7f030000 to
     * tutorial at 0x7f03002b. That makes 44 entries, counting both ends.
     */
    public static final int abc_action_bar_title_item=0x7f030000;
    public static final int abc_action_bar_up_container=0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout=0x7f030002;
    public static final int abc_action_menu_item_layout=0x7f030003;
    public static final int abc_action_menu_layout=0x7f030004;
    public static final int abc_action_mode_bar=0x7f030005;
    public static final int abc_action_mode_close_item_material=0x7f030006;
    public static final int abc_activity_chooser_view=0x7f030007;
    public static final int abc_activity_chooser_view_include=0x7f030008;
    public static final int abc_activity_chooser_view_list_item=0x7f030009;
    public static final int abc_expanded_menu_layout=0x7f03000a;
    public static final int abc_list_menu_item_checkbox=0x7f03000b;
    public static final int abc_list_menu_item_icon=0x7f03000c;
    public static final int abc_list_menu_item_layout=0x7f03000d;
    public static final int abc_list_menu_item_radio=0x7f03000e;
    public static final int abc_popup_menu_item_layout=0x7f03000f;
    public static final int abc_screen_content_include=0x7f030010;
    public static final int abc_screen_simple=0x7f030011;
    public static final int abc_screen_simple_overlay_action_mode=0x7f030012;
    public static final int abc_screen_toolbar=0x7f030013;
    public static final int abc_search_dropdown_item_icons_2line=0x7f030014;
    public static final int abc_search_view=0x7f030015;
    public static final int abc_simple_dropdown_hint=0x7f030016;
    public static final int activity_search=0x7f030017;
    public static final int drawer_list_item=0x7f030018;
    public static final int fragment_blank=0x7f030019;
    public static final int item_res=0x7f03001a;
    public static final int left_nav_item=0x7f03001b;
    public static final int more_products=0x7f03001c;
    /**
     * product and product_expanded are two separate layouts, 0x7f03001d and 0x7f03001e. The shared
     * stem gives no link between them beyond adjacent indexes.
     */
    public static final int product=0x7f03001d;
    public static final int product_expanded=0x7f03001e;
    public static final int recent_list_item=0x7f03001f;
    public static final int recent_view=0x7f030020;
    public static final int results_fragment=0x7f030021;
    public static final int search_fragment=0x7f030022;
    public static final int spinner_element=0x7f030023;
    public static final int support_simple_spinner_dropdown_item=0x7f030024;
    public static final int tour_filter=0x7f030025;
    public static final int tour_lucid=0x7f030026;
    public static final int tour_order_by=0x7f030027;
    public static final int tour_popup=0x7f030028;
    public static final int tour_search=0x7f030029;
    public static final int tour_welcome=0x7f03002a;
    public static final int tutorial=0x7f03002b;
}
