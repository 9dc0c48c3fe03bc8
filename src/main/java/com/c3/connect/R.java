package com.c3.connect;

public final class R {
  private R() {}

  public static final class anim {
    public static int bottom_down = 0x7f01000c;
    public static int bottom_up = 0x7f01000d;
    public static int slide_in_left = 0x7f01002e;
    public static int slide_in_right = 0x7f01002f;
    public static int slide_out_left = 0x7f010030;
    public static int slide_out_right = 0x7f010031;

    private anim() {}
  }

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 0x7f030000;
    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
    public static int preloaded_fonts = 0x7f030003;

    private array() {}
  }

  public static final class color {
    public static int AlertBackground = 0x7f060000;
    public static int AlertTextColor = 0x7f060001;
    public static int BackgroundColor1 = 0x7f060002;
    public static int BackgroundColor2 = 0x7f060003;
    public static int BackgroundColor3 = 0x7f060004;
    public static int BackgroundColor4 = 0x7f060005;
    public static int Black = 0x7f060006;
    public static int BulletActive = 0x7f060007;
    public static int BulletInactive = 0x7f060008;
    public static int BulletLoader = 0x7f060009;
    public static int ButtonColor1 = 0x7f06000a;
    public static int ContactsLocationsItemTextColor1 = 0x7f06000b;
    public static int ContactsLocationsItemTextColor2 = 0x7f06000c;
    public static int FeaturedItemBorderBottom = 0x7f06000d;
    public static int Gray = 0x7f06000e;
    public static int ListItemPlaceholderBackground = 0x7f06000f;
    public static int LocationMapDirectionsBG = 0x7f060010;
    public static int NavBar = 0x7f060011;
    public static int NewsEventsItemTextColor1 = 0x7f060012;
    public static int ProgressBarHorizontalColor = 0x7f060013;
    public static int ProgressSpinner = 0x7f060014;
    public static int ProgressText = 0x7f060015;
    public static int PushNotificationColor = 0x7f060016;
    public static int SplashBackground = 0x7f060017;
    public static int SwitchThumbOff = 0x7f060018;
    public static int SwitchThumbOn = 0x7f060019;
    public static int SwitchTrack = 0x7f06001a;
    public static int TabBackground = 0x7f06001b;
    public static int TableStripeEven = 0x7f06001c;
    public static int TableStripeOdd = 0x7f06001d;
    public static int TableStripePressed = 0x7f06001e;
    public static int TextColorDark = 0x7f06001f;
    public static int TextColorDark2 = 0x7f060020;
    public static int TextColorLight = 0x7f060021;
    public static int ToolbarBackground = 0x7f060022;
    public static int White = 0x7f060023;
    public static int border_bar = 0x7f060045;
    public static int buttons = 0x7f06004e;
    public static int colorAccent = 0x7f060055;
    public static int colorActionBarItems = 0x7f060056;
    public static int colorPrimary = 0x7f060057;
    public static int colorPrimaryDark = 0x7f060058;
    public static int tabTextActive = 0x7f06034a;
    public static int tabTextInactive = 0x7f06034b;
    public static int tab_bar_background = 0x7f06034c;
    public static int tab_bar_icon_active = 0x7f06034d;
    public static int tab_bar_icons = 0x7f06034e;

    private color() {}
  }

  public static final class dimen {
    public static int ActionButtonSize1 = 0x7f070000;
    public static int ActionButtonSize2 = 0x7f070001;
    public static int ProgressBarHorizontalHeight = 0x7f070002;
    public static int activity_horizontal_margin = 0x7f070054;
    public static int activity_vertical_margin = 0x7f070055;

    private dimen() {}
  }

  public static final class drawable {
    public static int alert_icon = 0x7f080077;
    public static int badge = 0x7f08007a;
    public static int bg_blank_filler = 0x7f08007b;
    public static int bg_blank_filler_light = 0x7f08007c;
    public static int bg_blue_connections = 0x7f08007d;
    public static int btn_live_videos = 0x7f080082;
    public static int bullet_active = 0x7f080087;
    public static int bullet_inactive = 0x7f080088;
    public static int button_googlemap_center = 0x7f080089;
    public static int button_googlemap_center_active = 0x7f08008a;
    public static int button_googlemap_left = 0x7f08008b;
    public static int button_googlemap_left_active = 0x7f08008c;
    public static int button_googlemap_right = 0x7f08008d;
    public static int button_googlemap_right_active = 0x7f08008e;
    public static int featured_item_overlay = 0x7f0800a7;
    public static int fifth = 0x7f0800a8;
    public static int fifth_over = 0x7f0800a9;
    public static int first = 0x7f0800aa;
    public static int first_over = 0x7f0800ab;
    public static int fourth = 0x7f0800ac;
    public static int fourth_over = 0x7f0800ad;
    public static int ic_phone_white = 0x7f080170;
    public static int icon_alert_large_gray = 0x7f08017b;
    public static int icon_arrow_right = 0x7f08017c;
    public static int icon_back = 0x7f08017d;
    public static int icon_chevron_right = 0x7f08017e;
    public static int icon_delete = 0x7f08017f;
    public static int icon_find_me = 0x7f080180;
    public static int icon_find_me_large = 0x7f080181;
    public static int icon_global_alert = 0x7f080182;
    public static int icon_info_android = 0x7f080183;
    public static int icon_location_white = 0x7f080184;
    public static int icon_mapmarker = 0x7f080185;
    public static int icon_my_location = 0x7f080186;
    public static int icon_personalize = 0x7f080187;
    public static int icon_photo = 0x7f080188;
    public static int icon_photo_placeholder = 0x7f080189;
    public static int icon_photo_white_large = 0x7f08018a;
    public static int icon_search = 0x7f08018b;
    public static int icon_search_app_color = 0x7f08018c;
    public static int icon_search_gray = 0x7f08018d;
    public static int icon_search_white = 0x7f08018e;
    public static int icon_select_all = 0x7f08018f;
    public static int icon_settings = 0x7f080190;
    public static int icon_share = 0x7f080191;
    public static int image_placeholder = 0x7f080192;
    public static int list_selector_even = 0x7f080194;
    public static int list_selector_odd = 0x7f080195;
    public static int main_logo = 0x7f0801a1;
    public static int navbar = 0x7f0801ef;
    public static int notification_icon = 0x7f0801f8;
    public static int notification_icon_color = 0x7f0801fa;
    public static int progress_bar_horizontal = 0x7f080200;
    public static int rounded_button_color_1 = 0x7f080201;
    public static int rounded_button_color_1_noborder = 0x7f080202;
    public static int rounded_button_color_2 = 0x7f080203;
    public static int rounded_outline = 0x7f080204;
    public static int rounded_white = 0x7f080205;
    public static int rounded_white_dark_border = 0x7f080206;
    public static int second = 0x7f080207;
    public static int second_over = 0x7f080208;
    public static int sixth = 0x7f080209;
    public static int sixth_over = 0x7f08020a;
    public static int smartsite_logo = 0x7f08020b;
    public static int splash_portrait = 0x7f08020c;
    public static int tab_button_active = 0x7f08020d;
    public static int tab_button_inactive = 0x7f08020e;
    public static int tab_button_left = 0x7f08020f;
    public static int tab_button_left_active = 0x7f080210;
    public static int tab_button_right = 0x7f080211;
    public static int tab_button_right_active = 0x7f080212;
    public static int tab_fifth = 0x7f080213;
    public static int tab_first = 0x7f080214;
    public static int tab_fourth = 0x7f080215;
    public static int tab_second = 0x7f080216;
    public static int tab_sixth = 0x7f080217;
    public static int tab_text_indicator = 0x7f080218;
    public static int tab_third = 0x7f080219;
    public static int third = 0x7f08021b;
    public static int third_over = 0x7f08021c;

    private drawable() {}
  }

  public static final class font {
    public static int titillium_extralight = 0x7f090000;
    public static int titillium_semibold = 0x7f090001;

    private font() {}
  }

  public static final class id {
    public static int action_settings = 0x7f0a0044;
    public static int btnContactsLocationsActionsAdd = 0x7f0a0066;
    public static int btnContactsLocationsActionsCall = 0x7f0a0067;
    public static int btnContactsLocationsActionsEmail = 0x7f0a0068;
    public static int btnGiving = 0x7f0a0069;
    public static int btnGroupsMain = 0x7f0a006a;
    public static int btnMapFindMe = 0x7f0a006b;
    public static int btnMapHybrid = 0x7f0a006c;
    public static int btnMapSatellite = 0x7f0a006d;
    public static int btnMapStandard = 0x7f0a006e;
    public static int btnMediaLiveVideos = 0x7f0a006f;
    public static int btnMediaTypeSermons = 0x7f0a0070;
    public static int btnMediaTypeVideos = 0x7f0a0071;
    public static int btnNetworkError = 0x7f0a0072;
    public static int btnNewsEventsAddToCalendar = 0x7f0a0073;
    public static int btnSearch = 0x7f0a0074;
    public static int btnShare = 0x7f0a0075;
    public static int googleMapsLocationPermissionContainer = 0x7f0a00e3;
    public static int googleMapsLocationPermissionMessage = 0x7f0a00e4;
    public static int googleMapsLocationPermissionsGrantPermission = 0x7f0a00e5;
    public static int googleMapsLocationPermissionsImage = 0x7f0a00e6;
    public static int imgAlertDetail = 0x7f0a00fb;
    public static int imgContactLocationBGTop = 0x7f0a00fc;
    public static int imgContactLocationMapActionsChevron = 0x7f0a00fd;
    public static int imgContactLocationMapActionsLocation = 0x7f0a00fe;
    public static int imgContactLocationsItemArrow = 0x7f0a00ff;
    public static int imgContactsLocationsDetailPhoto = 0x7f0a0100;
    public static int imgContactsLocationsDetailPhotoLoader = 0x7f0a0101;
    public static int imgContactsLocationsItemPhoto = 0x7f0a0102;
    public static int imgContactsLocationsItemPhotoLoader = 0x7f0a0103;
    public static int imgContactsLocationsItemPhotoPlaceholder = 0x7f0a0104;
    public static int imgGlobalAlerts = 0x7f0a0105;
    public static int imgGroupMainHeading = 0x7f0a0106;
    public static int imgGroupMainSmartSiteLogo = 0x7f0a0107;
    public static int imgMapLoadingOverlay = 0x7f0a0108;
    public static int imgMediaItem = 0x7f0a0109;
    public static int imgMediaItemError = 0x7f0a010a;
    public static int imgMediaItemLoader = 0x7f0a010b;
    public static int imgNetworkError = 0x7f0a010c;
    public static int imgNewsEventsDetail = 0x7f0a010d;
    public static int imgNewsEventsDetailError = 0x7f0a010e;
    public static int imgNewsEventsDetailLoader = 0x7f0a010f;
    public static int imgNewsEventsFeaturedItem = 0x7f0a0110;
    public static int imgNewsEventsFeaturedItemHeadlineBackground = 0x7f0a0111;
    public static int imgNewsEventsFeaturedItemLoader = 0x7f0a0112;
    public static int imgNewsEventsFeaturedItemOverlay = 0x7f0a0113;
    public static int imgNewsEventsItem = 0x7f0a0114;
    public static int imgNewsEventsItemError = 0x7f0a0115;
    public static int imgNewsEventsItemLoader = 0x7f0a0116;
    public static int imgNewsFeaturedItemError = 0x7f0a0117;
    public static int imgNoDataSmartSiteLogo = 0x7f0a0118;
    public static int imgSplashLogo = 0x7f0a0119;
    public static int imgViewActionBackground = 0x7f0a011a;
    public static int layoutAlertDetailContainer = 0x7f0a0127;
    public static int layoutContactLocationMapActions = 0x7f0a0128;
    public static int layoutContactLocationsDetailPhotoContainer = 0x7f0a0129;
    public static int layoutContactLocationsItemPhotoContainer = 0x7f0a012a;
    public static int layoutContactLocationsMapActionsLink = 0x7f0a012b;
    public static int layoutContactsLocationDataContainer = 0x7f0a012c;
    public static int layoutContactsLocationsContainer = 0x7f0a012d;
    public static int layoutContactsLocationsDetailContainer = 0x7f0a012e;
    public static int layoutContactsLocationsDetailTop = 0x7f0a012f;
    public static int layoutContactsLocationsItemContainer = 0x7f0a0130;
    public static int layoutContactsLocationsListContainer = 0x7f0a0131;
    public static int layoutContactsLocationsSearchContainer = 0x7f0a0132;
    public static int layoutContactsLocationsSideIndex = 0x7f0a0133;
    public static int layoutContactsLocationsText = 0x7f0a0134;
    public static int layoutGlobalAlerts = 0x7f0a0135;
    public static int layoutGoogleMapsContainer = 0x7f0a0136;
    public static int layoutGroupMainContainer = 0x7f0a0137;
    public static int layoutGroupMainHeadingContainer = 0x7f0a0138;
    public static int layoutGroupMainItemContainer = 0x7f0a0139;
    public static int layoutMapLoadingOverlay = 0x7f0a013a;
    public static int layoutMediaContainer = 0x7f0a013b;
    public static int layoutMediaItemContainer = 0x7f0a013c;
    public static int layoutMediaItemDataContainer = 0x7f0a013d;
    public static int layoutMediaItemImageContainer = 0x7f0a013e;
    public static int layoutMediaItemWrap = 0x7f0a013f;
    public static int layoutMediaItemsContainer = 0x7f0a0140;
    public static int layoutMediaSearchContainer = 0x7f0a0141;
    public static int layoutMediaTypes = 0x7f0a0142;
    public static int layoutNetworkErrorContainer = 0x7f0a0143;
    public static int layoutNewsEventsContainer = 0x7f0a0144;
    public static int layoutNewsEventsDetailContainer = 0x7f0a0145;
    public static int layoutNewsEventsFeaturedBullets = 0x7f0a0146;
    public static int layoutNewsEventsFeaturedItemBodyContainer = 0x7f0a0147;
    public static int layoutNewsEventsFeaturedItemContainer = 0x7f0a0148;
    public static int layoutNewsEventsFeaturedItemImageContainer = 0x7f0a0149;
    public static int layoutNewsEventsItemContainer = 0x7f0a014a;
    public static int layoutNewsEventsItemDataContainer = 0x7f0a014b;
    public static int layoutNewsEventsItemImageContainer = 0x7f0a014c;
    public static int layoutNewsEventsItemWrap = 0x7f0a014d;
    public static int layoutNewsEventsItemsContainer = 0x7f0a014e;
    public static int layoutNewsEventsNoItems = 0x7f0a014f;
    public static int layoutNoItemsAvailable = 0x7f0a0150;
    public static int layoutSplashContainer = 0x7f0a0151;
    public static int layoutTabContentContainer = 0x7f0a0152;
    public static int layoutViewActionButtonContainer = 0x7f0a0153;
    public static int layoutViewActionContainer = 0x7f0a0154;
    public static int layoutViewActionTopBorder = 0x7f0a0155;
    public static int layoutWebSiteContainer = 0x7f0a0156;
    public static int lblAlertDetail = 0x7f0a0157;
    public static int lblContactLocationMapActionsTopBorder = 0x7f0a0158;
    public static int lblContactLocationsMapActions = 0x7f0a0159;
    public static int lblContactsLocationsDetailPhotoPlaceholder = 0x7f0a015a;
    public static int lblContactsLocationsItemLine1 = 0x7f0a015b;
    public static int lblContactsLocationsItemLine2 = 0x7f0a015c;
    public static int lblContactsLocationsItemLine3 = 0x7f0a015d;
    public static int lblContactsLocationsLine1 = 0x7f0a015e;
    public static int lblContactsLocationsLine2 = 0x7f0a015f;
    public static int lblContactsLocationsLine3 = 0x7f0a0160;
    public static int lblContactsLocationsLine3Label = 0x7f0a0161;
    public static int lblContactsLocationsLine4 = 0x7f0a0162;
    public static int lblContactsLocationsLine4Label = 0x7f0a0163;
    public static int lblContactsLocationsLine5 = 0x7f0a0164;
    public static int lblContactsLocationsLine5Label = 0x7f0a0165;
    public static int lblContactsLocationsLocationDetailsLine1Label = 0x7f0a0166;
    public static int lblContactsLocationsLocationDetailsLine2Label = 0x7f0a0167;
    public static int lblContactsLocationsLocationDetailsLine3Label = 0x7f0a0168;
    public static int lblContactsLocationsLocationDetailsLine4Label = 0x7f0a0169;
    public static int lblContactsLocationsSectionHeader = 0x7f0a016a;
    public static int lblContactsLocationsToolbarDivider = 0x7f0a016b;
    public static int lblGlobalAlert = 0x7f0a016c;
    public static int lblGroupItemName = 0x7f0a016d;
    public static int lblGroupMainHeading = 0x7f0a016e;
    public static int lblGroupMainInfo = 0x7f0a016f;
    public static int lblListViewSideIndexItem = 0x7f0a0170;
    public static int lblMediaItemDetailLine1 = 0x7f0a0171;
    public static int lblMediaItemDetailLine2 = 0x7f0a0172;
    public static int lblMediaItemHeadline = 0x7f0a0173;
    public static int lblMediaToolbarDivider = 0x7f0a0174;
    public static int lblNetworkErrorHeading = 0x7f0a0175;
    public static int lblNetworkErrorText = 0x7f0a0176;
    public static int lblNewsEventsFeaturedItemBorderBottom = 0x7f0a0177;
    public static int lblNewsEventsFeaturedItemExtra = 0x7f0a0178;
    public static int lblNewsEventsFeaturedItemHeadline = 0x7f0a0179;
    public static int lblNewsEventsItemDetailLine1 = 0x7f0a017a;
    public static int lblNewsEventsItemDetailLine2 = 0x7f0a017b;
    public static int lblNewsEventsItemHeadline = 0x7f0a017c;
    public static int lblNoDataHeading = 0x7f0a017d;
    public static int lblNoDataInfo = 0x7f0a017e;
    public static int lblSplashVersion = 0x7f0a017f;
    public static int linearLayout = 0x7f0a0187;
    public static int listContactsLocations = 0x7f0a0188;
    public static int map = 0x7f0a018c;
    public static int mapControlsSection = 0x7f0a018d;
    public static int messagesActionDelete = 0x7f0a01aa;
    public static int messagesActionSelectAll = 0x7f0a01ab;
    public static int placeSubtitle1 = 0x7f0a023c;
    public static int placeSubtitle2 = 0x7f0a023d;
    public static int placeSubtitle3 = 0x7f0a023e;
    public static int placeSubtitle4 = 0x7f0a023f;
    public static int placeTitle = 0x7f0a0240;
    public static int progressNetworkError = 0x7f0a0244;
    public static int progressNewsEventsDetail = 0x7f0a0245;
    public static int realTabContent = 0x7f0a024a;
    public static int swcGroupItem = 0x7f0a0293;
    public static int swipeMediaContainer = 0x7f0a0294;
    public static int swipeNewsEventsContainer = 0x7f0a0295;
    public static int tabBadge = 0x7f0a0296;
    public static int tabIcon = 0x7f0a0297;
    public static int tabText = 0x7f0a0299;
    public static int tableLocationDetails = 0x7f0a029a;
    public static int toolbar = 0x7f0a02be;
    public static int txtContactsLocationsLocationDetailsLine1 = 0x7f0a02cd;
    public static int txtContactsLocationsLocationDetailsLine2 = 0x7f0a02ce;
    public static int txtContactsLocationsLocationDetailsLine3 = 0x7f0a02cf;
    public static int txtContactsLocationsLocationDetailsLine4 = 0x7f0a02d0;
    public static int txtContactsLocationsSearch = 0x7f0a02d1;
    public static int txtMediaSearch = 0x7f0a02d2;
    public static int txtViewHeading = 0x7f0a02d3;
    public static int vpNewsEventsFeatured = 0x7f0a02e3;
    public static int wvNewsEventsDetail = 0x7f0a02ec;
    public static int wvProgress = 0x7f0a02ed;
    public static int wvWebsite = 0x7f0a02ee;

    private id() {}
  }

  public static final class layout {
    public static int alert_detail = 0x7f0d001c;
    public static int contacts_locations = 0x7f0d001d;
    public static int contacts_locations_detail = 0x7f0d001e;
    public static int contacts_locations_item = 0x7f0d001f;
    public static int custom_infowindow = 0x7f0d0021;
    public static int google_maps = 0x7f0d0031;
    public static int group_item = 0x7f0d0032;
    public static int group_main = 0x7f0d0033;
    public static int listview_sideindex_item = 0x7f0d0036;
    public static int main = 0x7f0d003c;
    public static int media = 0x7f0d004b;
    public static int media_item = 0x7f0d004c;
    public static int network_error = 0x7f0d007c;
    public static int news_events = 0x7f0d007d;
    public static int news_events_detail = 0x7f0d007e;
    public static int news_events_featured_item = 0x7f0d007f;
    public static int news_events_item = 0x7f0d0080;
    public static int no_items_available = 0x7f0d0081;
    public static int splash = 0x7f0d0094;
    public static int tab = 0x7f0d0096;
    public static int toolbar = 0x7f0d0097;
    public static int view_action_container = 0x7f0d0098;
    public static int website = 0x7f0d0099;

    private layout() {}
  }

  public static final class menu {
    public static int messages_action_menu = 0x7f0f0000;
    public static int splash = 0x7f0f0001;
    public static int toolbar_menu = 0x7f0f0002;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;
    public static int ic_launcher_round = 0x7f100001;

    private mipmap() {}
  }

  public static final class string {
    public static int NetworkError = 0x7f130000;
    public static int NetworkErrorHeading = 0x7f130001;
    public static int NetworkErrorReconnect = 0x7f130002;
    public static int action_settings = 0x7f13001e;
    public static int app_name = 0x7f130020;
    public static int contact_created_error = 0x7f130045;
    public static int contact_created_successfully = 0x7f130046;
    public static int contacts_locations_no_contacts = 0x7f130047;
    public static int contacts_locations_no_locations = 0x7f130048;
    public static int default_web_client_id = 0x7f130049;
    public static int error = 0x7f13004a;
    public static int error_connect = 0x7f13004c;
    public static int error_no_email_clients = 0x7f13004e;
    public static int error_unexpected_text = 0x7f13004f;
    public static int events_extra = 0x7f130050;
    public static int finding_location = 0x7f130055;
    public static int firebase_database_url = 0x7f130056;
    public static int gcm_defaultSenderId = 0x7f130058;
    public static int general_action_add_to_calendar = 0x7f13005a;
    public static int general_action_add_to_contacts = 0x7f13005b;
    public static int general_action_call = 0x7f13005c;
    public static int general_action_email = 0x7f13005d;
    public static int general_address = 0x7f13005e;
    public static int general_all_day_event = 0x7f13005f;
    public static int general_app_version = 0x7f130060;
    public static int general_city = 0x7f130061;
    public static int general_content_desc = 0x7f130062;
    public static int general_datedialogtitle = 0x7f130063;
    public static int general_distance = 0x7f130064;
    public static int general_ellipse = 0x7f130065;
    public static int general_email = 0x7f130066;
    public static int general_event_from = 0x7f130067;
    public static int general_event_when = 0x7f130068;
    public static int general_filter = 0x7f130069;
    public static int general_giving = 0x7f13006a;
    public static int general_hint_search = 0x7f13006b;
    public static int general_last_updated = 0x7f13006c;
    public static int general_msg_cancel = 0x7f13006d;
    public static int general_msg_close = 0x7f13006e;
    public static int general_msg_device_contacts_permission = 0x7f13006f;
    public static int general_msg_device_location_permission = 0x7f130070;
    public static int general_msg_grant_permission = 0x7f130071;
    public static int general_msg_no = 0x7f130072;
    public static int general_msg_ok = 0x7f130073;
    public static int general_msg_please_wait = 0x7f130074;
    public static int general_msg_yes = 0x7f130075;
    public static int general_news_posted = 0x7f130076;
    public static int general_no_results_found = 0x7f130077;
    public static int general_no_results_found_message = 0x7f130078;
    public static int general_office = 0x7f130079;
    public static int general_phone = 0x7f13007a;
    public static int general_radius = 0x7f13007b;
    public static int general_send = 0x7f13007c;
    public static int general_send_email = 0x7f13007d;
    public static int general_sermons = 0x7f13007e;
    public static int general_share_using = 0x7f13007f;
    public static int general_state = 0x7f130080;
    public static int general_toolbar_search = 0x7f130081;
    public static int general_toolbar_settings = 0x7f130082;
    public static int general_toolbar_share = 0x7f130083;
    public static int general_update = 0x7f130084;
    public static int general_videos = 0x7f130085;
    public static int general_x_kilometers = 0x7f130086;
    public static int general_x_miles = 0x7f130087;
    public static int general_zip = 0x7f130088;
    public static int giving_url = 0x7f130089;
    public static int googleApiKey = 0x7f13008a;
    public static int google_api_key = 0x7f13008b;
    public static int google_app_id = 0x7f13008c;
    public static int google_crash_reporting_api_key = 0x7f13008d;
    public static int google_map_error_dialog_text = 0x7f13008e;
    public static int google_map_infowindow_distance_km = 0x7f13008f;
    public static int google_map_infowindow_distance_mi = 0x7f130090;
    public static int google_map_infowindow_phone = 0x7f130091;
    public static int google_storage_bucket = 0x7f130092;
    public static int group_main_button = 0x7f130093;
    public static int group_main_heading = 0x7f130094;
    public static int group_main_info = 0x7f130095;
    public static int group_ref = 0x7f130147;
    public static int group_settings_button = 0x7f130096;
    public static int group_settings_info = 0x7f130097;
    public static int id_contacts = 0x7f13009b;
    public static int id_events = 0x7f13009c;
    public static int id_locations = 0x7f13009d;
    public static int id_media = 0x7f13009e;
    public static int id_news = 0x7f13009f;
    public static int id_settings = 0x7f1300a0;
    public static int id_website = 0x7f1300a1;
    public static int location_found_loading_data = 0x7f1300a4;
    public static int location_found_loading_map = 0x7f1300a5;
    public static int map_directions = 0x7f1300b6;
    public static int map_error_bad_location = 0x7f1300b7;
    public static int map_error_gps_required = 0x7f1300b8;
    public static int map_error_location = 0x7f1300b9;
    public static int map_view_hybrid = 0x7f1300ba;
    public static int map_view_satellite = 0x7f1300bb;
    public static int map_view_standard = 0x7f1300bc;
    public static int media_speaker = 0x7f1300d3;
    public static int news_events_no_events = 0x7f130134;
    public static int news_events_no_news = 0x7f130135;
    public static int news_extra = 0x7f130136;
    public static int no_data_action = 0x7f130137;
    public static int no_data_heading_1 = 0x7f130138;
    public static int no_data_heading_2 = 0x7f130139;
    public static int no_data_main_info = 0x7f13013a;
    public static int no_locations_found = 0x7f13013b;
    public static int project_id = 0x7f130141;
    public static int settings_saved = 0x7f130146;

    private string() {}
  }

  public static final class style {
    public static int AlertDialogTheme = 0x7f140005;
    public static int AppTheme = 0x7f14000f;
    public static int NegativeButtonStyle = 0x7f14013b;
    public static int PositiveButtonStyle = 0x7f14014a;
    public static int ProgressDialog = 0x7f14014b;
    public static int SplashTheme = 0x7f14019b;

    private style() {}
  }

  public static final class xml {
    public static int backup_scheme = 0x7f160000;
    public static int provider_paths = 0x7f160001;

    private xml() {}
  }
}
