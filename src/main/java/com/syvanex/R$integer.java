/*
 * Names six integer resources by handle, 0x7f0b0000 to 0x7f0b0005. The fields hold only these
 * handles, so code must read the actual numbers through a resource lookup.
 */
package com.syvanex;

public final class R$integer {
    public static final int abc_max_action_buttons=0x7f0b0000;
    public static final int default_circle_indicator_orientation=0x7f0b0001;
    public static final int default_title_indicator_footer_indicator_style=0x7f0b0002;
    public static final int default_title_indicator_line_position=0x7f0b0003;
    public static final int default_underline_indicator_fade_delay=0x7f0b0004;
    public static final int default_underline_indicator_fade_length=0x7f0b0005;
}
