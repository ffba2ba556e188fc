/*
 * Maps drawable names to fixed int identifiers. Callers read a field by name and pass the int
 * wherever the platform expects a drawable resource ID. The class holds no state and no logic, so
 * no order of calls applies. Each field is a compile-time constant, so javac copies its value into
 * every class that reads it. Changing a number here therefore has no effect on code compiled
 * against the old value until that code is rebuilt.
 */
package com.huantansheng.easyphotos;

/**
 * The class is final and its only constructor is private, so it serves purely as a namespace of
 * constants. As listed, the fields are in name order and their values strictly ascend. Each value
 * therefore appears only once in this class, and two names never share an ID here.
 */
public final class R$drawable {
  /**
   * The first entry of the abc_ run, whose values climb by one from 2131231186 up to 2131231248
   * with no gaps. Code can compare two of these fields for equality, but must not assume any field
   * is a fixed offset from another, because later runs skip values.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231186;
  
  public static final int abc_action_bar_item_background_material = 2131231187;
  
  public static final int abc_btn_borderless_material = 2131231188;
  
  public static final int abc_btn_check_material = 2131231189;
  
  public static final int abc_btn_check_material_anim = 2131231190;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131231191;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131231192;
  
  public static final int abc_btn_colored_material = 2131231193;
  
  public static final int abc_btn_default_mtrl_shape = 2131231194;
  
  public static final int abc_btn_radio_material = 2131231195;
  
  public static final int abc_btn_radio_material_anim = 2131231196;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231197;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231198;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231199;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231200;
  
  public static final int abc_cab_background_internal_bg = 2131231201;
  
  public static final int abc_cab_background_top_material = 2131231202;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131231203;
  
  public static final int abc_control_background_material = 2131231204;
  
  public static final int abc_dialog_material_background = 2131231205;
  
  public static final int abc_edit_text_material = 2131231206;
  
  public static final int abc_ic_ab_back_material = 2131231207;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131231208;
  
  public static final int abc_ic_clear_material = 2131231209;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231210;
  
  public static final int abc_ic_go_search_api_material = 2131231211;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231212;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131231213;
  
  public static final int abc_ic_menu_overflow_material = 2131231214;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231215;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231216;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131231217;
  
  public static final int abc_ic_search_api_material = 2131231218;
  
  public static final int abc_ic_voice_search_api_material = 2131231219;
  
  public static final int abc_item_background_holo_dark = 2131231220;
  
  public static final int abc_item_background_holo_light = 2131231221;
  
  public static final int abc_list_divider_material = 2131231222;
  
  public static final int abc_list_divider_mtrl_alpha = 2131231223;
  
  public static final int abc_list_focused_holo = 2131231224;
  
  public static final int abc_list_longpressed_holo = 2131231225;
  
  public static final int abc_list_pressed_holo_dark = 2131231226;
  
  public static final int abc_list_pressed_holo_light = 2131231227;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131231228;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131231229;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131231230;
  
  public static final int abc_list_selector_disabled_holo_light = 2131231231;
  
  public static final int abc_list_selector_holo_dark = 2131231232;
  
  public static final int abc_list_selector_holo_light = 2131231233;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231234;
  
  public static final int abc_popup_background_mtrl_mult = 2131231235;
  
  public static final int abc_ratingbar_indicator_material = 2131231236;
  
  public static final int abc_ratingbar_material = 2131231237;
  
  public static final int abc_ratingbar_small_material = 2131231238;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131231239;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231240;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231241;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131231242;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131231243;
  
  public static final int abc_seekbar_thumb_material = 2131231244;
  
  public static final int abc_seekbar_tick_mark_material = 2131231245;
  
  public static final int abc_seekbar_track_material = 2131231246;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131231247;
  
  public static final int abc_spinner_textfield_background_material = 2131231248;
  
  /**
   * The count skips here: the previous field is 2131231248 and this one is 2131231251. Adding 1 to
   * abc_spinner_textfield_background_material gives 2131231249, which matches no field in this
   * class. IDs must always be taken from the named field, never computed from a neighbour.
   */
  public static final int abc_switch_thumb_material = 2131231251;
  
