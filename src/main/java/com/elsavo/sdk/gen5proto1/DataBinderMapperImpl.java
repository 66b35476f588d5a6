/*
 * Turns an Android layout resource id plus an inflated root view into the data-binding object for
 * that layout. A static table maps each of 102 R.layout ids to a local id from 1 to 102. Method b
 * reads that id, requires the view's tag to name the same layout, and constructs the matching
 * binding from the component and view it receives; it returns null for layouts the table lacks.
 * Method c, the variant for an array of views, looks up the same table and checks the first view's
 * tag but builds nothing. Method a supplies two further mapper instances from other packages. No
 * call order is required, since the table is filled when the class initialises.
 */
package com.elsavo.sdk.gen5proto1;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

import d0.m.b;
import d0.m.c;

import app.ui.binding.RequestConfirmBindingImpl;
import app.ui.binding.ParentLayoutBinding;
import app.ui.binding.HandbookBinding;
import app.ui.binding.HidSuccessBinding;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.KeysListBinding;
import app.ui.binding.PermissionBinding;
import app.ui.binding.HomeBinding2;
import app.ui.binding.LoginBinding;
import app.ui.binding.LoginBinding2;
import app.ui.binding.EventDetailBindingImpl;
import app.ui.binding.RequestBindingImpl;
import app.ui.binding.RequestDetailBindingImpl;
import app.ui.binding.WebUrlBindingImpl;
import app.ui.binding.VideoWebViewBinding;
import app.ui.binding.MinorDetailsBinding;
import app.ui.binding.AuthorizeEntryItemBinding;
import app.ui.binding.BusinessItemBinding;
import app.ui.binding.MainNavigationBinding;
import app.ui.binding.LocationItemBinding;
import app.ui.binding.BusinessSelectionBinding;
import app.ui.binding.DescriptionBinding;
import app.ui.binding.AffiliationBinding;
import app.ui.binding.HidSuccessBindingImpl;
import app.ui.binding.NotificationDialogBindingImpl;
import app.ui.binding.ViewPagerTabsBindingImpl;
import app.ui.binding.FollowerBindingImpl;
import app.ui.binding.StatusLayoutBinding;
import app.ui.binding.AffiliationRequestBinding;
import app.ui.binding.BuildingDetailBinding;
import app.ui.binding.DashboardBinding2;
import app.ui.binding.WelcomeScreenBinding;
import app.ui.binding.DateFilterBinding;
import app.ui.binding.RequestListBinding2;
import app.ui.binding.DiscoverBinding;
import app.ui.binding.ActivationBinding;
import app.ui.binding.HomeBindingImpl;
import app.ui.binding.LocationBindingImpl;
import app.ui.binding.LocationSelectionBindingImpl;
import app.ui.binding.RequestToolbarListBindingImpl;
import app.ui.binding.ProfileBinding;
import app.ui.binding.PropertyListBinding;
import app.ui.binding.RequestListBinding;
import app.ui.binding.ConfirmationDialogBinding;
import app.ui.binding.ReservationsBinding;
import app.ui.binding.CheckInScannerBinding;
import app.ui.binding.RequestFormBinding;
import app.ui.binding.AuthUserListBinding;
import app.ui.binding.PropertyTenantBinding;
import app.ui.binding.RequestTimeBindingImpl;
import app.ui.binding.RegisterFragmentBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.HelpEmailBindingImpl;
import app.ui.binding.CardCodeBinding;
import app.ui.binding.HomeRecyclerBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.CarouselItemBinding;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.PopUpMenuBinding;
import app.ui.binding.AttachmentBinding;
import app.ui.binding.CameraGalleryBinding;
import app.ui.binding.FullscreenBinding;
import app.ui.binding.ActivationBindingImpl;
import app.ui.binding.InvitationItemBinding;
import app.ui.binding.AuthorizedEntryBinding;
import app.ui.binding.BusinessSelectBindingImpl;
import app.ui.binding.DatePickerBinding;
import app.ui.binding.DigitalCredentialBinding;
import app.ui.binding.TenantSuiteItemBinding;
import app.ui.binding.HandbookChildBinding;
import app.ui.binding.HandbookItemBinding;
import app.ui.binding.LocationSelectionBinding;
import app.ui.binding.NoRequestsBinding;
import app.ui.binding.NoInternetBinding;
import app.ui.binding.PermissionBindingImpl;
import app.ui.binding.ProfileMinorInfoBindingImpl;
import app.ui.binding.PropertyPagerBinding;
import app.ui.binding.SearchIndexBinding;
import app.ui.binding.MinorSelectBindingImpl;
import app.ui.binding.HealthSelectMinorBinding;
import app.ui.binding.SomeErrorBinding;
import app.ui.binding.SpaceSelectionBinding;
import app.ui.binding.CheckInStatusBinding;
import app.ui.binding.TenantDataItemBinding;
import app.ui.binding.TenantHeaderBinding;
import app.ui.binding.ReservationTimeBinding;
import app.ui.binding.BusinessSelectionItemBinding;
import app.ui.binding.AddMinorBindingImpl;
import app.ui.binding.ItemNumberBindingImpl;
import app.ui.binding.MinorListItemBinding;
import app.ui.binding.ProfileBinding2;
import app.ui.binding.VersionBindingImpl;
import app.ui.binding.CarouselBinding;
import app.ui.binding.TenantCardBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.RequestItemBinding;
import app.ui.binding.ToolbarBinding2;
import app.ui.binding.RequestTypeItemBinding;
import app.ui.binding.SpaceNameItemBinding;
import app.ui.binding.CustomButtonBinding;
import app.ui.binding.AppBarBindingImpl;
import app.ui.binding.HistoryStatusBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no instance fields, so every instance reads the same static layoutIds table and behaves
 * identically; the three overridden methods a, b and c hold all the logic.
 */
