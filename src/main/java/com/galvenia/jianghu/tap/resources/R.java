package com.galvenia.jianghu.tap.resources;

/**
 * Resource ids of the application.
 */
public final class R {

  private R() {}

  /** Resource for color. */
  public static final class color {
    public static final int colorAccent = 2130903042;
    public static final int colorPrimary = 2130903043;
    public static final int colorPrimaryDark = 2130903044;
    public static final int colorTransparentBlack = 2130903045;
    public static final int colorTransparentWhite = 2130903046;
    public static final int colorWhite = 2130903047;
    public static final int ijk_transparent_dark = 2130903048;
    public static final int radio_button_text_color = 2130903051;
    public static final int xad_color_border_yellow = 2130903054;
    public static final int xad_color_gray = 2130903055;
    public static final int xad_color_navy_blue = 2130903056;
    public static final int xad_color_orange = 2130903057;
    public static final int xad_color_transparent_black = 2130903058;
    public static final int xad_color_transparent_yellow = 2130903059;
    public static final int xad_color_yellow = 2130903060;

    private color() {}
  }

  /** Resource for drawable. */
  public static final class drawable {
    public static final int btn_bg_blue = 2131034114;
    public static final int btn_bg_creative = 2131034115;
    public static final int btn_bg_red = 2131034116;
    public static final int dislike_icon = 2131034119;
    public static final int ic_launcher_background = 2131034120;
    public static final int radio_button = 2131034134;
    public static final int radio_button_checked = 2131034135;
    public static final int radio_button_normal = 2131034136;
    public static final int tt_ad_cover_btn_begin_bg = 2131034172;
    public static final int tt_mute = 2131034173;

    private drawable() {}
  }

  /** Resource for id. */
  public static final class id {
    public static final int ad_contentPanel = 2131099686;
    public static final int ad_title_creative_btn_layout = 2131099687;
    public static final int app_info = 2131099688;
    public static final int app_name = 2131099689;
    public static final int author_name = 2131099691;
    public static final int btn_listitem_creative = 2131099698;
    public static final int btn_listitem_remove = 2131099699;
    public static final int btn_listitem_stop = 2131099700;
    public static final int icon_source_layout = 2131099717;
    public static final int iv_listitem_dislike = 2131099723;
    public static final int iv_listitem_dislike_layout = 2131099724;
    public static final int iv_listitem_express = 2131099725;
    public static final int iv_listitem_icon = 2131099726;
    public static final int iv_listitem_image = 2131099727;
    public static final int iv_listitem_image1 = 2131099728;
    public static final int iv_listitem_image2 = 2131099729;
    public static final int iv_listitem_image3 = 2131099730;
    public static final int iv_listitem_video = 2131099731;
    public static final int layout_image_group = 2131099738;
    public static final int package_size = 2131099754;
    public static final int pb_load_more_progress = 2131099756;
    public static final int permissions_content = 2131099757;
    public static final int permissions_url = 2131099758;
    public static final int privacy_agreement = 2131099760;
    public static final int text_idle = 2131099792;
    public static final int tt_ad_logo = 2131099795;
    public static final int tv_listitem_ad_desc = 2131099814;
    public static final int tv_listitem_ad_source = 2131099815;
    public static final int tv_listitem_ad_title = 2131099816;
    public static final int tv_load_more_tip = 2131099817;
    public static final int tv_source_desc_layout = 2131099822;
    public static final int version_name = 2131099827;

    private id() {}
  }

  /** Resource for integer. */
  public static final class integer {
    public static final int google_play_services_version = 2131165184;

    private integer() {}
  }

  /** Resource for layout. */
  public static final class layout {
    public static final int listitem_ad_download_btn_layout = 2131230723;
    public static final int listitem_ad_group_pic = 2131230724;
    public static final int listitem_ad_icon_source_layout = 2131230725;
    public static final int listitem_ad_large_pic = 2131230726;
    public static final int listitem_ad_large_video = 2131230727;
    public static final int listitem_ad_native_express = 2131230728;
    public static final int listitem_ad_small_pic = 2131230729;
    public static final int listitem_ad_title_creative_btn_layout = 2131230730;
    public static final int listitem_ad_vertical_pic = 2131230731;
    public static final int listitem_normal = 2131230732;
    public static final int load_more_view = 2131230733;

    private layout() {}
  }

  /** Resource for raw. */
  public static final class raw {
    public static final int keep = 2131361792;

    private raw() {}
  }

  /** Resource for xml. */
  public static final class xml {
    public static final int bd_file_paths = 2131623936;
    public static final int file_paths = 2131623937;
    public static final int gdt_file_path = 2131623938;
    public static final int mb_provider_paths = 2131623939;
    public static final int mtg_provider_paths = 2131623940;
    public static final int network_config = 2131623941;
    public static final int pangle_file_paths = 2131623942;
    public static final int sigmob_provider_paths = 2131623943;

    private xml() {}
  }
}
