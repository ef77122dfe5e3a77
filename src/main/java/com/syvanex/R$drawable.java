/*
 * Maps each drawable resource name to the int handle Android uses to find that image or shape in
 * the app's packaged resources, so code can pass these constants to lookups such as getDrawable or
 * setImageResource instead of file names. Every value has the form 0x7fTTEEEE: 0x7f is the app's
 * package byte, 0x02 is the type byte used for drawables here, and the low 16 bits are the entry
 * index. The fields are independent constants with no shared state and no call order. A handle
 * only means something against the resource table it was built with.
 */
package com.syvanex;

/**
 * The dollar sign is part of this top-level class name, so callers write R$drawable.ic_launcher.
 * The class is final and declares only constants: no constructor, no methods and no mutable state.
 */
public final class R$drawable {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it when that class is compiled. Changing a value here without recompiling those readers
     * leaves them holding the old number. Here indexes run in name order with no gaps, starting at
     * 0x7f020000 for the first name.
     */
    public static final int ab_background_textured_pricecheckwhite=0x7f020000;
    public static final int ab_bottom_solid_pricecheckwhite=0x7f020001;
    public static final int ab_solid_pricecheckwhite=0x7f020002;
    public static final int ab_stacked_solid_pricecheckwhite=0x7f020003;
    public static final int ab_texture_tile_pricecheckwhite=0x7f020004;
    public static final int ab_transparent_pricecheckwhite=0x7f020005;
    /**
     * The index keeps rising by one per field. abc_ab_share_pack_holo_dark is the seventh field,
     * so its index is 6 and its value is 0x7f020006.
     */
    public static final int abc_ab_share_pack_holo_dark=0x7f020006;
    public static final int abc_ab_share_pack_holo_light=0x7f020007;
    /**
     * Some names share a stem and differ only by a numeric suffix, like the _000 and _015 pair
     * below. Each is its own entry, 0x7f020009 and 0x7f02000a, and the two values are linked only
     * by being adjacent.
     */
    public static final int abc_btn_check_material=0x7f020008;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f020009;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f02000a;
    public static final int abc_btn_radio_material=0x7f02000b;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f02000c;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f02000d;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000e;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000f;
    public static final int abc_cab_background_internal_bg=0x7f020010;
    public static final int abc_cab_background_top_material=0x7f020011;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f020012;
    public static final int abc_edit_text_material=0x7f020013;
    public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020014;
    public static final int abc_ic_clear_mtrl_alpha=0x7f020015;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020016;
    public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020017;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020018;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020019;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f02001a;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001b;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001c;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001d;
    public static final int abc_ic_search_api_mtrl_alpha=0x7f02001e;
    public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001f;
    public static final int abc_item_background_holo_dark=0x7f020020;
    public static final int abc_item_background_holo_light=0x7f020021;
    public static final int abc_list_divider_mtrl_alpha=0x7f020022;
    public static final int abc_list_focused_holo=0x7f020023;
    public static final int abc_list_longpressed_holo=0x7f020024;
    public static final int abc_list_pressed_holo_dark=0x7f020025;
    public static final int abc_list_pressed_holo_light=0x7f020026;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f020027;
    public static final int abc_list_selector_background_transition_holo_light=0x7f020028;
    public static final int abc_list_selector_disabled_holo_dark=0x7f020029;
    public static final int abc_list_selector_disabled_holo_light=0x7f02002a;
    public static final int abc_list_selector_holo_dark=0x7f02002b;
    public static final int abc_list_selector_holo_light=0x7f02002c;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002d;
    public static final int abc_popup_background_mtrl_mult=0x7f02002e;
    public static final int abc_spinner_mtrl_am_alpha=0x7f02002f;
    public static final int abc_switch_thumb_material=0x7f020030;
    public static final int abc_switch_track_mtrl_alpha=0x7f020031;
    public static final int abc_tab_indicator_material=0x7f020032;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f020033;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f020034;
    public static final int abc_textfield_default_mtrl_alpha=0x7f020035;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020036;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f020037;
    public static final int abc_textfield_search_material=0x7f020038;
    /**
     * The run continues past the abc_ block with no gap: abc_textfield_search_material ends at
     * 0x7f020038, and bg_cling1 takes 0x7f020039.
     */
    public static final int bg_cling1=0x7f020039;
    public static final int blue_button_bg=0x7f02003a;
    public static final int btn_cab_done_default_pricecheckwhite=0x7f02003b;
    public static final int btn_cab_done_focused_pricecheckwhite=0x7f02003c;
    public static final int btn_cab_done_pressed_pricecheckwhite=0x7f02003d;
    public static final int btn_cab_done_pricecheckwhite=0x7f02003e;
    public static final int btn_cling_normal=0x7f02003f;
    public static final int btn_cling_pressed=0x7f020040;
    public static final int button_passive=0x7f020041;
    public static final int button_selected=0x7f020042;
    public static final int cab_background_bottom_pricecheckwhite=0x7f020043;
    public static final int cab_background_top_pricecheckwhite=0x7f020044;
    /**
     * default_product_image is only an int like the rest and holds no image data. Code that wants
     * this picture as a fallback must pass the handle to a resource lookup.
     */
    public static final int default_product_image=0x7f020045;
    public static final int ic_action_action_settings=0x7f020046;
    public static final int ic_action_home=0x7f020047;
    public static final int ic_action_recent=0x7f020048;
    public static final int ic_action_search=0x7f020049;
    public static final int ic_action_stat_reply=0x7f02004a;
    public static final int ic_action_stat_share=0x7f02004b;
    /**
     * The ic_ icons sit in the same single sequence as every other drawable. A stored copy of one
     * of these numbers can be matched only against the resource table of the build that produced
     * it.
     */
    public static final int ic_amazon=0x7f02004c;
    public static final int ic_drawer=0x7f02004d;
    public static final int ic_ebay=0x7f02004e;
    public static final int ic_flipkart=0x7f02004f;
    public static final int ic_home_screen=0x7f020050;
    public static final int ic_homeshop18=0x7f020051;
    public static final int ic_infibeam=0x7f020052;
    public static final int ic_ken_burns_final=0x7f020053;
    public static final int ic_launcher=0x7f020054;
    public static final int ic_main=0x7f020055;
    public static final int ic_naaptol=0x7f020056;
    public static final int ic_snapdeal=0x7f020057;
    public static final int ic_welcome=0x7f020058;
    public static final int icon_welcome=0x7f020059;
    public static final int list_focused_pricecheckwhite=0x7f02005a;
    public static final int list_item_bg_normal=0x7f02005b;
    public static final int list_item_bg_pressed=0x7f02005c;
    public static final int list_pressed_pricecheckwhite=0x7f02005d;
    public static final int list_selector=0x7f02005e;
    public static final int menu_dropdown_panel_pricecheckwhite=0x7f02005f;
    /**
     * The four product_border names are separate entries with adjacent indexes, 0x7f020060 to
     * 0x7f020063. A suffix such as sorted_desc, which is 0x7f020062, has no arithmetic link to its
     * value beyond that order.
     */
    public static final int product_border=0x7f020060;
    public static final int product_border_sorted_asc=0x7f020061;
    public static final int product_border_sorted_desc=0x7f020062;
    public static final int product_border_x=0x7f020063;
    public static final int product_button=0x7f020064;
    public static final int product_button_pressed=0x7f020065;
    public static final int product_button_release=0x7f020066;
    public static final int progress_bg_pricecheckwhite=0x7f020067;
    public static final int progress_horizontal_pricecheckwhite=0x7f020068;
    public static final int progress_primary_pricecheckwhite=0x7f020069;
    public static final int progress_secondary_pricecheckwhite=0x7f02006a;
    public static final int selectable_background_pricecheckwhite=0x7f02006b;
    public static final int shadows=0x7f02006c;
    public static final int spinner_ab_default_pricecheckwhite=0x7f02006d;
    public static final int spinner_ab_disabled_pricecheckwhite=0x7f02006e;
    public static final int spinner_ab_focused_pricecheckwhite=0x7f02006f;
    public static final int spinner_ab_pressed_pricecheckwhite=0x7f020070;
    public static final int spinner_background_ab_pricecheckwhite=0x7f020071;
    public static final int tab_indicator_ab_pricecheckwhite=0x7f020072;
    public static final int tab_selected_focused_pricecheckwhite=0x7f020073;
    public static final int tab_selected_pressed_pricecheckwhite=0x7f020074;
    public static final int tab_selected_pricecheckwhite=0x7f020075;
    public static final int tab_unselected_focused_pricecheckwhite=0x7f020076;
    public static final int tab_unselected_pressed_pricecheckwhite=0x7f020077;
    public static final int tab_unselected_pricecheckwhite=0x7f020078;
    public static final int tour_expanded=0x7f020079;
    public static final int tour_filters=0x7f02007a;
    public static final int tour_lucid=0x7f02007b;
    public static final int tour_search=0x7f02007c;
    public static final int tour_spinner=0x7f02007d;
    /**
     * Java treats the double underscore in these names as ordinary identifier characters. The last
     * entry is 0x7f020084, so the class holds 133 entries, from index 0x0000 to 0x0084 inclusive.
     */
    public static final int vpi__tab_indicator=0x7f02007e;
    public static final int vpi__tab_selected_focused_holo=0x7f02007f;
    public static final int vpi__tab_selected_holo=0x7f020080;
    public static final int vpi__tab_selected_pressed_holo=0x7f020081;
    public static final int vpi__tab_unselected_focused_holo=0x7f020082;
    public static final int vpi__tab_unselected_holo=0x7f020083;
    public static final int vpi__tab_unselected_pressed_holo=0x7f020084;
}