public class DataBinderMapperImpl extends b {
  // Internal ids for the layouts handled by this module, 1-based in layout order.
  private static final int LAYOUT_ACTIVITYCONFIRMATIONREQUEST = 1;
  private static final int LAYOUT_ACTIVITYDETAILBUILDING = 2;
  private static final int LAYOUT_ACTIVITYHANDBOOK = 3;
  private static final int LAYOUT_ACTIVITYHELPHID = 4;
  private static final int LAYOUT_ACTIVITYHIDACTIVATIONCODE = 5;
  private static final int LAYOUT_ACTIVITYHIDMOBILELIST = 6;
  private static final int LAYOUT_ACTIVITYHIDPERMISSION = 7;
  private static final int LAYOUT_ACTIVITYHOME = 8;
  private static final int LAYOUT_ACTIVITYLOGIN = 9;
  private static final int LAYOUT_ACTIVITYOAUTH = 10;
  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 11;
  private static final int LAYOUT_ACTIVITYREQUEST = 12;
  private static final int LAYOUT_ACTIVITYREQUESTITEMDETAIL = 13;
  private static final int LAYOUT_ACTIVITYSTATUS = 14;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;
  private static final int LAYOUT_ADDMINORCONTENT = 16;
  private static final int LAYOUT_AUTHORIZEDENTRYLIST = 17;
  private static final int LAYOUT_BUSINESSSELECTIONLISTROW = 18;
  private static final int LAYOUT_CONTENTHOME = 19;
  private static final int LAYOUT_CURRENTLOCATIONLAYOUT = 20;
  private static final int LAYOUT_DATESELECTIONLISTROW = 21;
  private static final int LAYOUT_DESCRIPTIONLAYOUT = 22;
  private static final int LAYOUT_DIALOGAFFILIATIONSUCCESS = 23;
  private static final int LAYOUT_DIALOGHIDSUCCESS = 24;
  private static final int LAYOUT_DIALOGNOTIFICATION = 25;
  private static final int LAYOUT_DIALOGQRCODE = 26;
  private static final int LAYOUT_FOLLOWLAYOUT = 27;
  private static final int LAYOUT_FRAGMENTADDMINOR = 28;
  private static final int LAYOUT_FRAGMENTAFFILIATIONSELECTION = 29;
  private static final int LAYOUT_FRAGMENTBUILDINGDETAIL = 30;
  private static final int LAYOUT_FRAGMENTBUSINESSSELECTION = 31;
  private static final int LAYOUT_FRAGMENTCONFIRMATIONDIALOG = 32;
  private static final int LAYOUT_FRAGMENTDATESELECTION = 33;
  private static final int LAYOUT_FRAGMENTDIRECTORY = 34;
  private static final int LAYOUT_FRAGMENTDISCOVER = 35;
  private static final int LAYOUT_FRAGMENTHIDACTIVATION = 36;
  private static final int LAYOUT_FRAGMENTHOME = 37;
  private static final int LAYOUT_FRAGMENTLOCATIONCHANGE = 38;
  private static final int LAYOUT_FRAGMENTLOCATIONSELECTION = 39;
  private static final int LAYOUT_FRAGMENTMINORSELECTION = 40;
  private static final int LAYOUT_FRAGMENTPROFILE = 41;
  private static final int LAYOUT_FRAGMENTPROPERTYSELECTION = 42;
  private static final int LAYOUT_FRAGMENTREQUESTLIST = 43;
  private static final int LAYOUT_FRAGMENTRESERVATIONCONFIRMATION = 44;
  private static final int LAYOUT_FRAGMENTRESERVATIONS = 45;
  private static final int LAYOUT_FRAGMENTSCAN = 46;
  private static final int LAYOUT_FRAGMENTSPACESELECTION = 47;
  private static final int LAYOUT_FRAGMENTTENANTAUTHORIZATION = 48;
  private static final int LAYOUT_FRAGMENTTENANTSELECTION = 49;
  /**
   * Last id with a case in the first switch of b. Renumbering across this boundary means moving
   * the case to the other switch, because the first switch only holds cases 1 to 50.
   */
  private static final int LAYOUT_FRAGMENTTIMESELECTION = 50;
  /**
   * First id the second block of b can serve, since that block is guarded by localizedLayoutId >
   * 50. A case numbered 50 or lower placed only in the second switch could never be reached: it
   * would match nothing in the first switch and then fail the > 50 test.
   */
  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONFORM = 51;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 52;
  private static final int LAYOUT_HELPLAYOUT = 53;
  private static final int LAYOUT_HIDKEYSLIST = 54;
  private static final int LAYOUT_HIGHTLIGHTSRECYCLERVIEWVIEW = 55;
  private static final int LAYOUT_HOMEBANNERVIEW = 56;
  private static final int LAYOUT_HOMEHIGHLIGHTSITEM = 57;
  private static final int LAYOUT_HOMEHIGHLIGHTSITEMONE = 58;
  private static final int LAYOUT_HOMEMENUVIEW = 59;
  private static final int LAYOUT_IMAGEATTACHMENTLAYOUT = 60;
  private static final int LAYOUT_IMAGEDISPLAY = 61;
  private static final int LAYOUT_IMAGEPREVIEW = 62;
  private static final int LAYOUT_LAYOUTACTIVATIONCODE = 63;
  private static final int LAYOUT_LAYOUTAUTHTENANTPARENT = 64;
  private static final int LAYOUT_LAYOUTAUTHORIZEDENTRY = 65;
  private static final int LAYOUT_LAYOUTBUSINESSSELECTION = 66;
  private static final int LAYOUT_LAYOUTDATESELECTION = 67;
  private static final int LAYOUT_LAYOUTDIGITALCREDENTIAL = 68;
  private static final int LAYOUT_LAYOUTDIRECTORYHEADER = 69;
  private static final int LAYOUT_LAYOUTHANDBOOKCHILD = 70;
  private static final int LAYOUT_LAYOUTHANDBOOKPARENT = 71;
  private static final int LAYOUT_LAYOUTLOCATIONSELECTION = 72;
  private static final int LAYOUT_LAYOUTNODATA = 73;
  private static final int LAYOUT_LAYOUTNOINTERNET = 74;
  private static final int LAYOUT_LAYOUTPERMISSIONCODE = 75;
  private static final int LAYOUT_LAYOUTPROFILEADDMINOR = 76;
  private static final int LAYOUT_LAYOUTPROPERTYSELECTIONLESS = 77;
  private static final int LAYOUT_LAYOUTPROPERTYTENANTSELECTION = 78;
  private static final int LAYOUT_LAYOUTSELECTMINOR = 79;
  private static final int LAYOUT_LAYOUTSELECTMINORITEMS = 80;
  private static final int LAYOUT_LAYOUTSOMEERROR = 81;
  private static final int LAYOUT_LAYOUTSPACESELECTION = 82;
  private static final int LAYOUT_LAYOUTSTATUSCHECKIN = 83;
  private static final int LAYOUT_LAYOUTTENANTDATA = 84;
  private static final int LAYOUT_LAYOUTTENANTHEADER = 85;
  private static final int LAYOUT_LAYOUTTIMESELECTION = 86;
  private static final int LAYOUT_LOCATIONSELECTIONLISTROW = 87;
  private static final int LAYOUT_MINORRECYCLERVIEWLAYOUT = 88;
  private static final int LAYOUT_PROFILEINFO = 89;
  private static final int LAYOUT_PROFILEMINORLISTROWITEM = 90;
  private static final int LAYOUT_PROFILEUSERDETAIL = 91;
  private static final int LAYOUT_PROFILEVERSIONDETAILS = 92;
  private static final int LAYOUT_PROPERTYCAROUSELITEM = 93;
  private static final int LAYOUT_QRCODECAROUSELITEM = 94;
  private static final int LAYOUT_REQUESTAPPBAR = 95;
  private static final int LAYOUT_REQUESTLISTITEM = 96;
  private static final int LAYOUT_REQUESTTOOLBAR = 97;
  private static final int LAYOUT_REQUESTTYPEITEM = 98;
  private static final int LAYOUT_SPACESELECTIONLISTROW = 99;
  private static final int LAYOUT_VIEWCUSTOMBUILDINGBUTTONS = 100;
  private static final int LAYOUT_VIEWTOOLBAR = 101;
  /**
   * Highest id. The SparseIntArray capacity of 102 below and the last case of the second switch in
   * b both line up with it.
   */
  private static final int LAYOUT_VIEWWOHISTORYLAYOUT = 102;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; for example
   * R.layout.help_layout reads back as 53. Both b and c read it, and nothing in this class writes
   * to it after the static initializer. Because the field is public, static and mutable, a put or
   * delete from other code would change which layouts every instance recognises.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(102);

