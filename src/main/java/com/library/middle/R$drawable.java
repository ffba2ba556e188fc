/*
 * Maps drawable resource names to the integer IDs that Android's resource lookup calls accept,
 * gathered in one holder class of constants. Each field is a compile-time constant, so a class
 * that reads one gets the number copied into its own class file when it is compiled, rather than
 * reading this class at run time. The values rise in the same order as the names, which keeps
 * every ID in the file distinct. Nothing here holds mutable state or runs any logic; the class is
 * only read.
 */
package com.library.middle;

/**
 * The class is final and has only a private constructor, so it acts purely as a namespace: it
 * cannot be subclassed or instantiated, and fields are reached as R$drawable.name. The dollar sign
 * is a legal Java identifier character, so the class name must be written exactly as it stands
 * when referenced from other code.
 */
public final class R$drawable {
  /**
   * Each ID follows the Android resource layout of one byte for the package, one byte for the
   * resource type and two bytes for the entry. Here 0x7f is the package byte, 0x08 the type byte
   * shared by every field in this class, and 0x01d2 the entry, which is 466 in decimal. Changing a
   * value here does not reach classes already compiled against it, because they hold their own
   * inlined copy of the number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0801d2;

  public static final int abc_action_bar_item_background_material = 0x7f0801d3;

  public static final int abc_btn_borderless_material = 0x7f0801d4;

  public static final int abc_btn_check_material = 0x7f0801d5;

  public static final int abc_btn_check_material_anim = 0x7f0801d6;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0801d7;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0801d8;

  public static final int abc_btn_colored_material = 0x7f0801d9;

  public static final int abc_btn_default_mtrl_shape = 0x7f0801da;

  public static final int abc_btn_radio_material = 0x7f0801db;

  public static final int abc_btn_radio_material_anim = 0x7f0801dc;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0801dd;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0801de;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0801df;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0801e0;

  public static final int abc_cab_background_internal_bg = 0x7f0801e1;

  public static final int abc_cab_background_top_material = 0x7f0801e2;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0801e3;

  public static final int abc_control_background_material = 0x7f0801e4;

  public static final int abc_dialog_material_background = 0x7f0801e5;

  public static final int abc_edit_text_material = 0x7f0801e6;

  public static final int abc_ic_ab_back_material = 0x7f0801e7;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0801e8;

  public static final int abc_ic_clear_material = 0x7f0801e9;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0801ea;

  public static final int abc_ic_go_search_api_material = 0x7f0801eb;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0801ec;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0801ed;

  public static final int abc_ic_menu_overflow_material = 0x7f0801ee;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0801ef;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0801f0;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0801f1;

  public static final int abc_ic_search_api_material = 0x7f0801f2;

  public static final int abc_ic_voice_search_api_material = 0x7f0801f3;

  public static final int abc_item_background_holo_dark = 0x7f0801f4;

  public static final int abc_item_background_holo_light = 0x7f0801f5;

  public static final int abc_list_divider_material = 0x7f0801f6;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0801f7;

  public static final int abc_list_focused_holo = 0x7f0801f8;

  public static final int abc_list_longpressed_holo = 0x7f0801f9;

  public static final int abc_list_pressed_holo_dark = 0x7f0801fa;

  public static final int abc_list_pressed_holo_light = 0x7f0801fb;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0801fc;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0801fd;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0801fe;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0801ff;

  /**
   * The entry part rolls over here from 0x01ff on the line above to 0x0200. Because the upper
   * bytes stay 0x7f08, the values still rise under plain int comparison, so code that sorts or
   * binary-searches these IDs sees the same order as the names.
   */
  public static final int abc_list_selector_holo_dark = 0x7f080200;

  public static final int abc_list_selector_holo_light = 0x7f080201;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080202;

  public static final int abc_popup_background_mtrl_mult = 0x7f080203;

  public static final int abc_ratingbar_indicator_material = 0x7f080204;

  public static final int abc_ratingbar_material = 0x7f080205;

  public static final int abc_ratingbar_small_material = 0x7f080206;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080207;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080208;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080209;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08020a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08020b;

  public static final int abc_seekbar_thumb_material = 0x7f08020c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08020d;

  public static final int abc_seekbar_track_material = 0x7f08020e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08020f;

  public static final int abc_spinner_textfield_background_material = 0x7f080210;

  public static final int abc_star_black_48dp = 0x7f080211;

  public static final int abc_star_half_black_48dp = 0x7f080212;

  public static final int abc_switch_thumb_material = 0x7f080213;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080214;

  public static final int abc_tab_indicator_material = 0x7f080215;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080216;

  public static final int abc_text_cursor_material = 0x7f080217;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080218;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080219;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08021a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08021b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08021c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08021d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08021e;

  public static final int abc_textfield_search_material = 0x7f08021f;

  public static final int abc_vector_test = 0x7f080220;