  public static final int abc_switch_track_mtrl_alpha = 2131231252;
  
  public static final int abc_tab_indicator_material = 2131231253;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131231254;
  
  public static final int abc_text_cursor_material = 2131231255;
  
  /**
   * A second gap: abc_text_cursor_material is 2131231255 and this field is 2131231259, so
   * 2131231256 to 2131231258 name nothing here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131231259;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131231260;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231261;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131231262;
  
  public static final int abc_textfield_search_material = 2131231263;
  
  public static final int abc_vector_test = 2131231264;
  
  /**
   * A gap of one before this entry (2131231265 is absent) and a gap of seven after
   * avd_show_password, before the easy_photos backgrounds begin at 2131231274.
   */
  public static final int avd_hide_password = 2131231266;
  
  public static final int avd_show_password = 2131231267;
  
  /**
   * Entries ending in _easy_photos are interleaved with the rest in name order, not grouped by
   * suffix. Their values still follow the same ascending rule, so bg_dialog_loading_easy_photos
   * (2131231275) sits one above this field.
   */
  public static final int bg_dialog_album_items_background_easy_photos = 2131231274;
  
  public static final int bg_dialog_loading_easy_photos = 2131231275;
  
  public static final int bg_menu_done_easy_photos = 2131231276;
  
  public static final int bg_second_level_menu_easy_photos = 2131231281;
  
  public static final int bg_seek_bar_alpha_easy_photos = 2131231282;
  
  public static final int bg_select_false_easy_photos = 2131231286;
  
  public static final int bg_select_false_unable_easy_photos = 2131231287;
  
  public static final int bg_select_true_easy_photos = 2131231288;
  
  public static final int bg_selected_frame_easy_photos = 2131231289;
  
  public static final int bg_selected_frame_puzzle_easy_photos = 2131231290;
  
  public static final int bg_text_sticker_editor_easy_photos = 2131231291;
  
  /**
   * The btn_ entries form a run from 2131231294 to 2131231301 with no holes. Because these are
   * constants, they can be used directly as case labels in a switch over a resource ID.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231294;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231295;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231296;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231297;
  
  public static final int btn_radio_off_mtrl = 2131231298;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231299;
  
  public static final int btn_radio_on_mtrl = 2131231300;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231301;
  
  /**
   * The values jump from 2131231301 to 2131231310 before the design_ run, which is again
   * contiguous through 2131231315.
   */
  public static final int design_bottom_navigation_item_background = 2131231310;
  
  public static final int design_fab_background = 2131231311;
  
  public static final int design_ic_visibility = 2131231312;
  
  public static final int design_ic_visibility_off = 2131231313;
  
  public static final int design_password_eye = 2131231314;
  
  public static final int design_snackbar_background = 2131231315;
  
  /**
   * The largest jump in the first half comes here: design_snackbar_background is 2131231315 and
   * this field is 2131231437, a difference of 122. The ic_ run that follows is itself sparse.
   */
  public static final int ic_album_item_choose_easy_photos = 2131231437;
  
  public static final int ic_album_items_name_easy_photos = 2131231438;
  
  public static final int ic_arrow_back_easy_photos = 2131231439;
  
  public static final int ic_arrow_down_easy_photos = 2131231440;
  
  /**
   * This field is 2131231442, two above ic_arrow_down_easy_photos (2131231440), so 2131231441 is
   * not defined in this class.
   */
  public static final int ic_arrow_up_easy_photos = 2131231442;
  
  public static final int ic_black_easy_photos = 2131231452;
  
  public static final int ic_blue_easy_photos = 2131231453;
  
  public static final int ic_camera_easy_photos = 2131231455;
  
  public static final int ic_clear_easy_photos = 2131231456;
  
  public static final int ic_cyan_easy_photos = 2131231458;
  
  public static final int ic_delete_easyy_photos = 2131231459;
  
  public static final int ic_edit_easy_photos = 2131231460;
  
  public static final int ic_gray_easy_photos = 2131231465;
  
  public static final int ic_green_easy_photos = 2131231466;
  
  /**
   * The ic_mtrl_ entries are consecutive from 2131231472 to 2131231475. The easy_photos icons on
   * either side of them have holes, for example 2131231476 and 2131231479.
   */
  public static final int ic_mtrl_checked_circle = 2131231472;
  