  static {
    // The static initializer runs once, when the class is first initialised, so the table is
    // complete before any instance can call b or c. Entries follow the alphabetical order of the
    // layout names, the same order as the constant numbering. Each layout name occurs once.
    // SparseIntArray.put on a key already present replaces its value, so a repeated key would
    // leave only the later mapping.
    layoutIds.put(R.layout.activity_confirmation_request, LAYOUT_ACTIVITYCONFIRMATIONREQUEST);
    layoutIds.put(R.layout.activity_detail_building, LAYOUT_ACTIVITYDETAILBUILDING);
    layoutIds.put(R.layout.activity_handbook, LAYOUT_ACTIVITYHANDBOOK);
    layoutIds.put(R.layout.activity_help_hid, LAYOUT_ACTIVITYHELPHID);
    layoutIds.put(R.layout.activity_hid_activation_code, LAYOUT_ACTIVITYHIDACTIVATIONCODE);
    layoutIds.put(R.layout.activity_hid_mobile_list, LAYOUT_ACTIVITYHIDMOBILELIST);
    layoutIds.put(R.layout.activity_hid_permission, LAYOUT_ACTIVITYHIDPERMISSION);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_o_auth, LAYOUT_ACTIVITYOAUTH);
    layoutIds.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    layoutIds.put(R.layout.activity_request, LAYOUT_ACTIVITYREQUEST);
    layoutIds.put(R.layout.activity_request_item_detail, LAYOUT_ACTIVITYREQUESTITEMDETAIL);
    layoutIds.put(R.layout.activity_status, LAYOUT_ACTIVITYSTATUS);
    layoutIds.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.add_minor_content, LAYOUT_ADDMINORCONTENT);
    layoutIds.put(R.layout.authorized_entry_list, LAYOUT_AUTHORIZEDENTRYLIST);
    layoutIds.put(R.layout.business_selection_list_row, LAYOUT_BUSINESSSELECTIONLISTROW);
    layoutIds.put(R.layout.content_home, LAYOUT_CONTENTHOME);
    layoutIds.put(R.layout.current_location_layout, LAYOUT_CURRENTLOCATIONLAYOUT);
    layoutIds.put(R.layout.date_selection_list_row, LAYOUT_DATESELECTIONLISTROW);
    layoutIds.put(R.layout.description_layout, LAYOUT_DESCRIPTIONLAYOUT);
    layoutIds.put(R.layout.dialog_affiliation_success, LAYOUT_DIALOGAFFILIATIONSUCCESS);
    layoutIds.put(R.layout.dialog_hid_success, LAYOUT_DIALOGHIDSUCCESS);
    layoutIds.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    layoutIds.put(R.layout.dialog_qr_code, LAYOUT_DIALOGQRCODE);
    layoutIds.put(R.layout.follow_layout, LAYOUT_FOLLOWLAYOUT);
    layoutIds.put(R.layout.fragment_add_minor, LAYOUT_FRAGMENTADDMINOR);
    layoutIds.put(R.layout.fragment_affiliation_selection, LAYOUT_FRAGMENTAFFILIATIONSELECTION);
    layoutIds.put(R.layout.fragment_building_detail, LAYOUT_FRAGMENTBUILDINGDETAIL);
    layoutIds.put(R.layout.fragment_business_selection, LAYOUT_FRAGMENTBUSINESSSELECTION);
    layoutIds.put(R.layout.fragment_confirmation_dialog, LAYOUT_FRAGMENTCONFIRMATIONDIALOG);
    layoutIds.put(R.layout.fragment_date_selection, LAYOUT_FRAGMENTDATESELECTION);
    layoutIds.put(R.layout.fragment_directory, LAYOUT_FRAGMENTDIRECTORY);
    layoutIds.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    layoutIds.put(R.layout.fragment_hid_activation, LAYOUT_FRAGMENTHIDACTIVATION);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_location_change, LAYOUT_FRAGMENTLOCATIONCHANGE);
    layoutIds.put(R.layout.fragment_location_selection, LAYOUT_FRAGMENTLOCATIONSELECTION);
    layoutIds.put(R.layout.fragment_minor_selection, LAYOUT_FRAGMENTMINORSELECTION);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(R.layout.fragment_property_selection, LAYOUT_FRAGMENTPROPERTYSELECTION);
    layoutIds.put(R.layout.fragment_request_list, LAYOUT_FRAGMENTREQUESTLIST);
    layoutIds.put(R.layout.fragment_reservation_confirmation, LAYOUT_FRAGMENTRESERVATIONCONFIRMATION);
    layoutIds.put(R.layout.fragment_reservations, LAYOUT_FRAGMENTRESERVATIONS);
    layoutIds.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    layoutIds.put(R.layout.fragment_space_selection, LAYOUT_FRAGMENTSPACESELECTION);
    layoutIds.put(R.layout.fragment_tenant_authorization, LAYOUT_FRAGMENTTENANTAUTHORIZATION);
    layoutIds.put(R.layout.fragment_tenant_selection, LAYOUT_FRAGMENTTENANTSELECTION);
    layoutIds.put(R.layout.fragment_time_selection, LAYOUT_FRAGMENTTIMESELECTION);
    layoutIds.put(R.layout.fragment_user_registration_form, LAYOUT_FRAGMENTUSERREGISTRATIONFORM);
    layoutIds.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    layoutIds.put(R.layout.help_layout, LAYOUT_HELPLAYOUT);
    layoutIds.put(R.layout.hid_keys_list, LAYOUT_HIDKEYSLIST);
    layoutIds.put(R.layout.hightlights_recyclerview_view, LAYOUT_HIGHTLIGHTSRECYCLERVIEWVIEW);
    layoutIds.put(R.layout.home_banner_view, LAYOUT_HOMEBANNERVIEW);
    layoutIds.put(R.layout.home_highlights_item, LAYOUT_HOMEHIGHLIGHTSITEM);
    layoutIds.put(R.layout.home_highlights_item_one, LAYOUT_HOMEHIGHLIGHTSITEMONE);
    layoutIds.put(R.layout.home_menu_view, LAYOUT_HOMEMENUVIEW);
    layoutIds.put(R.layout.image_attachment_layout, LAYOUT_IMAGEATTACHMENTLAYOUT);
    layoutIds.put(R.layout.image_display, LAYOUT_IMAGEDISPLAY);
    layoutIds.put(R.layout.image_preview, LAYOUT_IMAGEPREVIEW);
    layoutIds.put(R.layout.layout_activation_code, LAYOUT_LAYOUTACTIVATIONCODE);
    layoutIds.put(R.layout.layout_auth_tenant_parent, LAYOUT_LAYOUTAUTHTENANTPARENT);
    layoutIds.put(R.layout.layout_authorized_entry, LAYOUT_LAYOUTAUTHORIZEDENTRY);
    layoutIds.put(R.layout.layout_business_selection, LAYOUT_LAYOUTBUSINESSSELECTION);
    layoutIds.put(R.layout.layout_date_selection, LAYOUT_LAYOUTDATESELECTION);
    layoutIds.put(R.layout.layout_digital_credential, LAYOUT_LAYOUTDIGITALCREDENTIAL);
    layoutIds.put(R.layout.layout_directory_header, LAYOUT_LAYOUTDIRECTORYHEADER);
    layoutIds.put(R.layout.layout_handbook_child, LAYOUT_LAYOUTHANDBOOKCHILD);
    layoutIds.put(R.layout.layout_handbook_parent, LAYOUT_LAYOUTHANDBOOKPARENT);
    layoutIds.put(R.layout.layout_location_selection, LAYOUT_LAYOUTLOCATIONSELECTION);
    layoutIds.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    layoutIds.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    layoutIds.put(R.layout.layout_permission_code, LAYOUT_LAYOUTPERMISSIONCODE);
    layoutIds.put(R.layout.layout_profile_add_minor, LAYOUT_LAYOUTPROFILEADDMINOR);
    layoutIds.put(R.layout.layout_property_selection_less, LAYOUT_LAYOUTPROPERTYSELECTIONLESS);
    layoutIds.put(R.layout.layout_property_tenant_selection, LAYOUT_LAYOUTPROPERTYTENANTSELECTION);
    layoutIds.put(R.layout.layout_select_minor, LAYOUT_LAYOUTSELECTMINOR);
    layoutIds.put(R.layout.layout_select_minor_items, LAYOUT_LAYOUTSELECTMINORITEMS);
    layoutIds.put(R.layout.layout_some_error, LAYOUT_LAYOUTSOMEERROR);
    layoutIds.put(R.layout.layout_space_selection, LAYOUT_LAYOUTSPACESELECTION);
    layoutIds.put(R.layout.layout_status_check_in, LAYOUT_LAYOUTSTATUSCHECKIN);
    layoutIds.put(R.layout.layout_tenant_data, LAYOUT_LAYOUTTENANTDATA);
    layoutIds.put(R.layout.layout_tenant_header, LAYOUT_LAYOUTTENANTHEADER);
    layoutIds.put(R.layout.layout_time_selection, LAYOUT_LAYOUTTIMESELECTION);
    layoutIds.put(R.layout.location_selection_list_row, LAYOUT_LOCATIONSELECTIONLISTROW);
    layoutIds.put(R.layout.minor_recyclerview_layout, LAYOUT_MINORRECYCLERVIEWLAYOUT);
    layoutIds.put(R.layout.profile_info, LAYOUT_PROFILEINFO);
    layoutIds.put(R.layout.profile_minor_list_row_item, LAYOUT_PROFILEMINORLISTROWITEM);
    layoutIds.put(R.layout.profile_user_detail, LAYOUT_PROFILEUSERDETAIL);
    layoutIds.put(R.layout.profile_version_details, LAYOUT_PROFILEVERSIONDETAILS);
    layoutIds.put(R.layout.property_carousel_item, LAYOUT_PROPERTYCAROUSELITEM);
    layoutIds.put(R.layout.qr_code_carousel_item, LAYOUT_QRCODECAROUSELITEM);
    layoutIds.put(R.layout.request_appbar, LAYOUT_REQUESTAPPBAR);
    layoutIds.put(R.layout.request_list_item, LAYOUT_REQUESTLISTITEM);
    layoutIds.put(R.layout.request_toolbar, LAYOUT_REQUESTTOOLBAR);
    layoutIds.put(R.layout.request_type_item, LAYOUT_REQUESTTYPEITEM);
    layoutIds.put(R.layout.space_selection_list_row, LAYOUT_SPACESELECTIONLISTROW);
    layoutIds.put(R.layout.view_custom_building_buttons, LAYOUT_VIEWCUSTOMBUILDINGBUTTONS);
    layoutIds.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    // Final put, bringing the table to 102 entries, the same number passed to the SparseIntArray
    // constructor as its initial capacity.
    layoutIds.put(R.layout.view_wo_history_layout, LAYOUT_VIEWWOHISTORYLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is translated through
   * layoutIds; a missing id yields 0, and the method returns null without reading the view's tag.
   * For a known id the tag must be non-null and must equal "layout/" followed by the layout name
   * and "_0", or an exception is thrown. Example: R.layout.fragment_scan maps to 46, case 46 of
   * the first switch sees the tag "layout/fragment_scan_0", and it returns a new
   * CheckInScannerBinding. The component is passed through to each constructor unchanged.
   */
  @Override
  public ViewDataBinding b(c component, View view, int layoutId) {
    // Any int is accepted as layoutId. A key never put, including 0 or a negative number, reads
    // back as 0 and skips both blocks below.
    int localizedLayoutId = layoutIds.get(layoutId);
    // True for all 102 known ids, not only 1 to 50. An id above 50 therefore also fetches and
    // null-checks the tag here, finds no case in the first switch, and leaves it to reach the
    // second block.
    if(localizedLayoutId > 0) {
      // The tag is typed Object. Each case compares it with the expected literal through
      // String.equals, so a tag that is not a String, such as an Integer, never matches and falls
      // to that case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here for every known layout, before any case runs. It is reported with
        // this generic message instead of the per-layout one, as an unchecked RuntimeException
        // that propagates to the caller.
        throw new RuntimeException("view must have a tag");
      }
      // Holds cases 1 to 50 only. Each of them either returns a new binding or throws, so for
      // those ids control never leaves this switch by falling through.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag. A view inflated from another handled layout, carrying
        // for instance "layout/activity_home_0", is rejected here with the exception below, even
        // though that tag is valid for case 8.
        case  LAYOUT_ACTIVITYCONFIRMATIONREQUEST: {
          if ("layout/activity_confirmation_request_0".equals(tag)) {
            return new RequestConfirmBindingImpl(component, view);
          }
          // The received tag is appended through string concatenation, which calls its toString,
          // so the message shows whatever that object prints. The expected value is not part of
          // the message and has to be read from the literal above.
          throw new IllegalArgumentException("The tag for activity_confirmation_request is invalid. Received: " + tag);
        }
        // activity_detail_building returns ParentLayoutBinding. fragment_building_detail (30)
        // returns BuildingDetailBinding, and view_custom_building_buttons (100) returns
        // CustomButtonBinding in the second switch.
        case  LAYOUT_ACTIVITYDETAILBUILDING: {
          if ("layout/activity_detail_building_0".equals(tag)) {
            return new ParentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_building is invalid. Received: " + tag);
        }
        // activity_handbook returns HandbookBinding. The handbook child and parent layouts, 70 and
        // 71, return HandbookChildBinding and HandbookItemBinding in the second switch.
        case  LAYOUT_ACTIVITYHANDBOOK: {
          if ("layout/activity_handbook_0".equals(tag)) {
            return new HandbookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handbook is invalid. Received: " + tag);
        }
        // activity_help_hid builds HidSuccessBinding, while dialog_hid_success in case 24 builds
        // the separate class HidSuccessBindingImpl. A change to one of these two cases does not
        // alter the other.
        case  LAYOUT_ACTIVITYHELPHID: {
          if ("layout/activity_help_hid_0".equals(tag)) {
            return new HidSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_hid is invalid. Received: " + tag);
        }
        // activity_hid_activation_code builds FragmentContainerBinding, a class no other case in
        // this mapper constructs, so this case is the only path in b to it.
        case  LAYOUT_ACTIVITYHIDACTIVATIONCODE: {
          if ("layout/activity_hid_activation_code_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hid_activation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIDMOBILELIST: {
          if ("layout/activity_hid_mobile_list_0".equals(tag)) {
            return new KeysListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hid_mobile_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIDPERMISSION: {
          if ("layout/activity_hid_permission_0".equals(tag)) {
            return new PermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hid_permission is invalid. Received: " + tag);
        }
        // Three layouts lead to three different home classes: activity_home gives HomeBinding2
        // here, fragment_home (37) gives HomeBindingImpl, and home_banner_view (56) gives
        // HomeBinding. The class returned is chosen by the layout id alone and then confirmed by
        // the tag, so the caller must pass the view that matches the id.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // activity_login returns LoginBinding, and activity_o_auth in the next case returns
        // LoginBinding2. The two tags differ, so neither view can be bound through the other's
        // case.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTH: {
          if ("layout/activity_o_auth_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_o_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if ("layout/activity_post_detail_0".equals(tag)) {
            return new EventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        // activity_request returns RequestBindingImpl, and activity_request_item_detail (13)
        // returns RequestDetailBindingImpl; activity_confirmation_request (1) returns
        // RequestConfirmBindingImpl.
        case  LAYOUT_ACTIVITYREQUEST: {
          if ("layout/activity_request_0".equals(tag)) {
            return new RequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTITEMDETAIL: {
          if ("layout/activity_request_item_detail_0".equals(tag)) {
            return new RequestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_item_detail is invalid. Received: " + tag);
        }
        // activity_status returns WebUrlBindingImpl. Web-related classes are spread over three
        // layouts: this one, activity_web_view (15, VideoWebViewBinding) and fragment_webview (52,
        // WebViewBinding2), the last handled in the second switch.
        case  LAYOUT_ACTIVITYSTATUS: {
          if ("layout/activity_status_0".equals(tag)) {
            return new WebUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new VideoWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMINORCONTENT: {
          if ("layout/add_minor_content_0".equals(tag)) {
            return new MinorDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_minor_content is invalid. Received: " + tag);
        }
        // authorized_entry_list returns AuthorizeEntryItemBinding, whereas layout_authorized_entry
        // (65) returns AuthorizedEntryBinding. The class names differ by a few letters and are
        // different types.
        case  LAYOUT_AUTHORIZEDENTRYLIST: {
          if ("layout/authorized_entry_list_0".equals(tag)) {
            return new AuthorizeEntryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for authorized_entry_list is invalid. Received: " + tag);
        }
        // business_selection_list_row gives BusinessItemBinding. The row layouts for location and
        // space, ids 87 and 99, give BusinessSelectionItemBinding and SpaceNameItemBinding and are
        // resolved in the second switch.
        case  LAYOUT_BUSINESSSELECTIONLISTROW: {
          if ("layout/business_selection_list_row_0".equals(tag)) {
            return new BusinessItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for business_selection_list_row is invalid. Received: " + tag);
        }
        // content_home returns MainNavigationBinding, a class no other case builds, unlike the
        // home layouts listed at case 8.
        case  LAYOUT_CONTENTHOME: {
          if ("layout/content_home_0".equals(tag)) {
            return new MainNavigationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTLOCATIONLAYOUT: {
          if ("layout/current_location_layout_0".equals(tag)) {
            return new LocationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for current_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DATESELECTIONLISTROW: {
          if ("layout/date_selection_list_row_0".equals(tag)) {
            // date_selection_list_row builds BusinessSelectionBinding from app.ui.binding.
            // layout_business_selection builds a BusinessSelectBindingImpl instead.
            return new BusinessSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_selection_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONLAYOUT: {
          if ("layout/description_layout_0".equals(tag)) {
            return new DescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for description_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAFFILIATIONSUCCESS: {
          if ("layout/dialog_affiliation_success_0".equals(tag)) {
            return new AffiliationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_affiliation_success is invalid. Received: " + tag);
        }
        // dialog_hid_success is paired with HidSuccessBindingImpl; see case 4 for the other class
        // with a similar name.
        case  LAYOUT_DIALOGHIDSUCCESS: {
          if ("layout/dialog_hid_success_0".equals(tag)) {
            return new HidSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hid_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new NotificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        // dialog_qr_code returns ViewPagerTabsBindingImpl, and this is the only case that builds
        // that class.
        case  LAYOUT_DIALOGQRCODE: {
          if ("layout/dialog_qr_code_0".equals(tag)) {
            return new ViewPagerTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWLAYOUT: {
          if ("layout/follow_layout_0".equals(tag)) {
            return new FollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_layout is invalid. Received: " + tag);
        }
        // fragment_add_minor returns StatusLayoutBinding. Minor-related layouts map to several
        // classes: add_minor_content (16) to MinorDetailsBinding, minor_recyclerview_layout (88)
        // to AddMinorBindingImpl, and layout_profile_add_minor (76) to
        // ProfileMinorInfoBindingImpl. The layout id, not the class name, decides which one is
        // built.
        case  LAYOUT_FRAGMENTADDMINOR: {
          if ("layout/fragment_add_minor_0".equals(tag)) {
            return new StatusLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_minor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFFILIATIONSELECTION: {
          if ("layout/fragment_affiliation_selection_0".equals(tag)) {
            return new AffiliationRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_affiliation_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILDINGDETAIL: {
          if ("layout/fragment_building_detail_0".equals(tag)) {
            return new BuildingDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_building_detail is invalid. Received: " + tag);
        }
        // fragment_business_selection returns DashboardBinding2, a class no other case builds.
        case  LAYOUT_FRAGMENTBUSINESSSELECTION: {
          if ("layout/fragment_business_selection_0".equals(tag)) {
            return new DashboardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONDIALOG: {
          if ("layout/fragment_confirmation_dialog_0".equals(tag)) {
            return new WelcomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_dialog is invalid. Received: " + tag);
        }
        // fragment_date_selection returns DateFilterBinding. layout_date_selection (67) returns
        // DatePickerBinding from the second switch, and date_selection_list_row (21) returns
        // BusinessSelectionBinding.
        case  LAYOUT_FRAGMENTDATESELECTION: {
          if ("layout/fragment_date_selection_0".equals(tag)) {
            return new DateFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTORY: {
          if ("layout/fragment_directory_0".equals(tag)) {
            return new RequestListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new DiscoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        // fragment_hid_activation returns ActivationBinding; layout_activation_code (63) in the
        // second switch returns ActivationBindingImpl.
        case  LAYOUT_FRAGMENTHIDACTIVATION: {
          if ("layout/fragment_hid_activation_0".equals(tag)) {
            return new ActivationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hid_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONCHANGE: {
          if ("layout/fragment_location_change_0".equals(tag)) {
            return new LocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_change is invalid. Received: " + tag);
        }
        // fragment_location_selection returns LocationSelectionBindingImpl, and
        // layout_location_selection (72) returns LocationSelectionBinding;
        // fragment_location_change (38) returns LocationBindingImpl.
        case  LAYOUT_FRAGMENTLOCATIONSELECTION: {
          if ("layout/fragment_location_selection_0".equals(tag)) {
            return new LocationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINORSELECTION: {
          if ("layout/fragment_minor_selection_0".equals(tag)) {
            return new RequestToolbarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minor_selection is invalid. Received: " + tag);
        }
        // fragment_profile returns ProfileBinding; profile_user_detail (91) returns
        // ProfileBinding2 from the second switch.
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYSELECTION: {
          if ("layout/fragment_property_selection_0".equals(tag)) {
            return new PropertyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_selection is invalid. Received: " + tag);
        }
        // fragment_request_list returns RequestListBinding, and fragment_directory (34) returns
        // RequestListBinding2.
        case  LAYOUT_FRAGMENTREQUESTLIST: {
          if ("layout/fragment_request_list_0".equals(tag)) {
            return new RequestListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_list is invalid. Received: " + tag);
        }
        // fragment_reservation_confirmation returns ConfirmationDialogBinding, whereas
        // fragment_confirmation_dialog (32) returns WelcomeScreenBinding. The layout id, not the
        // similarity of names, decides which one is built.
        case  LAYOUT_FRAGMENTRESERVATIONCONFIRMATION: {
          if ("layout/fragment_reservation_confirmation_0".equals(tag)) {
            return new ConfirmationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONS: {
          if ("layout/fragment_reservations_0".equals(tag)) {
            return new ReservationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new CheckInScannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        // fragment_space_selection returns RequestFormBinding, while layout_space_selection (82)
        // returns SpaceSelectionBinding.
        case  LAYOUT_FRAGMENTSPACESELECTION: {
          if ("layout/fragment_space_selection_0".equals(tag)) {
            return new RequestFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_space_selection is invalid. Received: " + tag);
        }
        // fragment_tenant_authorization returns AuthUserListBinding, and fragment_tenant_selection
        // in the next case returns PropertyTenantBinding. The tenant data and header rows, 84 and
        // 85, are handled in the second switch.
        case  LAYOUT_FRAGMENTTENANTAUTHORIZATION: {
          if ("layout/fragment_tenant_authorization_0".equals(tag)) {
            return new AuthUserListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tenant_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTENANTSELECTION: {
          if ("layout/fragment_tenant_selection_0".equals(tag)) {
            return new PropertyTenantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tenant_selection is invalid. Received: " + tag);
        }
        // Id 50, the last case of the first switch. fragment_time_selection returns
        // RequestTimeBindingImpl; layout_time_selection (86) returns ReservationTimeBinding.
        case  LAYOUT_FRAGMENTTIMESELECTION: {
          if ("layout/fragment_time_selection_0".equals(tag)) {
            return new RequestTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_selection is invalid. Received: " + tag);
        }
      }
    }
    // Only ids 51 to 102 reach this test with a known layout, since ids 1 to 50 returned or threw
    // above; an unknown layout arrives with 0 and fails it. Example:
    // R.layout.image_attachment_layout maps to 60. It passes the first block's tag check, matches
    // no case there, passes this test, and case 60 below returns AttachmentBinding.
    if(localizedLayoutId > 50) {
      // The first block's tag variable is scoped to that block, so the tag is fetched again into a
      // new local for this switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds cases 51 to 102, each returning a binding or throwing. With no default, an id
      // without a case would continue to the final return.
      switch(localizedLayoutId) {
        // Id 51, the first case of the second switch. A view tagged
        // "layout/fragment_user_registration_form_0" yields RegisterFragmentBinding; any other
        // non-null tag throws the IllegalArgumentException below.
        case  LAYOUT_FRAGMENTUSERREGISTRATIONFORM: {
          if ("layout/fragment_user_registration_form_0".equals(tag)) {
            return new RegisterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_registration_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // help_layout returns HelpEmailBindingImpl, and this is the only case that builds that
        // class.
        case  LAYOUT_HELPLAYOUT: {
          if ("layout/help_layout_0".equals(tag)) {
            return new HelpEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_layout is invalid. Received: " + tag);
        }
        // hid_keys_list returns CardCodeBinding, while activity_hid_mobile_list (6) returns
        // KeysListBinding from the first switch.
        case  LAYOUT_HIDKEYSLIST: {
          if ("layout/hid_keys_list_0".equals(tag)) {
            return new CardCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hid_keys_list is invalid. Received: " + tag);
        }
        // The literal keeps the layout name as spelled in the resource, "hightlights". equals
        // compares character by character, so the tag must carry exactly that spelling.
        case  LAYOUT_HIGHTLIGHTSRECYCLERVIEWVIEW: {
          if ("layout/hightlights_recyclerview_view_0".equals(tag)) {
            return new HomeRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hightlights_recyclerview_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNERVIEW: {
          if ("layout/home_banner_view_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_view is invalid. Received: " + tag);
        }
        // home_highlights_item returns CarouselItemBinding, and home_highlights_item_one, the next
        // case, returns TitleItemBinding. The names share a prefix, so the "_one" in the tag is
        // what separates them.
        case  LAYOUT_HOMEHIGHLIGHTSITEM: {
          if ("layout/home_highlights_item_0".equals(tag)) {
            return new CarouselItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_highlights_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHIGHLIGHTSITEMONE: {
          if ("layout/home_highlights_item_one_0".equals(tag)) {
            return new TitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_highlights_item_one is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMENUVIEW: {
          if ("layout/home_menu_view_0".equals(tag)) {
            return new PopUpMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEATTACHMENTLAYOUT: {
          if ("layout/image_attachment_layout_0".equals(tag)) {
            return new AttachmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_attachment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEDISPLAY: {
          if ("layout/image_display_0".equals(tag)) {
            return new CameraGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_display is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPREVIEW: {
          if ("layout/image_preview_0".equals(tag)) {
            return new FullscreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVATIONCODE: {
          if ("layout/layout_activation_code_0".equals(tag)) {
            return new ActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activation_code is invalid. Received: " + tag);
        }
        // layout_auth_tenant_parent returns InvitationItemBinding, which no other case builds.
        case  LAYOUT_LAYOUTAUTHTENANTPARENT: {
          if ("layout/layout_auth_tenant_parent_0".equals(tag)) {
            return new InvitationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auth_tenant_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHORIZEDENTRY: {
          if ("layout/layout_authorized_entry_0".equals(tag)) {
            return new AuthorizedEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_authorized_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUSINESSSELECTION: {
          if ("layout/layout_business_selection_0".equals(tag)) {
            return new BusinessSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATESELECTION: {
          if ("layout/layout_date_selection_0".equals(tag)) {
            return new DatePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIGITALCREDENTIAL: {
          if ("layout/layout_digital_credential_0".equals(tag)) {
            return new DigitalCredentialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_digital_credential is invalid. Received: " + tag);
        }
        // layout_directory_header returns TenantSuiteItemBinding, while fragment_directory (34)
        // returns RequestListBinding2 in the first switch.
        case  LAYOUT_LAYOUTDIRECTORYHEADER: {
          if ("layout/layout_directory_header_0".equals(tag)) {
            return new TenantSuiteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_directory_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHANDBOOKCHILD: {
          if ("layout/layout_handbook_child_0".equals(tag)) {
            return new HandbookChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_handbook_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHANDBOOKPARENT: {
          if ("layout/layout_handbook_parent_0".equals(tag)) {
            return new HandbookItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_handbook_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONSELECTION: {
          if ("layout/layout_location_selection_0".equals(tag)) {
            return new LocationSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_selection is invalid. Received: " + tag);
        }
        // layout_no_data returns NoRequestsBinding; layout_no_internet (74) and layout_some_error
        // (81) return NoInternetBinding and SomeErrorBinding.
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new NoRequestsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOINTERNET: {
          if ("layout/layout_no_internet_0".equals(tag)) {
            return new NoInternetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        // layout_permission_code returns PermissionBindingImpl, while activity_hid_permission (7)
        // returns PermissionBinding from the first switch.
        case  LAYOUT_LAYOUTPERMISSIONCODE: {
          if ("layout/layout_permission_code_0".equals(tag)) {
            return new PermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEADDMINOR: {
          if ("layout/layout_profile_add_minor_0".equals(tag)) {
            return new ProfileMinorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_add_minor is invalid. Received: " + tag);
        }
        // layout_property_selection_less returns PropertyPagerBinding, and
        // layout_property_tenant_selection (78) returns SearchIndexBinding;
        // fragment_property_selection (42) returns PropertyListBinding.
        case  LAYOUT_LAYOUTPROPERTYSELECTIONLESS: {
          if ("layout/layout_property_selection_less_0".equals(tag)) {
            return new PropertyPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_property_selection_less is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROPERTYTENANTSELECTION: {
          if ("layout/layout_property_tenant_selection_0".equals(tag)) {
            return new SearchIndexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_property_tenant_selection is invalid. Received: " + tag);
        }
        // layout_select_minor returns MinorSelectBindingImpl, and layout_select_minor_items (80)
        // returns HealthSelectMinorBinding. Because "layout/layout_select_minor_0" and
        // "layout/layout_select_minor_items_0" are compared whole, neither tag is accepted by the
        // other case.
        case  LAYOUT_LAYOUTSELECTMINOR: {
          if ("layout/layout_select_minor_0".equals(tag)) {
            return new MinorSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_minor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTMINORITEMS: {
          if ("layout/layout_select_minor_items_0".equals(tag)) {
            return new HealthSelectMinorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_minor_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOMEERROR: {
          if ("layout/layout_some_error_0".equals(tag)) {
            return new SomeErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_some_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPACESELECTION: {
          if ("layout/layout_space_selection_0".equals(tag)) {
            return new SpaceSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_space_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATUSCHECKIN: {
          if ("layout/layout_status_check_in_0".equals(tag)) {
            return new CheckInStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_status_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTENANTDATA: {
          if ("layout/layout_tenant_data_0".equals(tag)) {
            return new TenantDataItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tenant_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTENANTHEADER: {
          if ("layout/layout_tenant_header_0".equals(tag)) {
            return new TenantHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tenant_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMESELECTION: {
          if ("layout/layout_time_selection_0".equals(tag)) {
            return new ReservationTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSELECTIONLISTROW: {
          if ("layout/location_selection_list_row_0".equals(tag)) {
            return new BusinessSelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for location_selection_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MINORRECYCLERVIEWLAYOUT: {
          if ("layout/minor_recyclerview_layout_0".equals(tag)) {
            return new AddMinorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minor_recyclerview_layout is invalid. Received: " + tag);
        }
        // profile_info returns ItemNumberBindingImpl, and profile_version_details (92) returns
        // VersionBindingImpl.
        case  LAYOUT_PROFILEINFO: {
          if ("layout/profile_info_0".equals(tag)) {
            return new ItemNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEMINORLISTROWITEM: {
          if ("layout/profile_minor_list_row_item_0".equals(tag)) {
            return new MinorListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_minor_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEUSERDETAIL: {
          if ("layout/profile_user_detail_0".equals(tag)) {
            return new ProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVERSIONDETAILS: {
          if ("layout/profile_version_details_0".equals(tag)) {
            return new VersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_version_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYCAROUSELITEM: {
          if ("layout/property_carousel_item_0".equals(tag)) {
            return new CarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for property_carousel_item is invalid. Received: " + tag);
        }
        // Carousel items resolve to three classes: qr_code_carousel_item gives TenantCardBinding
        // here, property_carousel_item (93) gives CarouselBinding, and home_highlights_item (57)
        // gives CarouselItemBinding.
        case  LAYOUT_QRCODECAROUSELITEM: {
          if ("layout/qr_code_carousel_item_0".equals(tag)) {
            return new TenantCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_carousel_item is invalid. Received: " + tag);
        }
        // Toolbar layouts resolve to three classes: request_appbar gives ToolbarBinding,
        // request_toolbar (97) gives ToolbarBinding2, and view_toolbar (101) gives
        // AppBarBindingImpl.
        case  LAYOUT_REQUESTAPPBAR: {
          if ("layout/request_appbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for request_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTLISTITEM: {
          if ("layout/request_list_item_0".equals(tag)) {
            return new RequestItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for request_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTTOOLBAR: {
          if ("layout/request_toolbar_0".equals(tag)) {
            return new ToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for request_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTTYPEITEM: {
          if ("layout/request_type_item_0".equals(tag)) {
            return new RequestTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for request_type_item is invalid. Received: " + tag);
        }
        // space_selection_list_row returns SpaceNameItemBinding, and this is the only case that
        // builds that class.
        case  LAYOUT_SPACESELECTIONLISTROW: {
          if ("layout/space_selection_list_row_0".equals(tag)) {
            return new SpaceNameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for space_selection_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMBUILDINGBUTTONS: {
          if ("layout/view_custom_building_buttons_0".equals(tag)) {
            return new CustomButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_building_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        // Id 102, the highest value stored in layoutIds, so no larger id exists for which a case
        // could be absent.
        case  LAYOUT_VIEWWOHISTORYLAYOUT: {
          if ("layout/view_wo_history_layout_0".equals(tag)) {
            return new HistoryStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wo_history_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from layoutIds, which reads as 0 and fails both range
    // tests. An unrecognised layout is signalled by this null rather than by an exception, unlike
    // a recognised layout with a wrong or missing tag.
    return null;
  }

  /**
   * Variant taking several root views. It returns null when the array is null or empty and when
   * the layout is unknown. For a known layout it throws if the first view has no tag, and
   * otherwise still returns null, since no case here constructs a binding. Only views[0] is read;
   * later elements are not examined.
   */
  @Override
  public ViewDataBinding c(c component, View[] views, int layoutId) {
    // Tested before views[0] is indexed, which would raise NullPointerException for a null array
    // and ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in b: 0 means the layout is not in this mapper, and the method then skips the
    // tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as in b, so the message alone does not show which of the
        // two methods rejected the view.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout is known.
    return null;
  }

  /**
   * Returns two further mapper instances, one from androidx.databinding.library.baseAdapters and
   * one from com.elsavo.sdk.common. A new list and new instances are created on every call. The
   * capacity of 2 matches the entries added.
   */
  @Override
  public List<b> a() {
    // Insertion order fixes iteration order: the baseAdapters mapper sits at index 0 and the
    // common mapper at index 1.
    ArrayList<b> result = new ArrayList<b>(2);
    // Written fully qualified because both classes have the same simple name,
    // DataBinderMapperImpl, as the class declaring this method; importing either would clash with
    // that name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elsavo.sdk.common.DataBinderMapperImpl());
    return result;
  }
}