  /**
   * IDs are not always consecutive: abc_vector_test ends in 0x0220 while this one ends in 0x0222.
   * Code must therefore never derive one drawable ID by adding an offset to another, and should
   * always refer to each field by name.
   */
  public static final int avd_hide_password = 0x7f080222;

  public static final int avd_show_password = 0x7f080223;

  public static final int btn_checkbox_checked_mtrl = 0x7f08023e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08023f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080240;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080241;

  public static final int btn_radio_off_mtrl = 0x7f080242;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080243;

  public static final int btn_radio_on_mtrl = 0x7f080244;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080245;

  public static final int design_bottom_navigation_item_background = 0x7f08024e;

  public static final int design_fab_background = 0x7f08024f;

  public static final int design_ic_visibility = 0x7f080250;

  public static final int design_ic_visibility_off = 0x7f080251;

  public static final int design_password_eye = 0x7f080252;

  public static final int design_snackbar_background = 0x7f080253;

  public static final int dialog_base_bg = 0x7f080254;

  public static final int dialog_base_permissions_btn_1 = 0x7f080255;

  public static final int dialog_base_permissions_btn_2 = 0x7f080256;

  /**
   * The eight ic_base_ entries run consecutively from 0x02d4 to 0x02db. Even so, nothing in this
   * class fixes that spacing, so look each one up by its own field rather than as an offset from
   * ic_base_aac.
   */
  public static final int ic_base_aac = 0x7f0802d4;

  public static final int ic_base_error = 0x7f0802d5;

  public static final int ic_base_ftarn = 0x7f0802d6;

  public static final int ic_base_m4a = 0x7f0802d7;

  public static final int ic_base_mp3 = 0x7f0802d8;

  public static final int ic_base_ogg = 0x7f0802d9;

  public static final int ic_base_uin = 0x7f0802da;

  public static final int ic_base_wav = 0x7f0802db;

  public static final int ic_mtrl_checked_circle = 0x7f0802f0;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802f1;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802f2;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802f3;

  /**
   * Being constant variables, these fields can serve as case labels in a switch over a drawable
   * ID. Such a switch compiles only while every label is unique, a condition the strictly rising
   * values here satisfy.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0805bc;

  public static final int material_ic_clear_black_24dp = 0x7f0805bd;

  public static final int material_ic_edit_black_24dp = 0x7f0805be;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0805bf;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0805c0;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0805c1;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0805c2;

  public static final int mtrl_dialog_background = 0x7f0805c9;

  public static final int mtrl_dropdown_arrow = 0x7f0805ca;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0805cb;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0805cc;

  public static final int mtrl_ic_cancel = 0x7f0805cd;

  public static final int mtrl_ic_error = 0x7f0805ce;

  public static final int mtrl_popupmenu_background = 0x7f0805cf;

  public static final int mtrl_popupmenu_background_dark = 0x7f0805d0;

  public static final int mtrl_tabs_default_indicator = 0x7f0805d1;

  public static final int navigation_empty_icon = 0x7f0805d2;

  public static final int notification_action_background = 0x7f0805d3;

  public static final int notification_bg = 0x7f0805d4;

  public static final int notification_bg_low = 0x7f0805d5;

  public static final int notification_bg_low_normal = 0x7f0805d6;

  public static final int notification_bg_low_pressed = 0x7f0805d7;

  public static final int notification_bg_normal = 0x7f0805d8;

  public static final int notification_bg_normal_pressed = 0x7f0805d9;

  public static final int notification_icon_background = 0x7f0805da;

  public static final int notification_template_icon_bg = 0x7f0805db;

  public static final int notification_template_icon_low_bg = 0x7f0805dc;

  public static final int notification_tile_bg = 0x7f0805dd;

  public static final int notify_panel_notification_icon_bg = 0x7f0805de;

  /**
   * The shape_base_ entries, like the rest, are just int keys: the number says nothing about the
   * drawable's content, so callers must resolve it through the platform before use.
   */
  public static final int shape_base_dialog_bg = 0x7f0805ea;

  public static final int shape_base_round_search = 0x7f0805eb;

  public static final int shape_base_toast_bg_gray = 0x7f0805ec;

  public static final int test_custom_background = 0x7f080618;

  public static final int tooltip_frame_dark = 0x7f08061a;

  public static final int tooltip_frame_light = 0x7f08061b;

  public static final int utils_toast_bg = 0x7f0806b4;

  /**
   * This is the largest value in the file: 0x7f0806c1 is 2131232449 in decimal. Since the package
   * byte 0x7f leaves the top bit clear, every ID here is a positive int, so sign-sensitive code
   * such as a check for values above zero treats all of them as valid.
   */
  public static final int vtb_permission_description_popup_bg = 0x7f0806c1;

  /**
   * The empty private constructor is the only constructor, and nothing in this class calls it, so
   * no instance ever exists and the fields are reached only statically.
   */
  private R$drawable() {}
}