  public static final int ic_mtrl_chip_checked_black = 2131231473;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231474;
  
  public static final int ic_mtrl_chip_close_circle = 2131231475;
  
  public static final int ic_notifications_easy_photos = 2131231477;
  
  public static final int ic_orange_easy_photos = 2131231478;
  
  public static final int ic_play_easy_photos = 2131231480;
  
  public static final int ic_purple_easy_photos = 2131231481;
  
  public static final int ic_puzzle_corner_easy_photos = 2131231482;
  
  public static final int ic_puzzle_flip_easy_photos = 2131231483;
  
  public static final int ic_puzzle_mirror_easy_photos = 2131231484;
  
  public static final int ic_puzzle_padding_easy_photos = 2131231485;
  
  public static final int ic_puzzle_replace_easy_photos = 2131231486;
  
  public static final int ic_puzzle_rotate_easy_photos = 2131231487;
  
  /**
   * The values from 2131231480 (ic_play_easy_photos) through 2131231491 (ic_settings_easy_photos)
   * are consecutive. After that, ic_white_easy_photos skips to 2131231495 and the last ic_ entry
   * to 2131231497.
   */
  public static final int ic_red_easy_photos = 2131231488;
  
  public static final int ic_selector_easy_photos = 2131231489;
  
  public static final int ic_selector_true_easy_photos = 2131231490;
  
  public static final int ic_settings_easy_photos = 2131231491;
  
  public static final int ic_white_easy_photos = 2131231495;
  
  public static final int ic_yelow_easy_photos = 2131231497;
  
  /**
   * The widest gap in the class lands before this entry: 2131232201 minus 2131231497 is 704. From
   * here to progress_bar_easy_photos at 2131232223, each value is exactly one above the previous
   * field.
   */
  public static final int mtrl_dialog_background = 2131232201;
  
  public static final int mtrl_dropdown_arrow = 2131232202;
  
  public static final int mtrl_ic_arrow_drop_down = 2131232203;
  
  public static final int mtrl_ic_arrow_drop_up = 2131232204;
  
  public static final int mtrl_ic_cancel = 2131232205;
  
  public static final int mtrl_ic_error = 2131232206;
  
  public static final int mtrl_popupmenu_background = 2131232207;
  
  public static final int mtrl_popupmenu_background_dark = 2131232208;
  
  public static final int mtrl_tabs_default_indicator = 2131232209;
  
  public static final int navigation_empty_icon = 2131232210;
  
  /**
   * The notification_ and notify_ entries continue the unbroken run, occupying 2131232211 through
   * 2131232222 in name order.
   */
  public static final int notification_action_background = 2131232211;
  
  public static final int notification_bg = 2131232212;
  
  public static final int notification_bg_low = 2131232213;
  
  public static final int notification_bg_low_normal = 2131232214;
  
  public static final int notification_bg_low_pressed = 2131232215;
  
  public static final int notification_bg_normal = 2131232216;
  
  public static final int notification_bg_normal_pressed = 2131232217;
  
  public static final int notification_icon_background = 2131232218;
  
  public static final int notification_template_icon_bg = 2131232219;
  
  public static final int notification_template_icon_low_bg = 2131232220;
  
  public static final int notification_tile_bg = 2131232221;
  
  public static final int notify_panel_notification_icon_bg = 2131232222;
  
  public static final int progress_bar_easy_photos = 2131232223;
  
  /**
   * Values resume at 2131232280 after progress_bar_easy_photos at 2131232223, and the last four
   * fields are consecutive up to 2131232283. All values fit well within the int range, whose
   * maximum is 2147483647.
   */
  public static final int test_custom_background = 2131232280;
  
  public static final int thumb_seek_bar_alpha_easy_photos = 2131232281;
  
  public static final int tooltip_frame_dark = 2131232282;
  
  public static final int tooltip_frame_light = 2131232283;
  
  /**
   * Being private, the constructor is reachable only inside this class, and nothing here calls it.
   * Outside code therefore cannot create an instance, and every field is reached statically
   * through the class name.
   */
  private R$drawable() {}
}
